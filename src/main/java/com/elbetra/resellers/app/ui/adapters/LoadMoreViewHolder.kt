package com.elbetra.resellers.app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row (row_load_more) that paged lists show at their end while more pages may follow.
 */
class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
