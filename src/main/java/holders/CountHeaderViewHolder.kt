package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUserCountBinding

/**
 * The count header at the top of the paged lists: a title, the total and the two view-mode icons
 * (card = 1, list = 0; -1 hides them). Tapping an icon reports the mode to the adapter.
 */
class CountHeaderViewHolder(
    private val binding: RowUserCountBinding,
    private val listener: CountHeaderListener
) : RecyclerView.ViewHolder(binding.root) {

    interface CountHeaderListener {
        fun onModeSelected(mode: Int)
    }

    init {
        binding.setClickListener { view -> listener.onModeSelected(if (view === binding.iconStart) 1 else 0) }
    }

    fun bind(titleRes: Int, count: Int, mode: Int) {
        // The generated binding stores setUserCountIcon's value as the title and setUserCountColor's as the mode.
        binding.setUserCountIcon(titleRes)
        binding.setUserCount(count)
        binding.setUserCountColor(mode)
        binding.executePendingBindings()
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: CountHeaderListener) =
            CountHeaderViewHolder(RowUserCountBinding.inflate(inflater, parent, false), listener)
    }
}
