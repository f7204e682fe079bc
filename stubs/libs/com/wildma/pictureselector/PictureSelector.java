// Stand-in for PictureSelector (com.wildma.pictureselector, not served here): starts PictureSelectActivity for a result;
// the caller's onActivityResult gets a PictureBean under PICTURE_RESULT.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";
    private final Activity mActivity;
    private final int mRequestCode;

    private PictureSelector(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture(boolean cropEnabled) {
        Intent intent = new Intent(mActivity, PictureSelectActivity.class);
        intent.putExtra(PictureSelectActivity.ENABLE_CROP, cropEnabled);
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
