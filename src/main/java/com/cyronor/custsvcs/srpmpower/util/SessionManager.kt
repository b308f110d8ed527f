/*
 * Wraps one private SharedPreferences file that holds login tokens, identifiers, the Adobe ECID
 * and a Gson-serialized LoginResponse, with a save and fetch pair per key. Saves use apply, so
 * they are written asynchronously, while destroyCredentials clears every key with a blocking
 * commit. Fetches return null for keys never saved or already cleared. isLoggedIn is derived from
 * the stored auth token alone. Every instance opens the same named file, so instances created from
 * different contexts read and write the same data.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse

class SessionManager(context: Context) {
    private val app_pref_name: String = "SRP M-Power"
    private var prefs: SharedPreferences =
        context.getSharedPreferences(app_pref_name, Context.MODE_PRIVATE)
    fun saveAuthToken(token: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(USER_TOKEN, token)
        editor.apply()
    }

    fun saveRefreshToken(token: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(REFRESH_TOKEN, token)
        editor.apply()
    }

    fun saveLoginGUID(id: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(LOGIN_GUID, id)
        editor.apply()
    }

    fun saveLogin(id: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(LOGIN, id)
        editor.apply()
    }

    fun fetchAuthToken(): String? {
        return prefs.getString(USER_TOKEN, null)
    }

    fun fetchRefreshToken(): String? {
        return prefs.getString(REFRESH_TOKEN, null)
    }

    fun fetchLoginGUID(): String? {
        return prefs.getString(LOGIN_GUID, null)
    }

    fun fetchLogin(): String? {
        return prefs.getString(LOGIN, null)
    }

    /**
     * True only when a non-empty auth token is stored. A saved refresh token, GUID or login alone
     * does not count.
     */
    val isLoggedIn: Boolean
        get() {
            val authToken = fetchAuthToken()
            return !authToken.isNullOrEmpty()
        }

    fun saveAdobeECID(ecid: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(ADOBE_ECID, ecid)
        editor.apply()
    }

    fun fetchECID(): String? {
        return prefs.getString(ADOBE_ECID, null)
    }

    /**
     * Wipes every key in this file, including the ECID and token objects, not just credentials.
     * commit finishes writing before returning, unlike the apply calls used by the savers.
     */
    fun destroyCredentials() {
        prefs.edit().clear().commit()
    }

    /**
     * A null loginResponse is written as the JSON text null, which getTokenObjects reads back as
     * null.
     */
    fun saveTokenObjects(loginResponse: LoginResponse?) {
        val editor: SharedPreferences.Editor = prefs.edit()
        val gson = Gson()
        try {
            editor.putString(TOKEN_OBJECTS, gson.toJson(loginResponse))
            editor.apply()
        } catch (e: Exception) {
        }
    }

    /**
     * When nothing is stored, Gson receives a null string and returns null, so callers get null
     * rather than an exception.
     */
    fun getTokenObjects(): LoginResponse? {
        val loginResponse = prefs.getString(TOKEN_OBJECTS, null)
        return Gson().fromJson(loginResponse, LoginResponse::class.java)
    }

    /**
     * These are the preference keys. Changing a value leaves data already stored under the old key
     * unreachable.
     */
    companion object {
        const val USER_TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
        const val LOGIN_GUID = "id"
        const val LOGIN = "login"
        const val ADOBE_ECID = "ecid"
        const val TOKEN_OBJECTS = "token_objects"
    }
}
