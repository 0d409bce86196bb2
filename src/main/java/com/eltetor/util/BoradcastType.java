/*
 * Action strings in the android.intent.action namespace for intents about cart, address, city,
 * coupon, time and order changes. The fields are public and static but not final, so any code can
 * reassign them, and a sender and a receiver only match while both read the same value.
 */
package com.eltetor.util;

public class BoradcastType {
    //修改购物车的变化
    public static String changeCar = "android.intent.action.changeCar";
    //修改首页购物车变化
    public static String changeCarGoods = "android.intent.action.changeCarGoods";
    //通知订单页面数据
    public static String UpOrder = "android.intent.action.UpOrder";
    public static String choseAddress = "android.intent.action.choseAddress";
    //通知订单更换城市
    public static String changeCity = "android.intent.action.changeCity";
    //通知选择省市区
    public static String choseCity = "android.intent.action.choseCity";

    //通知订单更换搜索内容和搜索结果相同地址
    public static String changeSearch = "android.intent.action.changeSearch";
    //通知签收时更换优惠券
    public static String changeCoupon = "android.intent.action.changeCoupon";
    //通知更换选择优惠券
    public static String choseCoupon = "android.intent.action.choseCoupon";

    //通知修改预约送达时间
    public static String choseTime = "android.intent.action.ChoseTime";
    public static String getNumber = "android.intent.action.getNumber";

    public static String img = "android.intent.action.img";
    public static String addImg = "android.intent.action.addImg";
    public static String pinglun = "android.intent.action.pinglun";
    public static String markSureOrder = "android.intent.action.markSureOrder";



    /**
     * The action text drops the get prefix of the field name, so filters must use this field
     * rather than a string typed from its name.
     */
    public static String getCommodityDetail = "android.intent.action.CommodityDetail";

    //删除订单广播
    public static String deleteOrder = "android.intent.action.deleteOrder";
    //待支付删除订单广播
    public static String deleteOrder2 = "android.intent.action.deleteOrder2";
    //通知修改预约时间
    public static String OrderchoseTime = "android.intent.action.OrderchoseTime";

    //通知修改订单商品数量
    public static String changeOrderGoodsnum = "android.intent.action.changeOrderGoodsnum";
    public static String OrderRemake = "android.intent.action.OrderRemake";

}
