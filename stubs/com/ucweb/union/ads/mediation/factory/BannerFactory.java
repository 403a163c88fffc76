// Stand-in for the UC Union Ads SDK's BannerFactory: the app only constructs it.
package com.ucweb.union.ads.mediation.factory;

public class BannerFactory {
}
