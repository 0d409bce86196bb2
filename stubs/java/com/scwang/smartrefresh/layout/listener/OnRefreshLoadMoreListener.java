package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener: both callbacks in one. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
