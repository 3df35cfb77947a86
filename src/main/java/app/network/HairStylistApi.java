package app.network;

import com.garvelix.hairstylist.data.model.bean.HairColorBean;
import com.garvelix.hairstylist.data.model.bean.HairFaceBean;
import com.garvelix.hairstylist.data.model.bean.HairStyleBean;
import com.garvelix.hairstylist.data.model.bean.HairTryBean;
import com.garvelix.hairstylist.data.model.bean.MessageBean;
import com.garvelix.hairstylist.data.model.bean.MessageCountBean;
import com.garvelix.hairstylist.data.model.bean.RelateStyleBean;
import com.garvelix.hairstylist.data.model.bean.SearchBean;
import com.garvelix.hairstylist.data.model.bean.SearchListBean;
import com.garvelix.hairstylist.data.model.bean.SmartSearchBean;
import com.garvelix.hairstylist.data.model.bean.StaffBean;
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean;
import com.garvelix.hairstylist.data.model.bean.TagBean;
import com.garvelix.hairstylist.data.model.bean.TagGroupBean;
import com.garvelix.hairstylist.data.model.bean.TryRecordBean;
import com.garvelix.hairstylist.data.model.bean.UserBean;
import com.garvelix.hairstylist.data.model.bean.UserInfoBean;
import com.garvelix.hairstylist.data.model.bean.VerifyCodeImageBean;
import com.garvelix.hairstylist.data.model.bean.VersionBean;
import com.garvelix.hairstylist.data.model.bean.WorkBean;
import com.garvelix.hairstylist.data.model.bean.WorkCommentBean;
import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean;
import com.garvelix.hairstylist.data.model.bean.WorkCommentReplyBean;
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData;
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseRows;
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseSearchRows;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the app's backend. Every method takes a trailing Continuation, so each one
 * is a Kotlin suspend function and must be called from a coroutine. The declared Object return is
 * the coroutine's suspension marker, not the response, and the parsed body is delivered through
 * the Continuation's type argument.
 */
public interface HairStylistApi {

    @GET("captchaImage?type=char")
    Object getCaptchaImage(Continuation<? super VerifyCodeImageBean> continuation);

    /**
     * The explicit JSON content type goes on each endpoint that posts a RequestBody. Callers still
     * build the body themselves, so it has to actually hold JSON text to match this header.
     */
    @Headers("Content-Type: application/json")
    @POST("system_app/login/v2/sms_login")
    Object smsLogin(@Body RequestBody requestBody, Continuation<? super ApiResponseData<UserInfoBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/login/v2/password_login")
    Object passwordLogin(@Body RequestBody requestBody, Continuation<? super ApiResponseData<UserInfoBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/login/v2/change_password")
    Object changePassword(@Body RequestBody requestBody, Continuation<? super ApiResponseData<UserInfoBean>> continuation);

    /**
     * This POST sends no body; the staff number travels only in the path. Retrofit path-encodes
     * the value, so a number containing a slash cannot split into extra path segments.
     */
    @POST("system_app/login/v2/send_sms/{wkNo}")
    Object sendSms(@Path("wkNo") String wkNo, Continuation<? super ApiResponseData> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/appuser/modifyHeadUrl")
    Object modifyHeadUrl(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @GET("system_app/login/v2/wkno/{wkNo}")
    Object getStaffByWkNo(@Path("wkNo") String wkNo, Continuation<? super ApiResponseData<StaffBean>> continuation);

    @GET("system_app/appuser")
    Object getAppUser(Continuation<? super ApiResponseData<UserBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/search")
    Object searchHairs(@Body RequestBody requestBody,
            Continuation<? super ApiResponseRows<ArrayList<HairStyleBean>>> continuation);

    @GET("system_app/hair/detail/{id}")
    Object getHairDetail(@Path("id") long id, Continuation<? super ApiResponseData<HairStyleBean>> continuation);

    /**
     * The platform is sent as a String here, while getWorkDetail sends it as an int. Both end up
     * as the same kind of query text, so callers must pass matching values.
     */
    @GET("dresser/cms/view/personal")
    Object getPersonalUser(
            @Query("userId") long userId,
            @Query("appUserPlatform") String appUserPlatform,
            Continuation<? super ApiResponseData<UserBean>> continuation
    );

    /**
     * Unlike getPersonalUser, userId is a String here. A null userId is dropped from the query
     * rather than sent as empty.
     */
    @GET("dresser/cms/view/personal/list")
    Object getPersonalWorks(
            @Query("userId") String userId,
            @Query("appUserPlatform") String appUserPlatform,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiResponseRows<ArrayList<WorkBean>>> continuation
    );

    @GET("dresser/cms/favoriteList")
    Object getFavoriteWorks(
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiResponseRows<ArrayList<WorkBean>>> continuation
    );

    @GET("dresser/cms/template/content/list")
    Object getTemplateWorks(
            @Query("id") long id,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiResponseRows<ArrayList<WorkBean>>> continuation
    );

    @GET("dresser/cms/hari/relateHair")
    Object getRelatedHairs(
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiResponseRows<ArrayList<StyleSimpleBean>>> continuation
    );

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/addContent")
    Object addWork(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @GET("dresser/cms/contentDetail")
    Object getWorkDetail(
            @Query("id") long id,
            @Query("appUserPlatform") int appUserPlatform,
            Continuation<? super ApiResponseData<WorkBean>> continuation
    );

    /**
     * Latitude and longitude are boxed Doubles so they can be null. Retrofit leaves a null query
     * parameter out, so a caller without a location fix can omit both.
     */
    @GET("dresser/cms/content/view/unclick")
    Object getUnclickWorks(
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            Continuation<? super ApiResponseRows<ArrayList<WorkBean>>> continuation
    );

    @GET("dresser/cms/comment")
    Object getCommentCount(@Query("id") long id, Continuation<? super ApiResponseData<WorkCommentCountBean>> continuation);

    @GET("dresser/cms/commentDetail/{id}")
    Object getCommentDetail(@Path("id") long id, Continuation<? super ApiResponseData<WorkCommentBean>> continuation);

    @GET("dresser/cms/content/delete")
    Object deleteContent(@Query("id") long id, Continuation<? super ApiResponseData> continuation);

    @GET("dresser/cms/comment/delete")
    Object deleteComment(@Query("id") long id, Continuation<? super ApiResponseData> continuation);

    /**
     * The refresh flag is serialized as the literal text true or false in the query string.
     */
    @GET("dresser/cms/content/recommend")
    Object getRecommendWorks(
            @Query("pageSize") int pageSize,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("refresh") boolean refresh,
            Continuation<? super ApiResponseRows<ArrayList<WorkBean>>> continuation
    );

    @GET("dresser/cms/content/search")
    Object searchWorks(
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("keyword") String keyword,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            Continuation<? super ApiResponseRows<ArrayList<WorkBean>>> continuation
    );

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/addReply")
    Object addReply(@Body RequestBody requestBody,
            Continuation<? super ApiResponseData<WorkCommentReplyBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/addComment")
    Object addComment(@Body RequestBody requestBody,
            Continuation<? super ApiResponseData<WorkCommentReplyBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/try/save")
    Object saveTry(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/tryHair")
    Object tryHair(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @GET("system_app/hair/tag_groups")
    Object getHairTagGroups(Continuation<? super ApiResponseRows<ArrayList<TagGroupBean>>> continuation);

    /**
     * This endpoint expects the parameter spelled keyWord, while searchWorks and getTags use
     * keyword. The spellings are part of each endpoint's contract and must not be unified.
     */
    @GET("system_app/hair/tagOrNoOrName")
    Object smartSearch(@Query("keyWord") String keyWord,
            Continuation<? super ApiResponseData<ArrayList<SmartSearchBean>>> continuation);

    @GET("dresser/cms/tag/tagList")
    Object getTags(
            @Query("keyword") String keyword,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiResponseRows<ArrayList<TagBean>>> continuation
    );

    /**
     * isFavorite is passed as a String rather than a boolean, so callers decide its exact text.
     * The response is a single data object, not a paged rows wrapper.
     */
    @GET("dresser/cms/personal/favorite/list")
    Object getFavoriteStyles(
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("isFavorite") String isFavorite,
            Continuation<? super ApiResponseData<RelateStyleBean>> continuation
    );

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/favorite")
    Object addFavorite(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @Headers("Content-Type: application/json")
    @POST("dresser/share/updateShare")
    Object updateShare(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @GET("dresser/cms/message/unreadAmount")
    Object getUnreadMessageCount(Continuation<? super ApiResponseData<MessageCountBean>> continuation);

    @GET("dresser/cms/message/list")
    Object getMessages(
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            Continuation<? super ApiResponseRows<ArrayList<MessageBean>>> continuation
    );

    @GET("dresser/cms/message/click/{id}")
    Object markMessageClicked(@Path("id") long id, Continuation<? super ApiResponseData> continuation);

    /**
     * This update uses PUT with a JSON body, unlike the POST used by the other write calls.
     */
    @Headers("Content-Type: application/json")
    @PUT("system_app/level_tow/mycollect/v2")
    Object updateCollect(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @GET("system_app/hair_color/detail/{id}")
    Object getHairColorDetail(@Path("id") long id, Continuation<? super ApiResponseData<HairColorBean>> continuation);

    @GET("system_app/hair_color/tag_groups")
    Object getHairColorTagGroups(Continuation<? super ApiResponseRows<ArrayList<TagGroupBean>>> continuation);

    @GET("system_app/hair/try_record/{id}")
    Object getTryRecord(@Path("id") long id, Continuation<? super ApiResponseData<TryRecordBean>> continuation);

    /**
     * This path matches getTryRecord but uses POST instead of GET, and the verb alone
     * distinguishes deletion from lookup. It sends no body.
     */
    @POST("system_app/hair/try_record/{id}")
    Object deleteTryRecord(@Path("id") long id, Continuation<? super ApiResponseData> continuation);

    /**
     * The Content-Type header is declared although no body is sent; the collect flag travels in
     * the query as col=true or col=false.
     */
    @Headers("Content-Type: application/json")
    @PUT("system_app/hair_color/collect/{id}")
    Object collectHairColor(@Path("id") long id, @Query("col") boolean col,
            Continuation<? super ApiResponseData> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair_color/search")
    Object searchHairColors(@Body RequestBody requestBody,
            Continuation<? super ApiResponseRows<ArrayList<HairColorBean>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/face")
    Object getHairFace(@Body RequestBody requestBody, Continuation<? super ApiResponseData<HairFaceBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/try_record")
    Object saveTryRecord(@Body RequestBody requestBody,
            Continuation<? super ApiResponseData<TryRecordBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/diy")
    Object submitDiy(@Body RequestBody requestBody, Continuation<? super ApiResponseData<HairTryBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/try_records")
    Object getTryRecords(@Body RequestBody requestBody,
            Continuation<? super ApiResponseRows<ArrayList<TryRecordBean>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("system_app/hair/try/v2")
    Object submitTry(@Body RequestBody requestBody, Continuation<? super ApiResponseData<HairTryBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("dresser/cms/audit/save")
    Object saveAudit(@Body RequestBody requestBody, Continuation<? super ApiResponseData<HairTryBean>> continuation);

    /**
     * Search endpoints page by an opaque cursor string instead of offset and pageSize, and return
     * the ApiResponseSearchRows wrapper.
     */
    @GET("search/external/getLookForPictures")
    Object searchPictures(
            @Query("cursor") String cursor,
            @Query("dataId") String dataId,
            @Query("keyWord") String keyWord,
            @Query("userPin") String userPin,
            Continuation<? super ApiResponseSearchRows<SearchListBean>> continuation
    );

    @GET("search/external/getHairSearchDetailByIdAndUserPin")
    Object getSearchDetail(
            @Query("id") String id,
            @Query("userPin") String userPin,
            Continuation<? super ApiResponseSearchRows<SearchBean>> continuation
    );

    @GET("search/external/getHairSearchRecommendList")
    Object getRecommendList(
            @Query("cursor") String cursor,
            @Query("dataId") String dataId,
            @Query("userPin") String userPin,
            Continuation<? super ApiResponseSearchRows<SearchListBean>> continuation
    );

    /**
     * Delete and insert of a search data type are both plain GETs carrying only query parameters.
     * Their rows are typed as org.json JSONObject rather than a bean.
     */
    @GET("search/external/deleteMzSearchDataType")
    Object deleteSearchDataType(
            @Query("dataId") String dataId,
            @Query("userId") String userId,
            Continuation<? super ApiResponseRows<JSONObject>> continuation
    );

    @GET("search/external/insertMzSearchDataType")
    Object insertSearchDataType(
            @Query("dataId") String dataId,
            @Query("userId") String userId,
            Continuation<? super ApiResponseRows<JSONObject>> continuation
    );

    /**
     * Account and password travel as GET query parameters, so they appear in the request URL.
     */
    @GET("search/external/doPinLogin")
    Object pinLogin(
            @Query("account") String account,
            @Query("password") String password,
            Continuation<? super ApiResponseData<JSONObject>> continuation
    );

    @GET("search/external/getHomePageFeatured")
    Object getHomePageFeatured(
            @Query("cursor") String cursor,
            @Query("dataId") String dataId,
            @Query("keyWord") String keyWord,
            @Query("userPin") String userPin,
            Continuation<? super ApiResponseSearchRows<SearchListBean>> continuation
    );

    @Headers("Content-Type: application/json")
    @POST("search/external/saveMzSearchDataSharebury")
    Object saveSearchDataSharebury(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @Headers("Content-Type: application/json")
    @POST("search/external/saveMzSearchDataUserbury")
    Object saveSearchDataUserbury(@Body RequestBody requestBody, Continuation<? super ApiResponseData> continuation);

    @GET("search/external/getPinterestAccountMess")
    Object getPinterestAccount(Continuation<? super ApiResponseData<HashMap<String, String>>> continuation);

    /**
     * Version lookups exist in two pairs, one under the api/ prefix and one without it. The
     * prefixed version lookup targets selectByVersionAndType2. Callers pick the pair that matches
     * their server.
     */
    @Headers("Content-Type: application/json")
    @POST("api/version/selectByVersionAndType2")
    Object getVersionByTypeApi(@Body RequestBody requestBody, Continuation<? super ApiResponseData<VersionBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("version/selectByVersionAndType")
    Object getVersionByType(@Body RequestBody requestBody, Continuation<? super ApiResponseData<VersionBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("version/getLatestVersion")
    Object getLatestVersion(@Body RequestBody requestBody, Continuation<? super ApiResponseData<VersionBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("api/version/getLatestVersion")
    Object getLatestVersionApi(@Body RequestBody requestBody, Continuation<? super ApiResponseData<VersionBean>> continuation);
}
