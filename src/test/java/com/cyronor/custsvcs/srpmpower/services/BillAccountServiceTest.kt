/*
 * Checks that BillAccountService reports failed calls through its callback's Result. Each round
 * injects a fault into the stub or sends a token the stub refuses, waits on the main looper for
 * one more result, and finally requires every collected result to be a failure.
 */
package com.cyronor.custsvcs.srpmpower.services

import androidx.fragment.app.FragmentActivity
import com.cyronor.custsvcs.srpmpower.TestApp
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
class BillAccountServiceTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /** A dropped connection, an error status or a refused undo completes the list and undo calls with a failure. */
    @Test
    fun failedCallsCompleteWithAFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TestApp.logIn()
        val results = ArrayList<Result<Any>>()
        // Fault 0 drops the connection and 502 answers with an error status; seen holds the count
        // before each call, so each wait ends on that call's own result.
        for (fault in listOf(0, 502)) {
            val seen = results.size
            stub.state.faults["get api/accounts/detailedlist"] = fault
            BillAccountService.getBillAccounts(activity) { results.add(it) }
            TestApp.waitFor { results.size > seen }
        }
        // No fault is set here: the stub itself refuses the unknown undo token, which gives the
        // third result.
        BillAccountService.undoRemoveBillAccount(activity, 100200301, "no-such-token", "Home") { results.add(it) }
        TestApp.waitFor { results.size == 3 }
        // Now the undo route drops the connection, which gives the fourth result.
        stub.state.faults["post api/accounts/delete/undo"] = 0
        BillAccountService.undoRemoveBillAccount(activity, 100200301, "no-such-token", "Home") { results.add(it) }
        TestApp.waitFor { results.size == 4 }
        assertTrue(results.all { it.isFailure })
    }
}
