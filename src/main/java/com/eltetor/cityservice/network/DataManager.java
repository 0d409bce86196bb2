package com.eltetor.cityservice.network;

import android.content.Context;

import com.eltetor.App;
import com.eltetor.cityservice.network.retrofit.RetrofitHelper;
import com.eltetor.cityservice.network.retrofit.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Thin wrapper over RetrofitService. Each method forwards its arguments in order and returns the
 * service's Observable untyped. Callers parse the result themselves.
 */
public class DataManager {
    private RetrofitService mRetrofitService;

    /**
     * The service comes from the RetrofitHelper instance for this context, fetched once when the
     * manager is built.
     */
    public DataManager(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();

    }

    /**
     * Login, registration, code and password recovery calls send no token.
     */
    public Observable userLogin(Map<String, Object> map) {
        return mRetrofitService.userLogin(map);
    }





    public Observable sendYzmForReg(String phone) {
        return mRetrofitService.sendYzmForReg(phone);
    }

    public Observable retrieveCode(String username) {
        return mRetrofitService.retrieveCode(username);
    }

    public Observable getHomeModule(String cityId) {
        return mRetrofitService.getHomeModule(cityId);
    }

    public Observable getCommodityShare() {
        return mRetrofitService.getCommodityShare();
    }

    public Observable getVoucherDetail(String voucherId) {
        return mRetrofitService.getVoucherDetail(voucherId);
    }

    public Observable getCommodityCommentCount(String storeId) {
        return mRetrofitService.getCommodityCommentCount(storeId);
    }

    public Observable getHomeServiceCategoryTwo(String categoryId) {
        return mRetrofitService.getHomeServiceCategoryTwo(categoryId);
    }

    /**
     * current and size are sent as strings, so callers must format numbers themselves.
     */
    public Observable getCommodityComment(String current, String size, String commodityId) {
        return mRetrofitService.getCommodityComment(current,size,commodityId);
    }

    public Observable getStoreDetail(String storeId) {
        return mRetrofitService.getStoreDetail(storeId);
    }

    public Observable memberaddress(String memberId) {
        // From here on, calls that need a signed-in user pass App.token first. It is read when the
        // method is called, not when the manager is built, so a later login is picked up.
        return mRetrofitService.memberaddress(App.token,memberId);
    }

    public Observable updateJGId(String registrationId, String memberId) {
        return mRetrofitService.updateJGId(App.token,registrationId,memberId);
    }

    public Observable getStoreDeliveryFeeByStoreId(String storeId) {
        return mRetrofitService.getStoreDeliveryFeeByStoreId(App.token,storeId);
    }

    public Observable delete(String id, String memberId) {
        return mRetrofitService.delete(App.token,id,memberId);
    }

    public Observable deleteAddress(String id, String memberId) {
        return mRetrofitService.deleteAddress(App.token,id,memberId);
    }

    public Observable toDefault(String id, String memberId) {
        return mRetrofitService.toDefault(App.token,id,memberId);
    }

    public Observable collect(String memberId, String storeId) {
        return mRetrofitService.collect(App.token,memberId,storeId);
    }

    /**
     * Arguments go to the service in this exact order. A swap of current, categoryId or storeId is
     * not caught at compile time because all are strings.
     */
    public Observable getHaveVoucherStoreDetail(String current, String categoryId, String storeId) {
        return mRetrofitService.getHaveVoucherStoreDetail(current,categoryId,storeId);
    }

    public Observable getStoreClassify(String storeId) {
        return mRetrofitService.getStoreClassify(storeId);
    }

    public Observable getCommodityDetail(String commodityId, String storeId) {
        return mRetrofitService.getCommodityDetail(commodityId,storeId);
    }

    public Observable getStoreCommodityByClassifyId(String classifyId, String storeId) {
        return mRetrofitService.getStoreCommodityByClassifyId(classifyId,storeId);
    }

    /**
     * current is the page number as a string, as in the other paged calls.
     */
    public Observable getStoreListByCategoryId(String name, String lat, String lng, String categoryId, String current) {
        return mRetrofitService.getStoreListByCategoryId(name,lat,lng,categoryId,current);
    }

    /**
     * type comes before memberId here, unlike the token calls where memberId usually comes first.
     */
    public Observable getHaveVoucherStoreList(String type, String memberId, String current,String cityId,String lat,String lng) {
        return mRetrofitService.getHaveVoucherStoreList(type,memberId,current,cityId,lat,lng);
    }

    //用户注册
    public Observable userRegist(Map<String, Object> map) {
        return mRetrofitService.userRegist(map);
    }

    public Observable retrievePassword(Map<String, Object> map) {
        return mRetrofitService.retrievePassword(map);
    }

    public Observable search(Map<String, Object> map) {
        return mRetrofitService.search(map);
    }

    public Observable updateMember(Map<String, Object> map) {
        return mRetrofitService.updateMember(App.token,map);
    }

    public Observable publishOrderComment(Map<String, Object> map) {
        return mRetrofitService.publishOrderComment(App.token,map);
    }

    public Observable orderSign(Map<String, Object> map) {
        return mRetrofitService.orderSign(App.token,map);
    }

    public Observable findUserPwd(Map<String, Object> map) {
        return mRetrofitService.findUserPwd(map);
    }

    public Observable getHomeBanner() {
        return mRetrofitService.getHomeBanner();
    }

    public Observable getSplash() {
        return mRetrofitService.getSplash();
    }

    public Observable getHot() {
        return mRetrofitService.getHot();
    }

    public Observable about() {
        return mRetrofitService.about(App.token);
    }

    public Observable sendYzmForFindPwd(Map<String, Object> map) {
        return mRetrofitService.sendYzmForFindPwd(map);
    }

    public Observable add(Map<String, Object> map) {
        return mRetrofitService.add(App.token,map);
    }

    /**
     * Order creation takes a RequestBody that the caller has already built, not a parameter map.
     */
    public Observable generateOrder(RequestBody body) {
        return mRetrofitService.generateOrder(App.token,body);
    }

    /**
     * Sends one multipart part. The method name must match the service's as spelled.
     */
    public Observable upldoads(MultipartBody.Part body) {
        return mRetrofitService.upldoads(App.token,body);
    }

    public Observable addShopCar(Map<String, Object> map) {
        return mRetrofitService.addShopCar(App.token,map);
    }

    public Observable addaddress(Map<String, Object> map) {
        return mRetrofitService.addaddress(App.token,map);
    }

    public Observable update(Map<String, Object> map) {
        return mRetrofitService.update(App.token,map);
    }

    public Observable reduceOrAddCartNum(Map<String, Object> map) {
        return mRetrofitService.reduceOrAddCartNum(App.token,map);
    }

    public Observable feedback(Map<String, Object> map) {
        return mRetrofitService.feedback(App.token,map);
    }

    public Observable deleteAll(String id) {
        return mRetrofitService.deleteAll(App.token,id);
    }

    public Observable deleteGoods(String id, String memberId) {
        return mRetrofitService.deleteGoods(App.token,id,memberId);
    }

    public Observable deleteCar(String id) {
        return mRetrofitService.deleteCar(App.token,id);
    }

    public Observable deleteOrder(String id) {
        return mRetrofitService.deleteOrder(App.token,id);
    }

    public Observable getMyOrderDetail(String orderId) {
        return mRetrofitService.getMyOrderDetail(App.token,orderId);
    }

    public Observable getShopCartSize(String id) {
        return mRetrofitService.getShopCartSize(App.token,id);
    }

    public Observable markSureOrder(String orderId) {
        return mRetrofitService.markSureOrder(App.token,orderId);
    }

    /**
     * order is passed through unchanged after memberId.
     */
    public Observable myCoupons(String memberId, String order) {
        return mRetrofitService.myCoupons(App.token,memberId,order);
    }

    public Observable toPay(String orederId) {
        return mRetrofitService.toPay(App.token,orederId);
    }

    /**
     * The argument order here is order, then memberId, the reverse of myCoupons.
     */
    public Observable cart(String order, String memberId) {
        return mRetrofitService.cart(App.token,order,memberId);
    }

    public Observable getStoreAbleCoupon(String userCouponId, String storeId, String id) {
        return mRetrofitService.getStoreAbleCoupon(App.token,userCouponId,storeId,id);
    }

    public Observable getOrderLocalDetail(String orderId) {
        return mRetrofitService.getOrderLocalDetail(App.token,orderId);
    }

    public Observable getMyOrderList(String current, String status, String memberId) {
        return mRetrofitService.getMyOrderList(App.token,current,status,memberId);
    }

    public Observable findCoupon(String storeId, String cityId) {
        return mRetrofitService.findCoupon(App.token,storeId,cityId);
    }

    /**
     * UserFragment passes App.memberId, "2" and the page string here.
     */
    public Observable getVoucherList(String memberId, String appType, String current) {
        return mRetrofitService.getVoucherList(App.token,memberId,appType,current);
    }

    public Observable addRecord(Map<String, Object> map) {
        return mRetrofitService.addRecord(App.token,map);
    }

    public Observable updateCatShoppingStatus(Map<String, Object> map) {
        return mRetrofitService.updateCatShoppingStatus(App.token,map);
    }

    public Observable couponList(String count, String status) {
        return mRetrofitService.couponList(App.token,count,status);
    }

    public Observable getCity(String id) {
        return mRetrofitService.getCity(App.token,id);
    }
}
