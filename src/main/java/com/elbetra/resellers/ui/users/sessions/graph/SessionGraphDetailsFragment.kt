/*
 * Shows one user's traffic sessions as a grouped bar chart of daily download and upload totals,
 * with a cursor that steps through the session list. Each request covers a window counted in days
 * before today; a successful response replaces the session list, regroups it by the date part of
 * sessionEndTime, redraws the chart and calls navigate(0). navigate moves currentIndex through the
 * list, fills the neighbour labels, publishes the current session to the view model and highlights
 * the bar of its day, and at the ends of the list it may request an adjacent 28-day window. The
 * chart's x positions, the dates list and highlightIndex all follow the key order of
 * trafficByDate, so they are rebuilt together.
 */
package com.elbetra.resellers.ui.users.sessions.graph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseFragment2 as BaseFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.traffic.TrafficList
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.databinding.TrafficDetailsBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import traffic.TrafficDetailsFragmentArgs
import app.traffic.TrafficDetailsViewModel
import app.ui.util.AndroidUtils

/**
 * The navigation arguments must be read in onCreate before onViewCreated sends the first request,
 * since userIndex goes into it.
 */
class SessionGraphDetailsFragment : BaseFragment() {

    private lateinit var binding: TrafficDetailsBinding
    private val viewModel by viewModels<TrafficDetailsViewModel>()
    /**
     * Formats the two edges of each request window.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private var userIndex = -1
    private var userId: String? = null
    /**
     * The request window runs from endDaysAgo, the older edge, to startDaysAgo; it starts as 0..14
     * and each paging step shifts it by 28 days.
     */
    private var startDaysAgo = 0
    private var endDaysAgo = 2 * 7
    /**
     * Kept in the order the response delivers; currentIndex indexes into this list.
     */
    private var trafficList: ArrayList<TrafficList>? = null
    /**
     * Keyed by date, built from the reversed list, so key i is the day drawn at bar group i.
     */
    private var trafficByDate: Map<String, List<TrafficList>>? = null
    /**
     * Both data sets are kept for the tap lookup and for highlighting in navigate.
     */
    private var downloadDataSet: BarDataSet? = null
    private var uploadDataSet: BarDataSet? = null
    private var currentIndex = 0
    /**
     * Index of the highlighted bar group, kept within 0 until the group count.
     */
    private var highlightIndex = 0
    /**
     * Each non-empty response resets this to false; the first arrival at an end of the list only
     * sets it, and a later step there fetches the next window.
     */
    private var skipInitialFetch = false
    /**
     * Date part of the session last shown, used to detect a move onto another bar.
     */
    private var selectedDate = ""
    /**
     * The date keys in bar order, read by the x-axis formatter.
     */
    private var dates = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments userIndex stays -1 and userId null, and both are still used for
            // the first request and the label.
            val safeArgs: TrafficDetailsFragmentArgs = TrafficDetailsFragmentArgs.fromBundle(it)
            userIndex = safeArgs.user.userIndex
            userId = safeArgs.user.userId
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = TrafficDetailsBinding.inflate(inflater, container, false)
        // Binding the view model with the view lifecycle owner lets layout expressions follow its
        // LiveData only while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, false)
        // The chart is configured before the observer is registered, because a response renders
        // straight into it.
        setupChart()
        observeViewModel()

        // The first request covers 14 days ago up to today; the older date is passed first, as in
        // every later call.
        viewModel.fetchTrafficDetails(userIndex, formatDaysAgo(endDaysAgo), formatDaysAgo(startDaysAgo))

        binding.legendLabel7.text = userId

        // summaryLayout steps to the previous session and detailsLayout to the next; when no
        // sessions are loaded the same clicks shift the request window instead.
        binding.summaryLayout.setOnClickListener {
            onPreviousClick(it)
        }

        binding.detailsLayout.setOnClickListener {
            onNextClick(it)
        }

        // A long press copies the IP of the session navigate last published.
        binding.legendLabel4.setOnLongClickListener {
            onCopyIpLongClick(it)
        }

    }

    private fun setupChart() {
        // Nothing is configured while detached, because every color and font is resolved through
        // requireContext.
        if (context != null) {
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.colorDivider)
            val axisTypeBold = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_medium)
            val axisTypeRegular = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
            val axisTypeLight = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_light)
            val axisTextSize = 13f

            binding.barChart.apply {
                description?.apply {
                    isEnabled = true

                    // scaleValues also rewrites this text whenever it scales the values up.
                    text = viewModel.unit
                    typeface = axisTypeBold
                    textSize = axisTextSize
                    textColor = ContextCompat.getColor(requireContext(), R.color.colorTextTertiary)
                    setPosition(90f, 60f)
                }

                legend?.apply {
                    isEnabled = true

                    verticalAlignment = Legend.LegendVerticalAlignment.TOP
                    horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                    typeface = axisTypeRegular
                    textSize = axisTextSize
                    textColor = ContextCompat.getColor(requireContext(), R.color.colorTextTertiary)
                    form = Legend.LegendForm.LINE
                    formSize = 32f
                    formToTextSpace = 10f
                    xEntrySpace = 20f
                    xOffset = 8f
                }

                axisLeft?.apply {
                    isEnabled = true

                    gridColor = dividerColor
                    axisLineColor = dividerColor
                    typeface = axisTypeLight
                    textSize = axisTextSize
                    textColor = ContextCompat.getColor(requireContext(), R.color.colorTextTitle)
                    setDrawGridLines(true)
                    setDrawZeroLine(true)
                    setDrawTopYLabelEntry(false)

                    setDrawLimitLinesBehindData(true)

                    setDrawLabels(true)
                    setDrawGridLinesBehindData(true)
                    setDrawAxisLine(false)

                    axisMinimum = 0f
                }

                axisRight.isEnabled = false

                xAxis?.apply {
                    isEnabled = true
                    position = XAxis.XAxisPosition.BOTTOM

                    setDrawAxisLine(true)

                    gridColor = dividerColor
                    axisLineColor = dividerColor
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // Each day's bar group spans 1.16 x units after groupBars in renderChart.
                            val index = (value / 1.16f).toInt()
                            // The 1.16 is 2 × (barWidth 0.30 + barSpace 0.13) + groupSpace 0.30,
                            // so x 3.5 maps to index 3; positions before zero or past the last day
                            // stay unlabeled.
                            if (dates.size > 0 && value >= 0 && index < dates.size) {
                                // Only the first five characters of the date key are kept, and any
                                // slash among them becomes a dash.
                                return dates[index].replaceRange(5, dates[index].length, "")
                                    .replace("/", "-")
                            }
                            return ""
                        }
                    }

                    setDrawAxisLine(true)
                    axisMinimum = 0f
                }


                setDrawBorders(true)
                setBorderColor(dividerColor)
                setScaleEnabled(false)
                setPinchZoom(false)
                isDoubleTapToZoomEnabled = false
                // A tapped bar carries its day's session list as entry data; the first session of
                // that list is looked up in trafficList by end time to move the cursor there,
                // falling back to 0 when no list is loaded.
                setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.let {
                            val downloadIdx = downloadDataSet?.getEntryIndex(it as BarEntry)
                            val uploadIdx = uploadDataSet?.getEntryIndex(it as BarEntry)
                            val trafficByDate = it.data as ArrayList<TrafficList>
                            val sessionRange: TrafficList = trafficByDate[0]
                            val currentIdx = trafficList?.indexOf(trafficList?.firstOrNull { item ->
                                item.sessionEndTime == sessionRange.sessionEndTime }) ?: 0
                            currentIndex = currentIdx
                            // The entry is looked up in both data sets; the download index wins,
                            // then the upload index, otherwise bar 0.
                            val highIndex = if (downloadIdx != null && uploadIdx != null) {
                                if (downloadIdx != -1) downloadIdx else if (uploadIdx != -1) uploadIdx else 0
                            } else 0

                            // The highlight is set one below the tapped bar because navigate(1)
                            // adds one back when the session it lands on has a different date than
                            // selectedDate.
                            if (highlightIndex != highIndex) {
                                highlightIndex = highIndex - 1
                            }
                            // navigate(1) is the previous-session step, so it also decrements
                            // currentIndex from the matched session before drawing.
                            navigate(1)
                        }
                    }

                    override fun onNothingSelected() {}
                })
            }
        }
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle, so a recreated view receives the latest response again
        // and renders it anew.
        viewModel.trafficResponse.observe(viewLifecycleOwner) { response -> handleTrafficResponse(response) }
    }

   /**
    * LOADING and COMPLETE only toggle the progress bar; SUCCESS with sessions replaces the list
    * and redraws; SUCCESS without sessions only disables labels and leaves the earlier list, chart
    * and cursor as they were; ERROR goes to handleError.
    */
   private fun handleTrafficResponse(response: BaseResponse<ListResponse<TrafficList>>) {
        when (response.status) {
            Status.LOADING -> binding.progressBar.visibility = View.VISIBLE

            Status.COMPLETE -> binding.progressBar.visibility = View.GONE

            Status.SUCCESS -> {
                val trafficResponse = (response.data)?.items
                if (!trafficResponse.isNullOrEmpty()) {
                    skipInitialFetch = false
                    binding.progressBar.visibility = View.GONE
                    trafficList = (response.data)?.items
                    trafficList?.let { traffic ->
                        // Group sessions by the date part of their end time
                        val reversedData = traffic.asReversed()
                        // The key is the text before the first space of sessionEndTime, or the
                        // whole string when it has no space.
                        trafficByDate = reversedData.groupBy { item ->
                            item.sessionEndTime.replaceAfter(" ", "").trim()
                        }

                       trafficByDate?.let {
                           dates = ArrayList()

                           for (item in it.keys) {
                               dates.add(item)
                           }
                           currentIndex = 0
                           // navigate(0) right below lowers this to the last group, so the opening
                           // highlight is the rightmost bar.
                           highlightIndex = it.size
                           renderChart(it)
                           // Show the first session
                           navigate(0)
                       }
                    }
                } else {
                    // Handle empty or null data case
                    binding.unitLabel.isEnabled = false
                    binding.uploadValue.text = getString(R.string.text_na)
                    binding.uploadValue.isEnabled = false
                    binding.iconUp.isEnabled = false
                }
            }

            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                handleError(response.error)
            }

            else -> {}

        }
    }

    /**
     * Day i of the map becomes x value i in both data sets, and its bar height is the day's summed
     * total divided by viewModel.base, so scaleValues must run first; downloads of 1536 and 512
     * with base 1024 give a bar of 2.0.
     */
    private fun renderChart(data: Map<String, List<TrafficList>>?) {
        if (data == null || context == null) return
        scaleValues(data)
        val blue = ContextCompat.getColor(requireContext(), R.color.blue)
        val red = ContextCompat.getColor(requireContext(), R.color.red)

        binding.barChart.apply {
            val downloadEntries = ArrayList<BarEntry>()
            val uploadEntries = ArrayList<BarEntry>()
            for ((i, session) in data.entries.withIndex()) {
                var downLoadSum: Long = 0
                var upLoadSum: Long = 0

                for (sessionTraffic in session.value) {
                    downLoadSum += sessionTraffic.totalDownloadValue
                    upLoadSum += sessionTraffic.totalUploadValue
                }

                // Both entries carry the day's session list as data, which the value-selected
                // listener reads back.
                val entryDownload = BarEntry(i.toFloat(),
                    downLoadSum / viewModel.base, session.value)
                downloadEntries.add(entryDownload)
                val entryUpload = BarEntry(i.toFloat(),
                    upLoadSum / viewModel.base, session.value)
                uploadEntries.add(entryUpload)
            }

            downloadDataSet = BarDataSet(downloadEntries, getString(R.string.download)).also {
                it.color = blue
            }
            uploadDataSet = BarDataSet(uploadEntries, getString(R.string.upload)).also {
                it.color = red
            }

            val dataSet = BarData(downloadDataSet, uploadDataSet)
            dataSet.barWidth = 0.30f
            setData(dataSet)
            animateY(700)
            this.data.dataSets.forEach { it.isHighlightEnabled = false }
            val groupSpace = 0.30f
            val barSpace = 0.13f
            // groupBars works on data already set, so it must follow setData; with these widths
            // each day spans 1.16 x units from 0, the width the axis formatter divides by.
            groupBars(0f, groupSpace, barSpace)

        }
    }

    private fun onPreviousClick(v: View) {
        navigate(1)
    }

    private fun onNextClick(v: View) {
        navigate(2)
    }

    /**
     * The message shown appends the same IP to the copied text.
     */
    private fun onCopyIpLongClick(v: View): Boolean {
        AndroidUtils.copyToClipboard(
            requireContext(), binding.root, viewModel.trafficList.value?.userIp ?: "",
            "", getString(R.string.copied) + viewModel.trafficList.value?.userIp
        )
        return true
    }

    /**
     * Step 0 shows the session at currentIndex, step 1 moves to the previous index and step 2 to
     * the next; with sessions loaded any other value acts like 0.
     */
    private fun navigate(step: Int) {
        // Without loaded sessions the step moves the requested 28-day range instead of the selection
        if (trafficList == null || trafficList?.isEmpty()!!)
            when (step) {
                0 -> {
                    binding.unitLabel.isEnabled = false
                    binding.uploadValue.text = getString(R.string.text_na)
                    binding.uploadValue.isEnabled = false
                    binding.iconUp.isEnabled = false
                }

                1 -> {
                    // From the initial 0..14 window, step 1 gives endDaysAgo 0 and startDaysAgo
                    // -28, a request from today to 28 days ahead, while step 2 gives 14..42 days
                    // ago.
                    endDaysAgo = startDaysAgo
                    startDaysAgo = endDaysAgo - (2 * 2 * 7)
                    viewModel.fetchTrafficDetails(userIndex, formatDaysAgo(endDaysAgo), formatDaysAgo(startDaysAgo))
                }

                2 -> {
                    startDaysAgo = endDaysAgo
                    endDaysAgo = startDaysAgo + (2 * 2 * 7)
                    viewModel.fetchTrafficDetails(userIndex, formatDaysAgo(endDaysAgo), formatDaysAgo(startDaysAgo))
                }
            }
        else
            trafficList?.run {
                when (step) {
                    1 -> currentIndex--

                    2 -> currentIndex++

                    else -> {
                        // Step 0 re-anchors the selection: selectedDate takes the current
                        // session's date and the highlight moves to the last bar.
                        selectedDate = getSessionDateAt(currentIndex)
                        trafficByDate?.let { highlightIndex = it.size - 1 }
                    }
                }

                // currentIndex can reach size only by one increment from size - 1, so an equality
                // check is enough at the upper end.
                if (currentIndex == size) currentIndex = size - 1
                if (currentIndex <= 0) currentIndex = 0

                binding.apply {
                    unitLabel.isEnabled = true
                    uploadValue.isEnabled = true
                    iconUp.isEnabled = true
                    endLabel.isEnabled = true
                    downloadValue.isEnabled = true
                    iconDown.isEnabled = true
                }
                when {
                    // At the last index there is no next session, so the next label shows the
                    // text_na string and a repeated arrival requests the window 28 days further
                    // back, turning 0..14 into 14..42.
                    currentIndex == size - 1 -> {
                        // With a single session there is no previous neighbour either, so
                        // downloadValue keeps its earlier text.
                        if (currentIndex > 0) {
                            binding.downloadValue.text = if (isSameDay(this[currentIndex], this[currentIndex - 1]))
                                formatSessionRange(this[currentIndex - 1]) else formatShortDate(this[currentIndex - 1])
                        }
                        binding.uploadValue.text = getString(R.string.text_na)
                        if (skipInitialFetch) {
                            startDaysAgo = endDaysAgo
                            endDaysAgo = startDaysAgo + (2 * 2 * 7)
                            viewModel.fetchTrafficDetails(userIndex, formatDaysAgo(endDaysAgo), formatDaysAgo(startDaysAgo))
                        } else {
                            skipInitialFetch = true
                        }
                    }
                    // Reached only with at least two sessions, since a single session matches the
                    // branch above.
                    currentIndex == 0 -> {
                        // A window whose newer edge lies before today can page toward the present;
                        // one that already reaches today marks the previous side unavailable
                        // instead.
                        if (startDaysAgo > 0) {
                            if (skipInitialFetch) {
                                endDaysAgo = startDaysAgo
                                startDaysAgo = endDaysAgo - (2 * 2 * 7)
                                viewModel.fetchTrafficDetails(userIndex, formatDaysAgo(endDaysAgo), formatDaysAgo(startDaysAgo))
                            } else {
                                skipInitialFetch = true
                            }
                        } else {
                            binding.endLabel.isEnabled = false
                            binding.downloadValue.text = getString(R.string.text_na)
                            binding.downloadValue.isEnabled = false
                            binding.iconDown.isEnabled = false
                            if (currentIndex != size - 1) {
                                binding.uploadValue.text = formatSessionRange(this[currentIndex + 1])
                            }
                        }
                    }
                    else -> {
                        // Here 0 < currentIndex < size - 1, so both neighbours exist. A neighbour
                        // whose end time falls on the same date as the current one
                        // shows its time range, otherwise its short date.
                        if (isSameDay(this[currentIndex], this[currentIndex - 1])) {
                            binding.downloadValue.text = formatSessionRange(this[currentIndex - 1])
                        } else {
                            binding.downloadValue.text = formatShortDate(this[currentIndex - 1])
                        }
                        if (isSameDay(this[currentIndex + 1], this[currentIndex])) {
                            binding.uploadValue.text = formatSessionRange(this[currentIndex + 1])
                        } else {
                            binding.uploadValue.text = formatShortDate(this[currentIndex + 1])
                        }
                    }
                }
                // The date label shows the login-to-end time range of the current session.
                binding.dateLabel.text = formatSessionRange(this[currentIndex])
                binding.barChart.apply {
                    (viewModel.trafficList as MutableLiveData<TrafficList>).value = trafficList!![currentIndex]
                    val tempSelectedDate = getSessionDateAt(currentIndex)
                    // Moving onto another date moves the highlight one bar: step 1 to the right,
                    // any other step to the left, since the bars were built from the reversed
                    // list; with five bars and highlightIndex 4, a step 2 onto another date gives
                    // 3.
                    if (tempSelectedDate != selectedDate)
                    {
                        selectedDate = tempSelectedDate
                        if (step == 1){
                            highlightIndex++
                        }
                        else{
                            highlightIndex--
                        }

                    }
                    // Clamped to the bar range because getEntryForIndex is called with it next.
                    trafficByDate?.let {
                        if (highlightIndex == it.size)
                            highlightIndex = it.size - 1
                        if (highlightIndex <= 0)
                            highlightIndex = 0
                    }

                    downloadDataSet?.getEntryForIndex(highlightIndex)?.let {
                        // The highlight targets the download data set, index 0, at that bar's x
                        // and y.
                        highlightValue(Highlight(it.x, it.y, 0).apply { dataIndex = 0 })
                    }

                }
            }
    }

    /**
     * Out-of-range indexes and a missing list both give an empty string, so callers compare dates
     * without bounds checks.
     */
    private fun getSessionDateAt(index: Int): String {
        return trafficList?.run {
            if (index >= 0 && index < size)
                this[index].sessionEndTime.replaceAfter(" ", "").trim()
            else
                ""
        } ?: ""
    }

    /**
     * Keeps the text after the first space of each time and drops all spaces: a login ending in
     * 08:00 and an end ending in 09:30 give 08:00 - 09:30, and a value without a space contributes
     * an empty string.
     */
    private fun formatSessionRange(item: TrafficList): String {
        return item.loginTime.replaceBefore(" ", "", "").replace(" ", "") + " - " +
                item.sessionEndTime.replaceBefore(" ", "", "").replace(" ", "")
    }

    /**
     * Expects sessionEndTime to have at least ten characters, since substring throws on shorter
     * text.
     */
    private fun formatShortDate(item: TrafficList): String {
        return item.sessionEndTime.substring(0, 10).replace('/', '-')
    }

    /**
     * Counts back from the current day; the negative values that step 1 paging can produce give
     * days ahead.
     */
    private fun formatDaysAgo(daysAgo: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo)
        return dateFormat.format(calendar.time)
    }

    /**
     * Two sessions match when the text before the first space of their end times is equal.
     */
    private fun isSameDay(item1: TrafficList, item2: TrafficList): Boolean {
        return item1.sessionEndTime.replaceAfter(" ", "").trim() ==
                item2.sessionEndTime.replaceAfter(" ", "").trim()
    }

    // Picks the chart unit so that the largest download stays at or below 1024 units
    private fun scaleValues(data: Map<String, List<TrafficList>>) {
        // The maximum is taken over single sessions, not over the daily sums the bars show, so a
        // day's bar can exceed 1024 units.
        var maxDownload = 0L
        for (item in data) {
            for (value in item.value) {
                if (value.totalDownloadValue > maxDownload) {
                    maxDownload = value.totalDownloadValue
                }
            }
        }
        viewModel.base = 1f
        var x = 0
        // A largest session of 3,000,000 becomes 2929 with base 1024, then 2 with base 1048576,
        // leaving unit units[2]; a maximum of 1024 or less keeps base 1.
        while (maxDownload > 1024) {
            x++
            maxDownload /= 1024
            viewModel.base *= 1024f
            viewModel.unit = viewModel.units[x]
            binding.barChart.description.text = viewModel.unit
        }
    }

    companion object

}

// The views this screen uses, under the names the binding gives them (label_previous, label_next, ...)
private val TrafficDetailsBinding.summaryLayout get() = legendLayout
/**
 * Clicking this layout steps to the next session.
 */
private val TrafficDetailsBinding.detailsLayout get() = chartLayout
private val TrafficDetailsBinding.endLabel get() = legendUsage6
/**
 * navigate fills downloadValue with the previous neighbour's label and uploadValue with the next
 * neighbour's.
 */
private val TrafficDetailsBinding.downloadValue get() = averageValue
private val TrafficDetailsBinding.iconDown get() = imagePeak
private val TrafficDetailsBinding.unitLabel get() = legendUsage5
private val TrafficDetailsBinding.uploadValue get() = averageLabel
private val TrafficDetailsBinding.iconUp get() = imageDownload
/**
 * Long-pressing this view copies the current session's IP.
 */
private val TrafficDetailsBinding.legendLabel4 get() = totalUsage
/**
 * Shows the userId from the navigation arguments.
 */
private val TrafficDetailsBinding.legendLabel7 get() = usageUnit
