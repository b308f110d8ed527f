// Stand-in for the Adobe Experience SDK (not served): the MobileServices extension, registered only.
package com.adobe.marketing.mobile;

public final class MobileServices {
    private MobileServices() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("MobileServices");
    }
}
