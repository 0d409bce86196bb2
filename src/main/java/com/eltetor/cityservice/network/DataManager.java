/*
 * Wraps RetrofitService so that screens can start server requests by calling plain methods with
 * string, map, RequestBody or multipart arguments. The constructor takes the service from
 * RetrofitHelper.getInstance(context), and every method passes its arguments on in the same order
 * and returns that call's untyped Observable. Many methods also put App.token in front of the
 * caller's arguments, reading it at the time of each call; the others send no token. Callers
 * subscribe to the returned Observable themselves, as UserFragment does through HttpRxObservable
 * and HttpRxObserver.
 */
package com.eltetor.cityservice.network;

import android.content.Context;

import com.eltetor.App;
import com.eltetor.cityservice.network.retrofit.RetrofitHelper;
import com.eltetor.cityservice.network.retrofit.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataManager {
    /**
     * Set once in the constructor and shared by every request method.
     */
    private RetrofitService mRetrofitService;

    public DataManager(Context context) {
        // The Context is used only to reach RetrofitHelper and is not kept by this object.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();

    }

    /**
     * Takes a map built by the caller, such as one from HttpRequest.getRequest, and adds no
     * App.token.
     */
    public Observable userLogin(Map<String, Object> map) {
        return mRetrofitService.userLogin(map);
    }





    /**
     * Takes only the phone string; no App.token is sent.
     */
    public Observable sendYzmForReg(String phone) {
        return mRetrofitService.sendYzmForReg(phone);
    }

    public Observable retrieveCode(String phone) {
        return mRetrofitService.retrieveCode(phone);
    }

    /**
     * current is the page number as a string, as UserFragment builds it from its int page.
     */
    public Observable getHomeModule(String current) {
        return mRetrofitService.getHomeModule(current);
    }

    public Observable getCommodityShare() {
        return mRetrofitService.getCommodityShare();
    }

    public Observable getVoucherDetail(String voucherId) {
        return mRetrofitService.getVoucherDetail(voucherId);
    }

    public Observable getCommodityCommentCount(String commodityId) {
        return mRetrofitService.getCommodityCommentCount(commodityId);
    }

    public Observable getHomeServiceCategoryTwo(String categoryId) {
        return mRetrofitService.getHomeServiceCategoryTwo(categoryId);
    }

    /**
     * key, commodityId and current are sent as strings, so callers must format numbers themselves.
     */
    public Observable getCommodityComment(String key, String commodityId, String current) {
        return mRetrofitService.getCommodityComment(key,commodityId,current);
    }

    public Observable getStoreDetail(String storeId) {
        return mRetrofitService.getStoreDetail(storeId);
    }

    /**
     * First of the methods that prepend App.token. It is read on each call, so a value set after
     * this object was built is still used, and whatever value it holds is passed on as is.
     */
    public Observable memberaddress(String memberId) {
        return mRetrofitService.memberaddress(App.token,memberId);
    }

    public Observable updateJGId(String memberId, String registrationId) {
        return mRetrofitService.updateJGId(App.token,memberId,registrationId);
    }

    public Observable getStoreDeliveryFeeByStoreId(String storeId) {
        return mRetrofitService.getStoreDeliveryFeeByStoreId(App.token,storeId);
    }

    /**
     * Sends a single commodityId; deleteGoods instead takes cartIds, which must already be one
     * string.
     */
    public Observable delete(String memberId, String commodityId) {
        return mRetrofitService.delete(App.token,memberId,commodityId);
    }

    public Observable deleteAddress(String memberId, String addressId) {
        return mRetrofitService.deleteAddress(App.token,memberId,addressId);
    }

    public Observable toDefault(String memberId, String addressId) {
        return mRetrofitService.toDefault(App.token,memberId,addressId);
    }

    public Observable collect(String memberId, String current) {
        return mRetrofitService.collect(App.token,memberId,current);
    }

    /**
     * Arguments go to the service in this exact order. A swap of storeId, lat or lng is not caught
     * at compile time because all are strings.
     */
    public Observable getHaveVoucherStoreDetail(String storeId, String lat, String lng) {
        return mRetrofitService.getHaveVoucherStoreDetail(storeId,lat,lng);
    }

    public Observable getStoreClassify(String storeId) {
        return mRetrofitService.getStoreClassify(storeId);
    }

    public Observable getCommodityDetail(String commodityId, String memberId) {
        // commodityId comes first and memberId second, the reverse of the memberId-first order
        // that the token methods use.
        return mRetrofitService.getCommodityDetail(commodityId,memberId);
    }

    public Observable getStoreCommodityByClassifyId(String classifyId, String current) {
        return mRetrofitService.getStoreCommodityByClassifyId(classifyId,current);
    }

    public Observable getStoreListByCategoryId(String categoryId, String lat, String lng, String current, String orderKey) {
        // Five strings in this order, with orderKey last after current; a swap still compiles.
        return mRetrofitService.getStoreListByCategoryId(categoryId,lat,lng,current,orderKey);
    }

    public Observable getHaveVoucherStoreList(String voucherClassifyId, String lat, String lng,String current,String orderKey,String searchKey) {
        // Six strings passed unchanged: current is fourth and searchKey last, so a caller building
        // a search must keep these positions.
        return mRetrofitService.getHaveVoucherStoreList(voucherClassifyId,lat,lng,current,orderKey,searchKey);
    }

    //用户注册
    public Observable userRegist(Map<String, Object> map) {
        // Sends the caller's map with no App.token, like login and password recovery.
        return mRetrofitService.userRegist(map);
    }

    public Observable retrievePassword(Map<String, Object> map) {
        return mRetrofitService.retrievePassword(map);
    }

    public Observable search(Map<String, Object> map) {
        return mRetrofitService.search(map);
    }

    public Observable updateMember(Map<String, Object> map) {
        // Map methods that need App.token put it before the map and leave the map unchanged.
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

    public Observable generateOrder(RequestBody body) {
        // Takes a ready RequestBody rather than a map, so the caller decides its content and media
        // type.
        return mRetrofitService.generateOrder(App.token,body);
    }

    public Observable upldoads(MultipartBody.Part body) {
        // Sends exactly one multipart part per call.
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

    public Observable deleteAll(String memberId) {
        return mRetrofitService.deleteAll(App.token,memberId);
    }

    public Observable deleteGoods(String memberId, String cartIds) {
        return mRetrofitService.deleteGoods(App.token,memberId,cartIds);
    }

    public Observable deleteCar(String memberId) {
        return mRetrofitService.deleteCar(App.token,memberId);
    }

    public Observable deleteOrder(String id) {
        return mRetrofitService.deleteOrder(App.token,id);
    }

    public Observable getMyOrderDetail(String orderId) {
        return mRetrofitService.getMyOrderDetail(App.token,orderId);
    }

    public Observable getShopCartSize(String memberId) {
        return mRetrofitService.getShopCartSize(App.token,memberId);
    }

    public Observable markSureOrder(String orderId) {
        return mRetrofitService.markSureOrder(App.token,orderId);
    }

    /**
     * current is passed through unchanged after memberId.
     */
    public Observable myCoupons(String memberId, String current) {
        return mRetrofitService.myCoupons(App.token,memberId,current);
    }

    public Observable toPay(String orderId) {
        return mRetrofitService.toPay(App.token,orderId);
    }

    public Observable cart(String memberId, String current) {
        return mRetrofitService.cart(App.token,memberId,current);
    }

    public Observable getStoreAbleCoupon(String memberId, String storeId, String orderAmount) {
        // orderAmount goes as a string, so the caller chooses how the number is formatted.
        return mRetrofitService.getStoreAbleCoupon(App.token,memberId,storeId,orderAmount);
    }

    public Observable getOrderLocalDetail(String orderId) {
        return mRetrofitService.getOrderLocalDetail(App.token,orderId);
    }

    public Observable getMyOrderList(String memberId, String orderStatus, String current) {
        // orderStatus sits between memberId and current; because all three are strings, a wrong
        // order still compiles.
        return mRetrofitService.getMyOrderList(App.token,memberId,orderStatus,current);
    }

    public Observable findCoupon(String memberId, String current) {
        return mRetrofitService.findCoupon(App.token,memberId,current);
    }

    public Observable getVoucherList(String memberId, String status, String current) {
        // UserFragment calls this with App.memberId, "2" and its current page, so the service
        // receives App.token followed by those three.
        return mRetrofitService.getVoucherList(App.token,memberId,status,current);
    }

    public Observable addRecord(Map<String, Object> map) {
        return mRetrofitService.addRecord(App.token,map);
    }

    public Observable updateCatShoppingStatus(Map<String, Object> map) {
        return mRetrofitService.updateCatShoppingStatus(App.token,map);
    }

    public Observable couponList(String memberId, String current) {
        return mRetrofitService.couponList(App.token,memberId,current);
    }

    public Observable getCity(String id) {
        // Forwards id unchanged after App.token, like the other single-id token methods.
        return mRetrofitService.getCity(App.token,id);
    }
}
