// Stand-in for the UC Union Ads SDK's NativeFactory: the app only constructs it.
package com.ucweb.union.ads.mediation.factory;

public class NativeFactory {
}
