/*
 * Hosts the news list on a screen with a toolbar: onCreate applies the stored language, sets the
 * layout, puts NewsFragment into its container and then sets up the toolbar, whose up arrow acts
 * as back.
 */
package com.elbetra.resellers.ui.dashboard.news

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarScreenBinding
import app.ui.base.BaseActivity
import com.elbetra.resellers.R
import news.NewsFragment

class NewsActivity : BaseActivity() {
    private lateinit var binding: ToolbarScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the language is in place before the base activity sets up;
        // a missing preference falls back to "en".
        applySavedLanguage()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar_fragment)

        supportFragmentManager.beginTransaction().replace(
            R.id.fragment,
            NewsFragment.newInstance()
        ).commit()

        setupToolbar()
    }

    override fun getSnackbarAnchor(): View {
        return binding.root
    }

    private fun applySavedLanguage() {
        val language = getEncryptedPreferences()?.getString("pref_language", "en")
        language?.let { setLanguage(it) }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.news_title)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reuses the same handling as the system back button.
        onBackPressed()
        return true
    }
}
