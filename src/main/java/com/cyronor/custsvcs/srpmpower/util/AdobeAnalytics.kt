/*
 * Sends Adobe analytics page views and syncs a customer identifier for the Experience Cloud ID.
 * adobeLogging reads the selected BillAccount JSON from the "billAccount" shared preferences. It
 * adds the app version and SessionManager's login GUID and ECID, and passes them all to
 * MobileCore.trackState. adobeGenerateECID syncs a key with Identity and stores the ID it gets
 * back through SessionManager.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.content.Context
import android.content.pm.PackageManager
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.google.gson.Gson
import com.cyronor.custsvcs.srpmpower.models.BillAccount

class AdobeAnalytics (private val context: Context) {

    private val sessionManager = SessionManager(context)

    //Sends a page view with the selected account's context data; failures are ignored
    fun adobeLogging(pageName:String)
    {
        val sharedPreferences = context.getSharedPreferences("billAccount", Context.MODE_PRIVATE)
        val billAccountJson = sharedPreferences.getString("selectedBillAccount", "")
        val activeAccount = Gson().fromJson(billAccountJson, BillAccount::class.java)
        try{
            // Track the state with a map of additional data
            val contextData = HashMap<String, String>()
            contextData["cd.appVersion"] = appVersionCode()
            contextData["cd.pageName"] = pageName
            // String templates turn a null value into the text "null", so each of these keys is
            // set even when the value is missing.
            contextData["cd.loginGUID"] = "${sessionManager.fetchLoginGUID()}"
            contextData["cd.powerCustomerKey"] = "${activeAccount.customerKey}"
            contextData["cd.userAccountId"] = "${activeAccount.userAccountId}"
            contextData["cd.ecid"] = "${sessionManager.fetchECID()}"
            contextData["cd.platform"] = "mpowerapp"

            // The page name is both the tracked state name and the cd.pageName value.
            MobileCore.trackState(pageName, contextData)

        }catch (e:Exception){
        }

    }


    //To get app version name
    private fun appVersionCode(): String {
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "0"
        }
    }

    //get ECID from Adobe API
    fun adobeGenerateECID(billAccount:String){
        var ecid = ""
        val identitiesMap: MutableMap<String, String> = HashMap()
        identitiesMap["PowerCustomerKey"] = billAccount
        Identity.syncIdentifiers(identitiesMap)
        // The ID arrives later in this callback, so it is saved only then and the method may
        // return first; the local ecid is never passed back to the caller.
        Identity.getExperienceCloudId { externalECID ->
            ecid = externalECID
            sessionManager.saveAdobeECID(ecid)
        }
    }

}
