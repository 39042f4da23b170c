/*
 * Holds the five arguments that open the articles screen and rebuilds them from a navigation
 * Bundle. fromBundle sets the class loader, reads each key and rejects a missing required key with
 * IllegalArgumentException, then passes the values to the constructor. equals, hashCode and
 * toString cover all five properties, so two instances read from equal Bundles compare equal.
 */
package app.tickets3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elbetra.resellers.domain.responses.support.TicketArticle
import java.io.Serializable

/**
 * article and departmentName may be null, but their keys must still be present in the Bundle.
 */
class TicketsArticlesFragmentArgs(val article: TicketArticle?, val affiliateName: String, val departmentName: String?, val categoryId: Int, val canCreateTicket: Boolean) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketsArticlesFragmentArgs) return false
    if (article != other.article) return false
    if (affiliateName != other.affiliateName) return false
    if (departmentName != other.departmentName) return false
    if (categoryId != other.categoryId) return false
    if (canCreateTicket != other.canCreateTicket) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields are combined in the same order that equals checks them, multiplying by 31 at each
    // step. A null field adds 0 and canCreateTicket adds 1 or 0, so equal instances always hash
    // alike.
    var result = article?.hashCode() ?: 0
    result = 31 * result + affiliateName.hashCode()
    result = 31 * result + (departmentName?.hashCode() ?: 0)
    result = 31 * result + categoryId
    result = 31 * result + (if (canCreateTicket) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "TicketsArticlesFragmentArgs(" +
        "article=$article, " +
        "affiliateName=$affiliateName, " +
        "departmentName=$departmentName, " +
        "categoryId=$categoryId, " +
        "canCreateTicket=$canCreateTicket" +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketsArticlesFragmentArgs {
      // The loader is set before any read so that the Bundle can unparcel the TicketArticle class.
      bundle.classLoader = TicketsArticlesFragmentArgs::class.java.classLoader
      val _arg_article : TicketArticle?
      if (!bundle.containsKey("article")) {
        throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
      }
      // This tests the class, not the stored value, so it gives the same result on every call. A
      // stored null passes the test and casts to null.
      if (Parcelable::class.java.isAssignableFrom(TicketArticle::class.java) || Serializable::class.java.isAssignableFrom(TicketArticle::class.java)) {
        _arg_article  = bundle.get("article") as TicketArticle?
      }
      else
      {
        throw UnsupportedOperationException(TicketArticle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // canCreateTicket is the only key that may be absent; it falls back to false.
      val _arg_canCreateTicket : Boolean = if (bundle.containsKey("canCreateTicket")) bundle.getBoolean("canCreateTicket") else false
      if (!bundle.containsKey("affiliateName")) {
        throw IllegalArgumentException("Required argument \"affiliateName\" is missing and does not have an android:defaultValue")
      }
      // The key can be present and still hold null, so presence and nullness are checked
      // separately.
      val _arg_affiliateName : String?
      _arg_affiliateName = bundle.getString("affiliateName")
      if (_arg_affiliateName == null) {
        throw IllegalArgumentException("Argument \"affiliateName\" is marked as non-null but was passed a null value.")
      }
      val _arg_departmentName : String?
      if (!bundle.containsKey("departmentName")) {
        throw IllegalArgumentException("Required argument \"departmentName\" is missing and does not have an android:defaultValue")
      }
      // departmentName is nullable, so a key stored with a null value is accepted as it is.
      _arg_departmentName = bundle.getString("departmentName")
      val _arg_categoryId : Int
      // Presence is checked first because getInt would otherwise return 0 for a missing key
      // without any error.
      if (!bundle.containsKey("categoryId")) {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      else
      {
        _arg_categoryId = bundle.getInt("categoryId")
      }
      return TicketsArticlesFragmentArgs(_arg_article, _arg_affiliateName, _arg_departmentName, _arg_categoryId, _arg_canCreateTicket)
    }
  }
}
