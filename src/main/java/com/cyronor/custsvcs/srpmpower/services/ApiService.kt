/*
 * Declares the Retrofit contract for the account, usage, payment, push notification and bank
 * account endpoints; ApiClient turns it into a live client whose OkHttp chain adds the auth
 * headers. Each method returns an unexecuted Call, so nothing reaches the network until the caller
 * runs execute or enqueue. Paths have no leading slash, so they resolve under the base URL's path;
 * query values are URL-encoded, and @Body objects are serialized to JSON by the Gson converter.
 */
package com.cyronor.custsvcs.srpmpower.services

import com.cyronor.custsvcs.srpmpower.models.VersionInfo
import com.cyronor.custsvcs.srpmpower.services.requests.AddNewAccountRequest
import com.cyronor.custsvcs.srpmpower.services.requests.AddTokenRequest
import com.cyronor.custsvcs.srpmpower.services.requests.AddedBankAccountRequest
import com.cyronor.custsvcs.srpmpower.services.requests.DeleteBankAccountRequest
import com.cyronor.custsvcs.srpmpower.services.requests.DeleteLoginRequest
import com.cyronor.custsvcs.srpmpower.services.requests.EditBankAccountRequest
import com.cyronor.custsvcs.srpmpower.services.requests.FeedBackRequest
import com.cyronor.custsvcs.srpmpower.services.requests.MakePurchaseRequest
import com.cyronor.custsvcs.srpmpower.services.requests.NotificationSubscribeRequest
import com.cyronor.custsvcs.srpmpower.services.requests.SubscriptionInfoRequest
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddTokenResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddedAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddedBankAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AdvanceInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AdvanceResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountDefaultResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountDeleteResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.CustomerNameResponse
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageDetail
import com.cyronor.custsvcs.srpmpower.services.responses.DashBoardMessageResponse
import com.cyronor.custsvcs.srpmpower.services.responses.EmailExistResponse
import com.cyronor.custsvcs.srpmpower.services.responses.GetPaymentsResponse
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse
import com.cyronor.custsvcs.srpmpower.services.responses.MPowerInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.NickNameResponse
import com.cyronor.custsvcs.srpmpower.services.responses.NotificationResponse
import com.cyronor.custsvcs.srpmpower.services.responses.NotificationSubscribeResponse
import com.cyronor.custsvcs.srpmpower.services.responses.OutageInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.PaymentHistoryResponse
import com.cyronor.custsvcs.srpmpower.services.responses.PurchaseLocationInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.RateCodeResponse
import com.cyronor.custsvcs.srpmpower.services.responses.SubscriptionInfoResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods typed Call<ResponseBody> return the raw body without conversion, and ArrayList results
 * expect a top-level JSON array.
 */
interface ApiService {
    @GET("api/version/")
    fun getVersion(): Call<VersionInfo>

    /**
     * Password grant sends username, password and grant_type as fields of a URL-encoded form body;
     * the caller must supply grant_type, and login and renewToken both post to the same token
     * path.
     */
    @FormUrlEncoded
    @POST("token")
    fun login(@Field("username") username: String, @Field("password") password: String, @Field("grant_type") grant_type: String): Call<LoginResponse>

    /**
     * Gson parses a JSON array of bill accounts here; a body that is not an array fails
     * conversion.
     */
    @GET("api/accounts/detailedlist")
    fun getDetailedList(): Call<ArrayList<BillAccountResponse>>

    /**
     * Refresh grant on the same token path as login; Kotlin callers can omit grant_type, and
     * refresh_token is filled in before Retrofit builds the form.
     */
    @FormUrlEncoded
    @POST("token")
    fun renewToken(@Field("refresh_token") refresh_token: String, @Field("grant_type") grant_type: String = "refresh_token"): Call<LoginResponse>

    /**
     * Returns the dashboard payload unparsed, while the v2 route below is typed; the caller must
     * read and close the ResponseBody.
     */
    @GET("api/myaccount/dashboardmessages/")
    fun getDashboardMessages(): Call<ResponseBody>

    @GET("api/myaccount/v2/dashboardmessages/")
    fun getDashboardMessagesV2(): Call<DashBoardMessageResponse>

    /**
     * billAccount is sent as its decimal string, so 123456 becomes billAccount=123456 in the
     * query.
     */
    @GET("api/usage/dailyusagedetail/")
    fun getDailyUsageDetail(@Query("billAccount") billAccount: Int): Call<DailyUsageDetail>

    @GET("api/payments/accountpayment/")
    fun getAccountPaymentInfo(@Query("billAccount") billAccount: Int): Call<AccountPaymentInfoResponse>

    /**
     * The barcode body comes back unconverted, so the caller decides how to read it.
     */
    @GET("api/payments/barcode/")
    fun getBarcode(@Query("billAccount") billAccount: Int): Call<ResponseBody>

    /**
     * Serializes the MakePurchaseRequest as the JSON request body through the Gson converter.
     */
    @POST("api/payments/make_purchase_emailconfirmation")
    fun makePurchase_emailconfirmation(@Body purchase: MakePurchaseRequest): Call<MakePurchaseResponse>

    /**
     * All three values travel as query parameters on a POST with no body; a nickname such as Home
     * 2 has its space percent-encoded.
     */
    @POST("api/accounts/attach/userid/")
    fun addBillAccount(@Query("billAccount") billAccount: Int, @Query("phoneNumber") phoneNumber: String, @Query("nickname") nickname: String): Call<AddedAccountResponse>

    @DELETE("api/accounts/delete/")
    fun removeBillAccount(@Query("billAccount") billAccount: Int): Call<RemoveBillAccountResponse>

    /**
     * Takes the same billAccount and nickname as the attach call, plus an undoToken, all as query
     * parameters.
     */
    @POST("api/accounts/delete/undo")
    fun undoRemoveBillAccount(@Query("billAccount") billAccount: Int, @Query("undoToken") undoToken: String, @Query("nickname") nickname: String): Call<RemoveBillAccountResponse>

    @POST("api/accounts/update/nickname")
    fun updateNickname(@Query("billAccount") billAccount: Int, @Query("nickname") nickname: String): Call<NickNameResponse>

    /**
     * encoded = false is Retrofit's default, so Retrofit percent-encodes the email value itself
     * before sending.
     */
    @POST("api/validate/emailexists")
    fun doesEmailExist(@Query(value="email", encoded = false) email: String) : Call<EmailExistResponse>

    /**
     * Boolean results are parsed from a bare JSON true or false body.
     */
    @POST("api/payments/reconnect/")
    fun authorizeCredit(@Query("billAccount") billAccount: Int): Call<Boolean>

    @POST("api/accounts/setautoauthorize/")
    fun setAutoAuthorize(@Query("billAccount") billAccount: Int, @Query("autoAuthorize") autoAuthorize: Boolean): Call<Boolean>

    @POST("api/passwordreset/email/")
    fun sendResetPasswordRequest(@Query("email") email: String): Call<Boolean>

    /**
     * The advance is named by billAccount together with advanceDataToken, both in the query string
     * of a POST that has no body.
     */
    @POST("api/selfcredit/submitmpoweradvance")
    fun submitAdvance(@Query("billAccount") billAccount: Int, @Query("advanceDataToken") advanceDataToken: String): Call<AdvanceResponse>

    @POST("api/account/createandregisternewlogin/")
    fun addNewAccount(@Body purchase: AddNewAccountRequest): Call<AddedAccountResponse>

    /**
     * DeleteLoginRequest is serialized as the JSON body.
     */
    @POST("api/account/deleteuserlogin")
    fun deleteLogin(@Body deleteLoginRequest: DeleteLoginRequest):Call<Unit>

    @GET("api/outages/userinoutage/")
    fun getOutageInfo(@Query("billAccount") billAccount: Int): Call<OutageInfoResponse>

    @GET("api/accounts/getmpowerdata")
    fun getMpowerInfo(@Query("billAccount") billAccount: Int): Call<MPowerInfoResponse>

    @GET("api/selfcredit/getmpoweradvanceinfo")
    fun getSelfServiceInfo(@Query("billAccount") billAccount: Int): Call<AdvanceInfoResponse>

    @GET("api/accounts/getratecode/")
    fun getRateCode(@Query("billAccount") billAccount: Int): Call<RateCodeResponse>

    /**
     * Takes no parameters, so the request is the same for every account.
     */
    @GET("api/paycenter/getall/")
    fun getPurchaseLocations(): Call<PurchaseLocationInfoResponse>

    @GET("api/accounts/getAddress")
    fun getAddress(@Query("billAccount") billAccount: Int): Call<AddressResponse>

    /**
     * subscribe and unSubscribe use the same request and response types and differ only in path.
     */
    @POST("api/push/subscribe/")
    fun subscribe(@Body purchase: NotificationSubscribeRequest): Call<NotificationSubscribeResponse>

    /**
     * Needs both billAccount and clientId; the result is a JSON array of notifications.
     */
    @GET("api/push/history/")
    fun getNotificationHistory(@Query("billAccount") billAccount: Int, @Query("clientId") clientId: String): Call<ArrayList<NotificationResponse>>

    @POST("api/push/unsubscribe/")
    fun unSubscribe(@Body purchase: NotificationSubscribeRequest): Call<NotificationSubscribeResponse>

    @POST("api/rateus/send/")
    fun submitFeedback(@Body feedback: FeedBackRequest): Call<Boolean>

    @POST("api/push/addtoken/")
    fun addToken(@Body tokenRequest: AddTokenRequest): Call<AddTokenResponse>

    /**
     * Fetches subscriptions through a POST whose filter travels in a JSON body.
     */
    @POST("api/push/getsubscriptions/")
    fun getSubscriptions(@Body purchase: SubscriptionInfoRequest): Call<SubscriptionInfoResponse>

    /**
     * Takes no parameters; only the request headers tell callers apart.
     */
    @GET("api/bankaccount/getlist")
    fun getBankAccounts(): Call<ArrayList<BankAccountResponseData>>

    @POST("api/bankaccount/addandemailconfirmation")
    fun addBankAccountAndEmailConfirmation(@Body bank: AddedBankAccountRequest): Call<AddedBankAccountResponse>

    @POST("api/bankaccount/updateandemailconfirmation")
    fun editBankAccountAndEmailConfirmation(@Body bank: EditBankAccountRequest): Call<AddedBankAccountResponse>

    /**
     * Unlike the add, edit and delete calls, which send a JSON body, this call sends the bank
     * token and the email flag as query parameters.
     */
    @POST("api/bankaccount/setdefaultandemailconfirmation")
    fun setDefaultBankAndEmailConfirmation(@Query("bankAccountIdToken") bankAccountIdToken: String, @Query("sendCommercialConfirmationEmail") sendCommercialConfirmationEmail: Boolean): Call<BankAccountDefaultResponse>

    @POST("api/bankaccount/deleteandemailconfirmation")
    fun removeBankAccountAndEmailConfirmation(@Body bank: DeleteBankAccountRequest): Call<BankAccountDeleteResponse>

    /**
     * Expects a JSON array, while getPaymentsByAccount below expects a single object.
     */
    @GET("api/payments/getallpastpayments/")
    fun getPaymentHistory(@Query("billAccount") billAccount: Int): Call<ArrayList<PaymentHistoryResponse>>

    @GET("api/payments/getpaymentsbyacct/")
    fun getPaymentsByAccount(@Query("billAccount") billAccount: Int): Call<GetPaymentsResponse>

    @GET("api/accounts/customer")
    fun getCustomerName(@Query("billAccount") billAccount: Int): Call<CustomerNameResponse>
}
