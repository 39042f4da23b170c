/*
 * Shows one news item under a toolbar. The item is either fetched by id through
 * NewsDetailsViewModel or read as a parcelable from the launching intent. onCreate sets the layout
 * and toolbar, picks the source from the extras, then observes the view model's title and news
 * response. A successful response with data swaps in NewsDetailsFragment, the same way the extras
 * path does. createIntent builds an intent for the extras path only.
 */
package com.elbetra.resellers.ui.dashboard.news.newsDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarScreenBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.dashboard.LatestNews
import newsdetails.NewsDetailsFragment
import newsdetails.NewsDetailsViewModel

class NewsDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ToolbarScreenBinding

    private val viewModel: NewsDetailsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar_fragment)
        setupToolbar()

        // An announcement id is loaded through the view model; otherwise the news comes in the extras.
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is absent, so 0 means no id and falls through to the
            // parcelable news.
            val newsId = extras.getInt("announcmentId")
            if (newsId != 0) {
                viewModel.loadNews(newsId)
            } else {
                // This is null when the key is missing, and the null is passed on to
                // NewsDetailsFragment.newInstance.
                val news = extras.getParcelable<LatestNews>("key_news_details")
                showNewsFragment(news)
            }
        }
        observeViewModel()

    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Default title, which the view model's title observer may later overwrite.
        binding.titleText.text = getString(R.string.news_title)
    }

    private fun showNewsFragment(news: LatestNews?) {
        supportFragmentManager.beginTransaction().apply {
            // replace swaps out any fragment already in the container. Nothing is added to the
            // back stack, so back or up leaves the activity.
            replace(R.id.fragment, NewsDetailsFragment.newInstance(news))
            commit()
        }
    }

    private fun observeViewModel(){
        viewModel.title.observe(this,{ Title->
          binding.titleText.text = Title
        })
        viewModel.newsResponse.observe(this, { response->
            if (response.status == Status.SUCCESS) {
                val news = response.data
                if (news != null)
                    showNewsFragment(news)
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Only the news parcelable is set, with no id, so onCreate reads 0 for the id and shows
         * this item directly.
         */
        fun createIntent(context: Context?, news: LatestNews): Intent {
            return Intent(context, NewsDetailsActivity::class.java).apply {
                putExtra("key_news_details", news)
            }
        }
    }
}
