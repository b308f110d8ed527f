/*
 * A Robolectric test checks that session data written through one SessionManager is read back by a
 * fresh instance on the same application context. It also checks that `destroyCredentials` leaves
 * later instances logged out and without token objects.
 */
package com.cyronor.custsvcs.srpmpower.util

import org.robolectric.RuntimeEnvironment
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    /**
     * Every SessionManager in the test uses this one application context, so they share storage.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loginIsKeptAcrossInstancesAndLogoutWipesIt() {
        // Gson builds the LoginResponse from the JSON text, so the test does not depend on its
        // constructors.
        val login = Gson().fromJson(
            """{"access_token":"a1","refresh_token":"r1","userName":"test@example.com",".expires":"Tue, 3 Jun 2025 14:00:00 GMT"}""",
            LoginResponse::class.java
        )
        SessionManager(context).apply {
            saveAuthToken("a1")
            saveLogin("test@example.com")
            saveTokenObjects(login)
        }
        // A new instance is used for every read-back, which shows the data was stored rather than
        // only held in memory.
        val again = SessionManager(context)
        assertTrue(again.isLoggedIn)
        assertEquals("test@example.com", again.fetchLogin())
        // The two objects are compared through their Gson JSON, which compares content even if
        // LoginResponse has no field-wise equals.
        assertEquals(Gson().toJson(login), Gson().toJson(again.getTokenObjects()))

        again.destroyCredentials()
        // Fresh instances after the wipe show that it reached storage, not just the instance it
        // was called on.
        assertFalse(SessionManager(context).isLoggedIn)
        assertNull(SessionManager(context).getTokenObjects())
    }
}
