/*
 * Declares the HTTP API that the app calls as a Retrofit interface: each method maps one GET or
 * POST on a path relative to the client's base URL. Retrofit builds the requests from the
 * annotations, and RxJava adapters turn each request into an Observable or Single. Many endpoints
 * are declared twice, once returning Observable and once, with an rx prefix, returning Single, and
 * the two can differ in parameters or in the type the body is read into. Wrapping results in
 * Response gives callers the HTTP status as well as the parsed body. The nested
 * EarthlinkServiceDefaults class emulates a default argument for getTestCount through a bitmask.
 */
package com.elbetra.resellers.communication.interfaces;

import com.elbetra.resellers.domain.Affiliate;
import com.elbetra.resellers.domain.requests.business.OrderRequestBody;
import com.elbetra.resellers.domain.requests.support.TicketRateRequest;
import com.elbetra.resellers.domain.requests.users.PaymentRequest;
import com.elbetra.resellers.domain.requests.users.QuickPaymentRequest;
import com.elbetra.resellers.domain.requests.users.RefillDepositRequest;
import com.elbetra.resellers.domain.requests.users.RefillPrepayRequest;
import com.elbetra.resellers.domain.responses.Account;
import com.elbetra.resellers.domain.responses.AccountType;
import com.elbetra.resellers.domain.responses.AffiliateGroup;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.Certificate;
import com.elbetra.resellers.domain.responses.ListResponse;
import com.elbetra.resellers.domain.responses.PermissionResponse;
import com.elbetra.resellers.domain.responses.PrepaidCardResponse;
import com.elbetra.resellers.domain.responses.PrepaidCardValidation;
import com.elbetra.resellers.domain.responses.affiliate.Audit;
import com.elbetra.resellers.domain.responses.business.CardList;
import com.elbetra.resellers.domain.responses.business.NeededCard;
import com.elbetra.resellers.domain.responses.business.PrepayResponse;
import com.elbetra.resellers.domain.responses.business.Transaction;
import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder;
import com.elbetra.resellers.domain.responses.business.reports.SubscriptionsReport;
import com.elbetra.resellers.domain.responses.customer.CustomerInfo;
import com.elbetra.resellers.domain.responses.dashboard.CompanyAffiliate;
import com.elbetra.resellers.domain.responses.dashboard.DashboardStats;
import com.elbetra.resellers.domain.responses.dashboard.LatestNews;
import com.elbetra.resellers.domain.responses.dashboard.Notification;
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;
import com.elbetra.resellers.domain.responses.dashboard.UsersHome;
import com.elbetra.resellers.domain.responses.permissions.PermissionsResponse;
import com.elbetra.resellers.domain.responses.support.ChatTokenResponse;
import com.elbetra.resellers.domain.responses.support.NeededRate;
import com.elbetra.resellers.domain.responses.support.PhoneResponse;
import com.elbetra.resellers.domain.responses.support.RateQuestion;
import com.elbetra.resellers.domain.responses.support.TicketArticle;
import com.elbetra.resellers.domain.responses.support.TicketCategory;
import com.elbetra.resellers.domain.responses.support.TicketReplay;
import com.elbetra.resellers.domain.responses.users.AccountStatusFull;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserLinkTest;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersError;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;
import com.elbetra.resellers.domain.responses.users.UsersTest;
import com.elbetra.resellers.domain.responses.users.create.AccountCost;
import com.elbetra.resellers.domain.responses.users.traffic.Session;
import com.elbetra.resellers.domain.responses.users.traffic.TrafficList;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Nothing here runs until a caller subscribes: each subscription to a returned Observable or
 * Single sends a fresh request. Because bodies are wrapped in Response, a non-2xx status arrives
 * as a normal value that the caller must check with isSuccessful, while network or parsing
 * failures arrive as errors.
 */
public interface EarthlinkService {
    @GET("accounts/all")
    Observable<Response<BaseResponse<ArrayList<Account>>>> getAllAccounts();

    /**
     * Same endpoint as getAllAccounts, but as a Single, which emits exactly one Response or one
     * error.
     */
    @GET("accounts/all")
    Single<Response<BaseResponse<ArrayList<Account>>>> rxGetAllAccounts();

    /**
     * Retrofit leaves a null key out of the query string entirely rather than sending an empty
     * parameter.
     */
    @GET("user/autocomplete")
    Observable<Response<ArrayList<UserObject>>> autocomplete(@Query("key") String key);

    @GET("announcements/latest")
    Observable<Response<BaseResponse<ListResponse<LatestNews>>>> getLatestAnnouncements();

    /**
     * The paging values go out under the exact names startindex and rowCount; passing null for
     * either drops that parameter, so the server decides the default.
     */
    @GET("announcements/all")
    Observable<Response<BaseResponse<ListResponse<LatestNews>>>> getAnnouncementsAll(
            @Query("startindex") Integer startindex,
            @Query("rowCount") Integer rowCount);

    /**
     * The int id is written into the path, so announcement 12 is requested as announcements/12.
     */
    @GET("announcements/{id}")
    Observable<Response<BaseResponse<LatestNews>>> getAnnouncementsById(
            @Path("id") int id);

    @GET("affiliate")
    Observable<Response<BaseResponse<CompanyAffiliate>>> getAffiliate();

    @GET("support/phones")
    Observable<Response<ArrayList<PhoneResponse>>> getSupportPhones();

    @GET("home/UsersLists")
    Observable<Response<BaseResponse<ArrayList<UsersHome>>>> getHomeUsers();

    /**
     * The map is sent form-encoded, each entry becoming one field whose value is the entry's
     * toString; Retrofit rejects a null key or value with an IllegalArgumentException when the
     * request is built.
     */
    @FormUrlEncoded
    @POST("ticket/all")
    Observable<Response<BaseResponse<ListResponse<UpdatedTicket>>>> getSupportTickets(@FieldMap HashMap<String, Object>
                                                                                                 fields);

    /**
     * Single twin of getSupportTickets with the same form-field rules.
     */
    @FormUrlEncoded
    @POST("ticket/all")
    Single<Response<BaseResponse<ListResponse<UpdatedTicket>>>> rxGetSupportTickets(@FieldMap HashMap<String, Object>
                                                                                                 fields);

    /**
     * Same paging parameters as the announcements list, with null values omitted from the query.
     */
    @GET("notification")
    Observable<Response<BaseResponse<ListResponse<Notification>>>> getNotifications(
            @Query("startindex") Integer startIndex,
            @Query("rowCount") Integer rowCount
    );

    /**
     * Reads the permissions response into PermissionResponse, while rxGetPermissions reads the
     * same path into PermissionsResponse, so a change to one class leaves the other method's
     * parsing unchanged.
     */
    @GET("permissions")
    Observable<Response<BaseResponse<PermissionResponse>>> getPermissions();

    /**
     * Single variant; note the different response class from getPermissions.
     */
    @GET("permissions")
    Single<Response<BaseResponse<PermissionsResponse>>> rxGetPermissions();

    @GET("admin")
    Observable<Response<BaseResponse<UserObject>>> getAdmin();

    /**
     * The accounting dates are passed as preformatted strings, so the caller is responsible for
     * the format the server accepts; the query names keep their capitalisation exactly as written.
     */
    @GET("usersession/user/{userId}")
    Observable<Response<ListResponse<TrafficList>>> getUserTraffic(@Path("userId") int userId,
                                                                      @Query("StartAccountingDate") String StartAccountingDate,
                                                                      @Query("EndAccountingDate") String EndAccountingDate
    );

    @GET("user/filter/orderby")
    Observable<Response<BaseResponse<ArrayList<String>>>> getUserOrderFilter();

    /**
     * When affiliateIndex is null the parameter is omitted, which is how EarthlinkServiceDefaults
     * produces the no-argument form.
     */
    @GET("testcount")
    Observable<Response<Integer>> getTestCount(@Query("affiliateIndex") Integer affiliateIndex/*= null*/);

    /**
     * Each map entry becomes a query parameter, so the caller chooses both the filter names and
     * values; null values cause Retrofit to throw while building the request.
     */
    @GET("reports/testsUsed")
    Observable<Response<BaseResponse<ListResponse<UsersTest>>>> getUsersTest(
            @QueryMap HashMap<String, Object> search
    );

    /**
     * Same path as getUsersTest but sends no query parameters at all.
     */
    @GET("reports/testsUsed")
    Single<Response<BaseResponse<ListResponse<UsersTest>>>> rxGetTestUsage();

    /**
     * The balance is read as a Float inside BaseResponse, so large or fractional amounts are
     * subject to float precision.
     */
    @GET("affiliate/deposit/balance")
    Observable<Response<BaseResponse<Float>>> getDepositBalance();

    @GET("affiliate/deposit/balance")
    Single<Response<BaseResponse<Float>>> rxGetDepositBalance();

    /**
     * Filters for the statement are supplied as arbitrary query parameters through the map.
     */
    @GET("affiliate/deposit/accountStatement")
    Observable<Response<BaseResponse<ListResponse<Transaction>>>> getAccountStatement(@QueryMap HashMap<String, Object> search);

    @GET("ticket/categories")
    Single<Response<BaseResponse<List<TicketCategory>>>> rxGetTicketsCategories();

    /**
     * A null categoryId is dropped from the query rather than sent empty.
     */
    @GET("ticket/articles")
    Single<Response<BaseResponse<List<TicketArticle>>>> rxGetArticlesForTicketCategory(@Query("categoryId") Integer categoryId);

    /**
     * Comment fields are sent form-encoded from the map; the Boolean in the body reports the
     * server's result.
     */
    @FormUrlEncoded
    @POST("ticket/addresponse")
    Observable<Response<BaseResponse<Boolean>>> addComment(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("ticket/addresponse")
    Single<Response<BaseResponse<Boolean>>> rxAddComment(@FieldMap HashMap<String, Object> fields);

    /**
     * The validation result is read directly into PrepaidCardValidation, without the BaseResponse
     * wrapper most other calls use.
     */
    @FormUrlEncoded
    @POST("prepaycard/validate")
    Observable<Response<PrepaidCardValidation>> validatePrepaidCard(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("prepaycard/validate")
    Single<Response<PrepaidCardValidation>> rxValidatePrepaidCard(@FieldMap HashMap<String, Object> fields);

    /**
     * Like validatePrepaidCard, the body is parsed straight into PrepaidCardResponse with no
     * BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("prepaycard/cardinfo")
    Observable<Response<PrepaidCardResponse>> checkPrepaidCard(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("prepaycard/cardinfo")
    Single<Response<PrepaidCardResponse>> rxCheckPrepaidCard(@FieldMap HashMap<String, Object> fields);

    /**
     * The request object is serialized as the request body by whichever converter the Retrofit
     * client was built with.
     */
    @POST("userpayment/invoice")
    Observable<Response<BaseResponse<Boolean>>> payInvoice(@Body PaymentRequest request);

    @POST("user/newrefilldeposit")
    Observable<Response<BaseResponse<Boolean>>> refillDeposit(@Body RefillDepositRequest request);

    @POST("user/newrefillprepay")
    Observable<Response<BaseResponse<Boolean>>> refillPrepay(@Body RefillPrepayRequest request);

    @GET("userlog/filter/errorlist")
    Observable<Response<BaseResponse<HashMap<String, String>>>> getFilterErrorList();

    /**
     * Sent as multipart: the four text parts are RequestBody values named TicketSummary,
     * TicketBody, Department and pathId, and each file part in the list carries its own name and
     * content type set by the caller.
     */
    @Multipart
    @POST("ticket/new")
    Single<Response<BaseResponse<Integer>>> rxCreateTicket(@Part("TicketSummary") RequestBody title, @Part("TicketBody") RequestBody body, @Part("Department") RequestBody department, @Part("pathId") RequestBody pathId, @Part List<MultipartBody.Part> files);

    /**
     * The price list is parsed straight into CardList, with no BaseResponse wrapper.
     */
    @GET("prepaycard/prices/foruser")
    Observable<Response<CardList>> getPrepayCardForUser();

    /**
     * Same endpoint as rxGetPrepayCardsForReseller, returned as an Observable.
     */
    @GET("prepaycard/prices/forreseller")
    Observable<Response<CardList>> getPrepayCardForSeller();

    @GET("prepaycard/prices/forreseller")
    Single<Response<CardList>> rxGetPrepayCardsForReseller();

    /**
     * The filter maps come back as string-to-string pairs that callers typically offer as choices
     * and send back in search maps.
     */
    @GET("prepaycard/filter/status")
    Observable<Response<BaseResponse<HashMap<String, String>>>> getPrepayStatusFilters();

    @GET("prepaycard/filter/type")
    Observable<Response<BaseResponse<HashMap<String, String>>>> getPrepayTypeFilters();

    @GET("prepaycard/filter/orderby")
    Observable<Response<BaseResponse<HashMap<String, String>>>> getPrepayOrderByFilters();

    /**
     * Unlike most list calls the result is a bare ListResponse, not wrapped in BaseResponse.
     */
    @FormUrlEncoded
    @POST("prepaycard/all")
    Observable<Response<ListResponse<PrepayResponse>>> prepaySearch(@FieldMap HashMap<String, Object> fields);

    @GET("user/filter/userinvoicetypes")
    Observable<Response<BaseResponse<HashMap<String, String>>>> getUsersInvoiceTypes();

    @GET("user/filter/userinvoicestatuses")
    Observable<Response<BaseResponse<HashMap<String, String>>>> getUsersInvoiceStatuses();

    @GET("userpayment/filter/orderby")
    Observable<Response<BaseResponse<ArrayList<String>>>> getUserInvoiceOrderBy();

    /**
     * The user index goes only into the path; the POST carries no body parameters.
     */
    @POST("user/extend/{userIndex}")
    Observable<Response<BaseResponse<Boolean>>> extendUser(
            @Path("userIndex") int userIndex
    );

    @FormUrlEncoded
    @POST("user/all")
    Observable<Response<BaseResponse<ListResponse<User>>>> getUsersAll(@FieldMap HashMap<String, Object> fields);

    /**
     * GET and the following POST share the path user/{user}: GET reads the details, POST sends a
     * User body to update them.
     */
    @GET("user/{user}")
    Observable<Response<BaseResponse<User>>> getUserDetails(
            @Path("user") int userIndex
    );

    @POST("user/{user}")
    Observable<Response<BaseResponse<Boolean>>> setUserDetails(
            @Path("user") int userIndex,
            @Body User user
    );

    /**
     * The map is serialized as the request body by the configured converter, so its keys become
     * the body's property names.
     */
    @POST("user/showpassword")
    Observable<Response<BaseResponse<String>>> showUserPassword(
            @Body HashMap<String, Object> userIndex
    );

    /**
     * encoded = true makes Retrofit insert UserId exactly as given without percent-encoding, so
     * the caller must encode any reserved characters itself.
     */
    @POST("user/delete")
    Observable<Response<BaseResponse<String>>> deleteUser(
            @Query(value = "UserId", encoded = true) String userIndex
    );

    @POST("user/changepassword")
    Observable<Response<BaseResponse<Boolean>>> changeUserPassword(
            @Body HashMap<String, Object> body
    );

    @POST("user/showaccountpassword")
    Observable<Response<BaseResponse<String>>> showAccountPassword(
            @Body HashMap<String, Object> body
    );

    @POST("user/changeaccountpassword")
    Observable<Response<BaseResponse<Boolean>>> changeAccountPassword(
            @Body HashMap<String, Object> body
    );

    /**
     * The path is sent exactly as spelled here; it has to match the server's route character for
     * character.
     */
    @POST("user/chnageaccounttype")
    Observable<Response<BaseResponse<Boolean>>> changeAccountType(
            @Body HashMap<String, Object> body

    );

    /**
     * Form-encoded with a single AccountID field taken from the int argument.
     */
    @FormUrlEncoded
    @POST("affiliate/deposit/accountCost")
    Observable<Response<BaseResponse<AccountCost>>> checkAccountCost (
            @Field("AccountID") int accountId
    );

    /**
     * Adds an AffiliateIndex header to the same request; a null affiliateIndex leaves the header
     * out.
     */
    @FormUrlEncoded
    @POST("affiliate/deposit/accountCost")
    Single<Response<BaseResponse<AccountCost>>> rxCheckAccountCost(
            @Field("AccountID") int accountId,
            @Header("AffiliateIndex") String affiliateIndex
    );


    /**
     * Returns the full status list as AccountStatusFull entries, used when building account-status
     * choices.
     */
    @GET("user/filter/accountstatusfull")
    Observable<Response<BaseResponse<ArrayList<AccountStatusFull>>>> getAccountStatusFull();

    @FormUrlEncoded
    @POST("user/newuser")
    Observable<Response<BaseResponse<Integer>>> createPrepaidUser(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("user/newuser")
    Single<Response<BaseResponse<Integer>>> rxCreatePrepaidUser(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("user/newtestuser")
    Observable<Response<BaseResponse<Integer>>> createTestUser(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("user/newuserdeposit")
    Observable<Response<BaseResponse<Integer>>> createDepositUser(@FieldMap HashMap<String, Object> fields);

    /**
     * The Single twin reads the body as BaseResponse of Object, whereas createDepositUser expects
     * an Integer, so callers of this variant must interpret the value themselves.
     */
    @FormUrlEncoded
    @POST("user/newuserdeposit")
    Single<Response<BaseResponse<Object>>> rxCreateDepositUser(@FieldMap HashMap<String, Object> fields);

    @GET("userpayment/filter/orderby")
    Observable<Response<BaseResponse<ArrayList<String>>>> getFilterOrderBy();

    @FormUrlEncoded
    @POST("userpayment/usersInvoice")
    Observable<Response<BaseResponse<ListResponse<UsersInvoice>>>> getUsersInvoices(@FieldMap HashMap<String, Object> fields);

    /**
     * The response lists UsersInvoice entries rather than a single Boolean result.
     */
    @POST("userpayment/invoice/quick")
    Observable<Response<BaseResponse<ArrayList<UsersInvoice>>>> quickPayInvoice(@Body QuickPaymentRequest body);

    @POST("userpayment/invoice/quick")
    Single<Response<BaseResponse<ArrayList<UsersInvoice>>>> rxQuickPayInvoice(@Body QuickPaymentRequest body);

    @FormUrlEncoded
    @POST("usercustomer/phone")
    Single<Response<BaseResponse<List<CustomerInfo>>>> rxGetCustomerByPhoneNumber(@Field("phoneNumber") String phoneNumber);

    /**
     * The subscription id is sent as the form field userId.
     */
    @FormUrlEncoded
    @POST("usercustomer/getbysubscription")
    Single<Response<BaseResponse<CustomerInfo>>> rxGetCustomerBySubscriptionId(@Field("userId") String userId);

    /**
     * Each argument becomes one form field under the name shown; a null argument is left out of
     * the form body.
     */
    @FormUrlEncoded
    @POST("usercustomer/create")
    Single<Response<BaseResponse<Integer>>> rxCreateCustomer(@Field("customerFullName") String customerFullName,
                                                     @Field("customerPhoneNumber") String customerPhoneNumber,
                                                     @Field("customerSecondPhoneNumber") String customerSecondPhoneNumber,
                                                     @Field("email") String customerEmail,
                                                     @Field("address") String customerAddress);

    /**
     * The order object is serialized as the body by the configured converter.
     */
    @POST("prepaycard/order")
    Single<Response<BaseResponse<Boolean>>> rxRequestCards(@Body OrderRequestBody body);

    /**
     * Both ids are ints, so they are always sent; there is no way to omit one.
     */
    @FormUrlEncoded
    @POST("usercustomer/attachUser")
    Single<Response<BaseResponse<Boolean>>> rxAttachUserToCustomer(
            @Field("customerId") int customerId,
            @Field("userIndex") int userIndex);

    /**
     * Changes card affiliation using form fields from the map; the path is used exactly as
     * spelled.
     */
    @FormUrlEncoded
    @POST("prepaycard/changecardffiliate")
    Observable<Response<BaseResponse<Boolean>>> changeAffiliate(@FieldMap HashMap<String, Object> fields);

    /**
     * Active and completed sessions use the same Session type and the same form-map search style,
     * differing only in path.
     */
    @FormUrlEncoded
    @POST("usersession/active")
    Observable<Response<ListResponse<Session>>> getActiveSession(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("usersession/completed")
    Observable<Response<ListResponse<Session>>> getCompletedSession(@FieldMap HashMap<String, Object> fields);

    /**
     * The map is serialized as the request body, not sent as form fields.
     */
    @POST("activesessions/disconnect")
    Observable<Response<BaseResponse<Boolean>>> disconnectUser(@Body HashMap<String, Object> body);

    @GET("home/Dashboard")
    Observable<Response<BaseResponse<ArrayList<DashboardStats>>>> getDashboardStats();

    @GET("activesessions/filter/orderby")
    Observable<Response<BaseResponse<ArrayList<String>>>> getActiveSessionsFilter();

    @GET("home/PrepaidNeeded")
    Observable<Response<BaseResponse<ArrayList<PrepaidNeed>>>> getPrepaidNeeded();

    /**
     * Days is sent as a form field, for example 30 gives Days=30.
     */
    @FormUrlEncoded
    @POST("prepaycard/prepaidneeded")
    Single<Response<BaseResponse<List<NeededCard>>>> rxGetNeededPrepaidCards(@Field("Days") int days);

    /**
     * POSTs with no body parameters, whereas rxGetAccountTypes sends a PeriodType form field to
     * the same path.
     */
    @POST("reports/usersAccountTypes")
    Observable<Response<BaseResponse<ArrayList<AccountType>>>> getAccountTypes();

    /**
     * A null PeriodType is omitted from the form, leaving the period to the server.
     */
    @FormUrlEncoded
    @POST("reports/usersAccountTypes")
    Single<Response<BaseResponse<ArrayList<AccountType>>>> rxGetAccountTypes(@Field("PeriodType") Integer PeriodType);

    /**
     * Uses GET, while rxGetAffiliateGroup reaches the same path with POST; the two are separate
     * routes as far as the server is concerned.
     */
    @GET("reports/affiliategroup")
    Observable<Response<BaseResponse<ArrayList<AffiliateGroup>>>> getAffiliateGroup();

    @POST("reports/affiliategroup")
    Single<Response<BaseResponse<List<AffiliateGroup>>>> rxGetAffiliateGroup();

    @GET("ticket/updated")
    Observable<Response<BaseResponse<ListResponse<UpdatedTicket>>>> getUpdatedTickets();

    @FormUrlEncoded
    @POST("user/checkuseravailable")
    Observable<Response<BaseResponse<Boolean>>> checkUserAvailable(@Field("UserID") String id);

    @FormUrlEncoded
    @POST("user/checkuseravailable")
    Single<Response<BaseResponse<Boolean>>> rxCheckUserAvailable(@Field("UserID") String id);

    /**
     * The affiliate lists are parsed as bare ArrayLists of Affiliate, not inside BaseResponse.
     */
    @GET("affiliates")
    Observable<Response<ArrayList<Affiliate>>> getAffiliates();

    @GET("subaffiliates")
    Observable<Response<ArrayList<Affiliate>>> getSubAffiliates();

    @GET("subaffiliates")
    Single<Response<ArrayList<Affiliate>>> rxGetSubAffiliates();

    @POST("reports/usersSubscriptions")
    Single<Response<BaseResponse<SubscriptionsReport>>> rxGetSubscriptionsReport();

    /**
     * Uses POST with the id in the path and reads back a String inside BaseResponse.
     */
    @POST("accounts/{id}")
    Observable<Response<BaseResponse<String>>> getAccountById(@Path("id") String id);

    /**
     * The ids list is serialized as the request body, so several notifications are marked read in
     * one call.
     */
    @POST("notification/setAsRead")
    Observable<Response<BaseResponse<Boolean>>> setAsRead(
            @Body List<String> ids
    );

    @FormUrlEncoded
    @POST("userlog/all")
    Observable<Response<BaseResponse<ListResponse<UsersError>>>> getUsersErrors(@FieldMap HashMap<String, Object> fields);

    /**
     * Supplies the affiliates that rxTransferBalance accepts as targetAffiliateIndex.
     */
    @GET("affiliate/deposit/transferTargetAffiliates")
    Single<Response<ArrayList<Affiliate>>> rxGetTransferTargetAffiliate();

    /**
     * Sends the amount, the target affiliate index and the deposit password as form fields; null
     * Integer or String arguments are left out.
     */
    @FormUrlEncoded
    @POST("affiliate/deposit/transferBalance")
    Single<Response<BaseResponse<Boolean>>> rxTransferBalance(@Field("amount") Integer amount,
                                                      @Field("targetAffiliateIndex") Integer targetAffiliateIndex,
                                                      @Field("DepositPassword") String depositPassword);

    /**
     * All four filters are optional query parameters: null values are dropped, so only the
     * supplied ones narrow the history.
     */
    @GET("prepaycard/order/list")
    Single<Response<BaseResponse<ListResponse<PrepaidCardOrder>>>> rxGetPrepaidOrdersHistory(@Query("StartDate") String startDate,
                                                                                           @Query("EndDate") String endDate,
                                                                                           @Query("BatchNo") Integer batchNo,
                                                                                           @Query("DepositPassword") String depositPassword);

    @GET("ticket/ratingInfo")
    Single<Response<BaseResponse<NeededRate>>> rxGetNeededRateTicketsInfo();

    @GET("ticket/GetRates")
    Single<Response<BaseResponse<ArrayList<RateQuestion>>>> rxGetTicketRateQuestions();

    /**
     * The ticket id goes into the path and the list of rate entries is serialized as the body.
     */
    @POST("ticket/rateTicket/{ticketId}")
    Single<Response<BaseResponse<Boolean>>> rxSetTicketRate(@Path("ticketId") Integer ticketId,
                                                         @Body List<TicketRateRequest> rates);

    @GET("ticket/getRateReplays")
    Single<Response<BaseResponse<List<TicketReplay>>>> rxGetTicketReplays();

    /**
     * Query names are sent exactly as written, including the lowercase toDate next to the
     * capitalised names; any null argument is omitted from the query.
     */
    @GET("log/audit")
    Single<Response<BaseResponse<ListResponse<Audit>>>> rxGetAuditLog(@Query("EventCategory") String eventCategory,
                                                                                     @Query("EventSubCategory") String eventSubCategory,
                                                                                     @Query("UserId") String userId,
                                                                                     @Query("RowCount") Integer rowCount,
                                                                                     @Query("StartIndex") Integer startIndex,
                                                                                     @Query("FromDate") String fromDate,
                                                                                     @Query("toDate") String toDate);

    /**
     * Paged history for one username using startIndex and rowCount, with null values omitted.
     */
    @GET("user-link")
    Single<Response<BaseResponse<ListResponse<UserLinkTest>>>> rxGetUserLinkTestHistory(@Query("username") String username, @Query("startIndex") Integer startIndex, @Query("rowCount") Integer rowCount);

    @POST("chat/token")
    Single<Response<ChatTokenResponse>> rxGetChatToken();

    @GET("affiliate/certification")
    Single<Response<BaseResponse<Certificate>>> rxGetAffiliateCertificate();

    /**
     * Holds the static helper that supplies getTestCount's default argument; it only forwards to
     * the interface method and keeps no state.
     */
    final class EarthlinkServiceDefaults {
        // Bit 0 of mask means affiliateIndex was omitted and defaults to null
        public static Observable getTestCountWithDefaults(EarthlinkService $self, Integer affiliateIndex /*= null*/, int mask, Object handlerFunction) {
            // Any non-null handlerFunction is rejected before a request is built, so callers must
            // always pass null.
            if (handlerFunction != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTestCount");
            }
            // Bit 0 of mask selects null over the given value: mask 1 with affiliateIndex 5 calls
            // getTestCount(null), mask 0 calls getTestCount(5); other mask bits are ignored.
            return $self.getTestCount(
                    (mask & 1) != 0 ? (Integer) null :
                            affiliateIndex
            );
        }
    }
}
