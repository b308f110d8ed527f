/*
 * Inspects every HTTP response after the request has run and reacts to its status code, then
 * returns the same response unchanged. 400 (except token URLs) and 403 (except deleteuserlogin
 * URLs) clear the stored credentials and restart at StartActivity. 408 and 500 open ErrorActivity.
 * 503 shows a maintenance dialog that cannot be cancelled, with the end time read from the JSON
 * body. The inMaintenanceMode flag and the dialog field are shared across calls: the first 503
 * shows the dialog, and the next response with another status dismisses it. Dialog work is posted
 * to the main looper because Android views must be built and changed on the UI thread.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.databinding.CustomMaintenanceDialogBinding
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class ErrorInterceptor(private var context: Context) : Interceptor {
    private lateinit var maintenanceDialogBinding: CustomMaintenanceDialogBinding
    private lateinit var maintenanceAlertDialog: AlertDialog
    /**
     * This flag is set when a 503 response is handled, unless it came from a version URL. It is
     * cleared by the first response with any other status.
     */
    private var inMaintenanceMode: Boolean = false
    private lateinit var sessionManager: SessionManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        sessionManager = SessionManager(context)
        val thisUrl = request.url.toUrl().toString()
        // Any URL containing "version", in any letter case, skips both the 408/500 error screen
        // and the maintenance dialog.
        val isVersionCheck = thisUrl.contains("version", ignoreCase=true)
        //For all status code besides 503
        if(this.inMaintenanceMode && response.code != 503) {
            // The flag is cleared at once on the network thread. The dismiss itself runs later on
            // the main thread.
            this.inMaintenanceMode = false
            Handler(Looper.getMainLooper()).post {
                this.maintenanceAlertDialog.dismiss()
            }
        }

        when (response.code) {
            400 -> {
                Log.d("400", "400 error")
                val url = request.url.toUrl().toString()
                // This check is case-sensitive, unlike the other URL checks. A 400 response from a
                // URL containing "token" is only logged.
                if (!url.contains("token")) {
                    sessionManager.destroyCredentials()
                    val myIntent = Intent(context, StartActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(myIntent)
                }
            }
            401 -> Log.d("401", "401 error")

            403 -> {
                val url = request.url.toUrl().toString()
                // A 403 response from the delete-login call leaves the session intact.
                if (!url.contains("deleteuserlogin", ignoreCase = true)) {
                    Log.d("403", "403 error")
                    sessionManager.destroyCredentials()
                    val myIntent = Intent(context, StartActivity::class.java).apply { setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)}
                    context.startActivity(myIntent)
                }
            }

            404 -> Log.d("404", "404 error")

            408, 500 -> {
                val url = request.url.toUrl().toString()
                if (!url.contains("deleteuserlogin", ignoreCase = true)) {
                    if (!isVersionCheck) {
                        if (response.code == 408) {
                            Log.d("408", "408 error")
                        } else {
                            Log.d("500", "500 error")
                        }
                        // The extra carries either 408 or 500, depending on which status matched.
                        val myIntent = Intent(context, ErrorActivity::class.java).putExtra("responseCode", response.code)
                        context.startActivity(myIntent)
                    }
                }
            }
            503 -> {
                Log.d("503", "503 error")
                //Avoid triggering maintenance mode if response is from version check endpoint
                if(isVersionCheck){
                    // Returns before reading the body, so no dialog is shown and inMaintenanceMode
                    // stays unchanged.
                    return response
                }
                // peekBody reads a copy, so the response returned downstream keeps its body.
                val errorBody = response.peekBody(Long.MAX_VALUE)
                val responseBody =  errorBody.string()
                // A body that is not a JSON object with an endDate field gives an empty date.
                val jsonObject = try { JSONTokener(responseBody).nextValue() as? JSONObject } catch (e: JSONException) { null }
                var endDate: String = jsonObject?.optString("endDate") ?: ""

                // This pattern expects a local date and time with no zone or fraction.
                val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

                // Reformats the end time into a weekday, month, day, year and 12-hour clock with
                // AM/PM, in US English.
                val jsDate = SimpleDateFormat("EEE',' MMM d',' yyyy 'at' h:mm aa", Locale.US)

                // The ParsePosition form returns null instead of throwing on bad input, so an
                // empty or malformed endDate leads to the empty string.
                val parsedDate = isoFormat.parse(endDate, ParsePosition(0))
                val finalDate: String? = if (parsedDate != null) jsDate.format(parsedDate) else null

                if(finalDate == null) {endDate = ""} else {endDate = finalDate}

                println("postJSONRequest response.body : $responseBody")
                // Only the first 503 builds and shows a dialog. Later 503 responses while the flag
                // is set only log.
                if(!inMaintenanceMode){
                    inMaintenanceMode = true
                    Handler(Looper.getMainLooper()).post {
                        val dialog = this.getMaintenanceDialog(endDate)
                        this.maintenanceAlertDialog = dialog
                        dialog.show()
                    }
                }
            }
        }
        return response
    }

    /**
     * The button text and target depend on whether SessionManager reports a logged-in user.
     * Clicking the button starts the activity but does not dismiss the dialog.
     * setCancelable(false) blocks dismissal by the back key or an outside tap, so in this class
     * the dialog closes only through the non-503 branch of intercept.
     */
    private fun getMaintenanceDialog(endDate: String = "") : AlertDialog {
        sessionManager = SessionManager(context)
        val isAlreadyLoggedIn = sessionManager.isLoggedIn
        maintenanceDialogBinding = CustomMaintenanceDialogBinding.inflate(LayoutInflater.from(context))
        if(isAlreadyLoggedIn){
            maintenanceDialogBinding.maintenanceButton.text = "Go to Dashboard"
            maintenanceDialogBinding.maintenanceButton.setOnClickListener {
                val mainIntent = Intent(context, MainActivity::class.java)
                context.startActivity(mainIntent)
            }
        } else {
            maintenanceDialogBinding.maintenanceButton.text = "Go to Start page"
            maintenanceDialogBinding.maintenanceButton.setOnClickListener {
                val startIntent = Intent(context, StartActivity::class.java)
                context.startActivity(startIntent)
            }
        }

        maintenanceDialogBinding.maintenanceTitleText.text = "We're down for maintenance"
        maintenanceDialogBinding.maintenanceBodyText.text = "We apologize for any inconvenience this may cause. We expect to be back online" + " by ${endDate}."

        return AlertDialog.Builder(this.context)
            .setView(maintenanceDialogBinding.root)
            .setCancelable(false)
            .create()
    }
}
