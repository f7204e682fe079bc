/*
 * Callback for a click, carrying the clicked view and its integer position.
 */
package com.ixlalor.fisheryregulation.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
