/*
 * Typed view holder for the face recognition layout. It exposes a CardView for the camera preview,
 * the included title bar binding, tvFaceFialTips and tvPhotograph as final fields, all set once in
 * the constructor. The click listener is kept in the bindable mOnClick, and setOnClick is left
 * abstract for the concrete subclass. The static inflate and bind overloads all resolve to the
 * activity_face_recognition layout. The short forms pass the default binding component, and the
 * deprecated forms take one directly.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {

    public final CardView cameraPreview;
    public final ViewBarTitleBinding includeViewTitle;
    public final TextView tvFaceFialTips;
    public final TextView tvPhotograph;
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cameraPreview
        , ViewBarTitleBinding includeViewTitle
        , TextView tvFaceFialTips
        , TextView tvPhotograph
        ) {
        // _localFieldCount is the number of observable fields the concrete subclass tracks, passed
        // straight to the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.includeViewTitle = includeViewTitle;
        this.tvFaceFialTips = tvFaceFialTips;
        this.tvPhotograph = tvPhotograph;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityFaceRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaceRecognitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaceRecognitionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityFaceRecognitionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the caller must attach the returned root view.
        return (ActivityFaceRecognitionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
    }
    @Deprecated
    public static ActivityFaceRecognitionBinding bind(View view, Object component) {
        // Looks up the binding for this view under the activity_face_recognition layout id and
        // casts it to this type.
        return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
    }
}
