// Stand-in for Qualtrics Digital (not served): the outcome of evaluating one project's targeting; the
// impressions, clicks and display time it records go to the log.
package com.qualtrics.digital;

import android.util.Log;

public final class TargetingResult {
    private final boolean passed;
    private final String surveyUrl;

    TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return passed;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void recordImpression() {
        Log.i(Qualtrics.TAG, "impression " + surveyUrl);
    }

    public void recordClick() {
        Log.i(Qualtrics.TAG, "click " + surveyUrl);
    }

    public void setLastDisplayedTime() {
        Log.i(Qualtrics.TAG, "last displayed " + surveyUrl + " at " + System.currentTimeMillis());
    }
}
