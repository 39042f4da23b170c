/*
 * Builds the navigation action from the ticket categories screen to the articles screen. The
 * companion factory wraps its five parameters in a private NavDirections under a fixed action id.
 * Its arguments getter packs them into a new Bundle each time it is read. Equality and hashing
 * compare all five values, so two actions built with the same arguments count as equal.
 */
package tickets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.TicketArticle
import java.io.Serializable

class TicketCategoriesFragmentDirections private constructor() {

    companion object {

        /**
         * This factory is the only way to get the action, because the class is private and the
         * outer constructor is private too.
         */
        fun actionToTicketsArticles(
            article: TicketArticle?,
            affiliateName: String,
            departmentName: String?,
            categoryId: Int,
            canCreateTicket: Boolean,
        ): NavDirections = ActionToTicketsArticles(
            article,
            affiliateName,
            departmentName,
            categoryId,
            canCreateTicket,
        )
    }

    private class ActionToTicketsArticles(
        val article: TicketArticle?,
        val affiliateName: String,
        val departmentName: String?,
        val categoryId: Int,
        val canCreateTicket: Boolean,
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()

                // The check is made on the TicketArticle class, not on the instance. A null
                // article still takes one of these branches and is stored under "article" as null.
                if (Parcelable::class.java.isAssignableFrom(TicketArticle::class.java)) {
                    result.putParcelable("article", this.article as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TicketArticle::class.java)) {
                    result.putSerializable("article", this.article as Serializable?)
                } else {
                    // This branch runs only if TicketArticle implements neither interface. Then
                    // every read of arguments throws, which happens when navigation builds the
                    // destination's bundle.
                    throw UnsupportedOperationException(
                        TicketArticle::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }

                result.putBoolean("canCreateTicket", this.canCreateTicket)
                // This uses the same "affiliateName" key that
                // TicketCategoriesFragmentArgs.fromBundle reads, so a bundle built here for that
                // screen would pass its required-key check.
                result.putString("affiliateName", this.affiliateName)
                result.putString("departmentName", this.departmentName)
                result.putInt("categoryId", this.categoryId)
                return result
            }

        override val actionId: Int = R.id.action_ticketsCategoriesFragment_to_ticketsArticlesFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToTicketsArticles) return false
            if (article != other.article) return false
            if (affiliateName != other.affiliateName) return false
            if (departmentName != other.departmentName) return false
            if (categoryId != other.categoryId) return false
            if (canCreateTicket != other.canCreateTicket) return false

            return true
        }

        override fun hashCode(): Int {
            // article and departmentName may be null, and Kotlin's hashCode on a null receiver
            // returns 0, so they hash without throwing. Each later field folds in as 31 times the
            // running value plus its own hash. For example, a running value of 10 followed by
            // categoryId 5 gives 315.
            var result = article.hashCode()
            result = 31 * result + affiliateName.hashCode()
            result = 31 * result + departmentName.hashCode()
            result = 31 * result + categoryId
            // The Boolean adds 1 for true and 0 for false, so two actions that differ only in
            // canCreateTicket hash differently.
            result = 31 * result + if (canCreateTicket) 1 else 0
            return result
        }

        override fun toString(): String =
            "ActionTicketsCategoriesFragmentToTicketsArticlesFragment(" +
                    "article=$article," +
                    " affiliateName=$affiliateName," +
                    " departmentName=$departmentName," +
                    " categoryId=$categoryId," +
                    " canCreateTicket=$canCreateTicket)"
    }
}
