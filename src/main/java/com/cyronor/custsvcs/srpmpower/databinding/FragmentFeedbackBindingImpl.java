package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Binding for the feedback layout; the model is stored but no view is filled from it here, since the
 * fragment copies the rating and the comment into the model itself.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slot 0 is the tagged root, so the views with ids take slots 1 to 4 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_feedback_back_button, 1);
        sViewsWithIds.put(R.id.feedback_rating_bar, 2);
        sViewsWithIds.put(R.id.feedback_comments_input, 3);
        sViewsWithIds.put(R.id.submit_feedback_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Called with the inflated root; mapBindings walks it once and fills the slot array before the
     * private constructor runs.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root and the 4 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slots leave document order here: slot 3, the comment
        // field, goes first, and slot 1, the back button, goes third. All four types differ, so a
        // wrong slot fails the cast at runtime.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // The cast fails if the layout root stops being a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for the variable and flag 1 for the whole binding.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 8 routes to the model; any other id returns false so the caller can tell the
            // variable was not taken.
            if (8 == variableId) {
                setFeedbackModel((com.cyronor.custsvcs.srpmpower.ui.feedback.FeedbackModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFeedbackModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.feedback.FeedbackModel feedbackModel) {
        // No view is bound to the model, so setting it stores it and marks nothing dirty.
        this.mFeedbackModel = feedbackModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackModel
        flag 1 (0x2L): null
    flag mapping end*/
}
