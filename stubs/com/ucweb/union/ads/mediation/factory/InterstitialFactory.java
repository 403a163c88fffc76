// Stand-in for the UC Union Ads SDK's InterstitialFactory: the app only constructs it.
package com.ucweb.union.ads.mediation.factory;

public class InterstitialFactory {
}
