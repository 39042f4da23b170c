package com.elbetra.resellers.domain.responses.users.traffic

import com.elbetra.resellers.domain.responses.users.UserObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import oe.c_2

data class Session(

  @c_2("userObject")
  var userObject: UserObject?,

  @c_2("sessionHasIssue")
  var sessionHasIssue: Boolean?,

  @c_2("hasNoInternet")
  var hasNoInternet: Boolean?,

  @c_2("isOnline")
  var isOnline: Boolean?,

  @c_2("userIndex")
  var userIndex: Int?,

  @c_2("loginTime")
  var loginTime: String?,

  @c_2("usageTime")
  var usageTime: String?,

  @c_2("sessionEndTime")
  var sessionEndTime: String?,

  @c_2("totalUpload")
  var totalUpload: String?,

  @c_2("totalDownload")
  var totalDownload: String?,

  @c_2("totalUploadValue")
  var totalUploadValue: Long?,

  @c_2("totalDownloadValue")
  var totalDownloadValue: Long?,

  @c_2("userMac")
  var userMac: String?,

  @c_2("userIp")
  var userIp: String?
)

{
  /**
   * Reads loginTime as day/month/year, e.g. "05/03/2024 10:00" gives "05 March 2024" in an English
   * locale. Returns "" when loginTime is null or does not split into exactly three parts.
   */
  fun formatDate(): String {
    loginTime?.let { time ->
      val parts = time.split("/")
      // A last part shorter than four characters makes removeRange throw, and non-numeric parts
      // make toInt throw.
      if (parts.size == 3) {
        // keep only the first four characters (the year) of the last part
        val year = parts[2].removeRange(4, parts[2].length)
        val month = parts[1]
        val day = parts[0]

        // Only the date fields are set, so the time of day stays at the current time, which the
        // pattern never prints.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year.toInt())
        calendar.set(Calendar.MONTH, month.toInt() - 1) // month is 0-based
        calendar.set(Calendar.DAY_OF_MONTH, day.toInt())

        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        return dateFormat.format(Date(calendar.timeInMillis))
      }
    }
    return ""
  }
}
