/*
 * Horizontal container holding one single-line EditText whose keyboard action is Search; pressing
 * it hands the trimmed text to the listener. The listener can be set or replaced at any time,
 * since it is read only when the action fires.
 */
package com.ixlalor.search.weight;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixlalor.search.listener.SearchViewListener;

/**
 * 搜索框：输入法点"搜索"时把输入内容交给SearchViewListener.onSearch
 */
public class SearchView extends LinearLayout {

    private final EditText etSearch;
    private SearchViewListener searchViewListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        etSearch = new EditText(context);
        etSearch.setHint("请输入搜索内容");
        etSearch.setSingleLine(true);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // With no listener, or for another action, returns false so default editor handling
            // runs; otherwise returns true to consume the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchViewListener != null) {
                searchViewListener.onSearch(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        addView(etSearch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }
}
