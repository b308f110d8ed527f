// Stand-in for the Adobe Experience SDK (not served): thrown when an extension is registered before
// MobileCore.setApplication.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException(String message) {
        super(message);
    }
}
