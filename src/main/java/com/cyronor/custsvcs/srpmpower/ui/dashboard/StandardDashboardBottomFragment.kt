/*
 * Turns a DashboardModel into an ordered list of dashboard cards and renders them in a Compose
 * view through DashboardBottomCardsView. setView runs on the UI thread and may first pop up an
 * insufficient-data dialog, but it still builds every card. The fixed card order is: held credit
 * (only when some is held), power remaining or accumulated debt, the daily usage cards, the
 * monthly usage cards, and the amount owed. The daily and monthly mappers compare the newest
 * readings with today's date to choose between "today/this month" labels and dated labels. Taps on
 * card secondary text open alert dialogs through the two show methods.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.models.DashboardStatus
import com.cyronor.custsvcs.srpmpower.models.MonthlyUsageInfo
import com.cyronor.custsvcs.srpmpower.services.Extensions.Companion.currencyFormat
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageReadResponse
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class StandardDashboardBottomFragment : Fragment() {
    /**
     * Holds the ComposeView found in the activity on the most recent setView call, and is
     * reassigned on every call.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the ComposeView is found later in setView through the
        // activity's view hierarchy.
        return inflater.inflate(R.layout.fragment_standard_dashboard_bottom, container, false)
    }

    /**
     * Can be called from any thread, because all work is posted to the UI thread. If no activity
     * is attached, nothing is built or shown.
     */
    fun setView(dashboardModel: DashboardModel) {
        activity?.runOnUiThread {

            val dashboardList = ArrayList<DashboardCardsModel>()

            // The insufficient-data dialog does not stop the method; the cards are still built and
            // rendered below it.
            if (dashboardModel.mpowerInfo.status ==
                DashboardStatus.TBD) {
                val fragment = InsufficientDataFragment()
                activity?.supportFragmentManager?.let {
                    fragment.show(it, "InsufficientData")  }
            }

            // The held-credit card appears only for a strictly positive amount. This branch
            // requires the parent fragment to be a DashboardFragment, because the cast throws
            // otherwise.
            if (dashboardModel.accountPaymentInfo.heldPaymentAmount > 0.0) {
                (parentFragment as DashboardFragment).determineButton()
                dashboardList.add(
                    DashboardCardsModel(
                        mainLabel = getString(R.string.credit_waiting),
                        valueLabel = currencyFormat(dashboardModel.accountPaymentInfo.heldPaymentAmount),
                        secondaryLabel = " ",
                        backgroundColor = Color(0xFF9E2A2B)

                    )
                )
            }

            // Reads the stored purchase timestamp for this bill account, keyed by the account's
            // string form; the value is null when no activity is attached.
            val mostRecentPurchase =
                activity?.let {
                    Storage().getPurchaseTimeStamp(
                        it,
                        dashboardModel.mpowerInfo.billAccount.toString()
                    )
                }
            // Shows the alert icon when a stored purchase is later than the last meter read,
            // meaning the purchase may not yet be reflected in balanceRemaining.
            val recentPurchase =
                mostRecentPurchase != null && mostRecentPurchase > dashboardModel.mpowerInfo.lastReadDate
            // The check is strictly below zero, so a balance of exactly 0.0 still shows as power
            // remaining with the neutral colour.
            val negativePowerRemaining = dashboardModel.mpowerInfo.balanceRemaining < 0.0

            dashboardList.add(
               DashboardCardsModel(
                   mainLabel =if (negativePowerRemaining) getString(R.string.accumulated_debt) else getString(R.string.power_remaining),
                   valueLabel = currencyFormat(dashboardModel.mpowerInfo.balanceRemaining),
                  secondaryLabel= if (negativePowerRemaining) getString(R.string.why_do_i_have_accumulated_debt) else " ",
                   showPurchaseAlertIcon = recentPurchase,
                   negativeBalanceRemaining = negativePowerRemaining,
                   backgroundColor =if (negativePowerRemaining) Color(0xFF9E2A2B)
            else Color(0xFF4B626C))
            )

            // The daily cards are added before the monthly ones, and this order fixes their
            // positions in the rendered list.
            for (pager in (mapDailyUsagePagerModel(dashboardModel.dailyUsageInfo))) {
                dashboardList.add(pager)
            }

            for (pager in (mapMonthlyUsagePagerModel(dashboardModel.monthlyUsageInfo))) {
                dashboardList.add(pager)
            }

            // Produces text such as "3:05 PM, Jan 7" in US month names.
            val sdf = SimpleDateFormat("h:mm a, LLL d", Locale.US)
            // When no update time is known, lastUpdatedTime stays null and the "as of" line is left
            // blank.
            val lastUpdatedTime = dashboardModel.accountPaymentInfo.mPowerLastUpdatedDate?.let {
                sdf.format(it)
            }
            // The amountDue flag is set only when the owed amount is strictly greater than zero;
            // zero or a credit leaves it false.
            dashboardList.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.amount_owed_to_srp),
                    valueLabel = currencyFormat(dashboardModel.accountPaymentInfo.amountDue),
                    secondaryLabel = lastUpdatedTime?.let { getString(R.string.as_of) + " " + it } ?: " ",
                    amountDue = dashboardModel.accountPaymentInfo.amountDue > 0,
                )
            )
            // Each call replaces the whole Compose content with the newly built list, so cards
            // from an earlier call do not pile up.
            val composeView = requireActivity().findViewById<ComposeView>(R.id.compose_view)
            this.composeView = composeView
            this.composeView?.setContent {
                DashboardBottomCardsView(
                    cardsModelList = dashboardList,
                    onPurchaseDelaySecondaryClick = { showPurchaseDelayAlert() },
                    onNegativePowerRemainingSecondaryClick = { showNegativePowerRemainingAlert() }

                )

            }

        }
    }

    /**
     * Always returns exactly two cards, cost first and usage second. It treats the last list
     * element as the newest reading and the element at lastIndex - 1 as the one before it. An
     * empty list yields two "unavailable" cards.
     */
    private fun mapDailyUsagePagerModel(dailyUsageInfo: ArrayList<DailyUsageReadResponse>): ArrayList<DashboardCardsModel> {
        val dailyUsagePagerModel = ArrayList<DashboardCardsModel>()

        val sdf = SimpleDateFormat("MMM d", Locale.US)

        if (dailyUsageInfo.isEmpty()) {
            dailyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.cost_today),
                    valueLabel = getString(R.string.unavailable)

                )
            )
            dailyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.usage_today),
                    valueLabel = getString(R.string.unavailable)

                )
            )
            return dailyUsagePagerModel
        }

        // Today and the last reading's day are both reduced to month-day-year strings, so the
        // equality check ignores time of day.
        val sdfAbbreviatedDate = SimpleDateFormat("MMMM dd YYYY", Locale.US)
        val todaysDate = sdfAbbreviatedDate.format(Calendar.getInstance(TimeZone.getTimeZone("MST")).time)

        val lastDateOfReading = sdfAbbreviatedDate.format(dailyUsageInfo.last().day)

        // A match gives the "today" labels; otherwise each label carries the reading's date in
        // "MMM d" form, for example "Jan 7".
        if (todaysDate == lastDateOfReading) {

            // With a single reading the secondary text is empty. With three readings, index 1
            // supplies the comparison value shown next to the "yesterday" text.
            dailyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.cost_today),
                    valueLabel = currencyFormat(dailyUsageInfo.last().totalCost),
                    secondaryLabel = if (dailyUsageInfo.size == 1) {
                        ""
                    } else {
                        currencyFormat(dailyUsageInfo[dailyUsageInfo.lastIndex - 1].totalCost) + " " +
                                getString(R.string.yesterday)
                    }))

                    dailyUsagePagerModel.add(
                        DashboardCardsModel(
                            mainLabel = getString(R.string.usage_today),
                            valueLabel = dailyUsageInfo.last().totalKwh.toString() + " kWh",
                            secondaryLabel = if (dailyUsageInfo.size == 1) {
                                ""
                            } else {
                                dailyUsageInfo[dailyUsageInfo.lastIndex - 1].totalKwh.toString() + " kWh " +
                                        getString(R.string.yesterday)
                            }))

        } else {

           // The reading is not from today, so both the main and the secondary labels name their
           // own dates instead of today or yesterday.
           dailyUsagePagerModel.add(
               DashboardCardsModel(
                   mainLabel = getString(R.string.cost_on) + " " + sdf.format(dailyUsageInfo.last().day),
                   valueLabel = currencyFormat(dailyUsageInfo.last().totalCost),
                   secondaryLabel = if (dailyUsageInfo.size == 1) {
                       ""
                   } else {
                       currencyFormat(dailyUsageInfo[dailyUsageInfo.lastIndex - 1].totalCost) +
                               " " + getString(R.string.on) + " " +
                               sdf.format(dailyUsageInfo[dailyUsageInfo.lastIndex - 1].day)
                   }))

            dailyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.usage_on) + " " + sdf.format(dailyUsageInfo.last().day),
                    valueLabel = dailyUsageInfo.last().totalKwh.toString() + " kWh",
                    secondaryLabel = if (dailyUsageInfo.size == 1) {
                        ""
                    } else {
                        dailyUsageInfo[dailyUsageInfo.lastIndex - 1].totalKwh.toString() + " kWh " +
                                getString(R.string.on) + " " +
                                sdf.format(dailyUsageInfo[dailyUsageInfo.lastIndex - 1].day)
                    }))

        }

        return dailyUsagePagerModel
    }

    /**
     * Always returns exactly one cost card. Unlike the daily list, it treats the first element as
     * the newest month and index 1 as the previous one. An empty list yields an "unavailable"
     * card.
     */
    private fun mapMonthlyUsagePagerModel(monthlyUsageInfo: ArrayList<MonthlyUsageInfo>): ArrayList<DashboardCardsModel> {
        val monthlyUsagePagerModel = ArrayList<DashboardCardsModel>()

        val sdf = SimpleDateFormat("MMM yyyy", Locale.US)

        if (monthlyUsageInfo.isEmpty()) {
            monthlyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.cost_this_month),
                    valueLabel = getString(R.string.unavailable)

                )
            )
            return monthlyUsagePagerModel
        }

        // Calendar.MONTH is zero-based, while the readings' month field is compared after
        // subtracting 1, so a reading with month 3 matches Calendar.MONTH 2.
        val todaysDate = Calendar.getInstance(TimeZone.getTimeZone("MST"))

        val todaysMonth = todaysDate.get(Calendar.MONTH)
        val todaysYear = todaysDate.get(Calendar.YEAR)

        // This computes the month before today with wraparound. Today in January (0) gives 11, and
        // the year drops by one.
        var lastMonthValue = todaysMonth - 1
        if (lastMonthValue == -1) {
            lastMonthValue = 11
        }
        val lastYearValue = if (lastMonthValue == 11) todaysYear - 1 else todaysYear

        val latestMonthReading = monthlyUsageInfo.first()
        val previousMonthReading: MonthlyUsageInfo? = if (monthlyUsageInfo.size == 1) null else monthlyUsageInfo[1]
        // This is true only when the second reading falls in exactly the calendar month before
        // today; otherwise no "last month" comparison is shown.
        val isSameMonth = previousMonthReading != null && lastMonthValue == previousMonthReading.month - 1 &&
                lastYearValue == previousMonthReading.year

        // The newest reading is for today's month and year, so the card uses the "this month"
        // wording.
        if (todaysMonth == latestMonthReading.month - 1 && todaysYear == latestMonthReading.year) {
            // Current month
            monthlyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.cost_this_month),
                    valueLabel = currencyFormat(latestMonthReading.cost),
                    secondaryLabel = if (isSameMonth && previousMonthReading != null) {
                        currencyFormat(previousMonthReading.cost) + " " + getString(R.string.last_month)

                    } else {
                        ""
                    }))

        } else {
            // Month with missing data
            val currentReadingDate = Calendar.getInstance(TimeZone.getTimeZone("MST"))
            // The day is set to the 1st, so a shorter month does not roll over into the next one.
            currentReadingDate.set(latestMonthReading.year, latestMonthReading.month - 1, 1)

            val previousReadingDate = Calendar.getInstance(TimeZone.getTimeZone("MST"))
            // With no second reading, the secondary label is empty.
            val secondaryText = if (previousMonthReading != null) {
                previousReadingDate.set(previousMonthReading.year, previousMonthReading.month - 1, 1)
                currencyFormat(previousMonthReading.cost) +
                        " " + getString(R.string.from) +
                        " " + sdf.format(previousReadingDate.time)
            } else {
                ""
            }

            monthlyUsagePagerModel.add(
                DashboardCardsModel(
                    mainLabel = getString(R.string.cost_from) + " " + sdf.format(currentReadingDate.time),
                    valueLabel = currencyFormat(latestMonthReading.cost),
                    secondaryLabel = secondaryText
                ))

        }

        return monthlyUsagePagerModel
    }

    /**
     * Shows nothing if the fragment has no fragment manager, for example when it is not attached.
     */
    fun showPurchaseDelayAlert() {
        val customDialog = StandardAlertDialog()
        customDialog.setDialogBodyText(getString(R.string.balances_may_take_several_min_to_update))
        fragmentManager?.let { customDialog.show(it, "standard_alert_dialog") }
    }

    /**
     * Like the purchase-delay alert, this silently does nothing when fragmentManager is null.
     */
    fun showNegativePowerRemainingAlert() {
        val fragment = NegativePowerRemainingInfoFragment()
        fragmentManager?.let { fragment.show(it, "NegativePowerRemainingInfo") }
    }
}
