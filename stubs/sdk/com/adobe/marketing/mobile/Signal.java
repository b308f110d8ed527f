// Stand-in for the Adobe Experience SDK (not served): the Signal extension, registered only.
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Signal");
    }
}
