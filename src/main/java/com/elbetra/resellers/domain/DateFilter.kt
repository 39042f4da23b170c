/*
 * Holds a calendar date as year, zero-based month and day. The fields start at today's date, can
 * be taken from a Calendar or parsed from text, and are formatted back into text. Each formatter
 * builds a fresh Calendar from the three fields. The parcel form writes and reads them in the
 * order year, month, day.
 */
package com.elbetra.resellers.domain

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class DateFilter(
    var year: Int,
    var month: Int,
    var day: Int
) : Parcelable {
    companion object {
        const val SLASH_FORMAT = "yyyy/MM/dd"
        const val POINT_FORMAT = "yyyy.MM.dd"
        const val LINE_FORMAT = "yyyy-MM-dd"

        @JvmField
        val CREATOR: Parcelable.Creator<DateFilter> = Creator()
    }

    /**
     * The placeholder zeros are overwritten at once with today's date from the default Calendar.
     */
    constructor() : this(0, 0, 0) {
        val calendar = Calendar.getInstance()
        setDate(calendar)
    }

    /**
     * Starts from the current instant, so the time of day is now. A default lenient Calendar rolls
     * an out-of-range day forward, so month 1 with day 30 formats as a March date.
     */
    fun getDate(format: String): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day)
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        return sdf.format(calendar.time)
    }
    fun getLocaledDate(format: String, locale: Locale): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day)
        val sdf = SimpleDateFormat(format, locale)
        return sdf.format(calendar.time)
    }
    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    // True when this date is not after the given date
    fun validate(to: DateFilter): Boolean {
        // Compares field by field. For example, 2023/5/10 against 2023/4/20 returns false at the
        // month step without reaching the days.
        if (this.year != to.year) return this.year < to.year
        if (this.month != to.month) return this.month < to.month
        return this.day <= to.day
    }

    fun setDate(date: String, format: String, locale: Locale) {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format, locale)
        // An unparseable string makes parse throw a ParseException, so nothing is assigned.
        calendar.time = sdf.parse(date)!!
        setDate(calendar)
    }

    fun setDate(calendar: Calendar) {
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January is stored as 0.
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DATE)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
    }

    class Creator : Parcelable.Creator<DateFilter> {
        override fun createFromParcel(parcel: Parcel): DateFilter {
            // Reads in the same order writeToParcel writes: year, month, day.
            return DateFilter(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DateFilter?> {
            return arrayOfNulls(size)
        }
    }
}
