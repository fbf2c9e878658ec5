/*
 * Stand-in for Android-PickerView's wheel view (com.contrarywind), written from this project's
 * callers: an option that gives the text the picker shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
