/*
 * Static helpers for display and input: currency formatting, phone-number stripping, and email
 * validation.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.util.Patterns
import java.text.DecimalFormat

class Extensions {

    companion object {

        fun currencyFormat(amount: Double): String {
            // The literal dollar prefix and grouping give, for example, 1234.5 as "$1,234.50";
            // negatives get a leading minus.
            val df = DecimalFormat("$###,###,##0.00")
            return df.format(amount)
        }

        fun cleanPhoneNumber(phoneNumber: String): String{
            // Removes only spaces, parentheses and hyphens, so "(555) 010-2000" becomes
            // "5550102000".
            return phoneNumber.replace(" ", "").replace("(","").replace(")","").replace("-","")
        }


        fun isValidEmail(target: CharSequence?): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

    }

}
