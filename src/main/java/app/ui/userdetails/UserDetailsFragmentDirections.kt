/*
 * Builds the navigation requests that leave the user-details screen. Callers use the companion
 * factory functions, and each one wraps its arguments in a private data class. That class pairs a
 * fixed action id with an arguments getter that writes its fields into a Bundle under the string
 * keys the destination reads. Object arguments are stored as Parcelable or Serializable, chosen by
 * checking the declared class at runtime. Because the wrappers are data classes, two directions
 * built with equal arguments compare equal.
 */
package app.ui.userdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.Article
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.elbetra.resellers.ui.customer.CustomerDirections
import java.io.Serializable

/**
 * The constructor is private and nothing creates an instance, so the companion functions are the
 * only way in.
 */
class UserDetailsFragmentDirections private constructor() {
  private data class ActionUserDetailsFragmentToNavUsers(
    private val accountStatusId: Int = -1,
    private val timePeriodId: Int = -1,
    private val userId: String? = null,
    private val reset: Boolean = false,
    private val isBackEnabled: Boolean = false,
    private val type: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userDetailsFragment_to_nav_users

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so each access returns an
        // independent copy of the current field values.
        val result = Bundle()
        result.putInt("accountStatusId", this.accountStatusId)
        result.putInt("timePeriodId", this.timePeriodId)
        // A null userId is still written, so the key is present with a null value rather than
        // absent.
        result.putString("userId", this.userId)
        result.putBoolean("reset", this.reset)
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        result.putInt("type", this.type)
        return result
      }
  }

  private data class ActionUserDetailsFragmentToNavBusiness(
    private val userId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userDetailsFragment_to_nav_business

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  private data class ActionUserDetailsFragmentToCheckAndCreateCustomerFragment(
    private val direction: CustomerDirections,
    private val userIndex: Int,
    private val user: User?,
    private val balance: Float,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_userDetailsFragment_to_checkAndCreateCustomerFragment

    override val arguments: Bundle
      /**
       * The cast looks impossible from the static types, so the warning is suppressed; the
       * isAssignableFrom checks below decide at runtime which cast runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
          result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
          result.putSerializable("direction", this.direction as Serializable)
        } else {
          // This throws when the arguments are read, which happens at navigation time, not when
          // the direction is created by the factory.
          throw UnsupportedOperationException("${CustomerDirections::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("userIndex", this.userIndex)
        // Unlike direction, there is no final else branch here. If User implements neither
        // interface, the "user" key is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          // A null user is cast with the nullable type, so it is stored as a null entry instead of
          // failing the cast.
          result.putSerializable("user", this.user as Serializable?)
        }
        // The balance is 0.0F unless the caller passes one, because of the factory default.
        result.putFloat("balance", this.balance)
        return result
      }
  }

  private data class ActionUserDetailsFragmentToChangeAccountFragment(
    private val userId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userDetailsFragment_to_changeAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  private data class ActionUserDetailsFragmentToFaqDetailsFragment(
    private val article: Article?,
    private val articleId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userDetailsFragment_to_faqDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
          // A null article is kept as a null entry, while a missing interface throws as it does
          // for direction.
          result.putParcelable("article", this.article as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
          result.putSerializable("article", this.article as Serializable?)
        } else {
          throw UnsupportedOperationException("${Article::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("articleId", this.articleId)
        return result
      }
  }

  private data class ActionUserDetailsFragmentToInvoicePaymentFragment(
    private val userInvoice: UsersInvoice? = null,
    private val userId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userDetailsFragment_to_invoicePaymentFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // As with user, there is no else branch, so the "userInvoice" key is silently left out if
        // UsersInvoice implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(UsersInvoice::class.java)) {
          result.putParcelable("userInvoice", this.userInvoice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UsersInvoice::class.java)) {
          result.putSerializable("userInvoice", this.userInvoice as Serializable?)
        }
        result.putString("userId", this.userId)
        return result
      }
  }

  private data class ActionUserDetailsFragmentToUserLinkTestHistoryFragment(
    private val username: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_userDetailsFragment_to_userLinkTestHistoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // username is the only non-null id-like argument, so this action always carries a real
        // value.
        result.putString("username", this.username)
        return result
      }
  }

  companion object {
    /**
     * The factory passes every parameter explicitly. The matching defaults on the private data
     * class therefore never take effect through this path.
     */
    public fun actionToNavUsers(
      accountStatusId: Int = -1,
      timePeriodId: Int = -1,
      userId: String? = null,
      reset: Boolean = false,
      isBackEnabled: Boolean = false,
      type: Int = -1,
    ): NavDirections = ActionUserDetailsFragmentToNavUsers(
      accountStatusId = accountStatusId,
      timePeriodId = timePeriodId,
      userId = userId,
      reset = reset,
      isBackEnabled = isBackEnabled,
      type = type,
    )

    public fun actionToNavBusiness(userId: String?): NavDirections =
        ActionUserDetailsFragmentToNavBusiness(userId = userId)

    /**
     * direction is the only required argument. For example, calling with just a direction yields
     * userIndex -1, a null user and a balance of 0.0F.
     */
    public fun actionToCheckAndCreateCustomer(
      direction: CustomerDirections,
      userIndex: Int = -1,
      user: User? = null,
      balance: Float = 0.0F,
    ): NavDirections = ActionUserDetailsFragmentToCheckAndCreateCustomerFragment(
      direction = direction,
      userIndex = userIndex,
      user = user,
      balance = balance,
    )

    public fun actionToChangeAccount(userId: String?): NavDirections =
        ActionUserDetailsFragmentToChangeAccountFragment(userId = userId)

    /**
     * Both parameters must be given, although either may be null. The resulting Bundle then holds
     * null entries for those keys.
     */
    public fun actionToFaqDetails(article: Article?, articleId: String?): NavDirections =
        ActionUserDetailsFragmentToFaqDetailsFragment(article = article, articleId = articleId)

    public fun actionToInvoicePayment(userInvoice: UsersInvoice?, userId: String?):
        NavDirections = ActionUserDetailsFragmentToInvoicePaymentFragment(userInvoice = userInvoice, userId = userId)

    public fun actionToUserLinkTestHistory(username: String): NavDirections =
        ActionUserDetailsFragmentToUserLinkTestHistoryFragment(username = username)
  }
}
