/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps one
 * endpoint, and Retrofit generates the implementation that builds and sends the request when the
 * returned stream is subscribed. Callers put every request parameter into a String-to-String map:
 * GET methods turn the map into the query string, and form POST methods turn it into an urlencoded
 * body. Replies pass through the converter registered on the Retrofit instance into the app's
 * Response wrapper, which holds a typed bean, a list of beans or a String. Relative paths resolve
 * against the Retrofit base URL, while the update and weather endpoints carry absolute URLs that
 * override it.
 */
package com.lanremex.dasfit.network.request;

import com.lanremex.dasfit.function.healthcare.bean.FriendDailyDataBean;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.function.healthcare.bean.FriendLocationBean;
import com.lanremex.dasfit.function.healthcare.bean.FriendSearchBean;
import com.lanremex.dasfit.network.bean.BindInfoBean;
import com.lanremex.dasfit.network.bean.DailyRankingBean;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.DialCategoryBean;
import com.lanremex.dasfit.network.bean.DialDetailBean;
import com.lanremex.dasfit.network.bean.DialListBean;
import com.lanremex.dasfit.network.bean.DialPreviewBean;
import com.lanremex.dasfit.network.bean.FriendApplyBean;
import com.lanremex.dasfit.network.bean.HeartrateChartBean;
import com.lanremex.dasfit.network.bean.HeartrateGeneralBean;
import com.lanremex.dasfit.network.bean.HeartrateHistoryBean;
import com.lanremex.dasfit.network.bean.IpHomeBean;
import com.lanremex.dasfit.network.bean.LevelInfoBean;
import com.lanremex.dasfit.network.bean.LoginBean;
import com.lanremex.dasfit.network.bean.MemberLevelBean;
import com.lanremex.dasfit.network.bean.MyDialListBean;
import com.lanremex.dasfit.network.bean.NetWeatherBean;
import com.lanremex.dasfit.network.bean.OrderBean;
import com.lanremex.dasfit.network.bean.OtaUpdateInfo;
import com.lanremex.dasfit.network.bean.OwnerDialDetailBean;
import com.lanremex.dasfit.network.bean.OwnerRankingBean;
import com.lanremex.dasfit.network.bean.OxigraphChartBean;
import com.lanremex.dasfit.network.bean.OxigraphGeneralBean;
import com.lanremex.dasfit.network.bean.OxigraphHistoryBean;
import com.lanremex.dasfit.network.bean.PayResultBean;
import com.lanremex.dasfit.network.bean.PressureChartBean;
import com.lanremex.dasfit.network.bean.PressureGeneralBean;
import com.lanremex.dasfit.network.bean.PressureHistoryBean;
import com.lanremex.dasfit.network.bean.SomnusChartBean;
import com.lanremex.dasfit.network.bean.SomnusGeneralBean;
import com.lanremex.dasfit.network.bean.SomnusHistoryBean;
import com.lanremex.dasfit.network.bean.StepChartBean;
import com.lanremex.dasfit.network.bean.StepGeneralBean;
import com.lanremex.dasfit.network.bean.StepHistoryBean;
import com.lanremex.dasfit.network.bean.StepPastRangeBean;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.UpdateBean;
import com.lanremex.dasfit.network.bean.UserInfoEncodeBean;
import com.lanremex.dasfit.network.bean.VerifyCodeBean;
import com.lanremex.dasfit.network.response.Response;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Request {

    /**
     * Fetches update information from an absolute URL, so the base URL plays no part. Every map
     * entry becomes a query parameter: a map with two entries yields two name=value pairs after
     * the question mark, each percent-encoded by Retrofit. A null map, or a null key or value
     * inside it, makes Retrofit throw IllegalArgumentException while building the call.
     */
    @GET("https://updates.vendor.example/api/ota/get_update")
    Observable<Response<OtaUpdateInfo>> getOtaUpdateInfo(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://updates.vendor.example/api/ota/down_error")
    Observable<Response<OtaUpdateInfo>> postOtaDownError(@FieldMap Map<String, String> map);

    /**
     * Counterpart of postOtaDownError, on the same host with the same form encoding and result
     * type; only the path differs, so the map's keys decide what the server receives. As with
     * every method here, nothing is sent until the returned Observable is subscribed. Each new
     * subscription issues a fresh HTTP call rather than replaying the first result.
     */
    @FormUrlEncoded
    @POST("https://updates.vendor.example/api/ota/down_finish")
    Observable<Response<OtaUpdateInfo>> postOtaDownFinish(@FieldMap Map<String, String> map);

    /**
     * Login
     * login_account 账号登录
     * login_qicq qq登录
     * login_wechat 微信登录
     * login_anonymous 匿名登录/uuid登录
     * bind_qicq qq绑定
     * bind_wechat 微信绑定
     * bind_email 邮箱绑定
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login_account/login")
    Observable<Response<UUIDLoginBean>> postLogin(@FieldMap Map<String, String> map);

    /**
     * 用户信息
     * @param map
     * @return
     */
    @GET("member/get_info")
    Observable<Response<UserInfoEncodeBean>> getUserInfo(@QueryMap Map<String, String> map);

    /**
     * Fetches weather by coordinates from an absolute https URL on a different host from the base
     * URL. getNewWeather further down also uses an absolute URL, plain http on another host, yet
     * both decode into NetWeatherBean, so one bean type receives both replies. The coordinates
     * travel only as entries in the caller's map, and nothing here checks their range or format.
     */
    @GET("https://api2.forecast.example/api2/weather/get_by_coor_daily")
    Observable<Response<NetWeatherBean>> getWeatherByCoor(@QueryMap Map<String, String> map);

    /**
     * Returns dial categories as a list of DialCategoryBean inside the wrapper. An empty list
     * decodes normally and is not turned into an error here. The path is relative and resolves
     * against the Retrofit base URL. A leading slash added to it would instead resolve from the
     * host root and drop any path segment of the base URL.
     */
    @GET("dial_cate/get_dials")
    Observable<Response<List<DialCategoryBean>>> getCategoryDial(@QueryMap Map<String, String> map);

    /**
     * Returns the same List<DialCategoryBean> shape as getCategoryDial, but from the
     * dial_resolution group. Which entries the list holds depends on the query keys the caller
     * supplies, since the interface fixes none of them. Because the bean type is shared, code that
     * consumes one reply can consume the other.
     */
    @GET("dial_resolution/get_dials")
    Observable<Response<List<DialCategoryBean>>> getDialListByResolution(@QueryMap Map<String, String> map);

    /**
     * Returns previews from the same dial_resolution group, decoded to a list of DialPreviewBean.
     * The GET carries no body, so every selection value has to fit in the query string built from
     * the map.
     */
    @GET("dial_resolution/get_views")
    Observable<Response<List<DialPreviewBean>>> getPreviewDial(@QueryMap Map<String, String> map);

    /**
     * Returns the detail of a single dial as one DialDetailBean rather than a list. When the reply
     * cannot be converted to this shape, the conversion error reaches the subscriber's onError
     * instead of a value. The same holds for every wrapped method here.
     */
    @GET("dial/get_detail")
    Observable<Response<DialDetailBean>> getDialDetail(@QueryMap Map<String, String> map);

    @GET("dial/get_list")
    Observable<Response<DialListBean>> getDialList(@QueryMap Map<String, String> map);

    /**
     * 版本更新
     * @param map
     * @return
     */
    @GET("app_version/get_update_v2")
    Observable<Response<UpdateBean>> getUpdate(@QueryMap Map<String, String> map);

    /**
     * 邮箱验证码
     * @param map
     * @return
     */
    @GET("verify_code/send_mail_code")
    Observable<Response<VerifyCodeBean>> getMailCode(@QueryMap Map<String, String> map);

    /**
     * 检测绑定
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("member/get_bind_union")
    Observable<Response<BindInfoBean>> getBindUnion(@FieldMap Map<String, String> map);

    /**
     * 我的表盘列表
     * @param map
     * @return
     */
    @GET("order/get_onwer_dials")
    Observable<Response<MyDialListBean>> getOwnerList(@QueryMap Map<String, String> map);

    /**
     * Returns the detail of one owned dial and is the companion of getOwnerList, whose path reads
     * get_onwer_dials while this one reads get_owner_detail. Path strings are sent exactly as
     * written, so either spelling can change only together with the server. The rest of the
     * interface repeats the two patterns seen so far. Each of the five health groups pairs
     * get_general, get_history and get_chart queries with add and add_history form posts, and
     * steps add a past-range pair. The friend, order, payment, feedback and log calls keep the
     * same map-in, wrapper-out shape. order/del_owner is declared twice, once as a GET and once as
     * a form POST.
     */
    @GET("order/get_owner_detail")
    Observable<Response<OwnerDialDetailBean>> getOwnerDetail(@QueryMap Map<String, String> map);

    /**
     * 邮箱注册
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login_account/reg_email")
    Observable<Response<UUIDLoginBean>> postRegisterEmail(@FieldMap Map<String, String> map);

    /**
     * 邮箱绑定
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("bind_email/bind")
    Observable<Response<UUIDLoginBean>> postEmailBind(@FieldMap Map<String, String> map);

    /**
     * Wechat绑定
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("bind_wechat/bind")
    Observable<Response<UUIDLoginBean>> postWechatBind(@FieldMap Map<String, String> map);

    /**
     * Qicq绑定
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("bind_qicq/bind")
    Observable<Response<UUIDLoginBean>> postQqBind(@FieldMap Map<String, String> map);

    /**
     * to聚合登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login_renew/login")
    Observable<Response<LoginBean>> postLoginRenew(@FieldMap Map<String, String> map);

    /**
     * 微信登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login_wechat/login")
    Observable<Response<UUIDLoginBean>> postLoginWechat(@FieldMap Map<String, String> map);

    /**
     * Qq登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login_qicq/login")
    Observable<Response<UUIDLoginBean>> postLoginQq(@FieldMap Map<String, String> map);

    /**
     * 每日天气
     * @param map
     * @return
     */
    @GET("http://api1.forecast.example/api/weather/get_daily_weather")
    Observable<Response<NetWeatherBean>> getNewWeather(@QueryMap Map<String, String> map);

    /**
     * Qq解绑
     */
    @FormUrlEncoded
    @POST("bind_qicq/unbind")
    Observable<Response<String>> postQicqUnbind(@FieldMap Map<String, String> map);

    /**
     * 微信解绑
     */
    @FormUrlEncoded
    @POST("bind_wechat/unbind")
    Observable<Response<String>> postWechatUnbind(@FieldMap Map<String, String> map);

    /**
     * 注册匿名用户
     */
    @FormUrlEncoded
    @POST("login_anonymous/login")
    Observable<Response<UUIDLoginBean>> postUUIDLogin(@FieldMap Map<String, String> map);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Flowable<ResponseBody> download(@Url String fileUrl);

    /**
     * 等级列表
     */
    @GET("member_level/get_level_list")
    Observable<Response<List<LevelInfoBean>>> getLevelList(@QueryMap Map<String, String> map);

    /**
     * 绑定设备
     */
    @FormUrlEncoded
    @POST("member_devices/bind_mac")
    Observable<Response<String>> postBindDevice(@FieldMap Map<String, String> map);

    /**
     * 上传等级相关数据
     */
    @GET("member_level/push_level_data")
    Observable<Response<String>> postLevelData(@QueryMap Map<String, String> map);

    /**
     * 获取等级信息
     */
    @GET("member_level/get_member_level")
    Observable<Response<MemberLevelBean>> getMemberLevel(@QueryMap Map<String, String> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("member/edit_pass")
    Observable<Response<String>> postChangePwd(@FieldMap Map<String, String> map);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("member/forget_pass")
    Observable<Response<String>> postForgetPwd(@FieldMap Map<String, String> map);

    /**
     * 设备列表
     */
    @FormUrlEncoded
    @POST("member_devices/get_devices")
    Observable<Response<List<DeviceListBean>>> postDevicesList(@FieldMap Map<String, String> map);

    /**
     * 获取每日排行
     */
    @GET("health_step/get_daily_ranking")
    Observable<Response<DailyRankingBean>> getDailyRanking(@QueryMap Map<String, String> map);

    /**
     * 排行给赞
     */
    @FormUrlEncoded
    @POST("health_step/give_ranking_good")
    Observable<Response<String>> postGiveGood(@FieldMap Map<String, String> map);

    /**
     * 用户信息修改
     */
    @FormUrlEncoded
    @POST("member/alter_info")
    Observable<Response<String>> postUserInfo(@FieldMap Map<String, String> map);

    /**
     * 获取排行
     */
    @GET("health_step/get_onwer_ranking")
    Observable<Response<OwnerRankingBean>> getOwnerRanking(@QueryMap Map<String, String> map);

    /**
     * 添加-步数相关数据
     */
    @FormUrlEncoded
    @POST("health_step/add_daily_step")
    Observable<Response<String>> postDailyStep(@FieldMap Map<String, String> map);

    /**
     * 获取心率概要
     * @return
     */
    @GET("health_heartrate/get_general")
    Observable<Response<HeartrateGeneralBean>> getHealthHrGetGeneral(@QueryMap Map<String, String> map);

    /**
     * 获取心率历史数据
     * @return
     */
    @GET("health_heartrate/get_history")
    Observable<Response<HeartrateHistoryBean>> getHealthHrGetHistory(@QueryMap Map<String, String> map);


    /**
     * 获取心率图表数据
     * @return
     */
    @GET("health_heartrate/get_chart")
    Observable<Response<HeartrateChartBean>> getHealthHrGetChart(@QueryMap Map<String, String> map);

    /**
     * 上传心率每次数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_heartrate/add")
    Observable<Response<String>> postHealthHrAdd(@FieldMap Map<String, String> map);

    /**
     * 上传心率历史数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_heartrate/add_history")
    Observable<Response<String>> postHealthHrAddHistory(@FieldMap Map<String, String> map);


    /**
     * 获取步数概要
     * @return
     */
    @GET("health_step/get_general")
    Observable<Response<StepGeneralBean>> getHealthStepGetGeneral(@QueryMap Map<String, String> map);

    /**
     * 获取步数历史数据
     * @return
     */
    @GET("health_step/get_history")
    Observable<Response<StepHistoryBean>> getHealthStepGetHistory(@QueryMap Map<String, String> map);


    /**
     * 获取步数图表数据
     * @return
     */
    @GET("health_step/get_chart")
    Observable<Response<StepChartBean>> getHealthStepGetChart(@QueryMap Map<String, String> map);

    /**
     * 上传步数每次数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_step/add")
    Observable<Response<String>> postHealthStepAdd(@FieldMap Map<String, String> map);

    /**
     * 上传步数历史数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_step/add_history")
    Observable<Response<String>> postHealthStepAddHistory(@FieldMap Map<String, String> map);

    /**
     * 获取步数过往范围数据
     * @return
     */
    @GET("health_step/get_past_range")
    Observable<Response<List<StepPastRangeBean>>> getHealthStepGetPastRange(@QueryMap Map<String, String> map);

    /**
     * 上传步数过往范围数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_step/post_past_range")
    Observable<Response<String>> getHealthStepPostPastRange(@FieldMap Map<String, String> map);

    /**
     * 获取血压概要
     * @return
     */
    @GET("health_pressure/get_general")
    Observable<Response<PressureGeneralBean>> getHealthBpGetGeneral(@QueryMap Map<String, String> map);

    /**
     * 获取血压历史数据
     * @return
     */
    @GET("health_pressure/get_history")
    Observable<Response<PressureHistoryBean>> getHealthBpGetHistory(@QueryMap Map<String, String> map);


    /**
     * 获取血压图表数据
     * @return
     */
    @GET("health_pressure/get_chart")
    Observable<Response<PressureChartBean>> getHealthBpGetChart(@QueryMap Map<String, String> map);

    /**
     * 上传血压每次数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_pressure/add")
    Observable<Response<String>> postHealthBpAdd(@FieldMap Map<String, String> map);

    /**
     * 上传血压历史数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_pressure/add_history")
    Observable<Response<String>> postHealthBpAddHistory(@FieldMap Map<String, String> map);



    /**
     * 获取血氧概要
     * @return
     */
    @GET("health_oxigraph/get_general")
    Observable<Response<OxigraphGeneralBean>> getHealthBoGetGeneral(@QueryMap Map<String, String> map);

    /**
     * 获取血氧历史数据
     * @return
     */
    @GET("health_oxigraph/get_history")
    Observable<Response<OxigraphHistoryBean>> getHealthBoGetHistory(@QueryMap Map<String, String> map);


    /**
     * 获取血氧图表数据
     * @return
     */
    @GET("health_oxigraph/get_chart")
    Observable<Response<OxigraphChartBean>> getHealthBoGetChart(@QueryMap Map<String, String> map);

    /**
     * 上传血氧每次数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_oxigraph/add")
    Observable<Response<String>> postHealthBoAdd(@FieldMap Map<String, String> map);

    /**
     * 上传血氧历史数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_oxigraph/add_history")
    Observable<Response<String>> postHealthBoAddHistory(@FieldMap Map<String, String> map);


    /**
     * 获取睡眠概要
     * @return
     */
    @GET("health_somnus/get_general")
    Observable<Response<SomnusGeneralBean>> getHealthSleepGetGeneral(@QueryMap Map<String, String> map);

    /**
     * 获取睡眠历史数据
     * @return
     */
    @GET("health_somnus/get_history")
    Observable<Response<SomnusHistoryBean>> getHealthSleepGetHistory(@QueryMap Map<String, String> map);


    /**
     * 获取睡眠图表数据
     * @return
     */
    @GET("health_somnus/get_chart")
    Observable<Response<SomnusChartBean>> getHealthSleepGetChart(@QueryMap Map<String, String> map);

    /**
     * 上传睡眠每次数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_somnus/add")
    Observable<Response<String>> postHealthSleepAdd(@FieldMap Map<String, String> map);

    /**
     * 上传睡眠历史数据
     * @return
     */
    @FormUrlEncoded
    @POST("health_somnus/add_history")
    Observable<Response<String>> postHealthSleepAddHistory(@FieldMap Map<String, String> map);


    /**
     * 表盘下载量统计
     * @return
     */
    @FormUrlEncoded
    @POST("census/add_dial_down")
    Observable<ResponseBody> postDialDown(@FieldMap Map<String, String> map);


    /**
     * 查找好友
     */
    @GET("guard_relation/search")
    Observable<Response<List<FriendSearchBean>>> getSearchFriend(@QueryMap Map<String, String> map);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("guard_relation/apply")
    Observable<Response<String>> postFriendApply(@FieldMap Map<String, String> map);


    /**
     * 同意申请
     */
    @FormUrlEncoded
    @POST("guard_relation/allow_apply")
    Observable<Response<FriendApplyBean>> postAgreeApply(@FieldMap Map<String, String> map);

    /**
     * 好友访问权限
     */
    @FormUrlEncoded
    @POST("guard_relation/friend_access")
    Observable<Response<String>> postFriendAccess(@FieldMap Map<String, String> map);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("guard_relation/delete_friend")
    Observable<Response<String>> postDeleteFriend(@FieldMap Map<String, String> map);

    /**
     * 备注好友
     */
    @FormUrlEncoded
    @POST("guard_relation/alter_friend")
    Observable<Response<String>> postFriendRemark(@FieldMap Map<String, String> map);

    /**
     * 好友列表
     */
    @GET("guard_relation/get_friends")
    Observable<Response<List<FriendInfoBean>>> getFriends(@QueryMap Map<String, String> map);

    /**
     * 上传自己位置
     */
    @FormUrlEncoded
    @POST("guard_locus/add")
    Observable<Response<String>> postSelfPosition(@FieldMap Map<String, String> map);

    /**
     * 获取好友实时位置
     */
    @GET("guard_locus/get_friend_locus")
    Observable<Response<FriendLocationBean>> getFriendLocation(@QueryMap Map<String, String> map);

    /**
     * 获取好友每日概况
     */
    @GET("guard_general/daily")
    Observable<Response<FriendDailyDataBean>> getFriendDailyData(@QueryMap Map<String, String> map);


    /**
     * IP归属地获取
     */
    @GET("ip_addr/get_ip_home")
    Observable<Response<IpHomeBean>> getIpHome(@QueryMap Map<String, String> map);


    /**
     * 删除表盘
     */
    @GET("order/del_owner")
    Observable<Response<String>> getDeleteDial(@QueryMap Map<String, String> map);

    /**
     * 删除表盘
     */
    @FormUrlEncoded
    @POST("order/del_owner")
    Observable<Response<String>> postDelOwner(@FieldMap Map<String, String> map);

    /**
     * 创建订单(表盘购买)
     */
    @FormUrlEncoded
    @POST("order/create_order_by_now")
    Observable<Response<OrderBean>> postCreateOrder(@FieldMap Map<String, String> map);

    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST("pay_predeposit/pay_order")
    Observable<Response<List<PayResultBean>>> postPayOrder(@FieldMap Map<String, String> map);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("feedback/add_feedback")
    Observable<Response<String>> postFeedback(@FieldMap Map<String, String> map);

    /**
     * 会员生命周期统计
     */
    @FormUrlEncoded
    @POST("census/add_member_life")
    Observable<Response<String>> postAddMemberLife(@FieldMap Map<String, String> map);


    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("member_delete/apply")
    Observable<Response<String>> postMemberDelete(@FieldMap Map<String, String> map);

    /**
     * log接口
     */
    @FormUrlEncoded
    @POST("log_app/push_log")
    Observable<Response<String>> postAppLog(@FieldMap Map<String, String> map);

    /**
     * log接口
     */
    @FormUrlEncoded
    @POST("log_device/push_log")
    Observable<Response<String>> postPushLog(@FieldMap Map<String, String> map);


}
