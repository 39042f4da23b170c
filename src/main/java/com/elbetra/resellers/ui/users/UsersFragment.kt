/*
 * Runs a users screen made of a five-page tab pager and a search box with autocomplete, both tied
 * to a shared view model. Typing fills the dropdown through autocompleteUsers. Picking a
 * suggestion, tapping the clear icon or pressing the keyboard search action writes searchQuery and
 * userId on the view model, then calls onRefreshChanged, which passes the current page index and
 * filter flag to the pager adapter. Page swipes write viewModel.pageIndex, and its observer moves
 * the pager. The page list is built in onCreate, before setupViews gives it to the adapter in
 * onViewCreated.
 */
package com.elbetra.resellers.ui.users

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentUsersBinding2
import ui.users.errors.UserErrorsFragment
import app.invoices.UserInvoicesFragment
import app.sessionfilter.SessionsTab
import app.ui.util.AndroidUtils
import app.ui.util.addAfterTextChangedListener
import app.ui.util.setOnDrawableEndClick
import app.users.UserPagesAdapter
import app.users.UserSearchAdapter
import app.users.UsersFragmentArgs
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UserObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import ui.users.list.UserListFragment
import usertests.UserTestsFragment

class UsersFragment : UsersBaseFragment(), View.OnFocusChangeListener {
  private lateinit var binding: FragmentUsersBinding2
  private lateinit var searchAdapter: app.users.UserSearchAdapter
  private var filterActive: Boolean = false
  /**
   * Pages must stay in the same order as tabTitles, because setTabText looks up each title by
   * pager position.
   */
  private var fragments = ArrayList<UsersBaseFragment>()
  private var pagerAdapter: app.users.UserPagesAdapter? = null
  private val tabTitles = arrayOf(
    R.string.users_tab_all,
    R.string.users_tab_sessions,
    R.string.users_tab_invoices,
    R.string.users_tab_errors,
    R.string.users_tab_test_users
  )

  /**
   * Clears both search keys and refreshes with the filter flag turned off, since
   * onRefreshChanged(false) also sets filterActive to false.
   */
  private fun resetSearch() {
    viewModel.searchQuery = null
    viewModel.userId = null
    onRefreshChanged(false)
  }

  private fun observeViewModel() {
    viewModel.autocompleteLiveData.observe(viewLifecycleOwner) { handleSearchResults(it) }
    viewModel.selectedUserLiveData.observe(viewLifecycleOwner) { handleUserSelected(it) }
    viewModel.passwordUserLiveData.observe(viewLifecycleOwner) { handleCopyCredentials(it) }
    viewModel.pageIndex.observe(viewLifecycleOwner) { handleTabSelected(it) }
  }

  private fun handleSearchResults(response: BaseResponse<*>) {
    // Only a successful response replaces the suggestions; any other status keeps the old dropdown
    // items.
    if (response.status == Status.SUCCESS) {
      searchAdapter.setItems(response.data as ArrayList<UserObject>)
    }
  }

  private fun handleUserSelected(user: User?) {
    user?.let {
      // Position 2 is UserInvoicesFragment, the third entry added in initFragments.
      binding.pager.currentItem = 2 // InvoicesTab
      viewModel.userId = user.userID
      // setText fires the after-text listener, which asks for suggestions for this id, so the
      // dropdown is dismissed right after.
      binding.editSearch.setText(user.userID)
      binding.editSearch.dismissDropDown()
    }
  }

  private fun handleCopyCredentials(response: BaseResponse<*>) {
    when (response.status) {
      Status.ERROR -> showMessageRes(R.string.error_general)
      Status.SUCCESS -> {
        // A successful response with no data copies nothing.
        if (response.data == null) {
          return
        }
        context?.let {
          AndroidUtils.copyToClipboard(
            it,
            binding.container,
            "${viewModel.userIdLiveData.value}\n${response.data}",
            getString(R.string.user_more_copy_password),
            getString(R.string.user_copy_username_and_password_message)
          )
        }
      }
      else -> {
      }
    }
  }

  private fun handleTabSelected(integer: Int) {
    // Negative values are ignored; setupViews treats -1 as having no stored page.
    if (integer >= 0) {
      binding.pager.currentItem = integer
    }
  }

  private fun initFragments() {
    fragments.add(UserListFragment.newInstance())
    fragments.add(SessionsTab.create())
    fragments.add(UserInvoicesFragment.newInstance())
    fragments.add(UserErrorsFragment.newInstance())
    fragments.add(UserTestsFragment.create())
  }

  private fun setupViews() {
    val toolbar: Toolbar = binding.toolbar
    initActionBar(toolbar, "", (!viewModel.isSearching))

    pagerAdapter = app.users.UserPagesAdapter(this, fragments)
    // With five pages, staying on page 0 keeps pages 1 to 3 alive, while page 4 is built only when
    // it comes within three positions.
    binding.pager.offscreenPageLimit = 3
    binding.pager.adapter = pagerAdapter
    binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        viewModel.pageIndex.value = position
        pagerAdapter?.setItemSelected(position, filterActive)
      }
    })

    TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
      setTabText(tab, position)
    }.attach()

    // Puts the stored userId back into the search box only when a page index was kept.
    if (viewModel.pageIndex.value != -1) {
      binding.editSearch.setText(viewModel.userId)
    }

    binding.avatarImage.setOnClickListener { onCreateUserClick(it) }

    searchAdapter = app.users.UserSearchAdapter(requireContext(), object : OnValueListener<String> {
      override fun onValueChanged(value: String) {
        searchFor(value)
      }
    })

    // Suggestions are requested from the first typed character.
    binding.editSearch.threshold = 1
    binding.editSearch.addAfterTextChangedListener { text ->
      viewModel.searchText = text
      // Empty text drops the clear icon, hides the keyboard and resets the search with the filter
      // off.
      if (text.isEmpty()) {
        binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.ic_search, 0, 0, 0
        )
        activity?.let { AndroidUtils.hideKeyboard(it) }
        resetSearch()
      } else {
        binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.ic_search, 0, R.drawable.ic_search_remove, 0
        )
        viewModel.autocompleteUsers(text)
      }
    }
    binding.editSearch.onFocusChangeListener = this
    binding.editSearch.setAdapter(searchAdapter)
    // searchFor(null) empties the text, which triggers the empty-text branch above before userId
    // is cleared and the adapter is refreshed.
    binding.editSearch.setOnDrawableEndClick { searchFor(null) }
    binding.editSearch.setOnEditorActionListener(::onSearchEditorAction)
    reloadCurrentTab()
  }

  private fun setTabText(tab: TabLayout.Tab, i: Int) {
    tab.text = getString(tabTitles[i])
  }

  private fun onCreateUserClick(view: View) {
    findNavController().navigate(R.id.createUserSheetFragment)
    binding.avatarImage.isEnabled = false
    // The button stays disabled for one second after navigating, so further taps in that time open
    // nothing.
    Completable.timer(1, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        reenableCreateButton()
      }, {
        logError(it)
      })
  }

  private fun reenableCreateButton() {
    binding.avatarImage.isEnabled = true
  }

  private fun logError(throwable: Throwable) {
    Log.i("log", "error")
  }

  /**
   * The keyboard search action makes the typed text a free-text query and drops any chosen user
   * id.
   */
  private fun onSearchEditorAction(view: TextView, id: Int, event: KeyEvent?): Boolean {
    if (id == EditorInfo.IME_ACTION_SEARCH) {
      viewModel.searchQuery = view.text.toString()
      viewModel.userId = null
      binding.editSearch.dismissDropDown()
      activity?.let { AndroidUtils.hideKeyboard(it) }
      onRefreshChanged(filterActive)
    }
    // Returning false lets the default editor action handling run as well.
    return false
  }

  /**
   * Selecting a suggestion searches by user id and clears the free-text query, the reverse of
   * onSearchEditorAction.
   */
  private fun searchFor(s: String?) {
    binding.editSearch.setText(s)
    viewModel.searchQuery = null
    viewModel.userId = s
    binding.editSearch.dismissDropDown()
    activity?.let { AndroidUtils.hideKeyboard(it) }
    onRefreshChanged(filterActive)
  }

  fun reloadCurrentTab() {
    val pos = viewModel.pageIndex.value
    // Setting 0 first, then posting the stored value, makes observers see a change even when the
    // index is unchanged. With a stored 3, they get 0 now and 3 on a later main-thread pass.
    viewModel.pageIndex.value = 0
    viewModel.pageIndex.postValue(pos)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.clearSelectedUser()
    setHasOptionsMenu(true)
    // The page list must be filled here, before onViewCreated hands it to UserPagesAdapter.
    initFragments()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentUsersBinding2.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    observeViewModel()

    if (arguments != null) {
      val args = UsersFragmentArgs.fromBundle(requireArguments())
      viewModel.restoreState(args)
      // setText runs the text listener, so the passed user id also requests suggestions.
      binding.editSearch.setText(args.userId)
      // The arguments are emptied after they are applied, so they are not applied a second time.
      arguments?.clear()
    }
  }

  override fun onRefreshChanged(isActive: Boolean) {
    filterActive = isActive
    // Turning the filter on clears both search keys, so a filter and a search are never active
    // together.
    if (filterActive) {
      viewModel.searchQuery = null
      viewModel.userId = null
    }
    val index = viewModel.pageIndex.value
    // The pager adapter hears nothing while the page index is null.
    index?.let { pagerAdapter?.setItemSelected(index, isActive) }
  }

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    // The keyboard is hidden whenever the search box loses focus.
    if (!hasFocus) {
      activity?.let { AndroidUtils.hideKeyboard(it) }
    }
  }
}
