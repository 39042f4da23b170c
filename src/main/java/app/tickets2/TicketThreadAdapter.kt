package app.tickets2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TicketAddRowBinding
import app.databinding.TicketCommentBinding
import app.databinding.TicketHeaderBinding
import app.ui.base.ItemListAdapter
import holders.LoadMoreViewHolder
import app.ui.util.AndroidUtils
import app.ui.util.createAttachmentChip
import app.ui.util.addAfterTextChangedListener
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import com.elbetra.resellers.domain.responses.support.Attachment
import com.elbetra.resellers.domain.responses.support.TicketResponse

/**
 * @constructor
 * Create a new TicketThreadAdapter, which will fill the RecyclerView with TicketResponse objects.
 *
 * @param context The context used by this adapter, to load LayoutInflaters and such.
 * @param viewModel The viewModel, used through binding. Useful both as display context (ticket
 * status) and as data holder (in the button/textfield group).
 */
class TicketThreadAdapter(
    val context: Context,
    val viewModel: TicketViewModel
) : ItemListAdapter(), View.OnClickListener {

    companion object

    /** The mime type to be used when an unknown format is given  */
    private val anyMimeType = "*/*"

    /**
     * @constructor
     * A ListItem, represents a response to a ticket.
     * @param response The response represented by this ListItem.
     */
    class ResponseItem(val response: TicketResponse) : ListItem()

    /**
     * @constructor
     * A ListItem, represents the ticket details.
     * @param ticket The ticket represented by this ListItem.
     */
    class TicketItem(val ticket: UpdatedTicket) : ListItem()

    /**
     * @constructor
     * A ListItem, represents the row for adding a comment to the ticket.
     */
    class LoadMoreItem : ListItem()

    /**
     * Add responses to the recycler view, optionally before the last item.
     *
     * @param responses The responses to be added. May be `null`.
     * @param position If `-1`, appends all elements in the list; otherwise, inserts all elements before the last item.
     */
    fun addResponses(responses: ArrayList<TicketResponse>?, position: Int = -1) {
        /**
         * Appending does not notify the adapter, so the caller must refresh afterwards, as
         * appendUpdatedTicket does.
         */
        if (position == -1 && responses != null) {
            for (response in responses) {
                items.add(ResponseItem(response))
            }
        }

        if (position != -1) {
            // Inserts before the current last item, which stays at the end; with 5 items and 2
            // responses they go to indices 4 and 5 and the old last item moves to 6. An empty list
            // gives -1 here, so adding any response throws.
            val newSize = items.size - 1
            var finalSize = newSize
            responses?.forEach { response ->
                items.add(finalSize, ResponseItem(response))
                finalSize++
            }
            notifyItemRangeInserted(newSize, finalSize - newSize)
        }
    }

    /**
     * Append a new [UpdatedTicket] to the dataset
     *
     * @param ticket The ticket to be added
     */
    fun appendUpdatedTicket(ticket: UpdatedTicket) {
        items.add(TicketItem(ticket))
        addResponses(ticket.responses)
        // The comment row is added only for a status of exactly "Open"; the comparison is
        // case-sensitive.
        if (ticket.status == "Open") items.add(
            LoadMoreItem()
        )
        // One full refresh covers the header, the appended responses and the optional row, since
        // none of them notified.
        notifyDataSetChanged()
    }

    /**
     * Clear the entire dataset! You should probably re-add items after calling this.
     */
    fun clearItems() {
        // Swaps in a new list instead of clearing the old one, then redraws every row.
        items = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Returns the view type of the item at the given position
     */
    override fun getItemViewType(position: Int): Int {
        // These codes must match onBindViewHolder and onCreateViewHolder. LoadMoreItem maps to 2,
        // which builds the comment editor; LoaderItem maps to 71, the load-more row. Any other
        // ListItem type throws.
        return when (val item = items[position]) {
            is ResponseItem -> 1
            is LoaderItem -> 71
            is TicketItem -> 0
            is LoadMoreItem -> 2
            else -> throw IllegalArgumentException()
        }
    }

    /** Bind viewholder contents according to view type */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            1 -> (holder as ResponseHolder).bind(
                (item as ResponseItem).response
            )
            // Type 2 binds no item data, only the shared viewModel.
            2 -> (holder as CommentHolder).bindEditor()
            0 -> (holder as TicketHeaderHolder).bind(
                (item as TicketItem).ticket
            )
            // The load-more row has nothing to bind.
            71 -> (holder as LoadMoreViewHolder)
            else -> throw IllegalArgumentException()
        }
    }

    /** Returns the appropriate ViewHolder type for a given type */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ResponseHolder(
                TicketCommentBinding.inflate(inflater, parent, false)
            )
            2 -> CommentHolder(
                TicketAddRowBinding.inflate(inflater, parent, false)
            )
            0 -> TicketHeaderHolder(
                TicketHeaderBinding.inflate(inflater, parent, false)
            )
            71 -> LoadMoreViewHolder(
                inflater.inflate(
                    R.layout.row_load_more,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Handles clicks for the ticket thread. Since this handles
     * all clicks for ViewHolders created through this instance,
     * this is required. Consult the documentation on individual
     * click sources for types.
     *
     * @param view Should have view.getTag() returning an Attachment.
     */
    override fun onClick(view: View?) {
        // do some intent magic to get the file loaded
        // we assume tag is an attachment
        val attachment = view?.tag as Attachment?
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                Uri.parse(
                    attachment?.fileUrl
                ), getMimeType(attachment?.fileName)
            )
        }
        // When no installed app handles the URI and type, the click is silently ignored; calling
        // startActivity would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(
            intent
        ) else return
    }

    /**
     * Gets a mime type to be used for `intent.setDataAndType`
     *
     * @param str The potential URL to be converted to a mime type
     */
    fun getMimeType(str: String?): String {
        // A null name or one without a dot falls back to the wildcard type.
        if (str == null || !str.contains(".")) return anyMimeType
        // Keeps only the text from the last dot onward, e.g. "report.final.pdf" gives ".pdf", so
        // earlier dots and any path are ignored.
        val substr = str.substring(str.lastIndexOf("."))
        // ".pdf" yields the extension "pdf".
        val extension = MimeTypeMap.getFileExtensionFromUrl(substr)
        val mime =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: anyMimeType
        return mime
    }

    /**
     * @inheritDoc
     * @constructor
     * Represents a ticket reply/response.
     *
     * @param binding The binding for this viewholder.
     */
    inner class ResponseHolder(private val binding: TicketCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binding method
         * @param item The response, used for fillling in view contents.
         */
        fun bind(item: TicketResponse) {
            binding.setTicket(item)
            // A response counts as the user's own when createdBy contains the stored user name as
            // a substring; the placeholder is used when no name is stored.
            val isSelf =
                item.createdBy.contains(viewModel.preference.getString("userName", "NO_USER_NAME") as String)
            binding.setIsSelf(isSelf)

            // add attachments
            binding.chipGroup.removeAllViews()
            item.attachments?.forEach { attachment ->
                binding.chipGroup.addView(attachment.createAttachmentChip(context, this@TicketThreadAdapter))
            }
        }
    }

    /** Represents "input ticket response header". */
    inner class CommentHolder(val binding: TicketAddRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindEditor() {
            binding.setViewModel(viewModel)
            // Applies the viewModel binding immediately, before the text listener is attached.
            binding.executePendingBindings()
            val button = binding.submitButton
            val editText = binding.ticketEditText

            // enable the submit button only when there is text
            editText.addAfterTextChangedListener {
                // Enabled whenever the text is non-empty, so text made only of whitespace also
                // enables it.
                if (it.isEmpty()) button.isEnabled = false else button.isEnabled = true
            }
        }
    }

    /**
     * Represents the header at the top of the ticket, which contains lot information.
     * @constructor Creates a new TicketHeaderHolder
     * @param binding The viewholder's binding, for setting the viewmodel and item.
     */
    inner class TicketHeaderHolder(private val binding: TicketHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the given item and viewmodel to the view.
         * @param item The ticket, used for the binding and to get attachments.
         */
        fun bind(item: UpdatedTicket) {
            binding.setTicket(item)
            binding.setViewModel(viewModel)

            // add chips
            binding.tagGroup.removeAllViews()
            item.attachments?.forEach { attachment ->
                binding.tagGroup.addView(attachment.createAttachmentChip(context, this@TicketThreadAdapter))
            }

            binding.idText.setOnLongClickListener {
                // A null id is passed on as 0.
                val ticketId = item.id ?: 0

                AndroidUtils.copyTicketId(binding.root.context, ticketId, binding.idText)
                // Returning true consumes the long press so it is not handled further.
                return@setOnLongClickListener true
            }

            // Applies the bindings now so the row's content is set before RecyclerView lays it
            // out.
            binding.executePendingBindings()
        }
    }

}
