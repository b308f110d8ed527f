/*
 * Start screen that sends the user on to login, sign-up or the pay-center map, and runs two checks
 * each time the activity is created. A stored first-download flag decides whether the EULA screen
 * opens on top. An asynchronous version request compares the server's Android version with the
 * installed versionName. If the installed version is at least as new, the stored biometric flag
 * may open login straight away. Otherwise a dialog that cannot be dismissed sends the user to the
 * app store.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivityStartBinding
import com.cyronor.custsvcs.srpmpower.databinding.StandardAlertDialogBinding
import com.cyronor.custsvcs.srpmpower.models.VersionInfo
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardBackground
import com.cyronor.custsvcs.srpmpower.ui.dashboard.GradientColor
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    private lateinit var binding: ActivityStartBinding
    private lateinit var updateDialogBinding: StandardAlertDialogBinding
    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        sessionManager = SessionManager(this)

        // The EULA check starts its activity at once, while the version check only returns later
        // through a callback, so login or the update dialog can appear after the EULA screen has
        // opened.
        checkInitialDownload()
        requireUpdate()

        // setup data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        // This must come after binding is assigned, because the listeners read the lateinit
        // binding and would throw if it were unset.
        setupUIEvents()

        // set gradient background color
        val dashboardBackground = DashboardBackground()
        dashboardBackground.color = GradientColor.BLUE
        binding.root.background = dashboardBackground
    }

    override fun onResume() {
        super.onResume()

    }

    private fun setupUIEvents() {
        binding.loginButton.setOnClickListener {
            goToLogin()
        }

        binding.SignButton.setOnClickListener {
            goToSignUp()
        }

        binding.paycenterMapButton.setOnClickListener {
            goToPayCenterMap()
        }
    }

    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun goToSignUp() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
    }

    private fun goToPayCenterMap() {
        val intent = Intent(this, PaycenterActivity::class.java)
        startActivity(intent)
    }

    private fun checkInitialDownload(){
        val storage = Storage()
        // When this stored flag is true, the EULA screen opens on top of this one.
        val show = storage.getInitialDownloadFlag(this)
        if(show){
            //shows EULA Text on first time download
            val intent = Intent(this, EulaActivity::class.java)
            startActivity(intent)
        }
    }

    private fun biometricLogin(){
        val storage = Storage()
        val show = storage.getBiometricLoginFlag(this)
        if(show){
            val intent = Intent(this, LoginActivity::class.java)
            // Login is started with this boolean extra so it can tell that it was opened from this
            // screen.
            intent.putExtra("fromStartScreen", true)
            startActivity(intent)
        }
    }

    private fun requireUpdate() {
        // If any link in this safe-call chain is null, no request is sent, and neither login nor
        // the update dialog appears.
        ApiClient.getInstance()?.getApiService(this)?.getVersion()?.enqueue(object : Callback<VersionInfo> {
            override fun onResponse(
                call: Call<VersionInfo>,
                response: Response<VersionInfo>
            ) {
                // A non-successful HTTP response does nothing here, so the user simply stays on
                // the start screen.
                if (response.isSuccessful) {
                    val result = response.body()!!.mPowerMobile
                    // Both version strings need at least three dot-separated integer parts, and
                    // any further parts are ignored.
                    val apiVersion = result.androidVersion.split(".")
                    val apiMajorVersion = apiVersion[0].toInt()
                    val apiMinorVersion = apiVersion[1].toInt()
                    val apiPatchVersion = apiVersion[2].toInt()
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    val appVersion = packageInfo.versionName.split(".")
                    val appMajorVersion = appVersion[0].toInt()
                    val appMinorVersion = appVersion[1].toInt()
                    val appPatchVersion = appVersion[2].toInt()

                    // The installed version passes if its major number is higher, or if the major
                    // numbers match and it is not lower on minor and then patch. For example, app
                    // 3.0.0 against API 2.9.9 passes, 2.4.0 against 2.4.0 passes, and 2.3.1
                    // against 2.4.0 falls through to the dialog.
                    if(appMajorVersion >= apiMajorVersion){
                        if((appMajorVersion != apiMajorVersion) || (appMinorVersion >= apiMinorVersion
                                    && ((appMinorVersion != apiMinorVersion) || appPatchVersion >= apiPatchVersion))){
                            biometricLogin()
                            return
                        }
                    }
                    presentRequireUpdateDialog()
                }
            }

            // On a network failure nothing is shown, so the app stays usable without an update
            // check.
            override fun onFailure(call: Call<VersionInfo>, t: Throwable) {
                // network error
                Log.d("TAG", "error")
            }
        })
    }

    private fun presentRequireUpdateDialog(){
        // The dialog views are inflated and shown on the main thread.
        runOnUiThread {
            // setup data binding
            updateDialogBinding = StandardAlertDialogBinding.inflate(layoutInflater)
            updateDialogBinding.dialogTitleText.visibility = View.GONE
            updateDialogBinding.dialogBodyText.text =  "An update is now available for the M-Power app. This update is required in order to continue use."
            updateDialogBinding.singleButton.text = "Update"

            // The background is wrapped so a tint can be applied to it, and a button with no
            // background is left untinted.
            var tintedDrawable = updateDialogBinding.singleButton.background?.let { DrawableCompat.wrap(it) }
            tintedDrawable?.let {
                DrawableCompat.setTint(it, resources.getColor(R.color.greenButton))
            }

            val builder = AlertDialog.Builder(this)
                .setView(updateDialogBinding.root)
                .setCancelable(false)

            builder.show()

            updateDialogBinding.singleButton.setOnClickListener{
                goToAppStore()
            }
        }
    }

    private fun goToAppStore() {
        // send the user to the app store so they can install the newest version
        val appStoreURL = Uri.parse(getString(R.string.app_store_url))
        val intent = Intent(Intent.ACTION_VIEW, appStoreURL)
        startActivity(intent)
    }

}
