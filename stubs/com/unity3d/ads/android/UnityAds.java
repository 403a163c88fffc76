// Stand-in for the Unity Ads SDK's UnityAds: only named by the UC SDK's presence check.
package com.unity3d.ads.android;

public class UnityAds {
}
