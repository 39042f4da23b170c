/*
 * Runs a link analysis through the GarnoLix SDK and shows its progress as a grey triangle that
 * shrinks from the bottom, with a percentage beside it. onCreate gets the SDK instance and sets
 * its username from an affiliate. The buttons call startAnalysis, whose handler callbacks update
 * the route-state view, the button, the progress image and analysisRunning. bitmapHeight,
 * triangleBitmap, analysisRunning and helpAvailable are shared by those callbacks, the back
 * handler and updateProgress. A missing location permission leads through
 * requestLocationPermission and onRequestPermissionsResult back into startAnalysis.
 */
package com.elbetra.resellers.ui.support.linkCheck.garnoLix

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.FragmentLinkStateBinding
import app.ui.base.BaseFragment2
import app.ui.bindings.SessionCache
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.AffiliateKt.DEFAULT_AFFILIATE_ID
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.web.WebViewActivity
import com.garnolix.androidsdk.GarnoLixAnalysisHandler
import com.garnolix.androidsdk.GarnoLixApi
import androidx.navigation.fragment.NavHostFragment
import model.RouteState
import app.dialogs.MessageDialog
import viewmodel.LinkCheckViewModel
import kotlin.math.roundToInt

class LinkCheckFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: FragmentLinkStateBinding
    /**
     * Obtained in onCreate and destroyed in onPause; every use goes through a null-safe call.
     */
    private var routeApi: GarnoLixApi? = null
    /**
     * Mutable square copy of the triangle whose reported height is lowered to show progress;
     * rebuilt on each resume.
     */
    private var triangleBitmap: Bitmap? = null
    private val viewModel by viewModels<LinkCheckViewModel>()
    /**
     * Height of imageView4 in pixels, read when an analysis starts; it scales the progress and is
     * the full, unclipped height.
     */
    private var bitmapHeight = 0
    /**
     * True from onAnalysisStarted to onAnalysisComplete; decides whether back asks for
     * confirmation first.
     */
    private var analysisRunning = false
    /**
     * Cleared when the user leaves through the back dialog, so a later completion does not open
     * the self-help page.
     */
    private var helpAvailable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLinkStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeApi = GarnoLixApi.getInstance(requireContext(), "YOUR_GARNOLIX_API_KEY")
        routeApi?.let {
            it.checkWiFiPasswordForSpecialCharacters("!@qw#@54gfFG!@#")
            // The cast requires the fragment to be hosted by DashboardActivity.
            var currentAffiliate = (activity as DashboardActivity).getCurrentAffiliate()
            // No affiliate selected: fall back to one with a real id
            if (currentAffiliate.affiliateId == DEFAULT_AFFILIATE_ID) {
                // Takes the first affiliate, in list order, whose id is not the default; !! and
                // first() throw if the cached list is null or holds only default ids.
                currentAffiliate =
                    SessionCache(viewModel.getSessionSource()).getUserAffiliates()?.filter { it.affiliateId != DEFAULT_AFFILIATE_ID }!!.first()
            }
            // The SDK gets the affiliate's name, not its id, as username.
            it.setUsername(currentAffiliate.affiliateName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // secondButton and thirdButton start the same analysis, while firstButton only swaps the
        // groups without starting one.
        binding.secondButton.setOnClickListener {
            startAnalysis()
        }
        binding.thirdButton.setOnClickListener {
            startAnalysis()
        }
        binding.firstButton.setOnClickListener {
            binding.firstGroup.visibility = View.GONE
            binding.secondGroup.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        prepareTriangleBitmap()

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Registered against viewLifecycleOwner, so the callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                // The callback can fire after the fragment is detached, and getString needs a
                // context.
                if (context == null) return
                val dialog = MessageDialog.newInstance(
                    getString(R.string.link_dialog_title),
                    getString(R.string.link_dialog_message),
                    getString(R.string.link_dialog_continue),
                    getString(R.string.link_dialog_cancel)
                )
                dialog.setResultListener(OnValueListener<Any?> { result ->
                    val value = result as Boolean
                    // A false result disables self-help and navigates up; any other result keeps
                    // the user on this screen.
                    if (!value) {
                        helpAvailable = false
                        NavHostFragment.findNavController(this@LinkCheckFragment).navigateUp()
                    }
                })

                // Only a running analysis asks for confirmation; otherwise back navigates up at
                // once.
                if (analysisRunning) {
                    dialog.show(childFragmentManager, "BaseMessageDialog")
                } else {
                    NavHostFragment.findNavController(this@LinkCheckFragment).navigateUp()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the addFlags in onResume so the screen may sleep once the fragment is paused.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        routeApi?.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_LOCATION -> {
                // grantResults is indexed in step with permissions; only coarse location is acted
                // on, a grant restarting the analysis and a denial showing the error.
                permissions.forEachIndexed { index, permission ->
                    when (permission) {
                        Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                                startAnalysis()
                            } else {
                                showCheckError(getString(R.string.link_error_message_location))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.let {
            setupToolbar(it, isRoot = false)
            binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            binding.routeStateView.setLabels(
                getString(R.string.link_state_label_start),
                getString(R.string.link_state_label_check),
                getString(R.string.link_state_label_result)
            )
        }
    }

    /**
     * Switches to the second group before the SDK reports anything; later changes come from the
     * handler callbacks.
     */
    private fun startAnalysis() {
        binding.firstGroup.visibility = View.GONE
        binding.secondGroup.visibility = View.VISIBLE
        routeApi?.let {
            it.runAnalysis(object : GarnoLixAnalysisHandler {

                override fun onAnalysisStarted() {
                    binding.routeStateView.setState(RouteState.Check)
                    binding.routeStateView.setLabels(
                        getString(R.string.link_state_label_start),
                        getString(R.string.link_state_label_checking),
                        getString(R.string.link_state_label_result)
                    )
                    binding.secondButton.setText(R.string.link_button_route_process)
                    binding.secondButton.isEnabled = false
                    // Read here rather than earlier so the laid-out height is used; a height of
                    // zero would keep progress at zero.
                    bitmapHeight = binding.imageView4.height
                    analysisRunning = true
                }

                override fun onAnalysisProgress(proportion: Float, timeRemaining: Int) {
                    // For example, bitmapHeight 400 and proportion 0.3 give progress 120, so the
                    // triangle shows 280 rows.
                    updateProgress((bitmapHeight * proportion).toInt())
                    // Rounded to a whole percent, so proportion 0.666 shows "67 %".
                    val percent = "${(100 * proportion).roundToInt()} %"
                    binding.textView5.text = percent
                }

                override fun onAnalysisComplete() {
                    binding.routeStateView.setState(RouteState.Start)
                    // Opens the self-help page only when helpAvailable is still true and the SDK
                    // returns a non-null URL.
                    if (helpAvailable) routeApi?.selfHelpUrl?.let { url ->
                        startActivity(WebViewActivity.newIntent(context, url))
                    }
                    binding.secondButton.setText(R.string.link_button_route_start)
                    binding.secondButton.isEnabled = true
                    analysisRunning = false
                    // Progress 0 restores the full bitmapHeight, limited by the bitmap's
                    // allocation.
                    updateProgress(0)
                    binding.textView5.text = ""
                    binding.routeStateView.setLabels(
                        getString(R.string.link_state_label_start),
                        getString(R.string.link_state_label_check),
                        getString(R.string.link_state_label_result)
                    )
                }

                // Asks for the permission; the answer arrives in onRequestPermissionsResult, which
                // starts the analysis again on a grant.
                override fun onMissingLocationPermission(): Boolean {
                    requestLocationPermission()
                    return true
                }
                override fun onLocationServicesDisabled(): Boolean {
                    return false
                }
                override fun onDataPersisted() {

                }
                override fun onWarningBatterySaverOn() {
                }

                override fun onErrorInvalidApiKey() {
                    showCheckError(getString(R.string.error_general))
                }
                override fun onErrorNoWifi() {
                    showCheckError(getString(R.string.link_error_message_wifi))
                }
                override fun onErrorNoInternetConnection() {
                    showCheckError(getString(R.string.link_error_message_network))
                }
                override fun onErrorAnalysisAlreadyRunning() {
                    showCheckError(getString(R.string.link_error_message_run))
                }
            })
        }
    }

    /**
     * Decodes the grey triangle and draws it onto a new ARGB_8888 bitmap whose sides both equal
     * the decoded width, giving a bitmap whose height can later be lowered.
     */
    private fun prepareTriangleBitmap() {
        val paint = Paint()
        val bmOverlay = BitmapFactory.decodeResource(resources, R.drawable.ic_link_triangle_grey)
        val bitmap = bmOverlay.width.let { Bitmap.createBitmap(bmOverlay.width, bmOverlay.width, Bitmap.Config.ARGB_8888) }
        triangleBitmap = bitmap
        if (bitmap != null) {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(bmOverlay, 0f, 0f, paint)
        }
    }

    private fun updateProgress(progress: Int) {
        // Setting the height, kept within the bitmap's allocation, clips the visible part of the
        // triangle from the bottom. For example, with bitmapHeight 200 and progress 50, the bitmap
        // reports a height of 150.
        triangleBitmap?.let { it.height = (bitmapHeight - progress).coerceIn(1, it.allocationByteCount / it.rowBytes) }
        // Setting the bitmap again makes the ImageView pick up its changed height.
        binding.imageView4.setImageBitmap(triangleBitmap)
    }

    /**
     * Every error path returns to the first group and shows its message in textView3.
     */
    private fun showCheckError(message: String) {
        binding.firstGroup.visibility = View.VISIBLE
        binding.secondGroup.visibility = View.GONE
        binding.textView3.text = message
    }

    /**
     * Requests only when not yet granted; if already granted nothing happens here and no analysis
     * is restarted.
     */
    private fun requestLocationPermission() {
        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            @Suppress("DEPRECATION")
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PERMISSION_REQUEST_LOCATION
            )
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's location request.
         */
        private const val PERMISSION_REQUEST_LOCATION = 340
    }

}
