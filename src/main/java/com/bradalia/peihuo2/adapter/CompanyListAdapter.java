/*
 * Shows each company in the list as one row, setting only its name text.
 */
package com.bradalia.peihuo2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.CompanyInfoModel;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter {


    public CompanyListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // The raw list must hold only CompanyInfoModel items, or this cast throws
        // ClassCastException.
        bindCompany(holder, (CompanyInfoModel) o);
    }

    /**
     * 绑定公司列表
     * @param holder
     * @param model
     */
    protected void bindCompany(BaseViewHolder holder, CompanyInfoModel model) {
        holder.setText(R.id.tv_company_name,model.getKidCompanyName());
    }
}
