package customer

import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.users.User

/**
 * Where CustomerViewModel sends the customer check screen once a customer is found, created or
 * attached.
 */
interface CustomerActionListener {
    fun createUserDeposit(customerId: Int, phoneNumber: String)
    fun createUserPrepaid(customerId: Int, phoneNumber: String)
    fun refillUserPrepaid(user: User)
    fun refillUserDeposit(user: User)

    /** The customer already has a subscription and cannot take another one. */
    fun showCustomerHasSubscription()
    fun onAttachComplete()
    fun showError(error: BaseError?)
}
