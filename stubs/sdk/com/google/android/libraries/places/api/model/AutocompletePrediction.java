// Stand-in for Google Places (the served 6.x lacks this API and its server cannot be had): one predicted
// place, by its full text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String fullText;
    private final String query;

    /** A prediction for the query; its full text is the place's address. */
    public AutocompletePrediction(String fullText, String query) {
        this.fullText = fullText;
        this.query = query;
    }

    /** The full text, with the style (if any) over the part that matches the query. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        // Styles only the first case-insensitive match of the whole query.
        int start = fullText.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (matchStyle != null && start >= 0 && !query.isEmpty()) {
            text.setSpan(matchStyle, start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
