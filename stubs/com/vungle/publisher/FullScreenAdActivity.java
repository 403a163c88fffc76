// Stand-in for the Vungle SDK's FullScreenAdActivity: only named by the UC SDK's presence check.
package com.vungle.publisher;

public class FullScreenAdActivity {
}
