package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The trailing "loading more" row of the paged lists. */
class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
