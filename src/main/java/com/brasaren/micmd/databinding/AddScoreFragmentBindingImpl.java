/*
 * Setting the view model or changing its comment field raises a dirty bit and asks for a rebind.
 * executeBindings then moves its observation onto the current comment field and pushes that
 * field's text into the box, and on a full refresh it attaches the listener that copies typed text
 * back into the field. Bits are read and cleared under the object's lock, so a change arriving
 * during a pass is kept for the next one.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

/**
 * Binds the comment box two-way to the view model's comment, so the text typed is what the
 * fragment submits. Dirty bits: 0x1 comment changed, 0x2 view model replaced, 0x4 everything.
 */
public class AddScoreFragmentBindingImpl extends AddScoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The comment box has no id, so it is found by its binding tag and takes slot 1; the root
        // is slot 0, which with these six ids makes eight slots.
        sViewsWithIds.put(R.id.nav_back, 2);
        sViewsWithIds.put(R.id.nav_title, 3);
        sViewsWithIds.put(R.id.doctor_header, 4);
        sViewsWithIds.put(R.id.doctor_name, 5);
        sViewsWithIds.put(R.id.star_bar, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddScoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddScoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used by viewModel.comment.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views lose their lookup tags once found.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh only; 0x4 alone still passes the 0x7 test in executeBindings, so
                // the box is filled and the watcher attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Setting 0x2 makes the next pass re-read viewModel.comment, so a new view model's comment
        // replaces the text in the box and becomes the field being observed.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField sends when it is set, so only that marks the comment
     * dirty; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelComment(android.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGet = null;
        com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel viewModel = mViewModel;

        // Any of the three bits leads to the same re-read, so a view model change and a comment
        // change do the same work.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                // Moves observation slot 0 onto the current comment field and drops the old one; a
                // null view model or field leaves the slot empty and the box gets null text.
                updateRegistration(0, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
        }
        // The text adapter leaves the box alone when it already shows the same text, so the value
        // just typed and written back does not reset the cursor. Example: typing "ok" sets comment
        // to "ok", bit 0x1 is raised, and this pass finds "ok" already shown.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelCommentGet);
        }
        // The watcher is attached on a full refresh only, so passes do not stack listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
        // batch finished
    }
    /**
     * Writes each edit of the comment box into viewModel.comment.
     */
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change; with no view model or no comment field the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            android.databinding.ObservableField<java.lang.String> viewModelComment = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field raises bit 0x1 through onChangeViewModelComment, which
                    // leads back to executeBindings with the same text.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
