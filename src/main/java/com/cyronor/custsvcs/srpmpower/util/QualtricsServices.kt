/*
 * Runs Qualtrics intercept surveys. Each public entry point initializes a project under a fixed
 * brand and continues only for projects whose initialization passed. displayAllMPowerInterceptors
 * first pushes bill-account and session properties, then evaluates targeting. For each passing
 * target it records an impression and either opens the survey directly or shows a two-button
 * prompt dialog. Failing targets register a view visit under the home page tag.
 * resetDynamicViewCounter repeats the initialize-and-evaluate sequence only to reset the SDK view
 * counter.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import com.cyronor.custsvcs.srpmpower.databinding.QualtricsPromptModalBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.Storage

class QualtricsServices {

    companion object {

       const val dashboardSurveyProjectId = "YOUR_QUALTRICS_DASHBOARD_PROJECT_ID"
        const val sendFeedbackSurveyProjectId = "YOUR_QUALTRICS_FEEDBACK_PROJECT_ID"

        /**
         * With displaySurveyOnly true, a passing target opens its survey URL straight away. With
         * the default false, the user is first asked through presentSurveyPrompt. The context must
         * be a FragmentActivity because setQualtricProps casts it.
         */
        fun displayAllMPowerInterceptors(context: Context, projectId: String, displaySurveyOnly: Boolean = false) {
            Qualtrics.instance()
                .initializeProject("YOUR_QUALTRICS_BRAND_ID", projectId, context) { results ->
                    for ((_, initializationResult) in results) {
                        // Results are keyed per project, and a failed initialization skips that
                        // project without any output or callback.
                        if (initializationResult.passed()) {
                            // Set custom properties/variables
                            setQualtricProps("SRP|MPOWERAPP|HOME", context)
                            // Evaluate the targeting criteria of the project
                            Qualtrics.instance()
                                .evaluateProject { targetingResults ->
                                    for ((_, targetingResult) in targetingResults) {
                                        // An impression is recorded for every passing target
                                        // whether or not the user later accepts. A click is
                                        // recorded only from the prompt's accept button.
                                        if (targetingResult.passed()) {
                                            targetingResult.recordImpression()
                                            if(displaySurveyOnly) {
                                                Qualtrics.instance().displayTarget(context, targetingResult.surveyUrl)
                                                // setLastDisplayedTime is called on every path that
                                                // resolves a passing target: here, and in both
                                                // prompt buttons.
                                                targetingResult.setLastDisplayedTime()
                                            } else {
                                                presentSurveyPrompt(context, targetingResult)
                                            }
                                        } else {
                                            // A target that did not pass still counts this visit
                                            // under the same page tag that setQualtricProps sends
                                            // as eVar54.
                                            Qualtrics.instance()
                                                .registerViewVisit("SRP|MPOWERAPP|HOME")
                                        }
                                    }
                                }
                        }
                    }
                }
        }

        /**
         * Uses the same brand and dashboard project as the intercept flow, but sets no properties
         * and shows nothing.
         */
        fun resetDynamicViewCounter(context: Context) {

            Qualtrics.instance()
                .initializeProject("YOUR_QUALTRICS_BRAND_ID", dashboardSurveyProjectId, context) { results ->
                    for ((_, initializationResult) in results) {
                        if (initializationResult.passed()) {
                            Qualtrics.instance().evaluateProject { targetingResults ->
                                for ((_, targetingResult) in targetingResults) {
                                        // Runs once per targeting result regardless of whether
                                        // that target passed. With an empty result map nothing is
                                        // reset.
                                        Qualtrics.instance().resetViewCounter()
                                        }
                                    }
                        }
                    }
                }
        }

        /**
         * Builds a custom dialog from the prompt layout, where the right button accepts the survey
         * and the left button declines it.
         */
        private fun presentSurveyPrompt(context: Context, targetingResult: TargetingResult) {
            val binding: QualtricsPromptModalBinding = QualtricsPromptModalBinding.inflate(LayoutInflater.from(context))

            val builder = AlertDialog.Builder(context)
            builder.setView(binding.root)

            val dialog = builder.create()
            // Touches outside the dialog do not close it, so the user is steered to one of the two
            // buttons, each of which dismisses it.
            dialog.setCanceledOnTouchOutside(false)

            binding.alertRightButton.setOnClickListener {
                targetingResult.recordClick()
                Qualtrics.instance().displayTarget(context, targetingResult.surveyUrl)
                targetingResult.setLastDisplayedTime()
                dialog.dismiss()
            }

            // Declining still stamps a display time and resets the view counter, but it records no
            // click and opens no survey.
            binding.alertLeftButton.setOnClickListener {
                targetingResult.setLastDisplayedTime()
                Qualtrics.instance().resetViewCounter()
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Reads the stored bill account and ECID again on every call. The context must be a
         * FragmentActivity, otherwise the cast throws ClassCastException.
         */
        private fun setQualtricProps(pageName: String, context: Context) {
            val storage = Storage()
            var billAccount: BillAccount? = storage.getBillAccount(context as FragmentActivity)
            var ecid: String? = SessionManager(context).fetchECID()

            // toString on the nullable chain sends the text "null" when no bill account is stored,
            // rather than leaving the property unset.
            Qualtrics.instance().properties.setString("eVar4", billAccount?.customerKey.toString())
            Qualtrics.instance().properties.setString("eVar5", billAccount?.userAccountId.toString())
            // ecid is null if saveAdobeECID was never called or the preferences were cleared.
            Qualtrics.instance().properties.setString("eVar55", ecid)
            //Need to update below one value as per the Page Name
            Qualtrics.instance().properties.setString("eVar54", pageName)
        }
    }
}
