// Stand-in for Qualtrics Digital (not served): the custom properties targeting may read; each one set
// goes to the log.
package com.qualtrics.digital;

import android.util.Log;

public final class Properties {
    Properties() {
    }

    public void setString(String key, String value) {
        Log.i(Qualtrics.TAG, "property " + key + "=" + value);
    }
}
