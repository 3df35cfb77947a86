/*
 * Declares the backend's HTTP endpoints as annotated suspend methods. Retrofit builds the
 * implementation at runtime and resolves each relative path against the base URL of the Retrofit
 * instance that creates it. Callers pass URL parts through @Path and @Query, or a RequestBody they
 * have already built. They get back one of the envelopes ApiResponseData, ApiResponseRows or
 * ApiResponseSearchRows. An HTTP error status is thrown as an HttpException and a failed
 * connection as an IOException, so callers must catch both.
 */
package app.network

import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.HairFaceBean
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.HairTryBean
import com.garvelix.hairstylist.data.model.bean.MessageBean
import com.garvelix.hairstylist.data.model.bean.MessageCountBean
import com.garvelix.hairstylist.data.model.bean.RelateStyleBean
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.data.model.bean.SearchListBean
import com.garvelix.hairstylist.data.model.bean.SmartSearchBean
import com.garvelix.hairstylist.data.model.bean.StaffBean
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.data.model.bean.UserInfoBean
import com.garvelix.hairstylist.data.model.bean.VerifyCodeImageBean
import com.garvelix.hairstylist.data.model.bean.VersionBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentReplyBean
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseRows
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseSearchRows

import java.util.ArrayList
import java.util.HashMap


import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the app's backend. Every method is a suspend function and must be called
 * from a coroutine; it returns the parsed body.
 */
interface HairStylistApi {

    /**
     * The type=char query is fixed in the path string, so every call sends it. This is the only
     * method here whose result is not wrapped in an envelope.
     */
    @GET("captchaImage?type=char")
    suspend fun getCaptchaImage(): VerifyCodeImageBean

    /**
     * The fixed Content-Type header overrides any media type the RequestBody carries, so the body
     * is always sent as application/json. The same holds for every method here that has this
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("system_app/login/v2/sms_login")
    suspend fun smsLogin(@Body requestBody: RequestBody): ApiResponseData<UserInfoBean>

    @Headers("Content-Type: application/json")
    @POST("system_app/login/v2/password_login")
    suspend fun passwordLogin(@Body requestBody: RequestBody): ApiResponseData<UserInfoBean>

    @Headers("Content-Type: application/json")
    @POST("system_app/login/v2/change_password")
    suspend fun changePassword(@Body requestBody: RequestBody): ApiResponseData<UserInfoBean>

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty body. The wkNo value is
     * URL-encoded into the path, and a null wkNo makes Retrofit throw IllegalArgumentException
     * before any request is made.
     */
    @POST("system_app/login/v2/send_sms/{wkNo}")
    suspend fun sendSms(@Path("wkNo") wkNo: String?): ApiResponseData<Boolean>

    @Headers("Content-Type: application/json")
    @POST("system_app/appuser/modifyHeadUrl")
    suspend fun modifyHeadUrl(@Body requestBody: RequestBody): ApiResponseData<Any?>

    /**
     * The same path rule as sendSms applies: a null wkNo fails before the request is sent.
     */
    @GET("system_app/login/v2/wkno/{wkNo}")
    suspend fun getStaffByWkNo(@Path("wkNo") wkNo: String?): ApiResponseData<StaffBean>

    @GET("system_app/appuser")
    suspend fun getAppUser(): ApiResponseData<UserBean>

    /**
     * The search criteria travel in the JSON body, unlike the dresser/cms searches below, which
     * use query parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("system_app/hair/search")
    suspend fun searchHairs(
            @Body requestBody: RequestBody,
    ): ApiResponseRows<ArrayList<HairStyleBean>>

    @GET("system_app/hair/detail/{id}")
    suspend fun getHairDetail(@Path("id") id: Long): ApiResponseData<HairStyleBean>

    /**
     * Null query values are left out of the URL, so a null appUserPlatform sends only userId.
     * userId is a Long here but a String? in getPersonalWorks.
     */
    @GET("dresser/cms/view/personal")
    suspend fun getPersonalUser(
            @Query("userId") userId: Long,
            @Query("appUserPlatform") appUserPlatform: String?,
    ): ApiResponseData<UserBean>

    /**
     * offset and pageSize are plain Ints, so they are always sent, while a null userId or
     * appUserPlatform is simply omitted.
     */
    @GET("dresser/cms/view/personal/list")
    suspend fun getPersonalWorks(
            @Query("userId") userId: String?,
            @Query("appUserPlatform") appUserPlatform: String?,
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
    ): ApiResponseRows<ArrayList<WorkBean>>

    @GET("dresser/cms/favoriteList")
    suspend fun getFavoriteWorks(
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
    ): ApiResponseRows<ArrayList<WorkBean>>

    @GET("dresser/cms/template/content/list")
    suspend fun getTemplateWorks(
            @Query("id") id: Long,
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
    ): ApiResponseRows<ArrayList<WorkBean>>

    @GET("dresser/cms/hari/relateHair")
    suspend fun getRelatedHairs(
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
    ): ApiResponseRows<ArrayList<StyleSimpleBean>>

    /**
     * The payload is typed Any?, so callers can rely only on the envelope, not on a typed result;
     * the same applies to every method returning ApiResponseData<Any?>.
     */
    @Headers("Content-Type: application/json")
    @POST("dresser/cms/addContent")
    suspend fun addWork(@Body requestBody: RequestBody): ApiResponseData<Any?>

    /**
     * appUserPlatform is an Int here, so it is written as a decimal number, whereas
     * getPersonalUser takes it as a String?.
     */
    @GET("dresser/cms/contentDetail")
    suspend fun getWorkDetail(
            @Query("id") id: Long,
            @Query("appUserPlatform") appUserPlatform: Int,
    ): ApiResponseData<WorkBean>

    /**
     * latitude and longitude are nullable, and each null one is dropped. A call without a location
     * therefore sends only offset and pageSize, e.g. offset=0&pageSize=20.
     */
    @GET("dresser/cms/content/view/unclick")
    suspend fun getUnclickWorks(
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
    ): ApiResponseRows<ArrayList<WorkBean>>

    @GET("dresser/cms/comment")
    suspend fun getCommentCount(@Query("id") id: Long): ApiResponseData<WorkCommentCountBean>

    /**
     * Unlike getCommentCount, the id is part of the path: id 42 requests
     * dresser/cms/commentDetail/42.
     */
    @GET("dresser/cms/commentDetail/{id}")
    suspend fun getCommentDetail(@Path("id") id: Long): ApiResponseData<WorkCommentBean>

    /**
     * Although the path names a delete, the request is a GET with no body and the id as a query,
     * e.g. dresser/cms/content/delete?id=42. deleteComment has the same shape.
     */
    @GET("dresser/cms/content/delete")
    suspend fun deleteContent(@Query("id") id: Long): ApiResponseData<Any?>

    @GET("dresser/cms/comment/delete")
    suspend fun deleteComment(@Query("id") id: Long): ApiResponseData<Any?>

    /**
     * There is no offset: the request carries only pageSize, the optional location and refresh.
     * The Boolean is sent as the text true or false.
     */
    @GET("dresser/cms/content/recommend")
    suspend fun getRecommendWorks(
            @Query("pageSize") pageSize: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("refresh") refresh: Boolean,
    ): ApiResponseRows<ArrayList<WorkBean>>

    /**
     * A null keyword is omitted from the URL rather than sent empty. Non-null values are
     * URL-encoded by Retrofit, so spaces and Chinese text are encoded before sending.
     */
    @GET("dresser/cms/content/search")
    suspend fun searchWorks(
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
            @Query("keyword") keyword: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
    ): ApiResponseRows<ArrayList<WorkBean>>

    /**
     * addReply and addComment return the same WorkCommentReplyBean and differ only in path.
     */
    @Headers("Content-Type: application/json")
    @POST("dresser/cms/addReply")
    suspend fun addReply(
            @Body requestBody: RequestBody,
    ): ApiResponseData<WorkCommentReplyBean>

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/addComment")
    suspend fun addComment(
            @Body requestBody: RequestBody,
    ): ApiResponseData<WorkCommentReplyBean>

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/try/save")
    suspend fun saveTry(@Body requestBody: RequestBody): ApiResponseData<Any?>

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/tryHair")
    suspend fun tryHair(@Body requestBody: RequestBody): ApiResponseData<Any?>

    /**
     * getHairTagGroups and getHairColorTagGroups return the same TagGroupBean rows from different
     * paths.
     */
    @GET("system_app/hair/tag_groups")
    suspend fun getHairTagGroups(): ApiResponseRows<ArrayList<TagGroupBean>>

    /**
     * The query key here is keyWord with a capital W, while getTags and searchWorks use keyword.
     * The server receives these as different parameter names.
     */
    @GET("system_app/hair/tagOrNoOrName")
    suspend fun smartSearch(
            @Query("keyWord") keyWord: String?,
    ): ApiResponseData<ArrayList<SmartSearchBean>>

    @GET("dresser/cms/tag/tagList")
    suspend fun getTags(
            @Query("keyword") keyword: String?,
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
    ): ApiResponseRows<ArrayList<TagBean>>

    /**
     * isFavorite is a String?, so a null leaves that parameter out. This paged request comes back
     * in ApiResponseData as a single RelateStyleBean, not in ApiResponseRows.
     */
    @GET("dresser/cms/personal/favorite/list")
    suspend fun getFavoriteStyles(
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
            @Query("isFavorite") isFavorite: String?,
    ): ApiResponseData<RelateStyleBean>

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/favorite")
    suspend fun addFavorite(@Body requestBody: RequestBody): ApiResponseData<Any?>

    @Headers("Content-Type: application/json")
    @POST("dresser/share/updateShare")
    suspend fun updateShare(@Body requestBody: RequestBody): ApiResponseData<Any?>

    @GET("dresser/cms/message/unreadAmount")
    suspend fun getUnreadMessageCount(): ApiResponseData<MessageCountBean>

    @GET("dresser/cms/message/list")
    suspend fun getMessages(
            @Query("offset") offset: Int,
            @Query("pageSize") pageSize: Int,
    ): ApiResponseRows<ArrayList<MessageBean>>

    @GET("dresser/cms/message/click/{id}")
    suspend fun markMessageClicked(@Path("id") id: Long): ApiResponseData<Any?>

    /**
     * This uses PUT rather than POST, with a JSON body.
     */
    @Headers("Content-Type: application/json")
    @PUT("system_app/level_tow/mycollect/v2")
    suspend fun updateCollect(@Body requestBody: RequestBody): ApiResponseData<Any?>

    @GET("system_app/hair_color/detail/{id}")
    suspend fun getHairColorDetail(@Path("id") id: Long): ApiResponseData<HairColorBean>

    @GET("system_app/hair_color/tag_groups")
    suspend fun getHairColorTagGroups(): ApiResponseRows<ArrayList<TagGroupBean>>

    /**
     * getTryRecord and deleteTryRecord share this path and differ only by method: GET here, and
     * POST with an empty body below.
     */
    @GET("system_app/hair/try_record/{id}")
    suspend fun getTryRecord(@Path("id") id: Long): ApiResponseData<TryRecordBean>

    @POST("system_app/hair/try_record/{id}")
    suspend fun deleteTryRecord(@Path("id") id: Long): ApiResponseData<Any?>

    /**
     * This is a PUT with no body parameter, so Retrofit sends an empty body labelled
     * application/json by the header. col is sent as true or false, e.g.
     * system_app/hair_color/collect/7?col=true.
     */
    @Headers("Content-Type: application/json")
    @PUT("system_app/hair_color/collect/{id}")
    suspend fun collectHairColor(
            @Path("id") id: Long,
            @Query("col") col: Boolean,
    ): ApiResponseData<Any?>

    @Headers("Content-Type: application/json")
    @POST("system_app/hair_color/search")
    suspend fun searchHairColors(
            @Body requestBody: RequestBody,
    ): ApiResponseRows<ArrayList<HairColorBean>>

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/face")
    suspend fun getHairFace(@Body requestBody: RequestBody): ApiResponseData<HairFaceBean>

    /**
     * try_record, which saves one record and returns it, and try_records below, which returns
     * rows, differ by one letter in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("system_app/hair/try_record")
    suspend fun saveTryRecord(
            @Body requestBody: RequestBody,
    ): ApiResponseData<TryRecordBean>

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/diy")
    suspend fun submitDiy(@Body requestBody: RequestBody): ApiResponseData<HairTryBean>

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/try_records")
    suspend fun getTryRecords(
            @Body requestBody: RequestBody,
    ): ApiResponseRows<ArrayList<TryRecordBean>>

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/try/v2")
    suspend fun submitTry(@Body requestBody: RequestBody): ApiResponseData<HairTryBean>

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/audit/save")
    suspend fun saveAudit(@Body requestBody: RequestBody): ApiResponseData<HairTryBean>

    /**
     * All four parameters are nullable strings, and each null is dropped. Paging here goes by the
     * cursor string rather than by offset and pageSize.
     */
    @GET("search/external/getLookForPictures")
    suspend fun searchPictures(
            @Query("cursor") cursor: String?,
            @Query("dataId") dataId: String?,
            @Query("keyWord") keyWord: String?,
            @Query("userPin") userPin: String?,
    ): ApiResponseSearchRows<SearchListBean>

    @GET("search/external/getHairSearchDetailByIdAndUserPin")
    suspend fun getSearchDetail(
            @Query("id") id: String?,
            @Query("userPin") userPin: String?,
    ): ApiResponseSearchRows<SearchBean>

    @GET("search/external/getHairSearchRecommendList")
    suspend fun getRecommendList(
            @Query("cursor") cursor: String?,
            @Query("dataId") dataId: String?,
            @Query("userPin") userPin: String?,
    ): ApiResponseSearchRows<SearchListBean>

    /**
     * deleteSearchDataType and insertSearchDataType differ only in path. Both are GETs whose rows
     * are typed as JSONObject.
     */
    @GET("search/external/deleteMzSearchDataType")
    suspend fun deleteSearchDataType(
            @Query("dataId") dataId: String?,
            @Query("userId") userId: String?,
    ): ApiResponseRows<JSONObject>

    @GET("search/external/insertMzSearchDataType")
    suspend fun insertSearchDataType(
            @Query("dataId") dataId: String?,
            @Query("userId") userId: String?,
    ): ApiResponseRows<JSONObject>

    /**
     * The account and password are sent as URL-encoded query parameters of a GET, so they are part
     * of the request URL.
     */
    @GET("search/external/doPinLogin")
    suspend fun pinLogin(
            @Query("account") account: String?,
            @Query("password") password: String?,
    ): ApiResponseData<JSONObject>

    /**
     * This takes the same four nullable parameters as searchPictures and returns the same
     * SearchListBean rows.
     */
    @GET("search/external/getHomePageFeatured")
    suspend fun getHomePageFeatured(
            @Query("cursor") cursor: String?,
            @Query("dataId") dataId: String?,
            @Query("keyWord") keyWord: String?,
            @Query("userPin") userPin: String?,
    ): ApiResponseSearchRows<SearchListBean>

    @Headers("Content-Type: application/json")
    @POST("search/external/saveMzSearchDataSharebury")
    suspend fun saveSearchDataSharebury(@Body requestBody: RequestBody): ApiResponseData<Any?>

    @Headers("Content-Type: application/json")
    @POST("search/external/saveMzSearchDataUserbury")
    suspend fun saveSearchDataUserbury(@Body requestBody: RequestBody): ApiResponseData<Any?>

    /**
     * The payload is a plain string-to-string map, so callers read values by key.
     */
    @GET("search/external/getPinterestAccountMess")
    suspend fun getPinterestAccount(): ApiResponseData<HashMap<String, String>>

    /**
     * Four version endpoints take a RequestBody and return VersionBean. They differ only in path:
     * with or without the api/ prefix, and the 2 suffix on this one.
     */
    @Headers("Content-Type: application/json")
    @POST("api/version/selectByVersionAndType2")
    suspend fun getVersionByTypeApi(@Body requestBody: RequestBody): ApiResponseData<VersionBean>

    @Headers("Content-Type: application/json")
    @POST("version/selectByVersionAndType")
    suspend fun getVersionByType(@Body requestBody: RequestBody): ApiResponseData<VersionBean>

    @Headers("Content-Type: application/json")
    @POST("version/getLatestVersion")
    suspend fun getLatestVersion(@Body requestBody: RequestBody): ApiResponseData<VersionBean>

    @Headers("Content-Type: application/json")
    @POST("api/version/getLatestVersion")
    suspend fun getLatestVersionApi(@Body requestBody: RequestBody): ApiResponseData<VersionBean>
}
