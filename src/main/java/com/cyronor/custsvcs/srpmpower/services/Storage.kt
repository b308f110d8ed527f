/*
 * Persists app settings and cached data in Android SharedPreferences. Most settings get their own
 * named preferences file, and objects and lists are turned into JSON by Gson. Each setting is read
 * back with a fixed default when nothing is stored. Every save method writes through commit(),
 * which finishes the disk write before returning, so a get call made right after sees the new
 * value. A save and its matching get must use the same file name and key. Several keys come from
 * string resources, so changing those strings hides earlier saved values. The class keeps no
 * fields, so every call opens the preferences again from the activity it is given.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.models.AuthToken
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.DashBoardMessageResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class Storage {

    /**
     * Reads the default preferences file, not the named files the other methods use. An absent key
     * yields "", which Gson turns into null; an empty AuthToken is returned then.
     */
    fun getToken(activity: FragmentActivity): AuthToken {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(
            activity
        ).getString(activity.getString(R.string.token), "")
        return Gson().fromJson(sharedPref, AuthToken::class.java) ?: AuthToken()
    }

    // Store the selected bill account as JSON in private preferences.
    @Suppress("DEPRECATION")
    fun saveBillAccount(activity: FragmentActivity, billAccount: BillAccount) {
        // MODE_PRIVATE keeps the file readable only by this app; every method below opens its file
        // with the same mode.
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "billAccount",
            flags
        ) ?: return
        // Gson writes every non-transient field of BillAccount, so getBillAccount can rebuild the
        // whole object from this one string.
        val billAcctJson = Gson().toJson(billAccount)
        with(sharedPref.edit()) {
            putString(
                activity.getString(R.string.selected_bill_account),
                billAcctJson
            )
            // commit() blocks the calling thread until the write reaches disk and returns whether
            // it succeeded.
            commit()
        }
    }

    /**
     * Returns the account stored by saveBillAccount, or a BillAccount built with its default
     * values when none was saved.
     */
    @Suppress("DEPRECATION")
    fun getBillAccount(activity: FragmentActivity): BillAccount {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "billAccount",
            flags
        ) ?: return BillAccount()
        val sharedPrefValue = sharedPref.getString(
            activity.getString(R.string.selected_bill_account),
            ""
        ) as String
        // A blank string means nothing was saved, so the default object is returned instead of
        // handing Gson an empty string.
        return if (!sharedPrefValue.isBlank()) {
            Gson().fromJson(
                sharedPrefValue,
                BillAccount::class.java
            )
        } else {
            BillAccount()
        }
    }

    @Suppress("DEPRECATION")
    fun saveHouseNumber(activity: FragmentActivity, houseNumber: Int) {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "houseNumber",
            flags
        ) ?: return
        with(sharedPref.edit()) {
            putInt(activity.getString(R.string.selected_house_number), houseNumber)
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getHouseNumber(activity: FragmentActivity): Int {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "houseNumber",
            flags
        ) ?: return 0
        // Returns 0 when no number was saved, so a stored 0 and an absent value look the same to
        // callers.
        return sharedPref.getInt(
            activity.getString(R.string.selected_house_number),
            0
        )
    }

    @Suppress("DEPRECATION")
    fun saveFcmToken(activity: FragmentActivity, fcmToken: String) {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "fcmToken",
            flags
        ) ?: return
        with(sharedPref.edit()) {
            putString(
                "fcmToken",
                fcmToken
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getFcmToken(activity: FragmentActivity): String {
        val flags = Context.MODE_PRIVATE
        val sharedPref =
            activity.getSharedPreferences(
                "fcmToken",
                flags
            ) ?: return ""
        // The !! relies on getString returning the "" default whenever the key is absent.
        return sharedPref.getString(
            "fcmToken",
            ""
        )!!
    }

    /**
     * Returns the stored client id, creating and saving one on the first call; "" comes back only
     * when the preferences file cannot be opened.
     */
    fun getClientId(activity: FragmentActivity): String {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "clientId",
            flags
        )
            ?: return ""
        val clientId = sharedPref.getString(
            "clientId",
            ""
        )
        // Example: on a fresh install the key is missing, so a new UUID is generated and saved,
        // and every later call returns that same string.
        if (clientId.isNullOrEmpty()) {
            return generateClientId(activity)
        }
        return clientId
    }

    /**
     * Overwrites any id already stored, so getClientId returns this value from then on.
     */
    fun saveClientId(activity: FragmentActivity, clientId: String) {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "clientId",
            flags
        ) ?: return
        with(sharedPref.edit()) {
            putString(
                "clientId",
                clientId
            )
            commit()
        }
    }

    // generate new guid for client id
    private fun generateClientId(activity: FragmentActivity): String {
        // The result has 36 characters: 32 hex digits in groups of 8-4-4-4-12 joined by hyphens,
        // in lower case so every saved id uses one letter case.
        val clientId = UUID.randomUUID().toString().lowercase()
        saveClientId(activity, clientId)
        return clientId
    }

    /**
     * Appends one entry to the JSON array kept in "dashboardMessages2". getDashboardMessagesV2
     * compares these entries with message ids turned into strings, so only an id string saved here
     * hides that message later.
     */
    fun saveAlreadyShownDashboardMessagesV2(activity: FragmentActivity, message: String) {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "dashboardMessages2",
            flags
        ) ?: return

        val dashboardString = sharedPref.getString(
            "dashboardMessages2",
            ""
        )
        val messageList: ArrayList<String> =
            if (dashboardString.isNullOrEmpty()) arrayListOf() else Gson().fromJson(
                dashboardString, Array<String>::class.java
            ).toCollection(ArrayList())

        // There is no duplicate check: saving the same value twice stores it twice, which does not
        // change the filtering result.
        messageList.add(message) // Add the new message to the list

        // Save the updated list of messages
        val updatedMessagesJson = Gson().toJson(messageList)
        with(sharedPref.edit()) {
            putString(
                "dashboardMessages2",
                updatedMessagesJson
            )
            commit()
        }
    }

    /**
     * Returns the given messages minus those already in the JSON array stored in the
     * "dashboardMessages" file.
     */
    fun getDashboardMessages(
        activity: FragmentActivity,
        messages: ArrayList<String>
    ): ArrayList<String> {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "dashboardMessages",
            flags
        ) ?: return ArrayList()

        // Retrieve the string from SharedPreferences
        val dashboardString = sharedPref.getString(
            "dashboardMessages",
            ""
        )

        // Parse the string into an ArrayList<String>
        val messageList: ArrayList<String> =
            if (dashboardString.isNullOrEmpty()) arrayListOf() else Gson().fromJson(
                dashboardString, Array<String>::class.java
            ).toCollection(ArrayList())

        // Create a separate list to return messages that haven't been shown
        val filteredMessages = ArrayList(messages)

        // Use a map for faster lookup of messages in messageList
        val messageSet = LinkedHashMap<String, Boolean>()
        for (msg in messageList) {
            messageSet[msg] = true
        }

        // Filter out any messages that have already been shown
        for (msg in messages) {
            // remove() drops only the first equal element, but the loop visits each duplicate, so
            // all copies go. Example: messages ["a","b","a"] with stored ["a"] removes "a" twice
            // and returns ["b"].
            if (messageSet[msg] == true) {
                filteredMessages.remove(msg)
            }
        }

        // Return the filtered messages
        return filteredMessages
    }

    /**
     * Returns the texts of response messages whose id, as a string, is not yet in the
     * "dashboardMessages2" array, in the order the response lists them.
     */
    fun getDashboardMessagesV2(
        activity: FragmentActivity,
        messages: DashBoardMessageResponse
    ): ArrayList<String> {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "dashboardMessages2",
            flags
        ) ?: return ArrayList()

        // Retrieve the string from SharedPreferences
        val dashboardString = sharedPref.getString(
            "dashboardMessages2",
            ""
        )

        // Parse the string into an ArrayList<String>
        val messageList: ArrayList<String> =
            if (dashboardString.isNullOrEmpty()) arrayListOf() else Gson().fromJson(
                dashboardString, Array<String>::class.java
            ).toCollection(ArrayList())

        // Create a separate list to return messages that haven't been shown
        val filteredMessages = ArrayList<String>()

        // Filter out any messages whose id has already been shown
        for (msg in messages.messages) {
            // Example: stored ["7"] and a response with ids 7 and 9 give a list holding only the
            // text of message 9. contains scans the stored list once per message.
            if (!messageList.contains(msg.id.toString())) {
                filteredMessages.add(msg.message)
            }
        }

        // Return the filtered messages
        return filteredMessages
    }

    /**
     * Replaces the whole saved list with the given one, stored as a JSON array that
     * getBillAccountList reads back.
     */
    @Suppress("DEPRECATION")
    fun saveBillAccountList(activity: FragmentActivity, billAccounts: ArrayList<BillAccount>) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "bill_account_list",
            flags
        ) ?: return

        val billAccountsJson = Gson().toJson(billAccounts)
        with(sharedPref.edit()) {
            putString(
                activity.getString(R.string.bill_account_list),
                billAccountsJson
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun removeBillAccountList(activity: FragmentActivity) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "bill_account_list",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            remove(activity.getString(R.string.bill_account_list))
            remove(activity.getString(R.string.selected_bill_account))
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getBillAccountList(activity: FragmentActivity): ArrayList<BillAccount> {
        val flags = Context.MODE_PRIVATE
        val sharedPref = activity.getSharedPreferences(
            "bill_account_list",
            flags
        ) ?: return ArrayList<BillAccount>()
        val sharedPrefVal = sharedPref.getString(
            activity.getString(R.string.bill_account_list),
            ""
        )
        // "" is the default when the key is absent, so an empty list comes back without calling
        // Gson.
        if (sharedPrefVal == "")
            return ArrayList<BillAccount>()
        // Gson fills an Array<BillAccount>, which is then copied into a new ArrayList that the
        // caller may change.
        return Gson().fromJson(
            sharedPrefVal,
            Array<BillAccount>::class.java
        ).toCollection(ArrayList<BillAccount>())
    }

    /**
     * Records the purchase time for one account in the activity's own preferences file, keyed by
     * the account number as text.
     */
    fun savePurchaseTimeStamp(
        activity: FragmentActivity,
        timeStamp: Date,
        billAccount: BillAccount
    ) {
        // The quoted 'Z' is literal text. Format and parse both use the device's default time
        // zone, so values read back the same while that zone is unchanged. Seconds are the finest
        // unit kept, and milliseconds are dropped.
        val pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val dateFormatter = SimpleDateFormat(pattern)

        // Activity.getPreferences uses a file named after the activity class, so
        // getPurchaseTimeStamp must be called from the same activity class to find this value.
        val sharedPref =
            activity.getPreferences(
                Context.MODE_PRIVATE
            ) ?: return

        val purchaseDateTime = dateFormatter.format(timeStamp)
        with(sharedPref.edit()) {
            putString(
                billAccount.accountNumber.toString(),
                purchaseDateTime
            )
            commit()
        }
    }

    /**
     * billAccount must equal the accountNumber.toString() used by savePurchaseTimeStamp; null
     * means no time was saved for it.
     */
    fun getPurchaseTimeStamp(activity: FragmentActivity, billAccount: String): Date? {
        val pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val dateFormatter = SimpleDateFormat(pattern)

        val sharedPref =
            activity.getPreferences(
                Context.MODE_PRIVATE
            )
                ?: return Date()
        val purchaseDateString =
            sharedPref.getString(
                billAccount,
                ""
            )
        if (purchaseDateString.isNullOrEmpty())
            return null
        // parse throws ParseException if the stored text does not match the pattern.
        return dateFormatter.parse(purchaseDateString)
    }

    /**
     * Kept in its own "isInitialDownload" file under the key IS_INITIAL_DOWNLOAD.
     */
    @Suppress("DEPRECATION")
    fun setInitialDownloadFlag(activity: Activity, isInitialDownload: Boolean) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "isInitialDownload",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(
                "IS_INITIAL_DOWNLOAD",
                isInitialDownload
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getInitialDownloadFlag(activity: Activity): Boolean {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "isInitialDownload",
                flags
            ) ?: return true

        // Defaults to true, so every call reports an initial download until the flag is written
        // false.
        return sharedPref.getBoolean(
            "IS_INITIAL_DOWNLOAD",
            true
        )
    }

    @Suppress("DEPRECATION")
    fun setPurchaseWithCashAdShownFlag(
        activity: Activity,
        purchaseWithCashMessageShownFlag: Boolean
    ) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "purchaseWithCashMessageShownFlag",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(
                "GET_PURCHASE_WITH_CASH_AD_SHOWN",
                purchaseWithCashMessageShownFlag
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getPurchaseWithCashAdShownFlag(activity: Activity): Boolean {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "purchaseWithCashMessageShownFlag",
                flags
            ) ?: return false

        // Returns false until setPurchaseWithCashAdShownFlag stores true.
        return sharedPref.getBoolean(
            "GET_PURCHASE_WITH_CASH_AD_SHOWN",
            false
        )
    }

    /**
     * Stores an Int, not a Boolean, under NEVER_ASK_NOTIFICATION_PERMISSION; the matching getter
     * returns 0 when nothing was set.
     */
    @Suppress("DEPRECATION")
    fun setNeverAskAgainNotificationPermissionFlag(
        activity: FragmentActivity,
        flagCount: Int
    ) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "neverAskAgainNotificationPermission",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putInt(
                "NEVER_ASK_NOTIFICATION_PERMISSION",
                flagCount
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getNeverAskAgainNotificationPermissionFlag(activity: FragmentActivity): Int {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "neverAskAgainNotificationPermission",
                flags
            ) ?: return 0

        return sharedPref.getInt(
            "NEVER_ASK_NOTIFICATION_PERMISSION",
            0
        )
    }

    /**
     * Shares the "saveUserId" file with saveUserId but uses the separate key USER_ID_FLAG, so the
     * flag and the id are set and read independently.
     */
    @Suppress("DEPRECATION")
    fun saveUserIdFlag(activity: FragmentActivity, saveUserIdFlag: Boolean) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "saveUserId",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(
                "USER_ID_FLAG",
                saveUserIdFlag
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getSaveUserIdFlag(activity: FragmentActivity): Boolean {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "saveUserId",
                flags
            ) ?: return false

        return sharedPref.getBoolean(
            "USER_ID_FLAG",
            false
        )
    }

    @Suppress("DEPRECATION")
    fun saveUserId(activity: FragmentActivity, userId: String) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "saveUserId",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putString(
                "USER_ID",
                userId
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getSaveUserId(activity: FragmentActivity): String? {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "saveUserId",
                flags
            ) ?: return ""

        // Returns "" when no id was saved; the nullable return type comes from getString.
        return sharedPref.getString(
            "USER_ID",
            ""
        )
    }

    /**
     * This flag and the what's-new flag share the "biometricLogin" file under different keys.
     */
    @Suppress("DEPRECATION")
    fun saveBiometricLoginFlag(activity: Activity, enrolled: Boolean) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "biometricLogin",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(
                "BIOMETRIC_LOGIN_FLAG",
                enrolled
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getBiometricLoginFlag(activity: Activity): Boolean {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "biometricLogin",
                flags
            ) ?: return false

        return sharedPref.getBoolean(
            "BIOMETRIC_LOGIN_FLAG",
            false
        )
    }

    /**
     * Always writes true, and no method in this class sets the key back to false, so once this
     * runs, getWhatsNewBiometricLoginFlag returns true from then on.
     */
    @Suppress("DEPRECATION")
    fun saveWhatsNewBiometricLoginFlag(activity: Activity) {
        val flags = Context.MODE_PRIVATE

        val sharedPref = activity.getSharedPreferences(
            "biometricLogin",
            flags
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(
                "WHATS_NEW_BIOMETRIC_DISPLAY_COUNT",
                true
            )
            commit()
        }
    }

    @Suppress("DEPRECATION")
    fun getWhatsNewBiometricLoginFlag(activity: Activity): Boolean {
        val flags = Context.MODE_PRIVATE

        val sharedPref =
            activity.getSharedPreferences(
                "biometricLogin",
                flags
            ) ?: return false

        // Returns false until saveWhatsNewBiometricLoginFlag has run.
        return sharedPref.getBoolean(
            "WHATS_NEW_BIOMETRIC_DISPLAY_COUNT",
            false
        )
    }
}
