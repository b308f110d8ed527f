/*
 * Shows the profile area as a Compose UI hosted in a fragment, backed by three view models held as
 * fragment fields. On first composition it loads profile, bank, account, bill-account, address and
 * biometric data through those view models. A Compose NavHost switches between the profile screen
 * and a delete-login screen, while the NavActions lambdas hand off to the fragment's own
 * navigation graph for the bank and bill-account screens. Choosing another bill account in the
 * selector dialog reruns the loads that depend on the selected account.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentProfileBinding
import com.cyronor.custsvcs.srpmpower.ui.dashboard.BillAccountSelectorFragment
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.BankAccountViewModel
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.DeleteLogin
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.MyProfile
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.MyProfileViewModel
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.ServiceAddressViewModel
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics

/**
 * A fragment to display the Profile.
 */
class ProfileFragment : Fragment() {
    // region Vars
    private var adobeAnalytics: AdobeAnalytics? = null
    private var profileModel = ProfileModel()
    private var lastSelectedTab = 0

    private var accountInfoFragment = AccountInfoFragment()
    private var paymentInfoFragment = PaymentInfoFragment()

    /**
     * These view models are constructed directly, not through a ViewModel provider, so they live
     * and die with this fragment instance and are shared by every composable destination below.
     */
    val viewModel = MyProfileViewModel()
    val vmAddress = ServiceAddressViewModel()
    val vmBank = BankAccountViewModel()
    // endregion

    // region Instance
    lateinit var binding: FragmentProfileBinding
    // endregion

    // region Functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The UI is a ComposeView built in code, so no layout is inflated here.
        return ComposeView(requireContext()).apply {
            setContent {
                val navController = rememberNavController()
                val context = LocalContext.current
                // Keyed on Unit, this block runs once when the composition starts, not on
                // recompositions; a new view from onCreateView starts it again and reloads
                // everything.
                LaunchedEffect(Unit) {
                    viewModel.getProfile(context)
                    vmBank.getBank(context)
                    vmBank.getAccountInfo(context)
                    viewModel.getSelectedBillAccount(context)
                    vmAddress.getAddress(context)
                    viewModel.setupBiometricLogin(context)
                }

                // Each lambda captures the context from this composition and navigates through the
                // fragment's navigation controller, not the inner Compose one.
                val navActions = NavActions(
                    addBank = {
                        // Navigating through the host's graph adds the screen to its back stack,
                        // so Back returns to the profile screen.
                        findNavController().navigate(R.id.nav_add_edit_bank_account)
                    },
                    manageBank = {
                        findNavController().navigate(R.id.nav_manage_payment)
                    },
                    addBillAccount = {
                        findNavController().navigate(R.id.nav_add_bill_account)
                    },
                    billAccountDropDown = {
                        val dialog = BillAccountSelectorFragment().apply {
                            // After a different bill account is chosen, profile, address, bank
                            // and payment info data are reloaded because they depend on the
                            // selected account.
                            onDoneBlock = {
                                viewModel.getSelectedBillAccount(context)
                                viewModel.getProfile(context)
                                vmAddress.getAddress(context)
                                vmBank.getBank(context)
                                vmBank.getAccountInfo(context)
                            }
                        }
                        fragmentManager?.let {
                            // The dialog is shown only when fragmentManager is non-null; otherwise
                            // the tap does nothing. The tag names the dialog in that manager.
                            dialog.show(
                                it,
                                "bill_account_selector_dialog"
                            )
                        }
                    }
                )
                // This inner controller only switches between the string routes below and is
                // separate from the fragment's navigation graph.
                NavHost(navController = navController, startDestination = "myprofile") {
                    composable(route = "myprofile") {
                        MyProfile(
                            vm = viewModel,
                            addressVM = vmAddress,
                            BankVM = vmBank,
                            nav = navController,
                            fragmentNav = navActions,
                        ) {
                            // The trailing callback pops the fragment-level back stack, leaving
                            // the profile fragment entirely rather than moving within the inner
                            // NavHost.
                            this@apply.findNavController().popBackStack()
                        }
                    }
                    // Password and error state are reset whenever this destination composes, so
                    // the delete-login screen starts with an empty field and no error shown.
                    composable(route = "myprofile_delete_login") {
                        viewModel.password = ""
                        viewModel.hasPasswordError = false
                        DeleteLogin(
                            nav = navController,
                            vm = viewModel,
                            function = {})
                    }
                    composable(route = "myprofile_add_edit_bank_account") {
                    }
                }
            }
        }
    }

    /**
     * Bundles the fragment-level navigation callbacks so MyProfile can start them without a
     * reference to the fragment.
     */
    data class NavActions(
        val addBank: () -> Unit,
        val manageBank: () -> Unit,
        val addBillAccount: () -> Unit,
        val billAccountDropDown: () -> Unit,
    )
    // endregion
}
