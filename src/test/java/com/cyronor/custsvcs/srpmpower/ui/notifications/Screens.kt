package com.cyronor.custsvcs.srpmpower.ui.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import stubapi.ApiStub

/** Helpers of the notification, history, contact and feedback tests: the screens reached as the user reaches them. */
object Screens {
    /** Seeds the stand-in and logs in. */
    fun reset(): ApiStub = TestApp.reset().also { TestApp.logIn() }

    /** MainActivity after login, its dashboard given a moment to load. */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestApp.settle(300) }

    /** Taps a drawer item and returns the destination shown once it is a [T]. */
    inline fun <reified T : Fragment> drawer(activity: MainActivity, itemId: Int): T {
        // performIdentifierAction runs the item as a drawer tap would, without opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        return shown(activity)
    }

    inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        // The nav host is the activity's fragment, and destinations live in its child fragment
        // manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Polls because navigation may commit after the tap returns.
        TestApp.waitFor { host.childFragmentManager.primaryNavigationFragment is T }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Picks the account showing [text] in the bill account selector the screen opened in [fm]. */
    fun pickAccount(fm: FragmentManager, text: String) {
        // A RecyclerView has no child views until layout, so the wait is for the dialog's view to
        // be laid out.
        TestApp.waitFor { (fm.findFragmentByTag("bill_account_selector_dialog") as DialogFragment?)?.view?.isLaidOut == true }
        // Only rows that are laid out can be searched, so the wanted account has to be on screen.
        val list = fm.findFragmentByTag("bill_account_selector_dialog")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    /** The texts of [view] and its descendants, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
