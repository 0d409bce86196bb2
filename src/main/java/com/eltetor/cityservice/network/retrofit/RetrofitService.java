/*
 * Declares the app's remote API for Retrofit, which builds an implementation at runtime from these
 * annotations; each method returns an RxJava Observable of baseBean, the shared response envelope
 * that ServerResultFunction checks and unwraps. With Retrofit's RxJava 2 call adapter, nothing is
 * sent until subscription, and each new subscription repeats the request. Braced placeholders are
 * filled from @Path arguments, @Header("token") attaches the caller's token per call, @FieldMap
 * sends a form body, @QueryMap appends query parameters even on POST, PUT and DELETE, @Body sends
 * a prebuilt JSON body, and @Part uploads one multipart file. The Retrofit instance needs such an
 * adapter and a converter that yields baseBean.
 */
package com.eltetor.cityservice.network.retrofit;

import com.eltetor.cityservice.bean.base.baseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitService {
    /**
     * Interface fields are implicitly public static final, and a string literal makes this a
     * compile-time constant, so other classes compile the value into themselves and must be
     * rebuilt after it changes. It has no path part, so when it is the Retrofit base URL, paths
     * with a leading slash and those without one (getHot, feedback, findUserPwd,
     * sendYzmForFindPwd) resolve to the same host root. Under a base URL that had a path, only the
     * paths without a leading slash would keep that path.
     */
    String baseUrl = "https://203.0.113.10";//服务器地址
    /**
     * Also an implicit public static final constant, on a separate plain-HTTP host; no endpoint in
     * this interface resolves against it, so any image URL built from it is put together outside
     * this interface.
     */
    String baseImgUrl = "http://192.168.100.21";

    /**splash接口    **/
    @GET("/api/app/start/get")
    Observable<baseBean> getSplash();
    /**注册发送验证码    **/
    @GET("/api/app/member/getRegisterCode/{phone}")
    Observable<baseBean> sendYzmForReg(@Path("phone") String phone);
    /**注册接口      **/
    @FormUrlEncoded
    @POST("/api/app/member/register")
    Observable<baseBean> userRegist(@FieldMap Map<String, Object> map);
    /**登录接口     **/
    @FormUrlEncoded
    @POST("/api/app/member/login")
    Observable<baseBean> userLogin(@FieldMap Map<String, Object> map);
    /**忘记密码---发送验证码    **/
    @GET("/api/app/member/retrieveCode/{phone}")
    Observable<baseBean> retrieveCode(@Path("phone") String phone);
    /**忘记密码验证并找回密码    **/
    @FormUrlEncoded
    @POST("/api/app/member/retrievePassword")
    Observable<baseBean> retrievePassword(@FieldMap Map<String, Object> map);
    /**首页banner    **/
    @GET("/api/app/home/getHomeBanner")
    Observable<baseBean> getHomeBanner();
    /**首页模块列表    **/
    @GET("/api/app/home/getHomeModule/{current}")
    Observable<baseBean> getHomeModule(@Path("current") String current);
    /**首页有优惠券的商店列表    **/
    @GET("/api/app/store/getHaveVoucherStoreList/{voucherClassifyId}/{lat}/{lng}/{current}/{orderKey}/{searchKey}")
    Observable<baseBean> getHaveVoucherStoreList(@Path("voucherClassifyId") String voucherClassifyId,
                                                @Path("lat") String lat,
                                                @Path("lng") String lng,
                                                @Path("current") String current,
                                                @Path("orderKey") String orderKey,
                                                @Path("searchKey") String searchKey);
    /**有优惠券的商店详情    **/
    @GET("/api/app/store/getHaveVoucherStoreDetail/{storeId}/{lat}/{lng}")
    Observable<baseBean> getHaveVoucherStoreDetail(@Path("storeId") String storeId,
                                                 @Path("lat") String lat,
                                                 @Path("lng") String lng);
    /**查询优惠券明细    **/
    @GET("/api/app/voucher/getVoucherDetail/{voucherId}")
    Observable<baseBean> getVoucherDetail(@Path("voucherId") String voucherId);
    /**商店分类接口    **/
    @GET("/api/app/store/getStoreClassify/{id}")
    Observable<baseBean> getStoreClassify(@Path("id") String id);
    /**根据商店类型查询商店列表    **/
    @GET("/api/app/category/getHomeServiceCategoryTwo/{id}")
    Observable<baseBean> getHomeServiceCategoryTwo(@Path("id") String id);
    /**根据商店id查询商店的详情    **/
    @GET("/api/app/store/getStoreDetail/{id}")
    Observable<baseBean> getStoreDetail(@Path("id") String id);
   /**根据商店分类查询商品列表    **/
    @GET("/api/app/store/getStoreCommodityByClassifyId/{id}/{current}")
    Observable<baseBean> getStoreCommodityByClassifyId(@Path("id") String id,
                                                       @Path("current") String current);
    /**查询全部和分类商品列表    **/
    @GET("/api/app/category/getStoreListByCategoryId/{categoryId}/{lat}/{lng}/{current}/{orderKey}")
    Observable<baseBean> getStoreListByCategoryId(@Path("categoryId") String categoryId,
                                                            @Path("lat") String lat,
                                                            @Path("lng") String lng,
                                                            @Path("current") String current,
                                                            @Path("orderKey") String orderKey);
    /**有优惠券的商店查询优惠券    **/
    @GET("/api/app/coupon/getStoreAbleCoupon/{memberId}/{storeId}/{orderAmount}")
    Observable<baseBean> getStoreAbleCoupon(@Header("token") String token,
                                            @Path("memberId") String memberId,
                                            @Path("storeId") String storeId,
                                            @Path("orderAmount") String orderAmount);
    /**判断配送方式    **/
    @GET("/api/app/order/getStoreDeliveryFeeByStoreId/{storeId}")
    Observable<baseBean> getStoreDeliveryFeeByStoreId(@Header("token") String token,
                                                      @Path("storeId") String storeId);
    /**使用优惠券下单    **/
    @Headers({"Content-Type:application/json","Accept:application/json"})
    @POST("/api/app/order/generateOrder")
    Observable<baseBean> generateOrder(@Header("token") String token,
                                        @Body RequestBody body);
    /**发起签名    **/
    @POST("/api/app/orderPay/orderSign")
    Observable<baseBean> orderSign(@Header("token") String token,
                                      @QueryMap Map<String,Object> map);

    /**支付页面    **/
    @GET("/api/app/orderPay/toPay/{orderId}")
    Observable<baseBean> toPay(@Header("token") String token,
                                     @Path("orderId") String orderId);
    /**确认订单    **/
    @PUT("/api/app/order/markSureOrder/{orderId}")
    Observable<baseBean> markSureOrder(@Header("token") String token,
                                        @Path("orderId") String orderId);
    /**获取订单列表    **/
    @GET("/api/app/order/getMyOrderList/{memberId}/{orderStatus}/{current}")
    Observable<baseBean> getMyOrderList(@Header("token") String token,
                                        @Path("memberId") String memberId,
                                        @Path("orderStatus") String orderStatus,
                                        @Path("current") String current);
    /**查询商店购物车信息    **/
    @GET("/api/app/cart/list/{memberId}/{current}")
    Observable<baseBean> cart(@Header("token") String token,
                              @Path("memberId") String memberId,
                              @Path("current") String current);

    /**修改购物车信息    **/
    @POST("/api/app/cart/updateCatShoppingStatus")
    Observable<baseBean> updateCatShoppingStatus(@Header("token") String token,
                                                 @QueryMap Map<String,Object> map);
    /**购物车添加商品    **/
    @POST("/api/app/cart/add")
    Observable<baseBean> addShopCar(@Header("token") String token,
                                    @QueryMap Map<String,Object> map);
    /**删除购物车里的商品**/
    @DELETE("/api/app/cart/delete/{memberId}/{cartIds}")
    Observable<baseBean> deleteGoods(@Header("token") String token,
                                     @Path("memberId") String memberId,
                                     @Path("cartIds") String cartIds);
    /**清空购物车**/
    @DELETE("/api/app/cart/delete/{memberId}")
    Observable<baseBean> deleteCar(@Header("token") String token,
                                     @Path("memberId") String memberId);
    /**增减购物车的数量**/
    @POST("/api/app/cart/reduceOrAddCartNum")
    Observable<baseBean> reduceOrAddCartNum(@Header("token") String token,
                                            @QueryMap Map<String,Object> map);
    /***
     * 查询商品评价列表
     * @param key
     评价类型
     * @param commodityId
     商品id
     * @param current
     当前页
     */
    @GET("/api/app/commodity/getCommodityComment/{key}/{commodityId}/{current}")
    Observable<baseBean> getCommodityComment(@Path("key") String key,
                                             @Path("commodityId") String commodityId,
                                             @Path("current") String current);
    /**获取商品详情**/
    @GET("/api/app/commodity/getCommodityDetail/{id}/{memberId}")
    Observable<baseBean> getCommodityDetail(@Path("id") String id,
                                            @Path("memberId") String memberId);
    /**查询我的收藏    **/
    @GET("/api/app/collect/list/{memberId}/{current}")
    Observable<baseBean> collect(@Header("token") String token,
                                 @Path("memberId") String memberId,
                                 @Path("current") String current);
    /**删除收藏    **/
    @DELETE("/api/app/collect/delete/{memberId}/{commodityId}")
    Observable<baseBean> delete(@Header("token") String token,
                                @Path("memberId") String memberId,
                                @Path("commodityId") String commodityId);
    /**清空收藏     **/
    @DELETE("/api/app/collect/deleteAll/{memberId}")
    Observable<baseBean> deleteAll(@Header("token") String token,
                                   @Path("memberId") String memberId);
    /**添加收藏**/
    @POST("/api/app/collect/add")
    Observable<baseBean> add(@Header("token") String token,
                             @QueryMap Map<String,Object> map);
    /**上传头像**/
    @Multipart
    @POST("/api/app/common/uploadToOss")
    Observable<baseBean> upldoads(@Header("token") String token,
                                  @Part MultipartBody.Part file);
    /**更新个人信息接口**/
    @POST("/api/app/member/updateMember")
    Observable<baseBean> updateMember(@Header("token") String token,
                              @QueryMap Map<String,Object> map);

    /**查询优惠券接口**/
    @GET("/api/app/member/getVoucherList/{memberId}/{status}/{current}")
    Observable<baseBean> getVoucherList(@Header("token") String token,
                                     @Path("memberId") String memberId,
                                        @Path("status") String status,
                                        @Path("current") String current);
    /**发表订单评价接口**/
    @POST("/api/app/order/publishOrderComment")
    Observable<baseBean> publishOrderComment(@Header("token") String token,
                                             @QueryMap Map<String,Object> map);
    /**查询所有优惠券券**/
    @POST("/api/app/coupon/list/{memberId}/{current}")
    Observable<baseBean> couponList(@Header("token") String token,
                                    @Path("memberId") String memberId,
                                    @Path("current") String current);
    /**查询某个优惠券的领取情况**/
    @GET("/api/app/coupon/list/{memberId}/{current}")
    Observable<baseBean> findCoupon(@Header("token") String token,
                               @Path("memberId") String memberId,
                                @Path("current") String current);
    /**查询我的优惠券**/
    @GET("/api/app/coupon/myCoupons/{memberId}/{current}")
    Observable<baseBean> myCoupons(@Header("token") String token,
                               @Path("memberId") String memberId,
                               @Path("current") String current);
    /**关于我们**/
    @GET("/api/app/about/get")
    Observable<baseBean> about(@Header("token") String token);
    /**查询地址列表**/
    @GET("/api/app/member-address/list/{memberId}")
    Observable<baseBean> memberaddress(@Header("token") String token,
                                   @Path("memberId") String memberId);
    /**删除地址**/
    @DELETE("/api/app/member-address/delete/{memberId}/{addressId}")
    Observable<baseBean> deleteAddress(@Header("token") String token,
                                       @Path("memberId") String memberId,
                                       @Path("addressId") String addressId);
    /**设置默认地址**/
    @PUT("/api/app/member-address/toDefault/{memberId}/{addressId}")
    Observable<baseBean> toDefault(@Header("token") String token,
                                   @Path("memberId") String memberId,
                                   @Path("addressId") String addressId);
    /**查询地址----添加商品所在地区**/
    @GET("/api/app/area/get/{parentId}")
    Observable<baseBean> getCity(@Header("token") String token,
                                 @Path("parentId") String parentId);
    /**添加地址接口**/
    @POST("/api/app/member-address/add")
    Observable<baseBean> addaddress(@Header("token") String token,
                                    @QueryMap Map<String,Object> map);
    /**修改地址接口**/
    @POST("/api/app/member-address/update")
    Observable<baseBean> update(@Header("token") String token,
                                @QueryMap Map<String,Object> map);
    /**添加访问记录**/
    @POST("/api/app/record/add")
    Observable<baseBean> addRecord(@Header("token") String token,
                                    @QueryMap Map<String,Object> map);
    /**查询订单详情**/
    @GET("/api/app/order/getMyOrderDetail/{orderId}")
    Observable<baseBean> getMyOrderDetail(@Header("token") String token,
                                          @Path("orderId") String orderId);
    /**删除订单**/
    @PUT("/api/app/order/deleteOrder/{orderId}")
    Observable<baseBean>  deleteOrder(@Header("token") String token,
                                      @Path("orderId") String orderId);
    /**查询购物车数量**/
    @GET("/api/app/cart/getShopCartSize/{memberId}")
    Observable<baseBean>  getShopCartSize(@Header("token") String token,
                                      @Path("memberId") String memberId);
    /**修改JG_id**/
    @PUT("/api/app/member/updateJGId/{memberId}/{registrationId}")
    Observable<baseBean>  updateJGId(@Header("token") String token,
                                      @Path("memberId") String memberId,
                                     @Path("registrationId") String registrationId);
    /**搜索接口**/
    @POST("/api/app/search/search")
    Observable<baseBean>  search(@QueryMap Map<String,Object> map);
    /**获取我的订单本地小票详情**/
    @GET("/api/app/order/getOrderLocalDetail/{orderId}")
    Observable<baseBean>  getOrderLocalDetail(@Header("token") String token,
                                      @Path("orderId") String orderId);
    /**热搜的**/
    @GET("api/app/search/getHot")
    Observable<baseBean>  getHot();
    /**获取商品分享记录**/
    @GET("/api/app/commodity/getCommodityShare")
    Observable<baseBean>  getCommodityShare();
    /**查询商品评价 的数量**/
    @GET("/api/app/commodity/getCommodityCommentCount/{commodityId}")
    Observable<baseBean>  getCommodityCommentCount(@Path("commodityId") String commodityId);
    /**问题反馈**/
    @POST("api/app/feedback/add")
    Observable<baseBean>  feedback(@Header("token") String token,
                                    @QueryMap Map<String,Object> map);


    /**忘记密码验证并找回密码    **/
    @FormUrlEncoded
    @POST("Basics_AlsFoxShopSite/alsfoxShop/site/user/findUserPwd.action")
    Observable<baseBean> findUserPwd(@FieldMap Map<String, Object> map);


    /**发送忘记密码短信验证码    **/
    @POST("Basics_AlsFoxShopSite/alsfoxShop/site/user/sendYzmForFindPwd.action")
    Observable<baseBean> sendYzmForFindPwd(@QueryMap Map<String, Object> map);


}
