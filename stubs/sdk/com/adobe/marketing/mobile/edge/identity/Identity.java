// Stand-in for the Adobe Experience SDK (not served): the Edge Identity extension, registered only.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.MobileCore;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("EdgeIdentity");
    }
}
