/*
 * Shows a full-screen search dialog that opens by expanding from the search icon and closes by
 * shrinking back before it is dismissed. The list first shows history from SearchHistoryDB; a
 * search hides the clear button and passes the keyword on, and the caller fills the same adapter
 * with results. Picking an item saves it, reports its machine number and closes, while delete and
 * clear change both the database and the list. Back, cancel and item picks all close through
 * hideAnim, so the dialog is dismissed only when the hide animation ends.
 */
package com.bradalia.peihuo2.view.search;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;

import java.util.ArrayList;

/**
 * 全屏搜索框：从搜索图标圆形展开，列出搜索历史；输入机器编号后交给 IOnSearchClickListener.OnSearchClick，
 * 调用方再用 getSearchAdapter() 填入结果。点一条结果（或历史）存入历史、回调 onSearchResult(机器编号) 并收起。
 */
public class SearchFragment extends DialogFragment implements DialogInterface.OnKeyListener,
        ViewTreeObserver.OnPreDrawListener, CircularRevealAnim.AnimListener, IOnItemClickListener, View.OnClickListener {

    private View view;
    private ImageView ivSearchSearch;
    private EditText etSearchKeyword;
    private TextView tvSearchClean;

    private CircularRevealAnim mCircularRevealAnim;
    private SearchHistoryDB searchHistoryDB;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Used without a null check on search and item click, so setOnSearchClickListener must be
     * called before the user can act.
     */
    private IOnSearchClickListener iOnSearchClickListener;

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setOnSearchClickListener(IOnSearchClickListener iOnSearchClickListener) {
        this.iOnSearchClickListener = iOnSearchClickListener;
    }

    /**
     * 当前列表的适配器；在搜索框第一次显示后才有。
     */
    public SearchHistoryAdapter getSearchAdapter() {
        // Returns null before onCreateView, because the adapter is created there.
        return searchHistoryAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // One history database helper per fragment, opened with version 1 under a fixed file name.
        searchHistoryDB = new SearchHistoryDB(getContext(), "SearchHistory.db", null, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_search, container, false);
        ivSearchSearch = view.findViewById(R.id.iv_search_search);
        etSearchKeyword = view.findViewById(R.id.et_search_keyword);
        tvSearchClean = view.findViewById(R.id.tv_search_clean);
        RecyclerView rvSearchHistory = view.findViewById(R.id.rv_search_history);

        mCircularRevealAnim = new CircularRevealAnim();
        mCircularRevealAnim.setAnimListener(this);
        // Handles back itself so it can play the hide animation first instead of closing the
        // dialog at once.
        getDialog().setOnKeyListener(this);
        // The reveal has to wait for the first pre-draw so the views have their sizes and
        // positions.
        view.getViewTreeObserver().addOnPreDrawListener(this);

        // One adapter serves both history and results; showHistory and the caller replace its
        // data.
        searchHistoryAdapter = new SearchHistoryAdapter(new ArrayList<>());
        searchHistoryAdapter.setOnItemClickListener(this);
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearchHistory.setAdapter(searchHistoryAdapter);
        // Fills the list before the first draw, so the dialog opens showing history.
        showHistory();

        ivSearchSearch.setOnClickListener(this);
        tvSearchClean.setOnClickListener(this);
        view.findViewById(R.id.tv_search_cancel).setOnClickListener(this);
        etSearchKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the editor action to its default handling after the search
            // starts.
            return false;
        });
        etSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 清空输入后回到搜索历史
                if (s.length() == 0) {
                    showHistory();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background and full-screen, top-aligned size leave only the layout
        // visible, so the reveal animation covers the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_search) {
            search();
        } else if (id == R.id.tv_search_cancel) {
            hideAnim();
        } else if (id == R.id.tv_search_clean) {
            searchHistoryDB.clearHistory();
            showHistory();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Both the down and up events of back are consumed so the dialog never closes itself; the
        // hide animation starts only on the up event, so it runs once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideAnim();
            }
            return true;
        }
        return false;
    }

    /**
     * 首次绘制前从搜索图标展开。
     */
    @Override
    public boolean onPreDraw() {
        // Removed right away so the reveal plays only on the first draw and not on every later
        // frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        mCircularRevealAnim.show(ivSearchSearch, view);
        // Returning true lets this first frame draw while the animation starts.
        return true;
    }

    @Override
    public void onShowAnimationEnd() {
        // Skipped when the dialog is already gone, so the keyboard is not requested for a hidden
        // field.
        if (isVisible()) {
            etSearchKeyword.requestFocus();
            inputMethodManager().showSoftInput(etSearchKeyword, 0);
        }
    }

    @Override
    public void onHideAnimationEnd() {
        // Clears the keyword before dismissal so it does not come back if this fragment is shown
        // again.
        etSearchKeyword.setText("");
        dismissAllowingStateLoss();
    }

    @Override
    public void onItemClick(ManagerRouteListModel item) {
        // Saves the picked item before reporting it, so a history entry also moves through
        // saveHistory again when picked.
        searchHistoryDB.saveHistory(item);
        iOnSearchClickListener.onSearchResult(item.getMachineSn());
        hideAnim();
    }

    @Override
    public void onItemDeleteClick(ManagerRouteListModel item) {
        searchHistoryDB.deleteBySn(item.getMachineSn());
        // The item is removed from the adapter's own list so the list updates without reloading
        // the database.
        searchHistoryAdapter.getData().remove(item);
        searchHistoryAdapter.notifyDataSetChanged();
        // Removing the last entry hides the clear button.
        bottomChange(!searchHistoryAdapter.getData().isEmpty());
    }

    /**
     * 列表底部的"清空搜索历史"是否显示。
     */
    @Override
    public void bottomChange(boolean isBottom) {
        tvSearchClean.setVisibility(isBottom ? View.VISIBLE : View.GONE);
    }

    private void search() {
        // Spaces around the keyword are dropped, so input made only of spaces counts as empty and
        // shows a hint instead.
        String keyword = etSearchKeyword.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(getContext(), "请输入机器编号", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        // The list will hold search results instead of history, so the clear-history button is
        // hidden.
        bottomChange(false);
        // The fragment does not search itself; the caller gets the keyword and is expected to put
        // results into getSearchAdapter().
        iOnSearchClickListener.OnSearchClick(keyword);
    }

    private void showHistory() {
        ArrayList<ManagerRouteListModel> history = searchHistoryDB.queryHistory();
        // Puts the adapter in history mode before swapping its data, then shows the clear button
        // only when history has entries.
        searchHistoryAdapter.isHistory(true);
        searchHistoryAdapter.setNewData(history);
        bottomChange(!history.isEmpty());
    }

    private void hideAnim() {
        hideKeyboard();
        // The dialog is dismissed in onHideAnimationEnd, after this animation finishes.
        mCircularRevealAnim.hide(ivSearchSearch, view);
    }

    private void hideKeyboard() {
        inputMethodManager().hideSoftInputFromWindow(etSearchKeyword.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        // Uses the inflated view's context, so this only works after onCreateView.
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
