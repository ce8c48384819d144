package com.drabemex;

/**
 * Supplies the fixed ad unit id that every screen uses for its interstitials.
 */
public class _Manager {
    public static String IDS() {
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        return adUnitId;
    }
}
