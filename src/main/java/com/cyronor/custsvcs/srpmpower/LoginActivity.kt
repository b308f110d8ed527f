/*
 * Runs the sign-in screen: a password login, a biometric login that trades a stored refresh token
 * for new tokens, and the switches that remember the user ID and turn on biometric login. Both
 * login paths end in the same second request, which fetches the detailed bill account list, keeps
 * only prepay accounts that are not final, stores the selection, and opens either the main or the
 * ineligible screen. loginModel is bound to the layout and kept current by text listeners, while
 * Storage flags and SessionManager tokens carry state between launches. submitLogin locks both
 * switches, and each of its failure branches unlocks them again.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.cyronor.custsvcs.srpmpower.databinding.ActivityLoginBinding
import com.cyronor.custsvcs.srpmpower.databinding.CustomAlertLoginBinding
import com.cyronor.custsvcs.srpmpower.databinding.StandardAlertDialogBinding
import com.cyronor.custsvcs.srpmpower.databinding.StandardTwoButtonAlertDialogBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.EligibleEnum
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse
import com.cyronor.custsvcs.srpmpower.ui.common.WhatsNewBiometricLogin
import com.cyronor.custsvcs.srpmpower.util.BiometricAuth
import com.cyronor.custsvcs.srpmpower.util.BiometricStatus
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import com.cyronor.custsvcs.srpmpower.util.onChange
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds screen state between network callbacks; the lateinit dialog bindings are inflated again
 * each time their dialog is shown, replacing the previous one.
 */
class LoginActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    lateinit var binding: ActivityLoginBinding
    private val loginModel = LoginModel()
    /**
     * Counts rejected logins in a row for the same user name, starting at 1; a rejection for a
     * different name resets it to 1, and at 3 or more the incorrect-login dialog shows its extra
     * text.
     */
    private var loginAttempts = 1
    /**
     * Name used in the last rejected login; submitLogin compares it with the current name to
     * decide whether to add to loginAttempts or reset it.
     */
    private var previousUserName = ""
    private lateinit var incorrectLoginAlertBinding: CustomAlertLoginBinding
    private lateinit var biometricAlertBinding: StandardTwoButtonAlertDialogBinding
    private lateinit var failedLoginAlertBinding: StandardAlertDialogBinding
    private lateinit var expiredBiometricsAlertBinding: StandardAlertDialogBinding
    /**
     * Read from the launching intent; it decides whether the biometric prompt opens by itself and
     * whether Cancel just finishes or starts StartActivity.
     */
    private var fromStartScreen: Boolean = false
    private lateinit var biometricAuth: BiometricAuth
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and binds loginModel to it, so layout expressions read the same
        // object that the text listeners update.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.login = loginModel
        sessionManager = SessionManager(this)
        fromStartScreen = intent?.getBooleanExtra("fromStartScreen", false) ?: false

        biometricAuth = BiometricAuth(this)
        // The prompt must be built first, because setupBiometricLogin may call loginWithBiometrics
        // at once; with the order reversed, biometricPrompt would still be uninitialized and
        // throw.
        setupBiometricPrompt()
        setupBiometricLogin()
        getWhatsNewBiometricFeature()
        setupUIEvents()
        // Runs after setupUIEvents, so the save-ID switch listener is already attached; setting
        // the switch to true is harmless because removeSaveUserId only acts on false.
        setupUserId()
        // Runs last, so the button starts disabled; updateUsername and updatePassword enable it
        // again once both fields hold non-blank text.
        enableSubmitButton(false)

        val contentView = findViewById<View>(R.id.loginView)
        contentView.setupKeyboardUI(this)
    }

    override fun onResume() {
        super.onResume()
        // Resets the button label each time the screen comes back to the front.
        binding.loginButton.text = getString(R.string.log_in)
    }

    override fun onPause() {
        super.onPause()
    }

    private fun setupBiometricLogin() {
        // Combines the device's biometric status with the stored flag. With SUCCESS and the flag
        // on, the setup switch is swapped for the use-biometric button, and the prompt opens at
        // once when launched from the start screen. Example: the flag is true but no fingerprint
        // is enrolled, so NOT_ENROLLED calls removeBiometricEnrollment, which clears the flag and
        // shows the unchecked switch. Any other status leaves the layout as it is.
        val biometricStatus: BiometricStatus = biometricAuth.checkBiometrics()
        val biometricLoginEnabled = Storage().getBiometricLoginFlag(this)
        // Set before setupUIEvents attaches the checked listener, so this does not call
        // enrollBiometricLogin.
        binding.setupBiometricLoginSwitch.isChecked = biometricLoginEnabled

        when (biometricStatus) {
            BiometricStatus.SUCCESS -> {
                if (biometricLoginEnabled) {
                    binding.setupBiometricLoginTxtView.visibility = View.GONE
                    binding.setupBiometricLoginSwitch.visibility = View.GONE
                    binding.useBiometricButton.visibility = View.VISIBLE
                    if (fromStartScreen) {
                        loginWithBiometrics()
                    }
                }
            }
            BiometricStatus.NOT_ENROLLED -> if (biometricLoginEnabled) removeBiometricEnrollment()
            BiometricStatus.NO_HARDWARE -> {
                if (biometricLoginEnabled) removeBiometricEnrollment()
                binding.setupBiometricLoginSwitch.visibility = View.GONE
                binding.setupBiometricLoginTxtView.visibility = View.GONE
            }
            else -> return
        }
    }

    private fun loginWithBiometrics() {
        // Shows the system prompt; the outcome arrives in the callback built in
        // setupBiometricPrompt.
        biometricPrompt.authenticate(promptInfo)
    }

    private fun setupBiometricPrompt() {
        // The main executor makes the callbacks run on the UI thread, where they may touch views.
        executor = ContextCompat.getMainExecutor(this)

        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Errors and cancels only call super, so the user stays here and can type a password
            // instead.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Marks the client as no longer needing authentication, then renews with the
                // stored refresh token; when no token objects or refresh token are stored, nothing
                // further happens and no progress bar appears.
                ApiClient.setIsAuthenticationRequired(false)

                val tokenObjects = sessionManager.getTokenObjects()
                tokenObjects?.refresh_token?.let { renewToken(it) }
            }

            // Called for each rejected biometric; the system prompt stays open for another try.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }
        }

        // Created in onCreate, as the biometric library requires the prompt to be built before the
        // activity starts.
        biometricPrompt = BiometricPrompt(this, executor, authenticationCallback)

        // BIOMETRIC_WEAK also accepts weaker (Class 2) sensors; without device credential as an
        // allowed authenticator, the builder needs negative button text, here offering password
        // entry instead.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_login_for_srp_mpower))
                .setSubtitle(getString(R.string.login_using_your_biometric_credential))
                .setNegativeButtonText(getString(R.string.enter_your_password))
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .build()
    }

    /**
     * Turns biometric login fully off: clears the flag and the stored credentials, then returns
     * the screen to its setup state. Unchecking the switch calls enrollBiometricLogin(false),
     * which does nothing.
     */
    private fun removeBiometricEnrollment() {
        Storage().saveBiometricLoginFlag(this, false)
        sessionManager.destroyCredentials()
        binding.setupBiometricLoginSwitch.setChecked(false)
        binding.setupBiometricLoginSwitch.visibility = View.VISIBLE
        binding.setupBiometricLoginTxtView.visibility = View.VISIBLE
        binding.useBiometricButton.visibility = View.GONE
    }

    private fun setupUIEvents() {

        // Submits loginModel, whose fields the text listeners below keep current.
        binding.loginButton.setOnClickListener {
            submitLogin(loginModel)
        }

        binding.cancelButton.setOnClickListener {
            goBack()
        }

        binding.forgotPasswordTextView.setOnClickListener {
            goToForgotPassword()
        }

        binding.useBiometricButton.setOnClickListener {
            loginWithBiometrics()
        }

        binding.usernameText.onChange { updateUsername(it) }
        binding.passwordText.onChange { updatePassword(it) }

        binding.usernameText.setOnFocusChangeListener { _, hasFocus ->
            requireUsername(hasFocus)
        }

        binding.passwordText.setOnFocusChangeListener { _, hasFocus ->
            requirePassword(hasFocus)
        }

        // Turning the switch on only checks device enrollment here; the flag itself is saved after
        // a successful password login.
        binding.setupBiometricLoginSwitch.setOnCheckedChangeListener { _, isChecked ->
            enrollBiometricLogin(isChecked)
        }

        // Turning this off wipes the stored user ID at once; turning it on stores nothing until
        // the next successful login.
        binding.saveUserIdSwitch.setOnCheckedChangeListener { _, isChecked ->
            removeSaveUserId(isChecked)
        }
    }

    /**
     * Fills the user name field from storage only when the save-ID flag is set, and checks the
     * matching switch.
     */
    private fun setupUserId() {
        val showSaveUserId = Storage().getSaveUserIdFlag(this)
        if (showSaveUserId) {
            val userId = Storage().getSaveUserId(this)
            binding.usernameText.setText(userId)
            binding.saveUserIdSwitch.setChecked(true)
        }
    }

    /**
     * Clears both the flag and the stored ID, using an empty string as the ID.
     */
    private fun removeSaveUserId(isChecked: Boolean) {
        if (isChecked == false) {
            Storage().saveUserIdFlag(this, false)
            Storage().saveUserId(this, "")
        }
    }

    /**
     * Only the switch-on case is handled. If no biometric is enrolled, the user is sent to set one
     * up and the switch flips back; that nested setChecked(false) re-enters here with false and
     * does nothing.
     */
    private fun enrollBiometricLogin(isChecked: Boolean) {
        if (isChecked) {
            val biometricStatus: BiometricStatus = biometricAuth.checkBiometrics()
            if (biometricStatus == BiometricStatus.NOT_ENROLLED) {
                displaySetupBiometricsOnDeviceAlert()
                binding.setupBiometricLoginSwitch.setChecked(false)
            }
        }
    }

    private fun displaySetupBiometricsOnDeviceAlert() {
        biometricAlertBinding = StandardTwoButtonAlertDialogBinding.inflate(layoutInflater)
        biometricAlertBinding.twoButtonDialogTitleText.visibility = View.VISIBLE
        biometricAlertBinding.twoButtonDialogTitleText.text = getString(R.string.biometric_login_not_enabled)
        biometricAlertBinding.twoButtonDialogBodyText.text = getString(R.string.biometric_login_not_setup_on_device)
        biometricAlertBinding.alertLeftButton.text = getString(R.string.cancel)
        biometricAlertBinding.alertRightButton.text = getString(R.string.set_up)

        val dialog = AlertDialog.Builder(this)
                .setView(biometricAlertBinding.root)
                .setCancelable(true)
                .show()

        biometricAlertBinding.alertLeftButton.setOnClickListener {
            dialog.dismiss()
        }

        biometricAlertBinding.alertRightButton.setOnClickListener {
            // Opens the system security settings, where biometrics are enrolled; the NEW_TASK flag
            // starts them in their own task.
            val settingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(settingsIntent)
            dialog.dismiss()
        }
    }

    private fun getWhatsNewBiometricFeature() {
        // Only reads the flag, so the sheet opens on each create while the flag stays false.
        val hasSeenWhatsNewBiometricLoginSheet = Storage().getWhatsNewBiometricLoginFlag(this)
        if (!hasSeenWhatsNewBiometricLoginSheet) {
            showWhatsNewBiometricLoginSheet()
        }
    }

    private fun showWhatsNewBiometricLoginSheet() {
        val whatsNewBiometricLogin = WhatsNewBiometricLogin()
        // The tag lets the fragment manager find this sheet again.
        whatsNewBiometricLogin.show(supportFragmentManager, "WhatsNewBiometricLogin")
    }

    private fun goToForgotPassword() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(intent)
    }

    private fun goBack() {
        // When opened from the start screen, finishing returns to it; otherwise the start screen
        // is started fresh on top.
        if (fromStartScreen) {
            finish()
        } else {
            val intent = Intent(this, StartActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Trades the refresh token for new tokens. On success it saves them, applies the save-ID
     * switch and then loads bill accounts as submitLogin does. An HTTP 400 is taken as an expired
     * biometric login: the enrollment is removed. Any other error shows the generic failure alert.
     */
    private fun renewToken(refreshToken: String) {
        binding.pBar.visibility = View.VISIBLE
        val apiService = ApiClient().getApiService(this)

        apiService.renewToken(refreshToken).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.d("Login", "Failed to renew token: $t")

                binding.pBar.visibility = View.GONE
                showLoginFailedAlert()
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    // A successful response with no body would make this cast throw.
                    val tokenResponse = response.body() as LoginResponse
                    sessionManager.saveAuthToken(tokenResponse.access_token)
                    sessionManager.saveRefreshToken(tokenResponse.refresh_token)
                    sessionManager.saveLogin(tokenResponse.username)
                    sessionManager.saveTokenObjects(tokenResponse)
                    val saveUserIdSwitch = binding.saveUserIdSwitch.isChecked()
                    // Writes the ID only when the switch is on and no ID is saved yet, so an
                    // existing saved ID is not overwritten.
                    if (saveUserIdSwitch && !Storage().getSaveUserIdFlag(this@LoginActivity)) {
                        Storage().saveUserIdFlag(this@LoginActivity, true)
                        Storage().saveUserId(this@LoginActivity, tokenResponse.username)
                    }
                    if (!saveUserIdSwitch) {
                        binding.usernameText.text?.clear()
                    }
                    // If getInstance returns null, the safe calls skip the request, so no screen
                    // opens and the progress bar stays visible.
                    val apiService = ApiClient.getInstance()?.getApiService(this@LoginActivity)
                    val billAccountResponse = apiService?.getDetailedList()
                    billAccountResponse?.enqueue(object : Callback<ArrayList<BillAccountResponse>> {
                        override fun onResponse(call: Call<ArrayList<BillAccountResponse>>, response: Response<ArrayList<BillAccountResponse>>) {
                            binding.pBar.visibility = View.GONE
                            if (response.isSuccessful) {
                                val billAccountProfileResponse = response.body() as ArrayList<BillAccountResponse>
                                // The eligibility result picks the next screen.
                                val eligibleEnum = eligibilityBusinessLogic(billAccountProfileResponse)
                                if (eligibleEnum == EligibleEnum.NoMPowerAccount) {
                                    val intent = Intent(this@LoginActivity, IneligibleActivity::class.java)
                                    // The login screen is finished below, so Back will not return
                                    // to it.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                }
                                finish()
                            } else {
                                showLoginFailedAlert()
                            }
                        }

                        override fun onFailure(call: Call<ArrayList<BillAccountResponse>>, t: Throwable) {
                            Log.d("Login", "Failed to get detailed list: $t")

                            binding.pBar.visibility = View.GONE
                            showLoginFailedAlert()
                        }
                    })
                } else {
                    // A 400 from the renew call means the refresh token was rejected, so the alert
                    // is shown and biometric login is reset to its setup state.
                    if (response.code() == 400) {
                        showExpiredBiometricsAlert()
                        removeBiometricEnrollment()
                    } else {
                        showLoginFailedAlert()
                    }
                    binding.pBar.visibility = View.GONE
                    binding.loginButton.text = getString(R.string.log_in)
                    binding.setupBiometricLoginSwitch.isEnabled = true
                    binding.saveUserIdSwitch.isEnabled = true
                }
            }
        })
    }

    /**
     * Locks both switches, then sends the user name and password with the grant type "password",
     * as in an OAuth 2 password grant. On success it stores tokens and preferences, then loads
     * bill accounts to choose the next screen; on rejection it counts attempts and shows the
     * incorrect-login dialog.
     */
    private fun submitLogin(loginModel: LoginModel) {
        binding.pBar.visibility = View.VISIBLE
        binding.saveUserIdSwitch.isEnabled = false
        binding.setupBiometricLoginSwitch.isEnabled = false

        // Read before the request, so the flag's value from before this login is what counts
        // below.
        val isAlreadyBiometrics = Storage().getBiometricLoginFlag(this)
        var hasConfiguredBiometrics: Boolean

        val apiService = ApiClient().getApiService(this)
        val tokenCall = apiService.login(loginModel.username, loginModel.password, "password")
        tokenCall.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
                if (response.isSuccessful) {
                    binding.passwordText.text?.clear()
                    ApiClient.setIsAuthenticationRequired(false)

                    // The refresh token is stored only further down, and only when biometric login
                    // is on, since renewToken is its only user here.
                    val tokenResponse: LoginResponse = response.body() as LoginResponse
                    sessionManager.saveAuthToken(tokenResponse.access_token)
                    sessionManager.saveLogin(tokenResponse.username)
                    sessionManager.saveLoginGUID(tokenResponse.id)
                    sessionManager.saveTokenObjects(tokenResponse)

                    val saveUserIdEnabled = binding.saveUserIdSwitch.isChecked()
                    // Both values follow the switch as it stands at success: on saves the returned
                    // name, off saves an empty string.
                    Storage().saveUserIdFlag(this@LoginActivity, saveUserIdEnabled)
                    Storage().saveUserId(this@LoginActivity, if (saveUserIdEnabled) tokenResponse.username else "")

                    if (!saveUserIdEnabled) {
                        binding.usernameText.text?.clear()
                    }

                    // Here the variable means biometric login is on after this login: switch on,
                    // or already on. Example: switch off and flag true keeps the flag true and
                    // stores the new refresh token.
                    hasConfiguredBiometrics = binding.setupBiometricLoginSwitch.isChecked || isAlreadyBiometrics
                    Storage().saveBiometricLoginFlag(this@LoginActivity, hasConfiguredBiometrics)
                    if (hasConfiguredBiometrics) {
                        sessionManager.saveRefreshToken(tokenResponse.refresh_token)
                    }

                    // Reused to mean biometric login was turned on just now, which drives the
                    // snackbar. Switch on with flag false gives true; switch on with flag true
                    // gives false.
                    if (binding.setupBiometricLoginSwitch.isChecked == true && isAlreadyBiometrics == false) {
                        hasConfiguredBiometrics = true
                    } else {
                        hasConfiguredBiometrics = false
                    }

                    val apiService = ApiClient.getInstance()?.getApiService(this@LoginActivity)
                    val billAccountResponse = apiService?.getDetailedList()
                    billAccountResponse?.enqueue(object : Callback<ArrayList<BillAccountResponse>> {
                        override fun onResponse(call: Call<ArrayList<BillAccountResponse>>, response: Response<ArrayList<BillAccountResponse>>) {
                            binding.pBar.visibility = View.GONE
                            if (response.isSuccessful) {
                                val billAccountProfileResponse = response.body() as ArrayList<BillAccountResponse>
                                val eligibleEnum = eligibilityBusinessLogic(billAccountProfileResponse)
                                if (eligibleEnum == EligibleEnum.NoMPowerAccount) {
                                    val intent = Intent(this@LoginActivity, IneligibleActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // Only the main screen gets this extra; the ineligible route
                                    // ignores it.
                                    intent.putExtra("showBiometricSnackbar", hasConfiguredBiometrics)
                                    startActivity(intent)
                                }
                                finish()
                            } else {
                                showLoginFailedAlert()
                                binding.setupBiometricLoginSwitch.isEnabled = true
                                binding.saveUserIdSwitch.isEnabled = true
                            }
                        }

                        override fun onFailure(call: Call<ArrayList<BillAccountResponse>>, t: Throwable) {
                            Log.d("Login", "Failed to get detailed list: $t")

                            binding.pBar.visibility = View.GONE
                            showLoginFailedAlert()
                            binding.setupBiometricLoginSwitch.isEnabled = true
                            binding.saveUserIdSwitch.isEnabled = true
                        }
                    })
                } else {
                    // Example: "ann" rejected twice gives 2; "bob" then gives 1, and two more
                    // rejections of "bob" reach 3, which shows the failed-attempts text.
                    if (previousUserName == loginModel.username) {
                        loginAttempts += 1
                    } else {
                        loginAttempts = 1
                    }

                    previousUserName = loginModel.username
                    binding.pBar.visibility = View.GONE
                    binding.loginButton.text = getString(R.string.log_in)
                    runOnUiThread {
                        displayIncorrectLoginModal(loginAttempts)
                    }
                    binding.setupBiometricLoginSwitch.isEnabled = true
                    binding.saveUserIdSwitch.isEnabled = true
                }
            }

            // On a network failure the switches are unlocked and the attempt count is not
            // changed.
            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                Log.d("Login", "Failed to login: $t")

                binding.pBar.visibility = View.GONE
                showLoginFailedAlert()
                binding.setupBiometricLoginSwitch.isEnabled = true
                binding.saveUserIdSwitch.isEnabled = true
            }
        })
    }

    /**
     * Decides eligibility from the account list and updates the stored selection. A null list
     * returns NoEligibleMeter without touching storage. Only prepay accounts that are not final
     * are kept, and the one whose number matches the stored selection is marked. An empty list
     * ends like one with no usable accounts, because the later check overwrites the value.
     */
    fun eligibilityBusinessLogic(billAccountResponses: ArrayList<BillAccountResponse>?): EligibleEnum {
        var eligibleEnum: EligibleEnum = EligibleEnum.NoEligibleMeter
        val availableBillAccountPrePay: ArrayList<BillAccountResponse> = ArrayList()
        val storage = Storage()
        var hasSelectedBillAccount = false
        // The selection saved by an earlier login, matched below by account number.
        val selectedBillAccount: BillAccount = storage.getBillAccount(this)
        if (billAccountResponses == null) {
            return eligibleEnum
        }
        if (billAccountResponses.isEmpty()) {
            eligibleEnum = EligibleEnum.NoBillAccounts
        }
        for (billAccount in billAccountResponses) {
            if (billAccount.isPrePay && !billAccount.isFinalAccount) {
                if (selectedBillAccount.accountNumber == billAccount.accountNumber) {
                    hasSelectedBillAccount = true
                    billAccount.isSelected = true
                }
                availableBillAccountPrePay.add(billAccount)
            }
        }
        if (availableBillAccountPrePay.isEmpty()) {
            // With no usable account, biometric login is switched off, so the next visit shows no
            // biometric button.
            Storage().saveBiometricLoginFlag(this, false)
            eligibleEnum = EligibleEnum.NoMPowerAccount
        } else {
            eligibleEnum = EligibleEnum.Eligible
        }
        // Runs even for an empty list, where it saves nothing and the earlier stored selection and
        // list stay as they were.
        setSelectedBillAccountBusinessLogic(this, availableBillAccountPrePay, hasSelectedBillAccount)
        return eligibleEnum
    }

    /**
     * Copies each kept response into a BillAccount, keeping its isSelected mark, and saves the
     * selection and the list. Example: accounts A and B are kept and the stored one was B, so B is
     * saved as selected; if neither matched, A is marked and saved instead.
     */
    private fun setSelectedBillAccountBusinessLogic(activity: FragmentActivity, billAccountResponses: ArrayList<BillAccountResponse>, hasSelectedBillAccount: Boolean) {
        // Convert BillAccountResponse to BillAccount
        val billAccounts = ArrayList<BillAccount>()

        for (response in billAccountResponses) {
            billAccounts.add(
                BillAccount(
                    nickName = response.nickName,
                    isSelected = response.isSelected,
                    accountNumber = response.accountNumber,
                    formattedAccountNum = response.formattedAccountNum,
                    isPrePay = response.isPrePay,
                    isFinalAccount = response.isFinalAccount,
                    canMakeeChexPaymentAtRetailLocation = response.isBarcodeEligible,
                    isCommercial = response.isCommercial,
                    customerKey = response.customerKey,
                    userAccountId = response.userAccountId
                )
            )
        }

        if (!billAccounts.isEmpty()) {
            if (!hasSelectedBillAccount) {
                billAccounts[0].isSelected = true
                val storage = Storage()
                storage.saveBillAccount(activity, billAccounts[0])
            } else {
                // Cannot fail to find one, because hasSelectedBillAccount is true only after some
                // kept account was marked; with duplicate numbers, the first in list order wins.
                val billAccount = billAccounts.first { billAccount ->
                    billAccount.isSelected
                }
                Storage().saveBillAccount(activity, billAccount)
            }
            Storage().saveBillAccountList(activity, billAccounts)
        }
    }

    /**
     * Gaining focus clears the error only when text is present; losing focus sets the required
     * error when the field is empty and clears it otherwise.
     */
    private fun requireUsername(hasFocus: Boolean) {
        if (hasFocus) {
            if (loginModel.username.count() > 0) {
                // Clear existing error messages
                binding.tilUsername.error = null
            }
        } else {
            binding.tilUsername.error = if (loginModel.username.count() == 0) {
                getString(R.string.a_user_id_is_required)
            } else {
                null
            }
        }
    }

    /**
     * Same focus rules as requireUsername, applied to the password field.
     */
    private fun requirePassword(hasFocus: Boolean) {
        if (hasFocus) {
            if (loginModel.password.count() > 0) {
                // Clear existing error messages
                binding.tilPassword.error = null
            }
        } else {
            binding.tilPassword.error = if (loginModel.password.count() == 0) {
                getString(R.string.a_password_is_required)
            } else {
                null
            }
        }
    }

    /**
     * The new text is checked before it is stored, together with the current password, and the
     * button is enabled only when both are non-blank. Example: "  " clears the error, since its
     * count is above 0, yet keeps the button disabled because it is blank.
     */
    private fun updateUsername(textChange: String) {
        if (textChange.isNotBlank() && loginModel.password.isNotBlank()) {
            binding.loginButton.isEnabled = true
            binding.loginButton.alpha = 1.0F  // 100% opacity
        } else {
            binding.loginButton.isEnabled = false
            binding.loginButton.alpha = 0.38F // 38% opacity
        }
        if (textChange.count() > 0) {
            // Clear existing error messages
            binding.tilUsername.error = null
        }
        loginModel.username = textChange
    }

    /**
     * Mirror of updateUsername, checking the new password against the stored user name.
     */
    private fun updatePassword(textChange: String) {
        if (textChange.isNotBlank() && loginModel.username.isNotBlank()) {
            binding.loginButton.isEnabled = true
            binding.loginButton.alpha = 1.0F  // 100% opacity
        } else {
            binding.loginButton.isEnabled = false
            binding.loginButton.alpha = 0.38F // 38% opacity
        }
        if (textChange.count() > 0) {
            // Clear existing error messages
            binding.tilPassword.error = null
        }
        loginModel.password = textChange
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it; at 3 or more attempts it also shows
     * the failed-attempts text.
     */
    private fun displayIncorrectLoginModal(loginAttempts: Int) {
        incorrectLoginAlertBinding = CustomAlertLoginBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
                .setView(incorrectLoginAlertBinding.root)
                .setCancelable(false)
                .show()

        if (loginAttempts >= 3) {
            incorrectLoginAlertBinding.failedAttemptsTextView.visibility = View.VISIBLE
        }

        incorrectLoginAlertBinding.callSRPButton.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:15555550100")
            startActivity(callIntent)
        }
        incorrectLoginAlertBinding.OkButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Called only from onCreate, to start the button disabled.
     */
    private fun enableSubmitButton(enable: Boolean) {
        if (enable) {
            binding.loginButton.isEnabled = true
            binding.loginButton.alpha = 1.0F
        } else {
            binding.loginButton.isEnabled = false
            binding.loginButton.alpha = 0.5F
        }
    }

    /**
     * Inflates a fresh binding on each call, so repeated failures each open their own dialog.
     */
    fun showLoginFailedAlert() {
        failedLoginAlertBinding = StandardAlertDialogBinding.inflate(layoutInflater)
        failedLoginAlertBinding.dialogTitleText.visibility = View.VISIBLE
        failedLoginAlertBinding.dialogTitleText.text = getString(R.string.something_went_wrong)
        failedLoginAlertBinding.dialogBodyText.text = getString(R.string.we_apologize_we_cannot_complete)
        failedLoginAlertBinding.singleButton.text = getString(R.string.ok)

        val dialog = AlertDialog.Builder(this)
                .setView(failedLoginAlertBinding.root)
                .setCancelable(true)
                .show()

        failedLoginAlertBinding.singleButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * renewToken shows this alert, then resets biometric login with removeBiometricEnrollment.
     */
    private fun showExpiredBiometricsAlert() {
        expiredBiometricsAlertBinding = StandardAlertDialogBinding.inflate(layoutInflater)
        expiredBiometricsAlertBinding.dialogTitleText.visibility = View.VISIBLE
        expiredBiometricsAlertBinding.dialogTitleText.text = getString(R.string.biometric_login_failed)
        expiredBiometricsAlertBinding.dialogBodyText.text = getString(R.string.biometric_login_failed_description)
        expiredBiometricsAlertBinding.singleButton.text = getString(R.string.ok)

        val dialog = AlertDialog.Builder(this)
                .setView(expiredBiometricsAlertBinding.root)
                .setCancelable(true)
                .show()

        expiredBiometricsAlertBinding.singleButton.setOnClickListener {
            dialog.dismiss()
        }
    }

}
