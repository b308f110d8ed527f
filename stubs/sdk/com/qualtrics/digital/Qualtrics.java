// Stand-in for Qualtrics Digital (not served): survey intercepts. Every project initializes, and the
// targeting of the project last initialized passes with a survey URL made from its project id.
package com.qualtrics.digital;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Qualtrics {
    static final String TAG = "QualtricsStandIn";

    private static final Qualtrics INSTANCE = new Qualtrics();

    private final Properties properties = new Properties();
    private final Map<String, Integer> viewVisits = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String projectId;

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public Properties getProperties() {
        return properties;
    }

    /** Initializes the project; the results come on the main looper, after the call returns. */
    public void initializeProject(String brandId, String projectId, Context context, InitializationCallback callback) {
        this.projectId = projectId;
        Log.i(TAG, "initializeProject " + brandId + "/" + projectId);
        Map<String, InitializationResult> results =
                Collections.singletonMap(projectId, new InitializationResult(true));
        mainHandler.post(() -> callback.run(results));
    }

    /** Evaluates the targeting of the project last initialized; the results come on the main looper. */
    public void evaluateProject(EvaluationCallback callback) {
        // Targeting always passes here, whatever properties or view visits were recorded.
        Map<String, TargetingResult> results = Collections.singletonMap(projectId,
                new TargetingResult(true, "https://survey.example/jfe/form/" + projectId));
        mainHandler.post(() -> callback.run(results));
    }

    public void displayTarget(Context context, String surveyUrl) {
        // Opens the URL in whatever app handles ACTION_VIEW, not the library's own survey screen.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)));
    }

    public void registerViewVisit(String viewName) {
        viewVisits.merge(viewName, 1, Integer::sum);
        Log.i(TAG, "registerViewVisit " + viewName + " " + viewVisits.get(viewName));
    }

    public void resetViewCounter() {
        viewVisits.clear();
        Log.i(TAG, "resetViewCounter");
    }

    /** Answers initializeProject with a result per project id. */
    public interface InitializationCallback {
        void run(Map<String, InitializationResult> results);
    }

    /** Answers evaluateProject with a targeting result per project id. */
    public interface EvaluationCallback {
        void run(Map<String, TargetingResult> results);
    }
}
