/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this project's callers:
 * the settings an OptionsPickerBuilder collects for the OptionsPickerView it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    /** Option text size, in sp. */
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    /** Text colour of the chosen option of each level. */
    public int textColorCenter = 0xFF2A2A2A;
    /** Text colour of the other options. */
    public int textColorOut = 0xFFA8A8A8;
}
