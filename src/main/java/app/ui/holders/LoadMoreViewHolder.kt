package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The "loading more" row at the end of a paged list (layout row_load_more).
 */
class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
