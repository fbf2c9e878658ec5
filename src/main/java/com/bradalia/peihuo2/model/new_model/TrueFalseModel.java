/*
 * Wraps one description string and returns it as the text a picker shows for this item.
 */
package com.bradalia.peihuo2.model.new_model;

import com.contrarywind.interfaces.IPickerViewData;

public class TrueFalseModel implements IPickerViewData {

    private String desc;
    public TrueFalseModel(String desc){
        this.desc = desc;
    }
    @Override
    public String getPickerViewText() {
        return desc;
    }
}
