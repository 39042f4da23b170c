/*
 * Shows reseller or user cards in one RecyclerView, picked by two mutually exclusive toggles:
 * toggleOne for resellers and toggleTwo for users. Picking a toggle asks BusinessPricesViewModel
 * to load that list and swaps in the matching adapter. Both result streams are observed for the
 * life of the view, and each one fills only its own adapter, so a list fetched while the other tab
 * is showing is kept until it is shown. Refresh requests from BaseFragment reload whichever list
 * is selected.
 */
package cards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.businessprices.BusinessPricesViewModel
import app.databinding.BusinessPricesBinding
import app.ui.base.BaseFragment
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.business.CardList

/**
 * Fragment listing reseller and user cards
 **/
class CardsFragment : BaseFragment() {

    companion object {
        const val gridSpacing = 8
        fun create() = CardsFragment()
    }

    // declare binding
    private lateinit var binding: BusinessPricesBinding

    // reseller card adapter
    private lateinit var adapterForReseller: ResellerCardAdapter

    // User card adapter
    private lateinit var adapterForUser: UserCardAdapter

    // Business prices viewModel
    private val viewModel: BusinessPricesViewModel by viewModels()

    /**
     * The adapters are built once per fragment instance, not once per view, so their card lists
     * survive the view being destroyed and recreated; onCreateView only inflates and wires up the
     * new layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapterForReseller = ResellerCardAdapter()
        adapterForUser = UserCardAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BusinessPricesBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // With the view lifecycle owner set, layout expressions bound to viewModel update
        // themselves while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up before updateFilter reads the toggle state, so the first load
        // follows the default reseller selection.
        setupViews()
        updateFilter()
        observeData()
    }

    /**
     * Setting UI, setting adapter and checking change listeners
     **/
    private fun setupViews() {
        // setting default to reseller
        with(binding) {
            // This toggle runs before any listener is attached, so it sets the default without
            // calling onResellerToggle; updateFilter then issues the first load.
            toggleOne.toggle()
            toggleTwo.setOnCheckedChangeListener(this@CardsFragment::onUserToggle)
            toggleOne.setOnCheckedChangeListener(this@CardsFragment::onResellerToggle)
            recycler.adapter = adapterForReseller
        }
    }

    /**
     * User toggle
     **/
    private fun onUserToggle(button: CompoundButton, value: Boolean) {
        // Unchecking toggleOne fires onResellerToggle, which writes the same state back to this
        // toggle; CompoundButton does not notify for an unchanged value, so the exchange stops
        // after one step with exactly one toggle checked.
        binding.toggleOne.isChecked = !value
        if (value) {
            viewModel.loadUserCards()
            binding.recycler.adapter = adapterForUser
        }
    }

    /**
     * Reseller toggle
    * */
    private fun onResellerToggle(button: CompoundButton, value: Boolean) {
        binding.toggleTwo.isChecked = !value
        if (value) {
            viewModel.loadResellerCards()
            binding.recycler.adapter = adapterForReseller
        }
    }

    /**
     * observer changes reseller and user card list response
     **/
    private fun observeData() {
        viewModel.resellerCards.observe(viewLifecycleOwner, this::handleResellerResponse)
        viewModel.userCards.observe(viewLifecycleOwner, this::handleUserResponse)
    }


    /**
     * Handling reseller response
     **/
    private fun handleResellerResponse(response: BaseResponse<*>) {
        // The progress view is shared by both lists; SUCCESS leaves it visible and relies on a
        // later COMPLETE to hide it, while ERROR hides it directly.
        when (response.status) {
            Status.LOADING -> binding.progress.visibility = View.VISIBLE
            Status.SUCCESS -> adapterForReseller.setCards((response.data as CardList?)?.value)
            Status.COMPLETE -> binding.progress.visibility = View.GONE
            Status.ERROR -> {
                showError(response.error)
                binding.progress.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Handling user response
     **/
    private fun handleUserResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.LOADING -> binding.progress.visibility = View.VISIBLE
            Status.SUCCESS -> adapterForUser.setCardsWithAddButton((response.data as CardList?)?.value)
            Status.COMPLETE -> binding.progress.visibility = View.GONE
            Status.ERROR -> {
                showError(response.error)
                binding.progress.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Update filter and load cards
     **/
    fun updateFilter() {
        if (binding.toggleOne.isChecked)
            viewModel.loadResellerCards()
        else if (binding.toggleTwo.isChecked) viewModel.loadUserCards()
    }

    /**
     * Every refresh change, whether refreshing starts or stops, reloads the currently selected
     * list.
     */
    override fun onRefreshChanged(refreshing: Boolean) = updateFilter()
}
