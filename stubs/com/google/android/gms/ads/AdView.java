// Stand-in for the ad SDK's AdView, which the app only names as a field's type.
package com.google.android.gms.ads;

public class AdView {
}
