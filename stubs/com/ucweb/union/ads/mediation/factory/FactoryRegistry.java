// Stand-in for the UC Union Ads SDK's FactoryRegistry: the app only constructs it.
package com.ucweb.union.ads.mediation.factory;

public class FactoryRegistry {
}
