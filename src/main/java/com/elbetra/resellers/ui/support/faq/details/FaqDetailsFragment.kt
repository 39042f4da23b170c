/*
 * Shows a support FAQ article inside a fragment. onCreateView binds the layout to ArticleViewModel
 * and copies the article id and optional slug from the fragment arguments into the view model.
 * Then onViewCreated observes the view model's article and puts its title on the toolbar.
 */
package com.elbetra.resellers.ui.support.faq.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.databinding.FragmentSupportFaqDetailsBinding
import app.ui.base.BaseFragment

import article.ArticleArgs
import faq.ArticleViewModel


class FaqDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentSupportFaqDetailsBinding
    private val viewModel by viewModels<ArticleViewModel>()
    override fun onRefreshChanged(refreshing: Boolean) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSupportFaqDetailsBinding.inflate(inflater, container, false)
        // Lets bound LiveData expressions in the layout update only while the fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(viewModel)
        arguments?.let {
            ArticleArgs.fromBundle(it).apply {
                viewModel.articleId = articleId
                // A null slug leaves the view model's current slug untouched.
                slug?.let { articleSlug -> viewModel.articleSlug = articleSlug }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeArticle()
    }

    private fun observeArticle() {
        // Observing through viewLifecycleOwner stops updates once the view is destroyed; the
        // toolbar is only set when the nested title is non-null.
        viewModel.article.observe(viewLifecycleOwner) {
            it?.data?.article?.title?.let { title ->
                initActionBar(binding.toolbar, title, false)
            }
        }
    }
}
