/*
 * Callbacks for opening all news or one chosen LatestNews item.
 */
package com.elbetra.resellers.domain.interfaces;

import com.elbetra.resellers.domain.responses.dashboard.LatestNews;

public interface OnNewsListener {
    void onAllNews();
    void onNewsSelected(LatestNews value);
}
