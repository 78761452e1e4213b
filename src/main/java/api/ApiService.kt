/*
 * Declares the client's HTTP contract, which Retrofit turns into a working implementation: each
 * method maps to one endpoint, and its relative path is resolved against the base URL the Retrofit
 * instance is built with. That base URL's path must therefore end in a slash, so that "v1/..." is
 * appended to it instead of replacing its last segment. Every method except refreshToken is a
 * suspend function returning Response, so non-2xx replies come back as values to check with
 * isSuccessful, and only transport or conversion failures are thrown. Bodies and replies pass
 * through the converter registered on the Retrofit instance, except the two raw-download methods.
 * The interface holds no state and imposes no call order of its own.
 */
package api

import com.google.gson.JsonObject
import my.com.calmetor.entity.AdHocSurvey
import my.com.calmetor.entity.AvailableSiteProgress
import my.com.calmetor.entity.Banner
import my.com.calmetor.entity.BookAppointmentRequest
import my.com.calmetor.entity.CityList
import my.com.calmetor.entity.CollectKeyAppointment
import my.com.calmetor.entity.CountryCode
import my.com.calmetor.entity.DefectReport
import my.com.calmetor.entity.DefectReportWrapper
import my.com.calmetor.entity.DefectVenue
import my.com.calmetor.entity.Documents
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.EventList
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.FilterProperty
import my.com.calmetor.entity.GetMyCommunityListRequest
import my.com.calmetor.entity.PeldeZoDate
import my.com.calmetor.entity.LeadSubmission
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.Login
import my.com.calmetor.entity.MenuTile
import my.com.calmetor.entity.MyCommunity
import my.com.calmetor.entity.MyPreference
import my.com.calmetor.entity.NewsList
import my.com.calmetor.entity.NotificationList
import my.com.calmetor.entity.OtpVerification
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.PostCreateDefectObject
import my.com.calmetor.entity.Promotion
import my.com.calmetor.entity.PromotionList
import my.com.calmetor.entity.PromotionSkipTake
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.PropertyList
import my.com.calmetor.entity.PropertyUserRegisteredInfo
import my.com.calmetor.entity.Register
import my.com.calmetor.entity.RegisterShowResponse
import my.com.calmetor.entity.RegistrationEvent
import my.com.calmetor.entity.RegistrationShowEvent
import my.com.calmetor.entity.Result
import my.com.calmetor.entity.ResultArray
import my.com.calmetor.entity.ResultDefectComment
import my.com.calmetor.entity.ResultDefectPhoto
import my.com.calmetor.entity.ResultDefectSetting
import my.com.calmetor.entity.ResultSasUrl
import my.com.calmetor.entity.ResultSubmitDefect
import my.com.calmetor.entity.Search
import my.com.calmetor.entity.Setting
import my.com.calmetor.entity.Show
import my.com.calmetor.entity.ShowList
import my.com.calmetor.entity.SimpleMyCommunity
import my.com.calmetor.entity.StateList
import my.com.calmetor.entity.Survey
import my.com.calmetor.entity.SurveyAnswer
import my.com.calmetor.entity.UpdatePassword
import my.com.calmetor.entity.UpdatePropertyAddressInfo
import my.com.calmetor.entity.User
import my.com.calmetor.entity.Voucher
import my.com.calmetor.entity.WebInformation
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/login")
    suspend fun login(@Body login: Login?): Response<User>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/registration")
    suspend fun registerAccount(@Body register: Register?): Response<Boolean>

    /**
     * The POST goes out with an empty body, and the value travels only as the userName query
     * value; for example, forgotPassword("jo") requests v1/accounts/password/forget?userName=jo.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/password/forget")
    suspend fun forgotPassword(@Query("userName") email: String): Response<Boolean>

    /**
     * Returns an unexecuted Call instead of suspending, so it can be run with execute() from code
     * outside coroutines; nothing is sent until execute or enqueue is called. The string is sent
     * verbatim as the Authorization header, and a null value leaves that header out.
     */
    @POST("v1/accounts/token/refresh")
    fun refreshToken(@Header("Authorization") accessToken: String?): Call<User?>?

    @GET("v1/surveys/adHocSurvey")
    @Headers("Content-Type: application/json")
    suspend fun getAdHocSurvey(): Response<AdHocSurvey?>

    @Headers("Content-Type: application/json")
    @POST("v1/surveys/answers")
    suspend fun submitSurveyAnswer(@Body surveyAnswer: SurveyAnswer?): Response<Boolean>

    /**
     * The trailing slash is kept, so the request path is exactly v1/settings/.
     */
    @GET("v1/settings/")
    @Headers("Content-Type: application/json")
    suspend fun getSettings(): Response<Setting?>

    /**
     * The Int is always written in decimal; for example, 2 gives
     * v1/information/setting?settingType=2.
     */
    @GET("v1/information/setting")
    @Headers("Content-Type: application/json")
    suspend fun getWebInformation(@Query("settingType") type: Int): Response<WebInformation?>

    /**
     * A null query value is dropped entirely, while Int values are always sent; for example,
     * getStates(null, null, "name", 0, 50) requests
     * v1/accounts/states?sortColumn=name&skip=0&take=50.
     */
    @GET("v1/accounts/states")
    @Headers("Content-Type: application/json")
    suspend fun getStates(
        @Query("searchColumn") searchColumn: String?,
        @Query("orderBy") orderBy: String?,
        @Query("sortColumn") sortColumn: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<StateList?>

    /**
     * Uses the same paging and sorting keys as getStates, but sortColumn may be null here and is
     * then omitted. stateId is a non-null Int, so some number is always sent, even when the caller
     * passes 0.
     */
    @GET("v1/accounts/cities")
    @Headers("Content-Type: application/json")
    suspend fun getCities(
        @Query("searchColumn") searchColumn: String?,
        @Query("orderBy") orderBy: String?,
        @Query("sortColumn") sortColumn: String?,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("stateId") stateId: Int,
    ): Response<CityList?>

    @GET("v1/accounts/salutations")
    @Headers("Content-Type: application/json")
    suspend fun getSalutations(): Response<ResultArray?>

    /**
     * Takes no arguments, so the user is identified only by whatever credentials the HTTP client
     * attaches to the request.
     */
    @GET("v1/accounts/me")
    @Headers("Content-Type: application/json")
    suspend fun getCurrentUser(): Response<User?>

    /**
     * The map becomes a flat JSON object of string pairs, and nothing here checks its keys against
     * the server's field names. The same holds for every HashMap-bodied PIN, password and
     * property-list call below.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/changePinCode")
    suspend fun changePinCode(@Body map: HashMap<String, String>): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/resetPinCode")
    suspend fun resetPinCode(@Body map: HashMap<String, String>): Response<Result>

    /**
     * The POST carries an empty body and no parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/forgotPinCode")
    suspend fun forgotPinCode(): Response<Result>

    /**
     * validateOtpPinCode, loginWithPinCode, setupPinCode and verifyPassword reply with PinPass,
     * whereas changePinCode, resetPinCode and disablePinCode reply with Result, so sibling PIN
     * calls return different shapes.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/validateOtpPinCode")
    suspend fun validateOtpPinCode(@Body map: HashMap<String, String>): Response<PinPass>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/loginPinCode")
    suspend fun loginWithPinCode(@Body map: HashMap<String, String>): Response<PinPass>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/disablePinCode")
    suspend fun disablePinCode(@Body map: HashMap<String, String>): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/setupPinCode")
    suspend fun setupPinCode(@Body map: HashMap<String, String>): Response<PinPass>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/passwordVerify")
    suspend fun verifyPassword(@Body map: HashMap<String, String>): Response<PinPass>

    /**
     * Takes the same Login body and returns the same User reply as login, but at a separate
     * endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/loginasguest")
    suspend fun loginAsGuest(@Body login: Login?): Response<User>

    /**
     * The whole User is sent as JSON with PUT, and the reply is parsed as a User again.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/accounts/me/update")
    suspend fun updateAccount(@Body user: User?): Response<User?>

    /**
     * The single unnamed part must carry its own form-field name and content type inside
     * MultipartBody.Part. A null part is skipped instead of being sent empty.
     */
    @Multipart
    @PUT("v1/accounts/me/updateProfilePicture")
    suspend fun updateProfilePicture(@Part file: MultipartBody.Part?): Response<Result>

    /**
     * The DELETE has no body and no parameters, so the target is implied only by the request's
     * credentials.
     */
    @DELETE("v1/accounts/me/profilepicture")
    suspend fun deleteProfilePicture(): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/password/change")
    suspend fun changePassword(@Body updatePassword: UpdatePassword): Response<Boolean>

    /**
     * The DELETE carries the id only as the userId query value, and the reply is parsed as a User.
     */
    @DELETE("v1/accounts/me/delete")
    suspend fun deleteAccount(@Query("userId") userId: String): Response<User>

    /**
     * The POST has an empty body; this call only contacts the server and touches no local state.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/logout")
    suspend fun logout(): Response<Result>

    /**
     * The username is sent in the query string, and the POST body is empty.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/verification/email")
    suspend fun sendEmailVerification(@Query("username") username: String): Response<Boolean>

    /**
     * Posts the same OtpVerification body type that validateOtp uses, and both calls reply with
     * Result.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/requestotpforverification")
    suspend fun requestOtpForVerification(@Body map: OtpVerification): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/validateotp")
    suspend fun validateOtp(@Body map: OtpVerification): Response<Result>

    /**
     * newsId fills the {newsId} segment URL-encoded, and sectionType goes in the query, with an
     * empty POST body; for example, ("42", 1) posts to v1/news/mycommunity/42?sectionType=1.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/news/mycommunity/{newsId}")
    suspend fun submitMyCommunityNews(
        @Path("newsId") newsId: String,
        @Query("sectionType") sectionType: Int,
    ): Response<MyCommunity?>

    /**
     * skip and take are always sent; for example, getAllNews(20, 10) requests
     * v1/news/all?skip=20&take=10.
     */
    @GET("v1/news/all")
    @Headers("Content-Type: application/json")
    suspend fun getAllNews(@Query("skip") skip: Int, @Query("take") take: Int): Response<NewsList?>

    /**
     * This call sends the id as an id query value, while redeemPromotion and getVoucher put their
     * ids in the path.
     */
    @GET("v1/news/promotion")
    @Headers("Content-Type: application/json")
    suspend fun getPromotion(@Query("id") promotionId: Long): Response<Promotion?>

    /**
     * Paging for the promotion list is posted as a JSON body instead of query values.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/news/promotion/list")
    suspend fun getPromotionList(@Body skipTake: PromotionSkipTake?): Response<PromotionList?>

    /**
     * The reply is parsed by the converter into Promotion; it is not handed back as a raw byte
     * stream.
     */
    @GET("v1/news/promotion/download")
    @Headers("Content-Type: application/json")
    suspend fun downloadPromotion(@Query("promotionId") promotionId: Long): Response<Promotion?>

    /**
     * The Long is written in decimal into {id}; for example, 7 gives v1/news/promotion/redeem/7.
     */
    @GET("v1/news/promotion/redeem/{id}")
    @Headers("Content-Type: application/json")
    suspend fun redeemPromotion(@Path("id") promotionId: Long): Response<Result?>

    @GET("v1/news/promotion/myvoucher/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getVoucher(@Path("id") voucherId: Long): Response<Voucher?>

    /**
     * voucherType, skip and take are all Int, so every one of them is always sent.
     */
    @GET("v1/news/promotion/myvoucher")
    @Headers("Content-Type: application/json")
    suspend fun getMyVoucherList(
        @Query("voucherType") type: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Response<PromotionList?>

    @GET("v1/posts/tnc")
    @Headers("Content-Type: application/json")
    suspend fun getTermsAndConditions(): Response<Result?>

    /**
     * A null refNo drops the query value entirely instead of sending an empty one.
     */
    @GET("v1/defect/comment/list")
    @Headers("Content-Type: application/json")
    suspend fun getDefectComments(@Query("refNo") refNo: String?): Response<ResultDefectComment?>

    /**
     * venueId is always sent, while salesId and imgExtension are omitted when null.
     */
    @GET("v1/defect/generateSASUrl")
    suspend fun generateSasUrl(
        @Query("salesId") salesId: String?,
        @Query("venueId") venueId: Int,
        @Query("imgExtension") imgExtension: String?,
    ): Response<ResultSasUrl>

    /**
     * The query key is sent with a capital S, exactly as written.
     */
    @GET("v1/accounts/settings")
    @Headers("Content-Type: application/json")
    suspend fun getAccountSettings(@Query("SettingName") settingName: String): Response<ResultDefectSetting?>

    @Headers("Content-Type: image/jpg", "x-ms-blob-type: BlockBlob")
    @PUT
    suspend fun uploadImageToBlob(@Url actionUrl: String?, @Body imageFile: RequestBody): Response<Void>

    /**
     * The file part is sent together with SalesId and VenueId form parts, which are encoded by the
     * instance's converter. A null file or a null salesId is skipped as a part.
     */
    @Multipart
    @POST("v1/defect/uploadPhoto")
    suspend fun uploadDefectPhoto(
        @Part file: MultipartBody.Part?,
        @Part("SalesId") salesId: String?,
        @Part("VenueId") venueId: Int,
    ): Response<ResultDefectPhoto>

    @GET
    suspend fun downloadFromUrl(@Url actionUrl: String?): Response<ResponseBody?>

    /**
     * The query keys use capitals (SalesID, DefectType), unlike salesId elsewhere, and each key is
     * sent exactly as spelled. defectType is non-null, so it is always sent.
     */
    @GET("v1/defect/history/listV3")
    @Headers("Content-Type: application/json")
    suspend fun getDefectReportList(
        @Query("SalesID") sysSalesHeaderId: String?,
        @Query("DefectType") defectType: String,
    ): Response<DefectReportWrapper?>

    /**
     * Both keys are nullable, and each is omitted from the query when null.
     */
    @GET("v1/defect/history/details")
    @Headers("Content-Type: application/json")
    suspend fun getDefectReportDetails(
        @Query("SalesID") sysSalesHeaderId: String?,
        @Query("RefNo") refNo: String?,
    ): Response<DefectReport?>

    /**
     * Performs the same raw, unconverted fetch as downloadFromUrl. A relative value resolves
     * against the base URL, while an absolute one replaces it.
     */
    @GET
    suspend fun getFromUrl(
        @Url nxtPageUrl: String?,
    ): Response<ResponseBody?>

    /**
     * The body is a free-form Gson JsonObject, so its fields are not type-checked here, and the
     * listing code goes in the query. The guest variants below post a LeadSubmission instead.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquire")
    suspend fun enquireProperty(
        @Body jsonObject: JsonObject?,
        @Query("propertyListingCode") propertyListingCode: String?,
    ): Response<Result?>

    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquirebyguest")
    suspend fun enquireByGuest(
        @Body lead: LeadSubmission?,
        @Query("propertyListingCode") propertyListingCode: String?,
    ): Response<Result?>

    /**
     * Has the same body-and-query shape as enquireProperty, but at a separate endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquireviawhatsapp")
    suspend fun enquireViaWhatsApp(
        @Body jsonObject: JsonObject?,
        @Query("propertyListingCode") propertyListingCode: String?,
    ): Response<Result?>

    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquireviawhatsappbyguest")
    suspend fun enquireViaWhatsAppByGuest(
        @Body lead: LeadSubmission?,
        @Query("propertyListingCode") propertyListingCode: String?,
    ): Response<Result?>

    /**
     * The search criteria are posted as a JSON body, and the path ends in a slash.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/")
    suspend fun searchProperties(@Body search: Search?): Response<PropertyList?>

    @GET("v1/properties/details")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyDetails(
        @Query("propertyListingCode") propertyListingCode: String?,
    ): Response<PropertyData?>

    @GET("v1/properties/document/{fileId}")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyDocument(@Path("fileId") fileId: String): Response<Result?>

    /**
     * The reply is a JSON array, and both the list and its elements may be null.
     */
    @GET("v1/properties/menutiles")
    @Headers("Content-Type: application/json")
    suspend fun getMenuTiles(@Query("salesId") sysSalesHeaderId: String?): Response<List<MenuTile?>?>

    /**
     * propertyId fills the path, and a null value makes Retrofit throw. One AvailableSiteProgress
     * is posted as the body, while the reply is a list of that same type.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/progressphotos/{propertyId}")
    suspend fun getSiteProgressPhotos(
        @Path("propertyId") propertyId: String?,
        @Body availableSiteProgress: AvailableSiteProgress?,
    ): Response<List<AvailableSiteProgress?>?>

    /**
     * getJustForYouProperties, getNewLaunches, getInternationalProperties and
     * getFeaturedProperties share the skip/take query shape and the PropertyList reply, and differ
     * only in path.
     */
    @GET("v1/properties/justforyou")
    @Headers("Content-Type: application/json")
    suspend fun getJustForYouProperties(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<PropertyList?>

    @GET("v1/properties/newlaunches")
    @Headers("Content-Type: application/json")
    suspend fun getNewLaunches(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<PropertyList?>

    @GET("v1/properties/international")
    @Headers("Content-Type: application/json")
    suspend fun getInternationalProperties(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<PropertyList?>

    @GET("v1/properties/featured")
    @Headers("Content-Type: application/json")
    suspend fun getFeaturedProperties(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<PropertyList?>

    /**
     * The same LoanCalculator type serves as both the posted request and the parsed reply.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/loancalculator")
    suspend fun calculateLoan(@Body loanCalculator: LoanCalculator?): Response<LoanCalculator?>

    @GET("v1/properties/filters")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyFilters(): Response<FilterProperty?>

    @GET("v1/properties/getupdatepropertyaddressinfo")
    @Headers("Content-Type: application/json")
    suspend fun getUpdatePropertyAddressInfo(): Response<UpdatePropertyAddressInfo?>

    /**
     * Fetching documents uses POST with a Property body instead of GET query values.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/document")
    suspend fun getPropertyDocuments(
        @Body property: Property?,
    ): Response<List<Documents?>?>

    /**
     * Replies with a list of the same type that getSiteProgressPhotos posts and returns.
     */
    @GET("v1/properties/dropdown/{propertyId}")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyDropdown(
        @Path("propertyId") propertyId: String?,
    ): Response<List<AvailableSiteProgress?>?>

    @Headers("Content-Type: application/json")
    @POST("v1/events/register")
    suspend fun registerForEvent(@Body registrationEvent: RegistrationEvent?): Response<Result?>

    /**
     * eventId is typed Any?, so the object passed is turned into text (toString by default) to
     * fill the path, and null makes Retrofit throw. The same holds for getShowEvent and
     * getShowRegistration.
     */
    @GET("v1/events/{eventId}")
    @Headers("Content-Type: application/json")
    suspend fun getEvent(@Path("eventId") eventId: Any?): Response<Event?>

    /**
     * Paging for show events is posted as an EventSkipTake body.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/events/showEvent/list")
    suspend fun getShowEventList(@Body eventSkipTake: EventSkipTake?): Response<ShowList?>

    @Headers("Content-Type: application/json")
    @POST("v1/events/show/register")
    suspend fun registerForShow(@Body registerForShow: RegistrationShowEvent?): Response<RegisterShowResponse?>

    @GET("v1/events/show/{showId}")
    @Headers("Content-Type: application/json")
    suspend fun getShowEvent(@Path("showId") showId: Any?): Response<Event?>

    @GET("v1/events/show/register/{showId}")
    @Headers("Content-Type: application/json")
    suspend fun getShowRegistration(@Path("showId") showId: Any?): Response<Show?>

    @GET("v1/events/types")
    @Headers("Content-Type: application/json")
    suspend fun getEventTypes(): Response<List<String?>?>

    /**
     * The parameter is named sysSalesHeader, but its type is EventSkipTake, the same body that
     * getEvents and getShowEventList post.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/events/registered")
    suspend fun getRegisteredEvents(
        @Body sysSalesHeader: EventSkipTake?,
    ): Response<EventList?>

    @Headers("Content-Type: application/json")
    @POST("v1/events/show/register/list")
    suspend fun getRegisteredShowList(
        @Body sysSalesHeader: EventSkipTake?,
    ): Response<ShowList?>

    @Headers("Content-Type: application/json")
    @POST("v1/events/")
    suspend fun getEvents(@Body eventSkipTake: EventSkipTake?): Response<EventList?>

    /**
     * Both ids are sent as Long query values; for example, (3, 9) gives
     * v1/events/showEvent/cancel?showId=3&showUserId=9.
     */
    @DELETE("v1/events/showEvent/cancel")
    @Headers("Content-Type: application/json")
    suspend fun cancelShowEvent(
        @Query("showId") showId: Long,
        @Query("showUserId") showUserId: Long,
    ): Response<Boolean?>?

    @GET("v1/events/home")
    @Headers("Content-Type: application/json")
    suspend fun getHomeEvents(): Response<EventList?>

    /**
     * salesId is non-null here, so the query value is always sent.
     */
    @GET("v1/vp/appointmentdetails")
    @Headers("Content-Type: application/json")
    suspend fun getAppointmentDetails(@Query("salesId") salesId: String): Response<CollectKeyAppointment?>

    /**
     * The dates are passed as preformatted strings, and no format is enforced here; a null bound
     * is omitted from the query.
     */
    @GET("v1/vp/availabledates")
    @Headers("Content-Type: application/json")
    suspend fun getAvailablePeldeZoDates(
        @Query("salesId") salesId: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): Response<List<PeldeZoDate?>?>

    /**
     * Booking here uses POST, and rescheduleAppointment uses PUT with the same
     * BookAppointmentRequest type. Both reply with CollectKeyAppointment.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/vp/booknow")
    suspend fun bookAppointment(@Body bookAppointmentRequest: BookAppointmentRequest?): Response<CollectKeyAppointment?>

    @Headers("Content-Type: application/json")
    @PUT("v1/vp/reschedule")
    suspend fun rescheduleAppointment(@Body rescheduleAppointment: BookAppointmentRequest?): Response<CollectKeyAppointment?>

    /**
     * A null appointmentId drops the query value, so the DELETE goes out without an id.
     */
    @DELETE("v1/vp/cancelappointment")
    @Headers("Content-Type: application/json")
    suspend fun cancelAppointment(@Query("appointmentId") appointmentId: String?): Response<Result?>

    /**
     * Posts a string map like the PIN calls, but its reply is a list whose element type is
     * declared non-null.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/getMyPropertyListV2")
    suspend fun getMyPropertyList(@Body map: HashMap<String, String>): Response<List<Property>?>

    @GET("v1/accounts/userverificationdetails")
    @Headers("Content-Type: application/json")
    suspend fun getUserVerificationDetails(@Query("id") id: String?): Response<List<PropertyUserRegisteredInfo?>?>

    @GET("v1/devices/countryCodes")
    @Headers("Content-Type: application/json")
    suspend fun getCountryCodes(): Response<List<CountryCode?>?>

    /**
     * The list type is declared non-null, yet body() still returns null for any non-2xx reply.
     */
    @GET("v1/banners/v2")
    @Headers("Content-Type: application/json")
    suspend fun getBanners(): Response<List<Banner>>

    /**
     * The parameter named PostCreateDefectObject is serialized as the JSON body.
     */
    @POST("v1/defect/submitv2")
    @Headers("Content-Type: application/json")
    suspend fun submitDefect(@Body PostCreateDefectObject: PostCreateDefectObject): Response<ResultSubmitDefect>

    /**
     * Both keys are nullable, and each is omitted when null.
     */
    @GET("v1/defect/venue")
    @Headers("Content-Type: application/json")
    suspend fun getDefectVenues(
        @Query("SalesID") sysSalesHeaderId: String?,
        @Query("DefectType") defectType: String?,
    ):
            Response<List<DefectVenue>>

    @GET("v1/surveys/npsVpSurveyLink")
    @Headers("Content-Type: application/json")
    suspend fun getNpsSurveyLink(@Query("salesId") salesId: String?): Response<Survey?>

    @GET("v1/surveys/myPreference")
    @Headers("Content-Type: application/json")
    suspend fun getMyPreference(): Response<MyPreference?>

    /**
     * The POST with a request object returns a list of SimpleMyCommunity, whereas the {newsId}
     * variant above returns a single MyCommunity.
     */
    @POST("v1/news/mycommunity")
    @Headers("Content-Type: application/json")
    suspend fun getMyCommunityList(@Body request: GetMyCommunityListRequest): Response<List<SimpleMyCommunity>?>

    /**
     * pnType is always sent alongside skip and take. The same key is used by
     * markAllNotificationsRead and deleteAllNotifications.
     */
    @GET("v1/notifications/")
    @Headers("Content-Type: application/json")
    suspend fun getNotifications(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("pnType") pnType: Int,
    ): Response<NotificationList?>

    @GET("v1/notifications/unreadCount")
    @Headers("Content-Type: application/json")
    suspend fun getUnreadNotificationCount(): Response<Result?>

    /**
     * Marking a single notification sends its id as a query value with PUT, whereas the readAll
     * and deleteAll calls take pnType instead of an id.
     */
    @PUT("v1/notifications/read")
    @Headers("Content-Type: application/json")
    suspend fun markNotificationRead(@Query("id") id: Long): Response<Boolean?>

    @PUT("v1/notifications/readAll")
    @Headers("Content-Type: application/json")
    suspend fun markAllNotificationsRead(@Query("pnType") pnType: Int): Response<Boolean?>

    @DELETE("v1/notifications/delete")
    @Headers("Content-Type: application/json")
    suspend fun deleteNotification(@Query("id") id: Long): Response<Boolean?>

    /**
     * The DELETE selects by pnType instead of by id, and the Boolean reply may be null.
     */
    @DELETE("v1/notifications/deleteAll")
    @Headers("Content-Type: application/json")
    suspend fun deleteAllNotifications(@Query("pnType") pnType: Int): Response<Boolean?>


}
