/*
 * Abstract data-binding base for the feedback layout, holding its four views and its feedback
 * model. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.fragment_feedback and cast the result to this type. The concrete subclass passes the
 * mapped views to the constructor, which stores them in public final fields that callers reach
 * directly. The model is stored by the subclass's setter and read back through the getter.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the feedback layout, which holds the star rating, the comment field and the
 * submit button.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText feedbackCommentsInput;
    @NonNull
    public final android.widget.RatingBar feedbackRatingBar;
    @NonNull
    public final android.widget.Button sendFeedbackBackButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitFeedbackButton;

    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.feedback.FeedbackModel mFeedbackModel;

    /**
     * The views arrive in the order of the fields above, which the implementation reads from the
     * slots that mapBindings filled.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText feedbackCommentsInput
        , android.widget.RatingBar feedbackRatingBar
        , android.widget.Button sendFeedbackBackButton
        , com.google.android.material.button.MaterialButton submitFeedbackButton
        ) {
        // Java requires the base constructor to run before the fields are assigned; the Impl
        // passes a local field count of 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackCommentsInput = feedbackCommentsInput;
        this.feedbackRatingBar = feedbackRatingBar;
        this.sendFeedbackBackButton = sendFeedbackBackButton;
        this.submitFeedbackButton = submitFeedbackButton;
    }

    /**
     * The Impl only assigns the field here, so setting a model triggers no rebind.
     */
    public abstract void setFeedbackModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.feedback.FeedbackModel feedbackModel);

    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.feedback.FeedbackModel getFeedbackModel() {
        // Returns null if no model has been set yet.
        return mFeedbackModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so every path ends in the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick FragmentFeedbackBindingImpl from the root's tag.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
        // Use this for a view already inflated from fragment_feedback.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's tag resolves to this layout's binding.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
