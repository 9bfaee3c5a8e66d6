/*
 * Holds the camera preview layout's views for direct access. mapBindings fills a six-slot array
 * with the root FrameLayout in slot 0 and five id-tagged children in slots 1 to 5, and the private
 * constructor hands them to the superclass. The layout declares no variables or expressions, so a
 * binding pass has nothing to write and only resets mDirtyFlags, which invalidateAll and
 * hasPendingBindings share under the instance lock.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class CameraPreviewItemBindingImpl extends CameraPreviewItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is the array index mapBindings writes that view to; slot 0 stays
        // reserved for the root, which is why a size of 6 is passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.camera_title, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.camera_subtitle, 4);
        sViewsWithIds.put(R.id.camera_description, 5);
    }
    private final android.widget.FrameLayout mboundView0;

    public CameraPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CameraPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: camera_description in
        // slot 5 comes first and previewView in slot 3 comes last. Reordering the three TextView
        // casts would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
