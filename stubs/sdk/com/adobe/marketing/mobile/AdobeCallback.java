// Stand-in for the Adobe Experience SDK (not served): the callback MobileCore.start and Identity answer through.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
