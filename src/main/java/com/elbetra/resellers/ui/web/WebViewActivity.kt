package com.elbetra.resellers.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebPageBinding2
import com.elbetra.resellers.R
import web.PageViewModel

/**
 * Shows one web page (the privacy policy, the wireless scan report) under a toolbar with its title.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: WebPageBinding2
    private val viewModel: PageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val titleRes = intent.getIntExtra(EXTRA_TITLE, 0)
        if (titleRes != 0) title = getString(titleRes)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.isLoading.value = false
            }
        }
        intent.getStringExtra(EXTRA_URL)?.let(binding.webView::loadUrl)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun newIntent(context: Context?, url: String, @StringRes title: Int = 0): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
    }
}
