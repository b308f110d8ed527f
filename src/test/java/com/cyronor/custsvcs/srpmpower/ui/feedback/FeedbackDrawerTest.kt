/*
 * Checks that choosing the feedback item in the logged-in main screen's navigation drawer starts a
 * view intent for the survey page. Activities already started during startup are cleared first, so
 * the intent read afterwards can only come from the drawer tap.
 */
package com.cyronor.custsvcs.srpmpower.ui.feedback

import android.content.Intent
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.ui.notifications.Screens
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackDrawerTest {
    @Test
    fun drawerFeedbackOpensTheSurvey() {
        Screens.reset()
        val activity = Screens.start()
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_feedback, 0)
        // The survey intent may be started after the tap returns, so the test waits for it to
        // appear before taking it off the queue.
        TestApp.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val survey = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, survey.action)
        // The stand-in's survey URL is made from the project id the drawer item passes.
        assertEquals("https://survey.example/jfe/form/QUALTRICS_INTERCEPT_ID", survey.dataString)
    }
}
