/*
 * Callback that asks for the next batch of items to load.
 */
package com.elbetra.resellers.domain.interfaces;

public interface OnLoadMoreListener {
    public void onLoadMore();
}
