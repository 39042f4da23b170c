/*
 * Turns each backend call into an RxJava Single of BaseResource by taking the Single of Retrofit
 * Response from apiService or zendeskService and passing it through one private extension that
 * sorts the HTTP result into SUCCESS or ERROR. Most methods forward their arguments unchanged. A
 * few reshape them first: they flatten request objects with toMap, build multipart text parts for
 * a new ticket, or map a flag to a query value. The class holds no state besides the two service
 * references, so its methods need no particular call order.
 */
package com.elbetra.resellers.domain

import com.elbetra.resellers.communication.interfaces.EarthlinkService
import com.elbetra.resellers.communication.interfaces.ZendeskService
import com.elbetra.resellers.domain.requests.business.OrderRequestBody
import com.elbetra.resellers.domain.requests.support.TicketRateRequest
import com.elbetra.resellers.domain.requests.support.TicketRequest
import com.elbetra.resellers.domain.requests.users.CreatePrepaidUserRequest
import com.elbetra.resellers.domain.requests.users.QuickPaymentRequest
import com.elbetra.resellers.domain.responses.Account
import com.elbetra.resellers.domain.responses.AccountType
import com.elbetra.resellers.domain.responses.AffiliateGroup
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.Certificate
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.PrepaidCardResponse
import com.elbetra.resellers.domain.responses.PrepaidCardValidation
import com.elbetra.resellers.domain.responses.affiliate.Audit
import com.elbetra.resellers.domain.responses.business.CardList
import com.elbetra.resellers.domain.responses.business.NeededCard
import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder
import com.elbetra.resellers.domain.responses.business.reports.SubscriptionsReport
import com.elbetra.resellers.domain.responses.customer.CustomerInfo
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import com.elbetra.resellers.domain.responses.permissions.PermissionsResponse
import com.elbetra.resellers.domain.responses.support.ChatTokenResponse
import com.elbetra.resellers.domain.responses.support.FaqArticleResponse
import com.elbetra.resellers.domain.responses.support.FaqArticleSearchResponse
import com.elbetra.resellers.domain.responses.support.FaqSectionsResponse
import com.elbetra.resellers.domain.responses.support.NeededRate
import com.elbetra.resellers.domain.responses.support.RateQuestion
import com.elbetra.resellers.domain.responses.support.SingleArticleResponse
import com.elbetra.resellers.domain.responses.support.TicketArticle
import com.elbetra.resellers.domain.responses.support.TicketCategory
import com.elbetra.resellers.domain.responses.support.TicketReplay
import com.elbetra.resellers.domain.responses.users.UserLinkTest
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.elbetra.resellers.domain.responses.users.UsersTest
import com.elbetra.resellers.domain.responses.users.create.AccountCost

import io.reactivex.Single

import app.ui.util.StringEscapeUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

import java.util.ArrayList
import java.util.HashMap

/**
 * Both services are public vals, so callers can reach them directly and skip the wrapping done
 * here.
 */
class DataManger(
    val apiService: EarthlinkService,
    val zendeskService: ZendeskService,
) {

    /**
     * Runs inside map, so it only sees responses that arrived. A failure upstream, such as a
     * network error, still reaches the subscriber as a Single error, never as BaseResource.error.
     * LOADING and NO_RESULT are never produced here.
     */
    private fun <T> Single<Response<T>>.wrapWithResourceObject(): Single<BaseResource<T>> {
        return map {
            // Only status 200 counts as success; any other code, including 201 or 204, yields
            // ERROR. For example, a 201 reply is still an ERROR but keeps its parsed body as data,
            // while a 404 usually has a null body() and carries its error body text as the
            // message.
            if (it.code() != 200) {
                // The message is the error body's text content, falling back to the HTTP status
                // message when no error body is present.
                BaseResource.error(it.errorBody()?.string() ?: it.message(), it.body())
            } else {
                // body() can be null even on 200, which is why many return types here mark the
                // payload nullable and callers must check data before use.
                BaseResource.success(it.body())
            }
        }
    }

    /**
     * The map is passed as is, so its keys must already match what the service expects; nothing
     * here checks them.
     */
    fun checkPrepaidCard(reqBody: HashMap<String, Any>): Single<BaseResource<PrepaidCardResponse?>> {
        return apiService.rxCheckPrepaidCard(reqBody).wrapWithResourceObject()
    }

    fun getPrepaidOrdersHistory(
        fromDate: String?,
        toDate: String?,
        pageNumber: Int?,
        events: String?
    ): Single<BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>>> {
        // All four filters may be null and are forwarded unchanged.
        return apiService.rxGetPrepaidOrdersHistory(fromDate, toDate, pageNumber, events)
            .wrapWithResourceObject()
    }

    fun getTickets(ticketRequest: TicketRequest): Single<BaseResource<BaseResponse<ListResponse<UpdatedTicket?>?>?>> {
        // The request object is flattened with toMap first, so only the entries toMap produces
        // reach the service.
        return apiService.rxGetSupportTickets(ticketRequest.toMap()).wrapWithResourceObject()
    }

    fun getTicketReplays(): Single<BaseResource<BaseResponse<List<TicketReplay?>?>?>> =
        apiService.rxGetTicketReplays().wrapWithResourceObject()

    fun getTicketsRateQuestions(): Single<BaseResource<BaseResponse<ArrayList<RateQuestion?>?>?>> =
        apiService.rxGetTicketRateQuestions().wrapWithResourceObject()

    fun getSubAffiliates(): Single<BaseResource<ArrayList<Affiliate?>?>> =
        apiService.rxGetSubAffiliates().wrapWithResourceObject()

    /**
     * Uses a different endpoint from getSubAffiliates but returns the same list type.
     */
    fun getTargetAffiliates(): Single<BaseResource<ArrayList<Affiliate?>?>> =
        apiService.rxGetTransferTargetAffiliate().wrapWithResourceObject()

    /**
     * The amount is a whole number, with no fraction, and it is not validated on the client.
     */
    fun transferBalance(
        amount: Int?,
        targetAffiliateIndex: Int?,
        depositPassword: String?
    ): Single<BaseResource<BaseResponse<Boolean>>> {
        // The three arguments pass straight through in this order, and any of them may be null.
        return apiService.rxTransferBalance(
            amount,
            targetAffiliateIndex,
            depositPassword
        ).wrapWithResourceObject()
    }

    fun checkUserAvailable(username: String): Single<BaseResource<BaseResponse<Boolean>>> {
        return apiService.rxCheckUserAvailable(username).wrapWithResourceObject()
    }

    fun createUserUsingPrepaid(createPrepaidUserRequest: CreatePrepaidUserRequest): Single<BaseResource<BaseResponse<Int?>?>> {
        // Unlike createUserUsingDeposit, which takes a ready map, this converts a typed request
        // with toMap.
        return apiService.rxCreatePrepaidUser(createPrepaidUserRequest.toMap()).wrapWithResourceObject()
    }

    fun createUserUsingDeposit(createUserRequest: HashMap<String, Any>): Single<BaseResource<BaseResponse<Any?>?>> {
        return apiService.rxCreateDepositUser(createUserRequest).wrapWithResourceObject()
    }

    /**
     * The affiliate index may be null and is forwarded unchanged.
     */
    fun checkAccountCost(
        accountId: Int,
        affiliateIndex: String?,
    ): Single<BaseResource<BaseResponse<AccountCost?>?>> {
        return apiService.rxCheckAccountCost(accountId, affiliateIndex)
            .wrapWithResourceObject()
    }

    fun getAccounts(): Single<BaseResource<BaseResponse<ArrayList<Account>>>> =
        apiService.rxGetAllAccounts().wrapWithResourceObject()

    /**
     * ticketId may be null, and the whole list of rates goes to the service as one argument.
     */
    fun rateTicket(
        ticketId: Int?,
        request: List<TicketRateRequest>
    ): Single<BaseResource<BaseResponse<Boolean>>> =
        apiService.rxSetTicketRate(ticketId, request).wrapWithResourceObject()

    fun getNeededRateTicketsInfo(): Single<BaseResource<BaseResponse<NeededRate>>> =
        apiService.rxGetNeededRateTicketsInfo().wrapWithResourceObject()

    fun getDepositBalance(): Single<BaseResource<BaseResponse<Float>>> =
        apiService.rxGetDepositBalance().wrapWithResourceObject()

    fun getCardsForReseller(): Single<BaseResource<CardList?>> {
        return apiService.rxGetPrepayCardsForReseller().wrapWithResourceObject()
    }

    fun getNeededPrepaidCards(resellerId: Int): Single<BaseResource<BaseResponse<List<NeededCard?>?>?>> {
        return apiService.rxGetNeededPrepaidCards(resellerId).wrapWithResourceObject()
    }

    fun getPermissions(): Single<BaseResource<BaseResponse<PermissionsResponse>>> {
        return apiService.rxGetPermissions().wrapWithResourceObject()
    }

    fun getTicketsCategories(): Single<BaseResource<BaseResponse<List<TicketCategory?>?>?>> {
        return apiService.rxGetTicketsCategories().wrapWithResourceObject()
    }

    /**
     * The typed request goes to the service as is, not flattened with toMap as in
     * createUserUsingPrepaid.
     */
    fun quickPayInvoice(requestBody: QuickPaymentRequest): Single<BaseResource<BaseResponse<ArrayList<UsersInvoice?>?>?>> {
        return apiService.rxQuickPayInvoice(requestBody).wrapWithResourceObject()
    }

    fun getAffiliateCertificate(): Single<BaseResource<BaseResponse<Certificate>>> =
        apiService.rxGetAffiliateCertificate()
            .wrapWithResourceObject()

    /**
     * This and the following FAQ calls go to zendeskService instead of apiService but use the same
     * wrapping, so a non-200 reply from either service becomes ERROR in the same way.
     */
    fun getArticleById(
        articleId: String?,
        locale: String?,
    ): Single<BaseResource<SingleArticleResponse?>> =
        zendeskService.getArticleById(articleId, locale)
            .wrapWithResourceObject()

    /**
     * locale is required here, while query and categoryId may be null.
     */
    fun searchFaqArticles(
        query: String?,
        categoryId: Long?,
        locale: String,
    ): Single<BaseResource<FaqArticleSearchResponse?>> =
        zendeskService.searchFaqArticles(query, categoryId, locale)
            .wrapWithResourceObject()

    /**
     * sectionId and page may be null; locale may not.
     */
    fun getFaqArticles(
        sectionId: Long?,
        locale: String,
        page: Int?,
    ): Single<BaseResource<FaqArticleResponse?>> =
        zendeskService.getFaqArticles(sectionId, locale, page)
            .wrapWithResourceObject()

    fun getFaqSections(locale: String): Single<BaseResource<FaqSectionsResponse>> =
        zendeskService.getFaqSection(locale)
            .wrapWithResourceObject()

    fun validatePrepaidCard(parameters: HashMap<String, Any>): Single<BaseResource<PrepaidCardValidation?>> {
        return apiService.rxValidatePrepaidCard(parameters).wrapWithResourceObject()
    }

    fun requestCards(orderRequestBody: OrderRequestBody): Single<BaseResource<BaseResponse<Boolean>>> {
        return apiService.rxRequestCards(orderRequestBody).wrapWithResourceObject()
    }

    /**
     * A missing department falls back to the text Support. The body text passes through
     * escapeNumericEntities before it is wrapped. The attachments list is forwarded as given and
     * may hold null parts.
     */
    fun createTicket(
        title: String?,
        body: String?,
        ticketDepartment: String?,
        categoryId: Int?,
        attachments: ArrayList<MultipartBody.Part?>
    ): Single<BaseResource<BaseResponse<Int?>?>> {
        // The parts are built as text/plain in a fixed argument order that the service signature
        // depends on. A null title or body sends no part for that field.
        return apiService.rxCreateTicket(
            title?.toRequestBody("text/plain".toMediaType()),
            body?.let { StringEscapeUtils.escapeNumericEntities(it) }
                ?.toRequestBody("text/plain".toMediaType()),
            (ticketDepartment ?: "Support").toRequestBody("text/plain".toMediaType()),
            "$categoryId".toRequestBody("text/plain".toMediaType()), attachments
        )
            .wrapWithResourceObject()
    }

    /**
     * categoryId may be null and is forwarded unchanged.
     */
    fun getArticlesForTicketCategory(categoryId: Int?): Single<BaseResource<BaseResponse<List<TicketArticle?>?>?>> {
        return apiService.rxGetArticlesForTicketCategory(categoryId).wrapWithResourceObject()
    }

    fun getAccountTypes(isEnabled: Boolean): Single<BaseResource<BaseResponse<ArrayList<AccountType?>?>?>> {
        // true sends 1 and false sends null, so this method cannot send 0.
        return apiService.rxGetAccountTypes(if (isEnabled) 1 else null).wrapWithResourceObject()
    }

    fun getTestUsage(): Single<BaseResource<BaseResponse<ListResponse<UsersTest?>?>?>> {
        return apiService.rxGetTestUsage().wrapWithResourceObject()
    }

    fun getSubscriptionsReport(): Single<BaseResource<BaseResponse<SubscriptionsReport?>?>> {
        return apiService.rxGetSubscriptionsReport().wrapWithResourceObject()
    }

    /**
     * The comment map is forwarded unchanged, so its keys must already match what the service
     * expects.
     */
    fun addCommentOnTicket(comment: HashMap<String, Any>): Single<BaseResource<BaseResponse<Boolean>>> {
        return apiService.rxAddComment(comment).wrapWithResourceObject()
    }

    fun createCustomer(
        fullName: String,
        phoneNumber: String,
        nationalCode: String?,
        email: String,
        address: String
    ): Single<BaseResource<BaseResponse<Int>>> {
        // nationalCode is the only optional field; the other four arguments must be non-null
        // strings.
        return apiService.rxCreateCustomer(fullName, phoneNumber, nationalCode, email, address)
            .wrapWithResourceObject()
    }

    fun attachUserToCustomer(
        userId: Int,
        customerId: Int
    ): Single<BaseResource<BaseResponse<Boolean>>> {
        return apiService.rxAttachUserToCustomer(userId, customerId).wrapWithResourceObject()
    }

    fun getCustomerByPhoneNumber(phoneNumber: String): Single<BaseResource<BaseResponse<List<CustomerInfo>>>> {
        // One phone number may match several customers, so the payload is a list.
        return apiService.rxGetCustomerByPhoneNumber(phoneNumber).wrapWithResourceObject()
    }

    fun getCustomerByUserId(userId: String): Single<BaseResource<BaseResponse<CustomerInfo?>?>> {
        // The userId string is passed to the service's subscription-id lookup unchanged.
        return apiService.rxGetCustomerBySubscriptionId(userId).wrapWithResourceObject()
    }

    fun getLatestUserLinkTest(username: String?): Single<BaseResource<BaseResponse<ListResponse<UserLinkTest?>?>?>> {
        // Requests page 0 with a page size of 1 from the same endpoint that getUserLinkTestHistory
        // uses with caller-chosen paging.
        return apiService.rxGetUserLinkTestHistory(username, 0, 1).wrapWithResourceObject()
    }

    fun getUserLinkTestHistory(
        username: String?,
        page: Int?,
        perPage: Int?
    ): Single<BaseResource<BaseResponse<ListResponse<UserLinkTest>>>> {
        // The caller chooses the page and page size here, and any of the three arguments may be
        // null.
        return apiService.rxGetUserLinkTestHistory(username, page, perPage).wrapWithResourceObject()
    }

    fun getChatToken(): Single<BaseResource<ChatTokenResponse?>> {
        return apiService.rxGetChatToken().wrapWithResourceObject()
    }

    /**
     * The dates default to null, leaving the range to the server.
     */
    fun getAuditLog(
        eventCategory: String?,
        eventSubCategory: String?,
        userId: String?,
        rowCount: Int?,
        startIndex: Int?,
        fromDate: String? = null,
        toDate: String? = null
    ): Single<BaseResource<BaseResponse<ListResponse<Audit>>>> {
        // The seven arguments keep this positional order, which must match the service signature.
        return apiService.rxGetAuditLog(
            eventCategory,
            eventSubCategory,
            userId,
            rowCount,
            startIndex,
            fromDate,
            toDate
        ).wrapWithResourceObject()
    }

    fun getAffiliateGroup(): Single<BaseResource<BaseResponse<List<AffiliateGroup>>>> {
        return apiService.rxGetAffiliateGroup().wrapWithResourceObject()
    }

    /**
     * Returns a fixed constant instead of asking either service, so no network call is involved.
     */
    fun getBaseWebUrl(): String {
        return "https://admin.reseller-portal.example"
    }
}
