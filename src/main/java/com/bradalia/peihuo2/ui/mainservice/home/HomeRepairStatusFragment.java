package com.bradalia.peihuo2.ui.mainservice.home;

import android.os.Bundle;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingFragment;
import com.bradalia.peihuo2.databinding.FragmentRepairStatusBinding;
import com.bradalia.peihuo2.model.new_model.ServiceHomeDataModel;

// 首页维修情况统计
public class HomeRepairStatusFragment extends DataBindingFragment<FragmentRepairStatusBinding> {
    public static HomeRepairStatusFragment newInstance(int index){
        HomeRepairStatusFragment fragment = new HomeRepairStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        if(getArguments().getInt("index")==0){
            binding.tvTakeDesc.setText("今日待接单数量");
            binding.tvToDoDesc.setText("今日待处理数量");
            binding.tvCompanyDoneDesc.setText("今日工厂处理数量");
            binding.tvDoneTotalDesc.setText("今日已处理数量");
        }else{
            binding.tvTakeDesc.setText("本月待接单数量");
            binding.tvToDoDesc.setText("本月待处理数量");
            binding.tvCompanyDoneDesc.setText("本月工厂处理数量");
            binding.tvDoneTotalDesc.setText("本月已处理数量");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_status;
    }

    public void setupData(ServiceHomeDataModel.InfoBean infoBean){
        binding.tvOrderTake.setText(""+infoBean.getPorder());
        binding.tvToDo.setText(""+infoBean.getPhandle());
        binding.tvCompanyDone.setText(""+infoBean.getFactory());
        binding.tvDoneTotal.setText(""+infoBean.getFinish());
    }
}
