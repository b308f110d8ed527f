/*
 * A two-button DialogFragment configured through its setters before it is shown. onCreateDialog
 * reads the fields once to fill the inflated layout and to wire both buttons. Each button is
 * controlled by a flag and a block: with the flag set it runs its built-in action, and with the
 * flag cleared it hands the click to the block. The values live only in fields, not in the
 * arguments bundle, so a fragment the system recreates starts again from the defaults.
 */
package com.cyronor.custsvcs.srpmpower.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyronor.custsvcs.srpmpower.databinding.StandardTwoButtonAlertDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-button alert shown on standard_two_button_alert_dialog. By default the left button dials SRP
 * and the right button dismisses; a button whose default flag is cleared runs its block instead.
 * Button texts left unset keep the layout's "Call SRP" and "OK".
 */
public class StandardTwoButtonAlertDialog extends DialogFragment {

    @Nullable
    private String dialogTitleText;
    @Nullable
    private String dialogBodyText;
    @Nullable
    private String leftButtonText;
    @Nullable
    private String rightButtonText;
    /**
     * True means a left click dials and dismisses, and leftBlock is ignored. False routes the
     * click to leftBlock.
     */
    private boolean defaultLeft = true;
    private boolean defaultRight = true;
    /**
     * A block runs only when its default flag is false. A cleared flag with a null block leaves
     * that button doing nothing when clicked.
     */
    @Nullable
    private Function0<Unit> leftBlock;
    @Nullable
    private Function0<Unit> rightBlock;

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

    @Nullable
    public String getLeftButtonText() {
        return leftButtonText;
    }

    public void setLeftButtonText(@Nullable String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    @Nullable
    public String getRightButtonText() {
        return rightButtonText;
    }

    public void setRightButtonText(@Nullable String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public boolean getDefaultLeft() {
        return defaultLeft;
    }

    public void setDefaultLeft(boolean defaultLeft) {
        this.defaultLeft = defaultLeft;
    }

    public boolean getDefaultRight() {
        return defaultRight;
    }

    public void setDefaultRight(boolean defaultRight) {
        this.defaultRight = defaultRight;
    }

    @Nullable
    public Function0<Unit> getLeftBlock() {
        return leftBlock;
    }

    public void setLeftBlock(@Nullable Function0<Unit> leftBlock) {
        this.leftBlock = leftBlock;
    }

    @Nullable
    public Function0<Unit> getRightBlock() {
        return rightBlock;
    }

    public void setRightBlock(@Nullable Function0<Unit> rightBlock) {
        this.rightBlock = rightBlock;
    }

    /**
     * The fields are read only here, so a setter called after the dialog has been built does not
     * change the view already shown.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fragment's own inflater is built from this dialog, so the context's inflater is used.
        StandardTwoButtonAlertDialogBinding binding = StandardTwoButtonAlertDialogBinding.inflate(LayoutInflater.from(requireContext()));
        // Only null hides the title. An empty string keeps the title view visible but blank.
        if (dialogTitleText == null) {
            binding.twoButtonDialogTitleText.setVisibility(View.GONE);
        } else {
            binding.twoButtonDialogTitleText.setText(dialogTitleText);
        }
        // A null body is set as-is, so the body view shows no text.
        binding.twoButtonDialogBodyText.setText(dialogBodyText);
        // Button texts are applied only when set, so a null text keeps the layout's label.
        if (leftButtonText != null) {
            binding.alertLeftButton.setText(leftButtonText);
        }
        if (rightButtonText != null) {
            binding.alertRightButton.setText(rightButtonText);
        }

        binding.alertLeftButton.setOnClickListener(v -> {
            if (defaultLeft) {
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:15555550100")));
                dismiss();
            } else if (leftBlock != null) {
                leftBlock.invoke();
            }
        });
        binding.alertRightButton.setOnClickListener(v -> {
            if (defaultRight) {
                dismiss();
            } else if (rightBlock != null) {
                rightBlock.invoke();
            }
        });

        // No buttons are added through the builder, so the two layout buttons are the dialog's
        // only controls.
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }
}
