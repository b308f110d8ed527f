package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyronor.custsvcs.srpmpower.databinding.AccountViewBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount

/**
 * Shows one row per bill account. clickListener gets the account of the tapped row.
 */
class AccountListAdapter(
    private val billAccounts: Array<BillAccount>,
    val clickListener: (BillAccount) -> Unit
) :RecyclerView.Adapter<AccountListAdapter.MyViewHolder>(){
    // binding of the most recently inflated row
    private lateinit var _accountBinding: AccountViewBinding

    /**
     * Holds the row root so each row can get its own click listener, and the row's own binding.
     */
    class MyViewHolder(val accountView: ConstraintLayout, val accountBinding: AccountViewBinding) :RecyclerView.ViewHolder(accountView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        _accountBinding = AccountViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(_accountBinding.root, _accountBinding)
    }

    override fun onBindViewHolder(holder : MyViewHolder, position : Int) {
        holder.accountBinding.accountNumberText.text = billAccounts[position].formattedAccountNum
        val account = billAccounts[position]
        // Only unselected accounts hide the icon. Selected rows keep the layout's default
        // visibility.
        if(account.isSelected == false)
        {
            // hide the selected item icon
            holder.accountBinding.accountSelectedImage.visibility = View.GONE
        }
        // gray the number if there is a nickname, otherwise drop the nickname and make the number black
        // item must have a nickname
        if(account.nickName.isNullOrBlank() == false)
        {
            holder.accountBinding.accountNicknameText.text = account.nickName
            holder.accountBinding.accountNumberText.setTextColor(Color.parseColor("#808080"))
        }
        else
        {
            // set the account number to be black and larger text
            holder.accountBinding.accountNumberText.setTextColor(Color.BLACK);
            // Removing the nickname view from its parent means it takes no space in the row.
            holder.accountBinding.accountLinearLayout.removeView(holder.accountBinding.accountNicknameText)
            holder.accountBinding.accountNumberText.setTextSize(20.0f)

        }
        // The account is looked up from the array when the row is tapped, using the position bound
        // here.
        holder.accountView.setOnClickListener(){
            clickListener(billAccounts[position])
        }

    }

    /**
     * An empty array shows no rows.
     */
    override fun getItemCount() :Int
    {
        return billAccounts.size
    }
}
