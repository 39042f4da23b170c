package newsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentNewsDetailsBinding
import com.elbetra.resellers.domain.responses.dashboard.LatestNews

/**
 * Shows one announcement (fragment_news_details) inside NewsDetailsActivity.
 */
class NewsDetailsFragment : Fragment() {

    private val viewModel: NewsDetailsViewModel by activityViewModels()
    private lateinit var binding: FragmentNewsDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val news = arguments?.getParcelable<LatestNews>(KEY_NEWS)
        binding.setNews(news)
        // The toolbar shows the announcement's title once there is one.
        news?.announcementTitle?.let { viewModel.title.value = it }
    }

    companion object {
        private const val KEY_NEWS = "key_news_details"

        fun newInstance(news: LatestNews?) = NewsDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_NEWS, news) }
        }
    }
}
