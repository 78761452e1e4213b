/*
 * Declares the app's remote API as one Retrofit service interface. Each method maps a Kotlin call
 * to one HTTP request on a path under v1/, resolved against the base URL of whatever Retrofit
 * instance builds it. Arguments are turned into the request by their annotations: @Body objects
 * and maps go through the configured converter, @Query values are appended to the URL, @Path
 * values fill the braces in the path, and @Part values become multipart sections. Nearly every
 * method is a suspend function returning Response, so an HTTP error status comes back as a value
 * to inspect rather than as a thrown exception. refreshToken instead returns a Call, and the two
 * download methods take their full URL at call time.
 */
package my.com.calmetor.data.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import java.util.HashMap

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
import my.com.calmetor.entity.WebInformation

import com.google.gson.JsonObject

/**
 * Retrofit generates the implementation at runtime, so editing a path, verb or annotation changes
 * the request sent on the wire. A mismatch with the server shows up only when the call runs.
 */
interface HttpClient {

    /**
     * Response carries the status, the headers and the parsed body. body() is null when the status
     * is not successful, so callers have to check isSuccessful and read errorBody() for failures.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/login")
    suspend fun userLogin(@Body login : Login): Response<User>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/loginasguest")
    suspend fun userGuestLogin(@Body login: Login): Response<User>

    /**
     * Sends a POST with no body; nothing in this declaration identifies the session being ended.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/logout")
    suspend fun userLogout(): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/registration")
    suspend fun signUp(@Body register: Register): Response<Boolean>

    /**
     * The address goes in the query string, not a body, as ?userName=value with the value
     * URL-encoded. resendVerificationEmail below uses the lower-case key username, and each key is
     * sent exactly as written.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/password/forget")
    suspend fun forgotPassword(@Query("userName") email: String): Response<Boolean>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/password/change")
    suspend fun changePassword(@Body updatePassword: UpdatePassword): Response<Boolean>

    /**
     * GETs the profile of the current caller; the declaration takes no id.
     */
    @GET("v1/accounts/me")
    @Headers("Content-Type: application/json")
    suspend fun userProfile(): Response<User>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/verification/email")
    suspend fun resendVerificationEmail(@Query("username") username: String): Response<Boolean>

    @GET("v1/accounts/salutations")
    @Headers("Content-Type: application/json")
    suspend fun getSalutationList(): Response<ResultArray>

    /**
     * Query values are appended in declaration order, so skip=0 and take=20 make the URL end in
     * &skip=0&take=20. All five parameters are non-null, so every call has to supply each one.
     */
    @GET("v1/accounts/states")
    @Headers("Content-Type: application/json")
    suspend fun getStateList(@Query("searchColumn") searchColumn: String, @Query("orderBy") orderBy: String,
                             @Query("sortColumn") sortColumn: String, @Query("skip") skip: Int,
                             @Query("take") take: Int): Response<StateList>

    /**
     * Uses the same five paging and sorting keys as getStateList, with stateId appended last.
     */
    @GET("v1/accounts/cities")
    @Headers("Content-Type: application/json")
    suspend fun getCityList(@Query("searchColumn") searchColumn: String, @Query("orderBy") orderBy: String,
                            @Query("sortColumn") sortColumn: String, @Query("skip") skip: Int,
                            @Query("take") take: Int, @Query("stateId") stateId: Int): Response<CityList>

    @GET("v1/devices/countryCodes")
    @Headers("Content-Type: application/json")
    suspend fun getPhoneCountryCode(): Response<List<CountryCode>>

    /**
     * PUTs the whole User object as JSON and parses the server's User in reply.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/accounts/me/update")
    suspend fun updateProfile(@Body user: User): Response<User>

    /**
     * There is no Content-Type header here because Retrofit sets the multipart type and its
     * boundary itself. The caller builds the Part, including its form name and file name.
     */
    @Multipart
    @PUT("v1/accounts/me/updateProfilePicture")
    suspend fun updateProfilePicture(@Part file: MultipartBody.Part): Response<Result>

    /**
     * A DELETE with no body or parameters.
     */
    @DELETE("v1/accounts/me/profilepicture")
    suspend fun deleteProfileImage(): Response<Result>

    @GET("v1/banners/v2")
    @Headers("Content-Type: application/json")
    suspend fun getBanners(): Response<List<Banner>>

    /**
     * With skip=20 and take=10 the request becomes v1/notifications/?skip=20&take=10. The trailing
     * slash in the path is kept when it is resolved against the base URL.
     */
    @GET("v1/notifications/")
    @Headers("Content-Type: application/json")
    suspend fun getNotifications(@Query("skip") skip: Int,
                                 @Query("take") take: Int): Response<NotificationList>

    /**
     * A PUT with no body; the notification id travels only in the query string.
     */
    @PUT("v1/notifications/read")
    @Headers("Content-Type: application/json")
    suspend fun setReadNotification(@Query("id") id: Long): Response<Boolean>

    @GET("v1/accounts/userverificationdetails")
    @Headers("Content-Type: application/json")
    suspend fun userVerificationDetails(@Query("id") id: String): Response<List<PropertyUserRegisteredInfo>>


    /**
     * Requesting and validating an OTP both send the same OtpVerification type as the body. Which
     * fields the server reads depends on the endpoint, not on the type.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/requestotpforverification")
    suspend fun requestOtpForVerification(@Body map: OtpVerification): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/validateotp")
    suspend fun validateOtp(@Body map: OtpVerification): Response<Result>

    /**
     * Searches with a POST body instead of query parameters. The filters sent are whatever the
     * Search object serializes to.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/")
    suspend fun getProperties(@Body search: Search): Response<PropertyList>

    @GET("v1/properties/details")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyDetail(@Query("propertyListingCode") propertyListingCode: String): Response<PropertyData>

    /**
     * Uses the same skip and take query paging as the featured, new-launch and international lists
     * below. All four parse into PropertyList.
     */
    @GET("v1/properties/justforyou")
    @Headers("Content-Type: application/json")
    suspend fun getJustForYou(@Query("skip") skip: Int, @Query("take") take: Int): Response<PropertyList>

    @GET("v1/properties/menutiles")
    @Headers("Content-Type: application/json")
    suspend fun getMenuTiles(@Query("salesId") salesId: String): Response<List<MenuTile>>

    @GET("v1/properties/featured")
    @Headers("Content-Type: application/json")
    suspend fun getFeatured(@Query("skip") skip: Int, @Query("take") take: Int): Response<PropertyList>

    @GET("v1/properties/newlaunches")
    @Headers("Content-Type: application/json")
    suspend fun getNewLaunches(@Query("skip") skip: Int, @Query("take") take: Int): Response<PropertyList>

    @GET("v1/properties/international")
    @Headers("Content-Type: application/json")
    suspend fun getInternational(@Query("skip") skip: Int, @Query("take") take: Int): Response<PropertyList>

    /**
     * Two overloads share the name getPropertyList. This one POSTs a string map to
     * getMyPropertyListV2, while the no-argument one GETs mypropertylist. Kotlin chooses between
     * them by argument list, so dropping the map silently switches both endpoint and verb.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/getMyPropertyListV2")
    suspend fun getPropertyList(@Body map: HashMap<String,String>): Response<List<Property>>

    @GET("v1/properties/mypropertylist")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyList(): Response<List<Property>>

    @GET("v1/properties/filters")
    @Headers("Content-Type: application/json")
    suspend fun getPropertyFilter(): Response<FilterProperty>

    /**
     * The body is a raw Gson JsonObject, so its fields are not checked at compile time. The
     * listing code travels separately in the query string, while the guest variants below take a
     * typed LeadSubmission instead.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquire")
    suspend fun getPropertyEnquiry(@Body jsonObject: JsonObject,@Query("propertyListingCode") propertyListingCode: String): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquirebyguest")
    suspend fun leadSubmission(@Body leadSubmission: LeadSubmission,
                               @Query("propertyListingCode") propertyListingCode: String): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquireviawhatsapp")
    suspend fun enquireWhatsApps(@Body jsonObject: JsonObject,@Query("propertyListingCode") propertyListingCode: String): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/properties/enquireviawhatsappbyguest")
    suspend fun enquireWhatsAppsByGuest(@Body leadSubmission: LeadSubmission,
                               @Query("propertyListingCode") propertyListingCode: String): Response<Result>

    /**
     * settingType is a plain Int sent as a query value; this declaration does not restrict which
     * numbers are allowed.
     */
    @GET("v1/information/setting")
    @Headers("Content-Type: application/json")
    suspend fun getWebInformation(@Query("settingType") settingType: Int): Response<WebInformation>

    @GET("v1/settings/")
    @Headers("Content-Type: application/json")
    suspend fun getSettings(): Response<Setting>

    /**
     * The declared body type is nullable, so callers must handle a null LoanCalculator even after
     * a successful status.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/loancalculator")
    suspend fun getLoanCalculator(@Body loanCalculator: LoanCalculator): Response<LoanCalculator?>

    @GET("v1/properties/document/{fileId}")
    @Headers("Content-Type: application/json")
    suspend fun getMyDocumentById(@Path("fileId") fileId: String): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/properties/document")
    suspend fun getMyDocuments(@Body  property: Property): Response<List<Documents>>

    /**
     * Combines a path id with a JSON body in one POST. The reply is a list of the same type that
     * was sent.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/properties/progressphotos/{propertyId}")
    suspend fun getProgressPhotos(@Path("propertyId") propertyId: String,
                                  @Body  availableSiteProgress: AvailableSiteProgress): Response<List<AvailableSiteProgress>>

    @GET("v1/properties/getupdatepropertyaddressinfo")
    @Headers("Content-Type: application/json")
    suspend fun getUpdatePropertyAddressInfo(): Response<UpdatePropertyAddressInfo>

    @GET("v1/events/home")
    @Headers("Content-Type: application/json")
    suspend fun getHomeEvents(): Response<EventList>

    @GET("v1/events/types")
    @Headers("Content-Type: application/json")
    suspend fun getEventTypes(): Response<List<String>>

    /**
     * Paged event lists are POSTed with an EventSkipTake body instead of skip/take query values.
     * The same body type drives the exclusive, registered-event and registered-show lists below.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/events/")
    suspend fun getEvents(@Body eventSkipTake: EventSkipTake): Response<EventList>

    /**
     * eventId is typed Any, and Retrofit turns it into text with toString(). Passing 42 or "42"
     * therefore both produce v1/events/42.
     */
    @GET("v1/events/{eventId}")
    @Headers("Content-Type: application/json")
    suspend fun getEventByID(@Path("eventId") eventId: Any): Response<Event>

    @Headers("Content-Type: application/json")
    @POST("v1/events/showEvent/list")
    suspend fun getExclusiveEvents(@Body eventSkipTake: EventSkipTake): Response<ShowList>

    /**
     * Show registration parses into RegisterShowResponse, while registerEvent below parses into
     * Result.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/events/show/register")
    suspend fun registerShowEvent(@Body registerShowEvent: RegistrationShowEvent): Response<RegisterShowResponse>

    @GET("v1/events/show/register/{showId}")
    @Headers("Content-Type: application/json")
    suspend fun getRegisteredShowByID(@Path("showId") showId: Any): Response<Show>

    @Headers("Content-Type: application/json")
    @POST("v1/events/registered")
    suspend fun getRegisteredEvents(@Body eventSkipTake: EventSkipTake): Response<EventList>

    @Headers("Content-Type: application/json")
    @POST("v1/events/show/register/list")
    suspend fun getRegisteredShows(@Body eventSkipTake: EventSkipTake): Response<ShowList>

    @Headers("Content-Type: application/json")
    @POST("v1/events/register")
    suspend fun registerEvent(@Body registrationEvent: RegistrationEvent): Response<Result>

    /**
     * getShowByID parses the reply as Event, while getRegisteredShowByID parses it as Show.
     * Changing either class changes which fields survive parsing for that call.
     */
    @GET("v1/events/show/{showId}")
    @Headers("Content-Type: application/json")
    suspend fun getShowByID(@Path("showId") showId: Any): Response<Event>

    @Headers("Content-Type: application/json")
    @POST("v1/news/mycommunity")
    suspend fun getMyCommunityList(@Body getMyCommunityListRequest: GetMyCommunityListRequest): Response<List<SimpleMyCommunity>>


    /**
     * The promotion id is sent as a Long in the query string rather than in the path.
     */
    @GET("v1/news/promotion")
    @Headers("Content-Type: application/json")
    suspend fun getPromotionByID(@Query("id") promotionId: Long): Response<Promotion>



    @Headers("Content-Type: application/json")
    @POST("v1/news/promotion/list")
    suspend fun getPromotions(@Body skipTake: PromotionSkipTake): Response<PromotionList>

    @GET("v1/news/all")
    @Headers("Content-Type: application/json")
    suspend fun getNews(@Query("skip") skip: Int, @Query("take") take: Int): Response<NewsList>

    /**
     * A POST with no body: newsId fills the path and sectionType is appended as a query value. The
     * declared body type is nullable.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/news/mycommunity/{newsId}")
    suspend fun getMyCommunityDetail(@Path("newsId") newsId : String, @Query("sectionType") sectionType: Int): Response<MyCommunity?>

    @GET("v1/surveys/npsVpSurveyLink")
    @Headers("Content-Type: application/json")
    suspend fun getSurvey(@Query("salesId") salesId: String): Response<Survey>

    @GET("v1/surveys/myPreference")
    @Headers("Content-Type: application/json")
    suspend fun getMyPreference(): Response<MyPreference>

    @Headers("Content-Type: application/json")
    @POST("v1/surveys/answers")
    suspend fun submitPreference(@Body surveyAnswer: SurveyAnswer): Response<Boolean>

    @GET("v1/notifications/unreadCount")
    @Headers("Content-Type: application/json")
    suspend fun getUnreadCount(): Response<Result>


    /**
     * The dates are plain strings passed through with only URL encoding, and no format is checked
     * here. The trailing comma after endDate is legal Kotlin.
     */
    @GET("v1/vp/availabledates")
    @Headers("Content-Type: application/json")
    suspend fun getAvailableDates(
        @Query("salesId") salesId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<List<PeldeZoDate>>



    @GET("v1/vp/appointmentdetails")
    @Headers("Content-Type: application/json")
    suspend fun getAppointmentDetails(@Query("salesId") salesId: String):Response<CollectKeyAppointment>

    /**
     * bookNow and reschedule share the BookAppointmentRequest body and the CollectKeyAppointment
     * result. They differ only in verb, POST versus PUT, and in path.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/vp/booknow")
    suspend fun bookNow(@Body bookAppointmentRequest: BookAppointmentRequest):Response<CollectKeyAppointment>

    @Headers("Content-Type: application/json")
    @PUT("v1/vp/reschedule")
    suspend fun reschedule(@Body rescheduleAppointment: BookAppointmentRequest):Response<CollectKeyAppointment>

    /**
     * A DELETE whose only input is the appointment id in the query string.
     */
    @DELETE("v1/vp/cancelappointment")
    @Headers("Content-Type: application/json")
    suspend fun cancelAppointment(@Query("appointmentId") appointmentId: String):Response<Result>


    /**
     * The only non-suspend method. The returned Call is run once with execute(), which blocks and
     * so must run off the main thread, or with enqueue(); a retry needs clone(). The token string
     * is sent verbatim as the Authorization header, so any scheme prefix must already be part of
     * it.
     */
    @POST("v1/accounts/token/refresh")
    fun refreshToken(@Header("Authorization") token: String): Call<User>




    //GET FILE nonjson
    @GET("")
    suspend fun downloadPdf(@Url url: String?): Response<ResponseBody>

    @GET("")
    suspend fun downloadTnC(@Url url: String?): Response<ResponseBody>


    /**
     * The defect id is an Int placed in the path.
     */
    @GET("v1/properties/defect/{defectReportId}")
    @Headers("Content-Type: application/json")
    suspend fun getDefectDetail(@Path("defectReportId") defectReportId: Int): Response<DefectReport>

    /**
     * The query keys are capitalised SalesID and DefectType, unlike salesId elsewhere, and each
     * key is sent exactly as written.
     */
    @GET("v1/defect/history/listV3")
    @Headers("Content-Type: application/json")
    suspend fun getDefectList(@Query("SalesID") salesId: String,
                              @Query("DefectType") defectType: String): Response<DefectReportWrapper>

    /**
     * Uses RefNo with a capital R here, while getDefectComments below sends refNo.
     */
    @GET("v1/defect/history/details")
    @Headers("Content-Type: application/json")
    suspend fun getDefectListDetail(@Query("SalesID") salesId: String,@Query("RefNo") refNo: String): Response<DefectReport>

    /**
     * Takes the same two query keys as getDefectList but parses a list of DefectVenue.
     */
    @GET("v1/defect/venue")
    @Headers("Content-Type: application/json")
    suspend fun getDefectVenue(@Query("SalesID") salesId: String,
                              @Query("DefectType") defectType: String): Response<List<DefectVenue>>
    /**
     * Returns the same AvailableSiteProgress type that getProgressPhotos expects as its body.
     */
    @GET("v1/properties/dropdown/{propertyId}")
    @Headers("Content-Type: application/json")
    suspend fun getDropdownProperty(@Path("propertyId") propertyId: String): Response<List<AvailableSiteProgress>>


    @POST("v1/defect/submitv2")
    @Headers("Content-Type: application/json")
    suspend fun submitDefect(@Body map: PostCreateDefectObject): Response<ResultSubmitDefect>

    /**
     * The file part is followed by two named parts, SalesId and VenueId. Their String and Int
     * values are serialized by the configured converter into separate multipart sections.
     */
    @Multipart
    @POST("v1/defect/uploadPhoto")
    suspend fun uploadDefectPhoto(
        @Part file: MultipartBody.Part,
        @Part("SalesId") salesId: String,
        @Part("VenueId") venueId: Int
    ): Response<ResultDefectPhoto>


    @GET("v1/defect/comment/list")
    @Headers("Content-Type: application/json")
    suspend fun getDefectComments(@Query("refNo") refNo: String): Response<ResultDefectComment>

    /**
     * Calls the general accounts settings path with a SettingName query value and parses the reply
     * as ResultDefectSetting.
     */
    @GET("v1/accounts/settings")
    @Headers("Content-Type: application/json")
    suspend fun getDefectSettings(@Query("SettingName") settingName: String): Response<ResultDefectSetting>

    /**
     * Terms and condition
     */
    @GET("v1/posts/tnc")
    @Headers("Content-Type: application/json")
    suspend fun getTnC(): Response<Result>

    /**
     * Every PIN-code call with a body sends a HashMap<String,String>, serialized as a flat JSON
     * object of string keys and values. The keys are not checked at compile time, so a misspelled
     * key fails only on the server. Some of these calls parse PinPass and the others parse Result.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/loginPinCode")
    suspend fun postLoginPinCode(@Body  map: HashMap<String,String>): Response<PinPass>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/validateOtpPinCode")
    suspend fun postValidateOtpPinCode(@Body map: HashMap<String,String>): Response<PinPass>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/disablePinCode")
    suspend fun postDisablePinCode(@Body map: HashMap<String,String>): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/setupPinCode")
    suspend fun postSetupPinCode(@Body map: HashMap<String,String>): Response<PinPass>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/changePinCode")
    suspend fun postChangePinCode(@Body map: HashMap<String,String>): Response<Result>

    @Headers("Content-Type: application/json")
    @POST("v1/accounts/passwordVerify")
    suspend fun postPasswordVerify(@Body map: HashMap<String,String>): Response<PinPass>

    /**
     * Sends an empty POST; this declaration carries no parameters or body.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/forgotPinCode")
    suspend fun postForgotPinCode(): Response<Result>

    /**
     * Resetting the PIN takes the same kind of string map as setup and change, but parses the
     * reply as Result.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/accounts/resetPinCode")
    suspend fun postResetPinCode(@Body map: HashMap<String,String>): Response<Result>




}
