/*
 * Maps layout resource ids and layout tag strings to the binding class for each of 72 layouts, and
 * builds that binding for an inflated view. A call to getDataBinder turns the resource id into a
 * dense local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag, and hands off to one of
 * two switch methods by local-id block. Each switch case builds a binding only when the tag
 * matches that layout's expected string. getLayoutId does the reverse lookup from a tag string to
 * a resource id. The binding-variable name table and one library mapper returned as a dependency
 * complete the mapper.
 */
package com.eltetor.cityservice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.eltetor.cityservice.databinding.ActiivtyLoginBindingImpl;
import com.eltetor.cityservice.databinding.ActivityAboutUsBindingImpl;
import com.eltetor.cityservice.databinding.ActivityAddressBindingImpl;
import com.eltetor.cityservice.databinding.ActivityAddressShopBindingImpl;
import com.eltetor.cityservice.databinding.ActivityChangePassBindingImpl;
import com.eltetor.cityservice.databinding.ActivityClassfiyContentBindingImpl;
import com.eltetor.cityservice.databinding.ActivityCollectBindingImpl;
import com.eltetor.cityservice.databinding.ActivityConfirmOrderBindingImpl;
import com.eltetor.cityservice.databinding.ActivityCouponBindingImpl;
import com.eltetor.cityservice.databinding.ActivityDiscountBindingImpl;
import com.eltetor.cityservice.databinding.ActivityDiscountContentBindingImpl;
import com.eltetor.cityservice.databinding.ActivityDiscountinfoBindingImpl;
import com.eltetor.cityservice.databinding.ActivityFeedbackBindingImpl;
import com.eltetor.cityservice.databinding.ActivityGoodsContentBindingImpl;
import com.eltetor.cityservice.databinding.ActivityHomepageBindingImpl;
import com.eltetor.cityservice.databinding.ActivityMapBindingImpl;
import com.eltetor.cityservice.databinding.ActivityMineinfoBindingImpl;
import com.eltetor.cityservice.databinding.ActivityNewReceivingAddressBindingImpl;
import com.eltetor.cityservice.databinding.ActivityNoticeBindingImpl;
import com.eltetor.cityservice.databinding.ActivityOrderBindingImpl;
import com.eltetor.cityservice.databinding.ActivityOrderContentBindingImpl;
import com.eltetor.cityservice.databinding.ActivityPayBindingImpl;
import com.eltetor.cityservice.databinding.ActivityRegisterBindingImpl;
import com.eltetor.cityservice.databinding.ActivityRetrievePassBindingImpl;
import com.eltetor.cityservice.databinding.ActivitySearchBindingImpl;
import com.eltetor.cityservice.databinding.ActivitySetBindingImpl;
import com.eltetor.cityservice.databinding.ActivityShopContentBindingImpl;
import com.eltetor.cityservice.databinding.ActivityShopDiscountContentBindingImpl;
import com.eltetor.cityservice.databinding.ActivitySplahBindingImpl;
import com.eltetor.cityservice.databinding.ActivityToEvaluateBindingImpl;
import com.eltetor.cityservice.databinding.ActivityTogoodsBindingImpl;
import com.eltetor.cityservice.databinding.ActivityUpnameBindingImpl;
import com.eltetor.cityservice.databinding.BasePopBindingImpl;
import com.eltetor.cityservice.databinding.ChoseCityBindingImpl;
import com.eltetor.cityservice.databinding.FragmentClassfiyTabBindingImpl;
import com.eltetor.cityservice.databinding.FragmentContentBindingImpl;
import com.eltetor.cityservice.databinding.FragmentDiscountInfoBindingImpl;
import com.eltetor.cityservice.databinding.FragmentEvaluateBindingImpl;
import com.eltetor.cityservice.databinding.FragmentHomeBindingImpl;
import com.eltetor.cityservice.databinding.FragmentOrderTabBindingImpl;
import com.eltetor.cityservice.databinding.FragmentPersonBindingImpl;
import com.eltetor.cityservice.databinding.FragmentServiceBindingImpl;
import com.eltetor.cityservice.databinding.FragmentShopcarBindingImpl;
import com.eltetor.cityservice.databinding.FragmentTabBindingImpl;
import com.eltetor.cityservice.databinding.ItemAddressBindingImpl;
import com.eltetor.cityservice.databinding.ItemClassfiyBindingImpl;
import com.eltetor.cityservice.databinding.ItemCollectBindingImpl;
import com.eltetor.cityservice.databinding.ItemDataBindingImpl;
import com.eltetor.cityservice.databinding.ItemDiscountBindingImpl;
import com.eltetor.cityservice.databinding.ItemEvaluateBindingImpl;
import com.eltetor.cityservice.databinding.ItemEvaluateTablayoutBindingImpl;
import com.eltetor.cityservice.databinding.ItemGrid2BindingImpl;
import com.eltetor.cityservice.databinding.ItemGridBindingImpl;
import com.eltetor.cityservice.databinding.ItemLeftBindingImpl;
import com.eltetor.cityservice.databinding.ItemMycouponBindingImpl;
import com.eltetor.cityservice.databinding.ItemNouserBindingImpl;
import com.eltetor.cityservice.databinding.ItemOrderGoodsBindingImpl;
import com.eltetor.cityservice.databinding.ItemOrderItemGoodsBindingImpl;
import com.eltetor.cityservice.databinding.ItemOrderlistGoodsBindingImpl;
import com.eltetor.cityservice.databinding.ItemRecordsBindingImpl;
import com.eltetor.cityservice.databinding.ItemRecordsItemBindingImpl;
import com.eltetor.cityservice.databinding.ItemRightBindingImpl;
import com.eltetor.cityservice.databinding.ItemSearchBindingImpl;
import com.eltetor.cityservice.databinding.ItemShopcarBindingImpl;
import com.eltetor.cityservice.databinding.ItemShopcarItemBindingImpl;
import com.eltetor.cityservice.databinding.ItemTabBindingImpl;
import com.eltetor.cityservice.databinding.ItemTablayoutBindingImpl;
import com.eltetor.cityservice.databinding.ItemTimeBindingImpl;
import com.eltetor.cityservice.databinding.ItemTogoodsBindingImpl;
import com.eltetor.cityservice.databinding.PopChoseTimeBindingImpl;
import com.eltetor.cityservice.databinding.PopInvestBindingImpl;
import com.eltetor.cityservice.databinding.YhxyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class initialization,
 * so instances differ only in identity and all share the same lookups. Four parallel listings must
 * stay in step when a layout is added or removed: the LAYOUT_ constants, the puts into
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in the two internalGetViewDataBinding methods, and
 * the tag strings in InnerLayoutIdLookup. A layout present in one but missing from another either
 * yields null or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 72 and none is 0. That matters because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as an unknown layout. A new
   * layout should take the next free number, not 0.
   */
  private static final int LAYOUT_ACTIIVTYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSSHOP = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 5;

  private static final int LAYOUT_ACTIVITYCLASSFIYCONTENT = 6;

  private static final int LAYOUT_ACTIVITYCOLLECT = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 8;

  private static final int LAYOUT_ACTIVITYCOUPON = 9;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 10;

  private static final int LAYOUT_ACTIVITYDISCOUNTCONTENT = 11;

  private static final int LAYOUT_ACTIVITYDISCOUNTINFO = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYGOODSCONTENT = 14;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 15;

  private static final int LAYOUT_ACTIVITYMAP = 16;

  private static final int LAYOUT_ACTIVITYMINEINFO = 17;

  private static final int LAYOUT_ACTIVITYNEWRECEIVINGADDRESS = 18;

  private static final int LAYOUT_ACTIVITYNOTICE = 19;

  private static final int LAYOUT_ACTIVITYORDER = 20;

  private static final int LAYOUT_ACTIVITYORDERCONTENT = 21;

  private static final int LAYOUT_ACTIVITYPAY = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASS = 24;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSET = 26;

  private static final int LAYOUT_ACTIVITYSHOPCONTENT = 27;

  private static final int LAYOUT_ACTIVITYSHOPDISCOUNTCONTENT = 28;

  private static final int LAYOUT_ACTIVITYSPLAH = 29;

  private static final int LAYOUT_ACTIVITYTOEVALUATE = 30;

  private static final int LAYOUT_ACTIVITYTOGOODS = 31;

  private static final int LAYOUT_ACTIVITYUPNAME = 32;

  private static final int LAYOUT_BASEPOP = 33;

  private static final int LAYOUT_CHOSECITY = 34;

  private static final int LAYOUT_FRAGMENTCLASSFIYTAB = 35;

  private static final int LAYOUT_FRAGMENTCONTENT = 36;

  private static final int LAYOUT_FRAGMENTDISCOUNTINFO = 37;

  private static final int LAYOUT_FRAGMENTEVALUATE = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTORDERTAB = 40;

  private static final int LAYOUT_FRAGMENTPERSON = 41;

  private static final int LAYOUT_FRAGMENTSERVICE = 42;

  private static final int LAYOUT_FRAGMENTSHOPCAR = 43;

  private static final int LAYOUT_FRAGMENTTAB = 44;

  private static final int LAYOUT_ITEMADDRESS = 45;

  private static final int LAYOUT_ITEMCLASSFIY = 46;

  private static final int LAYOUT_ITEMCOLLECT = 47;

  private static final int LAYOUT_ITEMDATA = 48;

  private static final int LAYOUT_ITEMDISCOUNT = 49;

  /**
   * Value 50 is the last id of the first block. getDataBinder computes (id - 1) / 50, so ids 1
   * through 50 go to internalGetViewDataBinding0 and this case lives there.
   */
  private static final int LAYOUT_ITEMEVALUATE = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1, so this id and all later ones, up to 72,
   * are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMEVALUATETABLAYOUT = 51;

  private static final int LAYOUT_ITEMGRID = 52;

  private static final int LAYOUT_ITEMGRID2 = 53;

  private static final int LAYOUT_ITEMLEFT = 54;

  private static final int LAYOUT_ITEMMYCOUPON = 55;

  private static final int LAYOUT_ITEMNOUSER = 56;

  private static final int LAYOUT_ITEMORDERGOODS = 57;

  private static final int LAYOUT_ITEMORDERITEMGOODS = 58;

  private static final int LAYOUT_ITEMORDERLISTGOODS = 59;

  private static final int LAYOUT_ITEMRECORDS = 60;

  private static final int LAYOUT_ITEMRECORDSITEM = 61;

  private static final int LAYOUT_ITEMRIGHT = 62;

  private static final int LAYOUT_ITEMSEARCH = 63;

  private static final int LAYOUT_ITEMSHOPCAR = 64;

  private static final int LAYOUT_ITEMSHOPCARITEM = 65;

  private static final int LAYOUT_ITEMTAB = 66;

  private static final int LAYOUT_ITEMTABLAYOUT = 67;

  private static final int LAYOUT_ITEMTIME = 68;

  private static final int LAYOUT_ITEMTOGOODS = 69;

  private static final int LAYOUT_POPCHOSETIME = 70;

  private static final int LAYOUT_POPINVEST = 71;

  /**
   * Highest id in use. Ids up to 100 still route to the second switch method, but an id of 101 or
   * above gives block 2, which getDataBinder has no case for, so a binding for it would silently
   * come back as null.
   */
  private static final int LAYOUT_YHXY = 72;

  /**
   * Translates R.layout resource ids, whose values come from the R class, into the small local ids
   * above so the switches can use compact constant cases. It is sized for its 72 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Filled once while the class initializes, before any getDataBinder call can read it. Each put
    // pairs one layout resource with its constant. A layout left out here gets 0 from the lookup,
    // and getDataBinder returns null for it without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_login, LAYOUT_ACTIIVTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_shop, LAYOUT_ACTIVITYADDRESSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classfiy_content, LAYOUT_ACTIVITYCLASSFIYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_content, LAYOUT_ACTIVITYDISCOUNTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discountinfo, LAYOUT_ACTIVITYDISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_content, LAYOUT_ACTIVITYGOODSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mineinfo, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_receiving_address, LAYOUT_ACTIVITYNEWRECEIVINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_content, LAYOUT_ACTIVITYORDERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pass, LAYOUT_ACTIVITYRETRIEVEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_content, LAYOUT_ACTIVITYSHOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_discount_content, LAYOUT_ACTIVITYSHOPDISCOUNTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splah, LAYOUT_ACTIVITYSPLAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_evaluate, LAYOUT_ACTIVITYTOEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_togoods, LAYOUT_ACTIVITYTOGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upname, LAYOUT_ACTIVITYUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop, LAYOUT_BASEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_city, LAYOUT_CHOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classfiy_tab, LAYOUT_FRAGMENTCLASSFIYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_info, LAYOUT_FRAGMENTDISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate, LAYOUT_FRAGMENTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tab, LAYOUT_FRAGMENTORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopcar, LAYOUT_FRAGMENTSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy, LAYOUT_ITEMCLASSFIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data, LAYOUT_ITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, LAYOUT_ITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_tablayout, LAYOUT_ITEMEVALUATETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid2, LAYOUT_ITEMGRID2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left, LAYOUT_ITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycoupon, LAYOUT_ITEMMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nouser, LAYOUT_ITEMNOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods, LAYOUT_ITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_item_goods, LAYOUT_ITEMORDERITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orderlist_goods, LAYOUT_ITEMORDERLISTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_records, LAYOUT_ITEMRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_records_item, LAYOUT_ITEMRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right, LAYOUT_ITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcar, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcar_item, LAYOUT_ITEMSHOPCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout, LAYOUT_ITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_togoods, LAYOUT_ITEMTOGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_chose_time, LAYOUT_POPCHOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invest, LAYOUT_POPINVEST);
    // Last entry. The count of puts in this block should match the number of LAYOUT_ constants and
    // the number of tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yhxy, LAYOUT_YHXY);
  }

  /**
   * Builds the binding for local ids 1 through 50. Each of those ids has a case that either
   * returns a new binding or throws, so a call routed by getDataBinder never falls through. The
   * caller has already rejected a null tag, so every comparison sees a real object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases are matched on the dense local id, not on the R.layout value, which is why
    // getDataBinder converts the id first.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: compare the tag with the string "layout/<name>_0" and
      // build the matching binding class from the component and the view. A view inflated from the
      // same resource id but carrying any other tag is rejected rather than bound with the wrong
      // class.
      case  LAYOUT_ACTIIVTYLOGIN: {
        // The literal is on the left, so the comparison calls String.equals, and a tag that is not
        // a String, or any other string, simply compares false instead of failing.
        if ("layout/actiivty_login_0".equals(tag)) {
          return new ActiivtyLoginBindingImpl(bindingComponent, view);
        }
        // The message embeds the received tag, so a failure shows which tag actually arrived with
        // the view for this layout id.
        throw new IllegalArgumentException("The tag for actiivty_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSSHOP: {
        if ("layout/activity_address_shop_0".equals(tag)) {
          return new ActivityAddressShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASS: {
        if ("layout/activity_change_pass_0".equals(tag)) {
          return new ActivityChangePassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSFIYCONTENT: {
        if ("layout/activity_classfiy_content_0".equals(tag)) {
          return new ActivityClassfiyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_classfiy_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNT: {
        if ("layout/activity_discount_0".equals(tag)) {
          return new ActivityDiscountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTCONTENT: {
        if ("layout/activity_discount_content_0".equals(tag)) {
          return new ActivityDiscountContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTINFO: {
        if ("layout/activity_discountinfo_0".equals(tag)) {
          return new ActivityDiscountinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discountinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSCONTENT: {
        if ("layout/activity_goods_content_0".equals(tag)) {
          return new ActivityGoodsContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGE: {
        if ("layout/activity_homepage_0".equals(tag)) {
          return new ActivityHomepageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINFO: {
        if ("layout/activity_mineinfo_0".equals(tag)) {
          return new ActivityMineinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mineinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWRECEIVINGADDRESS: {
        if ("layout/activity_new_receiving_address_0".equals(tag)) {
          return new ActivityNewReceivingAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_receiving_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONTENT: {
        if ("layout/activity_order_content_0".equals(tag)) {
          return new ActivityOrderContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASS: {
        if ("layout/activity_retrieve_pass_0".equals(tag)) {
          return new ActivityRetrievePassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCONTENT: {
        if ("layout/activity_shop_content_0".equals(tag)) {
          return new ActivityShopContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDISCOUNTCONTENT: {
        if ("layout/activity_shop_discount_content_0".equals(tag)) {
          return new ActivityShopDiscountContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_discount_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLAH: {
        if ("layout/activity_splah_0".equals(tag)) {
          return new ActivitySplahBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splah is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOEVALUATE: {
        if ("layout/activity_to_evaluate_0".equals(tag)) {
          return new ActivityToEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOGOODS: {
        if ("layout/activity_togoods_0".equals(tag)) {
          return new ActivityTogoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_togoods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPNAME: {
        if ("layout/activity_upname_0".equals(tag)) {
          return new ActivityUpnameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upname is invalid. Received: " + tag);
      }
      // Names outside the activity, fragment and item groups are handled the same way; the block
      // split depends only on the numeric id, never on the name.
      case  LAYOUT_BASEPOP: {
        if ("layout/base_pop_0".equals(tag)) {
          return new BasePopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSECITY: {
        if ("layout/chose_city_0".equals(tag)) {
          return new ChoseCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSFIYTAB: {
        if ("layout/fragment_classfiy_tab_0".equals(tag)) {
          return new FragmentClassfiyTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classfiy_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTINFO: {
        if ("layout/fragment_discount_info_0".equals(tag)) {
          return new FragmentDiscountInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATE: {
        if ("layout/fragment_evaluate_0".equals(tag)) {
          return new FragmentEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTAB: {
        if ("layout/fragment_order_tab_0".equals(tag)) {
          return new FragmentOrderTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCAR: {
        if ("layout/fragment_shopcar_0".equals(tag)) {
          return new FragmentShopcarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAB: {
        if ("layout/fragment_tab_0".equals(tag)) {
          return new FragmentTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSFIY: {
        if ("layout/item_classfiy_0".equals(tag)) {
          return new ItemClassfiyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_classfiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATA: {
        if ("layout/item_data_0".equals(tag)) {
          return new ItemDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNT: {
        if ("layout/item_discount_0".equals(tag)) {
          return new ItemDiscountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
      }
      // The last case of the first block, local id 50. Moving it past the block boundary without
      // moving its case would leave it unhandled by both methods.
      case  LAYOUT_ITEMEVALUATE: {
        if ("layout/item_evaluate_0".equals(tag)) {
          return new ItemEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, that is, outside 1 to 50. getDataBinder never
    // sends such an id to this method.
    return null;
  }

  /**
   * Builds the binding for local ids 51 through 72, using the same tag check as the first block.
   * getDataBinder sends ids 51 to 100 here, but ids above 72 have no case and no put in the lookup
   * table.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Adding a layout numbered 73 to 100 means adding its case to this switch. A case placed in
    // the other method would never be reached, because the block split in getDataBinder decides
    // which method runs.
    switch(localizedLayoutId) {
      // Local id 51: (51 - 1) / 50 = 1, so this is the first case routed here.
      case  LAYOUT_ITEMEVALUATETABLAYOUT: {
        if ("layout/item_evaluate_tablayout_0".equals(tag)) {
          return new ItemEvaluateTablayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_tablayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRID: {
        if ("layout/item_grid_0".equals(tag)) {
          return new ItemGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRID2: {
        if ("layout/item_grid2_0".equals(tag)) {
          return new ItemGrid2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEFT: {
        if ("layout/item_left_0".equals(tag)) {
          return new ItemLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOUPON: {
        if ("layout/item_mycoupon_0".equals(tag)) {
          return new ItemMycouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mycoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOUSER: {
        if ("layout/item_nouser_0".equals(tag)) {
          return new ItemNouserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nouser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODS: {
        if ("layout/item_order_goods_0".equals(tag)) {
          return new ItemOrderGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERITEMGOODS: {
        if ("layout/item_order_item_goods_0".equals(tag)) {
          return new ItemOrderItemGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTGOODS: {
        if ("layout/item_orderlist_goods_0".equals(tag)) {
          return new ItemOrderlistGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_orderlist_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDS: {
        if ("layout/item_records_0".equals(tag)) {
          return new ItemRecordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDSITEM: {
        if ("layout/item_records_item_0".equals(tag)) {
          return new ItemRecordsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_records_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIGHT: {
        if ("layout/item_right_0".equals(tag)) {
          return new ItemRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCAR: {
        if ("layout/item_shopcar_0".equals(tag)) {
          return new ItemShopcarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARITEM: {
        if ("layout/item_shopcar_item_0".equals(tag)) {
          return new ItemShopcarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUT: {
        if ("layout/item_tablayout_0".equals(tag)) {
          return new ItemTablayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIME: {
        if ("layout/item_time_0".equals(tag)) {
          return new ItemTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOGOODS: {
        if ("layout/item_togoods_0".equals(tag)) {
          return new ItemTogoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_togoods is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHOSETIME: {
        if ("layout/pop_chose_time_0".equals(tag)) {
          return new PopChoseTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_chose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPINVEST: {
        if ("layout/pop_invest_0".equals(tag)) {
          return new PopInvestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_invest is invalid. Received: " + tag);
      }
      // The last case, local id 72, routed here because (72 - 1) / 50 = 1.
      case  LAYOUT_YHXY: {
        if ("layout/yhxy_0".equals(tag)) {
          return new YhxyBindingImpl(bindingComponent, view);
        }
        // As in the other cases, the thrown message carries the tag the view actually had, so a
        // mismatch for this layout can be traced.
        throw new IllegalArgumentException("The tag for yhxy is invalid. Received: " + tag);
      }
    }
    // Only an id from 52 to 100 without a case would reach this line. The lookup table gives no
    // such id, so a call from getDataBinder does not end here.
    return null;
  }

  /**
   * Entry point for a layout with one root view. The steps are: convert the resource id, reject an
   * unknown layout with null, insist on a tag, then dispatch by block. An unknown resource id
   * returns null before the view is touched, so a view with no tag passes unnoticed in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id missing from the table gives 0, which the next test treats as "not handled by
    // this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so any positive value means the layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object goes to the switch method, which compares it with
      // the expected layout tag.
      final Object tag = view.getTag();
      // A layout of this mapper without a tag cannot be matched to its binding, so this fails at
      // once with a RuntimeException instead of reaching the switch with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps 50 in the first block. For example, id 50 gives 49 /
      // 50 = 0 and goes to method 0, while id 51 gives 50 / 50 = 1 and goes to method 1; id 72
      // gives 71 / 50 = 1. A block number other than 0 or 1 has no case and falls through to
      // return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0, local ids 1 through 50.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1, local ids 51 through 100, of which 51 through 72 are in use.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout, or for a block number with no case.
    return null;
  }

  /**
   * Entry point for a layout given as several root views. In the shown code this form never builds
   * a binding: after its checks every path returns null, or throws on a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view form; unknown layouts skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including known layouts whose first view
    // has a tag.
    return null;
  }

  /**
   * Reverse of the binding lookup. It turns a tag string such as "layout/item_grid_0" into its
   * R.layout id, which a caller can then pass to getDataBinder. Both a null tag and an unknown tag
   * yield 0, the same "no layout" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply miss, but the early return makes a null tag give
    // 0 without touching InnerLayoutIdLookup. That also means a null tag never triggers that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup under Java's class initialization
    // rules, filling its map exactly once. Until getLayoutId is first called with a non-null tag,
    // that map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, which becomes 0 here. Unboxing the Integer directly
    // without this test would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id. Only id 0 has an entry, mapping to "_all";
   * SparseArray.get returns null for any other id, and that null is passed on as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, filling its single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on. Each call builds a new list holding one new
   * instance of the library's baseAdapters mapper, so callers do not share the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name avoids a clash with this class, which has the same simple name in a
    // different package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Created with room for 2 entries, though only one is put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the only variable name this mapper reports.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, built on first use. Its keys have to be the same
   * strings that the switch cases compare against, or a tag that getLayoutId resolves would then
   * fail the check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 72 entries, one per layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key follows the form "layout/<layout name>_0" and maps to that layout's R.layout id,
      // the same value used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/actiivty_login_0", R.layout.actiivty_login);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_shop_0", R.layout.activity_address_shop);
      sKeys.put("layout/activity_change_pass_0", R.layout.activity_change_pass);
      sKeys.put("layout/activity_classfiy_content_0", R.layout.activity_classfiy_content);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_discount_0", R.layout.activity_discount);
      sKeys.put("layout/activity_discount_content_0", R.layout.activity_discount_content);
      sKeys.put("layout/activity_discountinfo_0", R.layout.activity_discountinfo);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_goods_content_0", R.layout.activity_goods_content);
      sKeys.put("layout/activity_homepage_0", R.layout.activity_homepage);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_mineinfo_0", R.layout.activity_mineinfo);
      sKeys.put("layout/activity_new_receiving_address_0", R.layout.activity_new_receiving_address);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_content_0", R.layout.activity_order_content);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_retrieve_pass_0", R.layout.activity_retrieve_pass);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_shop_content_0", R.layout.activity_shop_content);
      sKeys.put("layout/activity_shop_discount_content_0", R.layout.activity_shop_discount_content);
      sKeys.put("layout/activity_splah_0", R.layout.activity_splah);
      sKeys.put("layout/activity_to_evaluate_0", R.layout.activity_to_evaluate);
      sKeys.put("layout/activity_togoods_0", R.layout.activity_togoods);
      sKeys.put("layout/activity_upname_0", R.layout.activity_upname);
      sKeys.put("layout/base_pop_0", R.layout.base_pop);
      sKeys.put("layout/chose_city_0", R.layout.chose_city);
      sKeys.put("layout/fragment_classfiy_tab_0", R.layout.fragment_classfiy_tab);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_discount_info_0", R.layout.fragment_discount_info);
      sKeys.put("layout/fragment_evaluate_0", R.layout.fragment_evaluate);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_order_tab_0", R.layout.fragment_order_tab);
      sKeys.put("layout/fragment_person_0", R.layout.fragment_person);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_shopcar_0", R.layout.fragment_shopcar);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_classfiy_0", R.layout.item_classfiy);
      sKeys.put("layout/item_collect_0", R.layout.item_collect);
      sKeys.put("layout/item_data_0", R.layout.item_data);
      sKeys.put("layout/item_discount_0", R.layout.item_discount);
      sKeys.put("layout/item_evaluate_0", R.layout.item_evaluate);
      sKeys.put("layout/item_evaluate_tablayout_0", R.layout.item_evaluate_tablayout);
      sKeys.put("layout/item_grid_0", R.layout.item_grid);
      sKeys.put("layout/item_grid2_0", R.layout.item_grid2);
      sKeys.put("layout/item_left_0", R.layout.item_left);
      sKeys.put("layout/item_mycoupon_0", R.layout.item_mycoupon);
      sKeys.put("layout/item_nouser_0", R.layout.item_nouser);
      sKeys.put("layout/item_order_goods_0", R.layout.item_order_goods);
      sKeys.put("layout/item_order_item_goods_0", R.layout.item_order_item_goods);
      sKeys.put("layout/item_orderlist_goods_0", R.layout.item_orderlist_goods);
      sKeys.put("layout/item_records_0", R.layout.item_records);
      sKeys.put("layout/item_records_item_0", R.layout.item_records_item);
      sKeys.put("layout/item_right_0", R.layout.item_right);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_shopcar_0", R.layout.item_shopcar);
      sKeys.put("layout/item_shopcar_item_0", R.layout.item_shopcar_item);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_tablayout_0", R.layout.item_tablayout);
      sKeys.put("layout/item_time_0", R.layout.item_time);
      sKeys.put("layout/item_togoods_0", R.layout.item_togoods);
      sKeys.put("layout/pop_chose_time_0", R.layout.pop_chose_time);
      sKeys.put("layout/pop_invest_0", R.layout.pop_invest);
      // The final entry, paired with local id 72 in the forward table. A layout added elsewhere
      // but not here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/yhxy_0", R.layout.yhxy);
    }
  }
}
