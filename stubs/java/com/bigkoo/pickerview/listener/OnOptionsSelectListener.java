/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this project's callers:
 * told the chosen index of each option level when the picker is confirmed (0 for levels the
 * picker does not have); v is the confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
