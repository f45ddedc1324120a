/*
 * Builds a Retrofit client for the app's server once per process and exposes its endpoints as
 * RxJava 2 Observables. Gson maps each JSON answer into the bean named in the method, and each
 * Observable emits that one bean or calls onError. Nothing is sent until subscription, and the
 * request runs on the subscribing thread unless the caller adds a scheduler. api() is
 * synchronized, so concurrent first calls still build one instance.
 */
package app.network.api;

import com.renrazo.video.android.R;
import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.network.bean.AdBean;
import com.renrazo.video.network.bean.AppsBean;
import com.renrazo.video.network.bean.BasicDataBean;
import com.renrazo.video.network.bean.ChargeBody;
import com.renrazo.video.network.bean.ChargeCardNoBody;
import com.renrazo.video.network.bean.ChargeDataBean;
import com.renrazo.video.network.bean.ClassTypeRootBean;
import com.renrazo.video.network.bean.CollectionVideoBody;
import com.renrazo.video.network.bean.DeleteCollectionBean;
import com.renrazo.video.network.bean.FeedbackBean;
import com.renrazo.video.network.bean.InvitationCodeBody;
import com.renrazo.video.network.bean.LiveBean;
import com.renrazo.video.network.bean.MarkPlayBody;
import com.renrazo.video.network.bean.MarkPlayDataBean;
import com.renrazo.video.network.bean.OrderListDataBean;
import com.renrazo.video.network.bean.OrderStateBean;
import com.renrazo.video.network.bean.PlayCountBean;
import com.renrazo.video.network.bean.PlayHistoryBean;
import com.renrazo.video.network.bean.ProblemsBody;
import com.renrazo.video.network.bean.SpecialBean;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.renrazo.video.network.bean.UserBean;
import com.renrazo.video.network.bean.VideoCollectionBean;
import com.renrazo.video.network.bean.VideoTabBean;

import app.core.network.base.bean.RechargeResult;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The one way to the app's server. The base URL is the string resource base_url; the Retrofit
 * service is built on first use. A failed request (or a refusal, which the server sends as an
 * HTTP error) reaches the observer's onError.
 */
public final class ApiService {

    /**
     * Built on first use, then kept for the life of the process.
     */
    private static Api api;

    private ApiService() {
    }

    public static synchronized Api api() {
        if (api == null) {
            // base_url must end with a slash, as Retrofit requires, and each relative path below,
            // e.g. api/video/types, is resolved against it. The service gets its own OkHttpClient,
            // apart from the ad SDK's and the downloads' clients.
            api = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getContext().getString(R.string.base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    /**
     * One method per endpoint. An argument passed as null is left out of the query, which the
     * server treats like an empty string.
     */
    public interface Api {

        /** Categories, each with its children and typeExtend (JSON with "area" and "year" lists). */
        @GET("api/video/types")
        Observable<ClassTypeRootBean> getClassTypes();

        /** Home page sections: the children of typeId (or, without it, every category) with their newest videos. */
        @GET("api/video/tabs")
        Observable<VideoTabBean> getVideoTabs(@Query("typeId") String typeId);

        /** Videos filtered by every non-empty argument; ids is a comma list of vod ids. */
        @GET("api/video/list")
        Observable<SpecialDetailBean> getSpecialDetail(@Query("typeId") String typeId, @Query("typePid") String typePid,
                                                       @Query("area") String area, @Query("ids") String ids,
                                                       @Query("name") String name, @Query("year") String year,
                                                       @Query("page") int page, @Query("limit") int limit);

        /** Topics. */
        @GET("api/topic/list")
        Observable<SpecialBean> getSpecialList();

        /** Live channels. */
        @GET("api/live/list")
        Observable<LiveBean> getLiveList();

        /** Ads of one type (0 splash, 1 player list, 2 pause, 3 notice, 4 home banner, 5 home float); typeId narrows type 4. */
        @GET("api/ad/list")
        Observable<AdBean> getAdList(@Query("type") int type, @Query("typeId") String typeId);

        @GET("api/basic/list")
        Observable<BasicDataBean> getBasicData();

        /**
         * Paged: page and limit are ints, so both are always sent and never left out the way a
         * null string is.
         */
        @GET("api/app/list")
        Observable<AppsBean> getApps(@Query("page") int page, @Query("limit") int limit);

        /** The user of this device, registered on first call. */
        @GET("api/user/info")
        Observable<UserBean> getUserInfo(@Query("deviceId") String deviceId);

        /**
         * Only code and msg come back, so the caller checks for code 200.
         */
        @POST("api/user/invite")
        Observable<RechargeResult> bindInvitationCode(@Body InvitationCodeBody body);

        /**
         * Again only code and msg come back; the body goes out as JSON through Gson.
         */
        @POST("api/feedback/add")
        Observable<RechargeResult> submitProblems(@Body ProblemsBody body);

        /**
         * appUserId is an int here but a string in the collection and record calls, and a null
         * question is left out.
         */
        @GET("api/feedback/list")
        Observable<FeedbackBean> getFeedbackList(@Query("appUserId") int appUserId, @Query("page") int page,
                                                 @Query("limit") int limit, @Query("question") String question);

        /**
         * The body goes out as Gson JSON, and the answer shares its bean with cancelCollect and
         * deletePlayHistory.
         */
        @POST("api/collection/add")
        Observable<DeleteCollectionBean> collect(@Body CollectionVideoBody body);

        /**
         * A DELETE that carries its arguments in the query and has no body.
         */
        @DELETE("api/collection/delete")
        Observable<DeleteCollectionBean> cancelCollect(@Query("appUserId") String appUserId, @Query("videoId") int videoId);

        /**
         * appUserId is a string, so a null one is left out of the query.
         */
        @GET("api/collection/list")
        Observable<VideoCollectionBean> getCollections(@Query("appUserId") String appUserId);

        /** Records a play; the answer holds the previous position and episode, the collect flag and the record id. */
        @POST("api/record/mark")
        Observable<MarkPlayDataBean> markPlay(@Body MarkPlayBody body);

        @GET("api/record/count")
        Observable<PlayCountBean> getPlayCount(@Query("appUserId") String appUserId);

        /**
         * Keyed, like the other record calls, by appUserId as a string.
         */
        @GET("api/record/list")
        Observable<PlayHistoryBean> getPlayHistory(@Query("appUserId") String appUserId);

        /**
         * Both keys are strings, so a null id is left out of the query rather than sent.
         */
        @DELETE("api/record/delete")
        Observable<DeleteCollectionBean> deletePlayHistory(@Query("appUserId") String appUserId, @Query("id") String id);

        /** Plans on sale. */
        @GET("api/pay/plans")
        Observable<OrderListDataBean> getOrderList();

        /** Creates an unpaid order; data.url is its pay page. */
        @POST("api/pay/order")
        Observable<ChargeDataBean> charge(@Body ChargeBody body);

        /** True once the order is paid. */
        @GET("api/pay/state")
        Observable<OrderStateBean> getOrderState(@Query("orderId") String orderId);

        /**
         * Another base-result post: only code and msg come back.
         */
        @POST("api/pay/card")
        Observable<RechargeResult> chargeCardNo(@Body ChargeCardNoBody body);
    }
}
