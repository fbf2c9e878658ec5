/*
 * Shows a list of replenishment goods that is passed in when the fragment is created. newInstance
 * puts the list into the arguments Bundle under "goodList". initView reads it back under the same
 * key and hands it to a vertical RecyclerView adapter. No presenter is set up.
 */
package com.bradalia.peihuo2.ui.main.fragment.replenishment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.ReplenishmentInfoAdapter;
import com.bradalia.peihuo2.base.DataBindingFragment;
import com.bradalia.peihuo2.databinding.FragmentReplenishmentDetailBinding;
import com.bradalia.peihuo2.model.new_model.ReplenishGoodsDetailModel;

import java.util.ArrayList;

public class ReplenishmentDetailFragment extends DataBindingFragment<FragmentReplenishmentDetailBinding>{

    /**
     * Create the fragment through this method, not the constructor, so that initView finds its
     * arguments.
     */
    public static ReplenishmentDetailFragment newInstance(ArrayList<ReplenishGoodsDetailModel> goodList){
        ReplenishmentDetailFragment fragment = new ReplenishmentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("goodList",goodList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replenishment_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // The key must match the one used in newInstance, or the adapter gets a null list.
        ArrayList<ReplenishGoodsDetailModel> goodList = getArguments().getParcelableArrayList("goodList");
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(new ReplenishmentInfoAdapter(R.layout.item_replenishment_detail,goodList));
    }

}
