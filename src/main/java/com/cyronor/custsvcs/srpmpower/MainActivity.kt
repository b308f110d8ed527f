/*
 * Runs the main screen after sign-in: it links the drawer's NavigationView to the navigation
 * controller, then takes over item selection to handle the dashboard, logout, an external payment
 * page, the feedback survey or plain navigation. While the activity is resumed, a
 * "PUSH-NOTIFICATION" broadcast makes a visible DashboardFragment reload its data. A back press
 * closes an open drawer and otherwise finishes the activity. An optional intent extra shows a
 * biometric-login snackbar on start.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardFragment
import com.cyronor.custsvcs.srpmpower.util.QualtricsServices
import com.cyronor.custsvcs.srpmpower.util.SessionManager

class MainActivity : AppCompatActivity() {
    var isOnNotificationFragment : Boolean = false
    var isOnDashboardFragment : Boolean = false
    /**
     * Created in onCreate and used only on logout, to clear stored credentials when biometric
     * login is off.
     */
    private lateinit var sessionManager : SessionManager
    /**
     * Built once in onCreate, registered in onResume and unregistered in onPause, so it is only
     * active while the screen is in front.
     */
    private lateinit var broadCastReceiver : BroadcastReceiver

    /**
     * Enabled from construction, so it handles every back press; when the drawer is closed it
     * finishes the activity instead of popping the navigation back stack.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    finish()
                }
            }
        }

    /**
     * Combines the graph's top-level destinations with the drawer; onSupportNavigateUp reads it,
     * so it must be set in onCreate first.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        sessionManager = SessionManager(this)

        //           =======================================================
        //            This section will look for an intent with a parameter
        //               of "showBiometricSnackbar" to show
        //             a snackbar across the main nav view on success
        //           =======================================================
        // The flag defaults to false, so an intent without the extra shows no snackbar.
        if (intent != null && intent.getBooleanExtra("showBiometricSnackbar", false)) {
            showBiometricSuccessSnackbar()
        }
        //                  ===========================================
        //                                END IF
        //                  ===========================================

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        val navController = findNavController(R.id.nav_host_fragment)

        navView.setupWithNavController(navController)
        appBarConfiguration = AppBarConfiguration(navController.graph, drawerLayout)

        // This replaces the listener that setupWithNavController installed, so every drawer item
        // must be handled in one of the branches below.
        navView.setNavigationItemSelectedListener {
            System.out.print(it.itemId)

            if (it.itemId == R.id.nav_dashboard) {
                // With inclusive false the dashboard stays and only destinations above it are
                // removed, e.g. dashboard → usage → profile returns to dashboard.
                navController.popBackStack(R.id.nav_dashboard, false)
            } else if (it.itemId == R.id.nav_log_out) {
                val storage = Storage()

                // When biometric login is on, credentials are kept so LoginActivity can sign the
                // user back in; otherwise they are destroyed and the user goes to StartActivity.
                if (storage.getBiometricLoginFlag(this)) {
                    //    =========================================================
                    //        Return user to LoginActivity, Biometric login page
                    //    =========================================================

                    val intent = Intent(this, LoginActivity::class.java)

                    // CLEAR_TASK together with NEW_TASK removes this activity and its task, so
                    // back from the login screen cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                    this.startActivity(intent)
                } else {
                    sessionManager.destroyCredentials()
                    val intent = Intent(this, StartActivity::class.java)

                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                    this.startActivity(intent)
                }
            } else if (it.itemId == R.id.nav_other_payments) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.utility.example/payment/creditcard.aspx"))
                startActivity(browserIntent)
            } else if (it.itemId == R.id.nav_feedback) {
                QualtricsServices.displayAllMPowerInterceptors(this, "QUALTRICS_INTERCEPT_ID", true)
            } else {
                // Any other item id is used as a destination id, so such menu items need matching
                // ids in the navigation graph.
                navController.navigate(it.itemId)
            }

            // The drawer closes after every branch, and returning true marks the item as handled.
            drawerLayout.closeDrawers()
            true
        }

        var navMenu = navView.menu

//          =================================================
//          Sets the purchase menu item titles from
//                    HTML string resources
//          =================================================
        setNavMenuItemsWithHtml(navMenu)

        // Only the first child fragment of the nav host is checked; the refresh runs when it is a
        // DashboardFragment that still has a context.
        broadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //UI update here
                val navHostFragment : Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                val fragment : Fragment? = navHostFragment?.childFragmentManager?.fragments?.get(0)

                if (fragment != null) {
                    if(fragment is DashboardFragment) {
                        val fragmentContext = fragment.context
                        if (fragmentContext != null) {
                            fragment.getDashboardData(fragmentContext)
                        }
                    }
                }
            }
        }

        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later take the flag directly; older versions go through
            // ContextCompat. Not exported, so only broadcasts from inside the app reach it.
            registerReceiver(broadCastReceiver, IntentFilter("PUSH-NOTIFICATION"), RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(this, broadCastReceiver, IntentFilter("PUSH-NOTIFICATION"), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so each resume has exactly one registration and
        // no refresh happens while paused.
        unregisterReceiver(broadCastReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // At a top-level destination this opens the drawer; otherwise it goes up in the graph,
        // falling back to the default behaviour.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    private fun setNavMenuItemsWithHtml(navMenu: Menu) {
        val fromHtmlFlags = Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY

        val purchaseText = this.getString(R.string.menu_purchase_power)
        val purchaseMenuItem = navMenu.findItem(R.id.nav_purchase_power)

        val purchaseCashText = this.getString(R.string.menu_purchase_power_cash)
        val purchaseCashMenuItem = navMenu.findItem(R.id.nav_purchase_power_with_cash)

        // A missing item is skipped, so menus without these entries keep their own titles.
        if (purchaseMenuItem != null) {
            purchaseMenuItem.title = Html.fromHtml(purchaseText, fromHtmlFlags)
        }

        if (purchaseCashMenuItem != null) {
            purchaseCashMenuItem.title = Html.fromHtml(purchaseCashText, fromHtmlFlags)
        }
    }

    private fun showBiometricSuccessSnackbar() {
        val bgColor = resources.getColor(R.color.blueGray, null)

        // Anchored to the navigation view; setDuration(5000) overrides LENGTH_SHORT, so the
        // snackbar stays up for 5 seconds.
        Snackbar.make(findViewById(R.id.nav_view),
            R.string.biometric_login_success_snackbar,
            Snackbar.LENGTH_SHORT)
            .setDuration(5000)
            .setActionTextColor(
                bgColor)
            .show()
    }
}
