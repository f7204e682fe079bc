package com.ixlalor.search.listener;

public interface SearchViewListener {

    /**
     * @param text 输入的搜索内容，可能为""
     */
    void onSearch(String text);
}
