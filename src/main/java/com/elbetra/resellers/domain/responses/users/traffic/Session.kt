/*
 * Holds one user's traffic session as mapped from JSON by Gson, with byte totals both as text and
 * as numbers, and turns the day/month/year login time into a long date in the device locale.
 */
package com.elbetra.resellers.domain.responses.users.traffic

import com.elbetra.resellers.domain.responses.users.UserObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class Session(

  @SerializedName("userObject")
  var userObject: UserObject?,

  @SerializedName("sessionHasIssue")
  var sessionHasIssue: Boolean?,

  @SerializedName("hasNoInternet")
  var hasNoInternet: Boolean?,

  @SerializedName("isOnline")
  var isOnline: Boolean?,

  @SerializedName("userIndex")
  var userIndex: Int?,

  @SerializedName("loginTime")
  var loginTime: String?,

  @SerializedName("usageTime")
  var usageTime: String?,

  @SerializedName("sessionEndTime")
  var sessionEndTime: String?,

  @SerializedName("totalUpload")
  var totalUpload: String?,

  @SerializedName("totalDownload")
  var totalDownload: String?,

  @SerializedName("totalUploadValue")
  var totalUploadValue: Long?,

  @SerializedName("totalDownloadValue")
  var totalDownloadValue: Long?,

  @SerializedName("userMac")
  var userMac: String?,

  @SerializedName("userIp")
  var userIp: String?
)

{
  /**
   * Splits loginTime on slashes, so "05/03/2024 10:15" gives day 05, month 03 and year 2024, which
   * formats as "05 March 2024" in an English locale.
   */
  fun formatDate(): String {
    loginTime?.let { time ->
      val parts = time.split("/")
      if (parts.size == 3) {
        // keep only the first four characters (the year) of the last part
        val year = parts[2].removeRange(4, parts[2].length)
        val month = parts[1]
        val day = parts[0]

        // Starts from the current time, so only year, month and day are replaced; the time of day
        // stays but is not printed.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year.toInt())
        calendar.set(Calendar.MONTH, month.toInt() - 1) // month is 0-based
        calendar.set(Calendar.DAY_OF_MONTH, day.toInt())

        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        return dateFormat.format(Date(calendar.timeInMillis))
      }
    }
    // Reached when loginTime is null or does not split into exactly three slash-separated parts.
    return ""
  }
}
