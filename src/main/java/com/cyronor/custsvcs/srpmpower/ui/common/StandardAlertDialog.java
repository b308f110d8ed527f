package com.cyronor.custsvcs.srpmpower.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyronor.custsvcs.srpmpower.databinding.StandardAlertDialogBinding;

/**
 * One-button alert shown on standard_alert_dialog. The texts are set before show(); without a
 * title only the body is shown, and the button dismisses the dialog.
 */
public class StandardAlertDialog extends DialogFragment {

    /**
     * These are plain fields, not arguments, so a recreated fragment starts with both texts null.
     */
    @Nullable
    private String dialogTitleText;
    @Nullable
    private String dialogBodyText;

    @Nullable
    public String getDialogTitleText() {
        return dialogTitleText;
    }

    public void setDialogTitleText(@Nullable String dialogTitleText) {
        this.dialogTitleText = dialogTitleText;
    }

    @Nullable
    public String getDialogBodyText() {
        return dialogBodyText;
    }

    public void setDialogBodyText(@Nullable String dialogBodyText) {
        this.dialogBodyText = dialogBodyText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fragment's own inflater is built from this dialog, so the context's inflater is used.
        StandardAlertDialogBinding binding = StandardAlertDialogBinding.inflate(LayoutInflater.from(requireContext()));
        // Only null hides the title; an empty string keeps the view visible but blank.
        if (dialogTitleText == null) {
            binding.dialogTitleText.setVisibility(View.GONE);
        } else {
            binding.dialogTitleText.setText(dialogTitleText);
        }
        // A null body leaves the text empty.
        binding.dialogBodyText.setText(dialogBodyText);
        binding.singleButton.setOnClickListener(v -> dismiss());
        // The texts are read only when the dialog is created, so setters called afterwards do not
        // change a dialog already shown.
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }
}
