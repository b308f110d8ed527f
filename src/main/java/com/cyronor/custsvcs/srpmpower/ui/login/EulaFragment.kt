/*
 * Shows the end-user license screen in one of two modes, chosen by a boolean passed through
 * newInstance and read in onCreate. An authenticated user gets only a back button that pops the
 * back stack. Anyone else gets agree and disagree buttons instead: agreeing clears the
 * initial-download flag in Storage, starts StartActivity and finishes the host activity, while
 * disagreeing only shows an alert dialog. Both modes open the privacy and credit policy URLs in an
 * external viewer. The navigation drawer is locked closed from onCreate until onDestroy unlocks
 * it.
 */
package com.cyronor.custsvcs.srpmpower.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.databinding.FragmentEulaBinding
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog

/**
 * Bundle key for the authenticated flag, written by EulaFragment.newInstance and read in onCreate.
 */
const val IS_AUTHENTICATED = "isAuthenticated"

class EulaFragment : Fragment() {
    /**
     * Stays false when no arguments were supplied, so a fragment built without newInstance shows
     * the agree/disagree mode.
     */
    private var isAuthenticated = false

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEulaBinding

    companion object {
        /**
         * authenticated is stored under IS_AUTHENTICATED, the key onCreate reads back.
         */
        fun newInstance(authenticated: Boolean) =
            EulaFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_AUTHENTICATED, authenticated)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getBoolean returns false when the key is absent.
            isAuthenticated = it.getBoolean(IS_AUTHENTICATED)
        }
        // Locking here is paired with the unlock in onDestroy, so the drawer stays closed for the
        // whole life of this fragment.
        activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEulaBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun setUpButtons() {
        // isAuthenticated is already set here because onCreate runs before onViewCreated, which
        // calls this method.
        if (isAuthenticated) {
            // Hiding the two-button layout removes agree and disagree together, leaving back as
            // the only way out.
            binding.eulaTwoButtonLayout.visibility = View.GONE
            binding.eulaBackButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }
        } else {
            binding.eulaBackButton.visibility = View.GONE
            binding.eulaDisagreeButton.setOnClickListener {
                eulaDisagreeButtonOnClick()
            }
            binding.eulaAgreeButton.setOnClickListener {
                eulaAgreeButtonOnClick()
            }
        }

        binding.privacyPolicyButton.setOnClickListener {
            goToPrivacyPolicy()
        }

        binding.creditPolicyButton.setOnClickListener {
            goToCreditPolicy()
        }
    }

    private fun eulaDisagreeButtonOnClick() {
        val dialog = StandardAlertDialog()
        dialog.setDialogTitleText(getString(R.string.were_sorry))
        dialog.setDialogBodyText(getString(R.string.you_must_agree_to_end_user))
        // Without a fragment manager the dialog is not shown and the tap does nothing.
        fragmentManager?.let { dialog.show(it, "standard_alert_dialog") }
    }

    private fun eulaAgreeButtonOnClick() {
        // The flag is written before StartActivity is launched and the host finished; it is
        // skipped if the fragment is detached.
        activity?.let { Storage().setInitialDownloadFlag(it, false) }
        val intent = Intent(activity, StartActivity::class.java)
        startActivity(intent)
        // Finishing the host removes this screen, so pressing back from StartActivity does not
        // return to the license.
        activity?.finish()
    }

    private fun goToPrivacyPolicy() {
        val url = Uri.parse(getString(R.string.privacy_policy_url))
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    private fun goToCreditPolicy() {
        val url = Uri.parse(getString(R.string.credit_policy_url))
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }
}
