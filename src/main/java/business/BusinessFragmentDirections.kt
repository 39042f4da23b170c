package business

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.users.UsersInvoice

/** From the business hub to the invoice payment screen. */
class BusinessFragmentDirections private constructor() {
    private class ToPayment(val userInvoice: UsersInvoice?) : NavDirections {
        override val actionId: Int = R.id.action_nav_business_to_invoicePaymentFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("userInvoice", userInvoice) }
    }

    companion object {
        fun toPayment(userInvoice: UsersInvoice?): NavDirections = ToPayment(userInvoice)
    }
}
