/*
 * Maps layout resource ids and root view tags to concrete data-binding classes for this module's
 * 48 layouts, and lists the mappers of dependent packages. A resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into an internal number from 1 to 48. getDataBinder
 * switches on that number, and the root view's tag must equal the one string expected for that
 * layout before the binding is constructed. getLayoutId runs the reverse path, from a tag string
 * back to a resource id, through the HashMap in InnerLayoutIdLookup, and convertBrIdToString turns
 * a small integer into a variable name through InnerBrLookup. Every table is static, filled once
 * during class initialization and only read afterwards.
 */
package com.fenverex.hippo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutId;

import app.databinding2.DialogSwitchLanguageBinding;
import app.databinding2.ItemBalancePointRecordBindingImpl;
import app.databinding2.ItemOrderProductBindingImpl;
import app.databinding2.ItemBannerBindingImpl;
import app.databinding2.ItemMainTabBindingImpl;
import app.databinding2.ItemCouponDetailBinding;
import app.databinding2.ItemMineBalancePointHeaderBindingImpl;
import app.databinding2.ItemMineBalanceRechargeBindingImpl;
import app.databinding2.ItemOrderTaskStatusBindingImpl;
import app.databinding2.ItemOrderTabBindingImpl;
import app.databinding2.ItemMineWalletBinding;
import app.databinding2.ItemSelectAreaCodeBinding;
import app.databinding2.ActivitySettingBinding;
import app.databinding2.ItemHomeFuncBinding;
import app.databinding2.ItemMineCouponHeaderBindingImpl;
import app.databinding2.ItemCouponBindingImpl;
import app.databinding2.ItemLaundryFuncTabBindingImpl;
import app.databinding2.ItemLaundryMachineBinding;
import app.databinding2.ItemLaundryMachineDetailBindingImpl;
import app.databinding2.ItemLaundryMachinePlanBindingImpl;
import app.databinding2.ItemCommonBindingImpl;
import app.databinding2.DialogOrderCouponBindingImpl;
import app.databinding2.HomeHeaderItemBinding;
import app.databinding2.ItemHomeLocateBindingImpl;
import app.databinding2.ItemHomePersonInfoBindingImpl;
import app.databinding2.ItemHomeUndoneOrderBindingImpl;
import app.databinding2.ItemOrderConfirmCouponBindingImpl;
import app.databinding2.ItemOrderConfirmFooterBindingImpl;
import app.databinding2.ItemOrderConfirmPaymentMethodBindingImpl;
import app.databinding2.ItemOrderInfoBindingImpl;
import app.databinding2.ItemOrderPaymentStatusBindingImpl;
import app.databinding2.ItemOrderPointInfoBindingImpl;
import app.databinding2.ShopProductItemBinding;
import app.databinding2.SwitchLocateShopBindingImpl;
import app.databinding2.ItemWalletChargeValueBindingImpl;
import app.databinding2.PageMineBinding;
import app.databinding2.CommonPageEmptyBindingImpl;
import app.databinding2.ActivityLoginBindingImpl;
import app.databinding2.ActivityPersonalInfoBindingImpl;
import app.databinding2.ActivityScannerBindingImpl;
import app.databinding2.ActivitySwitchLocateShopBindingImpl;
import app.databinding2.ActivityWebViewBindingImpl;
import app.databinding2.DialogChangeAvatarBindingImpl;
import app.databinding2.DialogChangePersonalInfoBindingImpl;
import app.databinding2.DialogChangePhoneNumBindingImpl;
import app.databinding2.ActivityLaundryFuncBindingImpl;
import app.databinding2.NotificationItemBinding;
import app.databinding2.OrderItemBindingImpl;

/**
 * Extends DataBinderMapper, so the data-binding library calls these overrides. Each LAYOUT_
 * constant is a positive number from 1 to 48, ordered by layout name. The value 0 is kept free
 * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout
 * this class does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These internal numbers are used only as switch labels inside getDataBinder. A new layout needs
   * four things: a constant here, a put in the static block below, a case in the switch, and a tag
   * entry in InnerLayoutIdLookup. Without all four, one of the lookups will miss it.
   */
  private static final int LAYOUT_ACTIVITYLAUNDRYFUNC = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 3;

  private static final int LAYOUT_ACTIVITYSCANNER = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSWITCHLOCATESHOP = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_COMMONPAGEEMPTY = 8;

  private static final int LAYOUT_DIALOGCHANGEAVATAR = 9;

  private static final int LAYOUT_DIALOGCHANGEPERSONALINFO = 10;

  private static final int LAYOUT_DIALOGCHANGEPHONENUM = 11;

  private static final int LAYOUT_DIALOGCONFIRM = 12;

  private static final int LAYOUT_DIALOGORDERCOUPON = 13;

  private static final int LAYOUT_DIALOGSWITCHLANGUAGE = 14;

  private static final int LAYOUT_ITEMBALANCEPOINTRECORD = 15;

  private static final int LAYOUT_ITEMBANNER = 16;

  private static final int LAYOUT_ITEMCOUPON = 17;

  private static final int LAYOUT_ITEMHOMEFUNC = 18;

  private static final int LAYOUT_ITEMHOMEHEADER = 19;

  private static final int LAYOUT_ITEMHOMELOCATE = 20;

  private static final int LAYOUT_ITEMHOMEPERSONINFO = 21;

  private static final int LAYOUT_ITEMHOMEUNDONEORDER = 22;

  private static final int LAYOUT_ITEMLAUNDRYFUNCTAB = 23;

  private static final int LAYOUT_ITEMLAUNDRYMACHINE = 24;

  private static final int LAYOUT_ITEMLAUNDRYMACHINEDETAIL = 25;

  private static final int LAYOUT_ITEMLAUNDRYMACHINEPLAN = 26;

  private static final int LAYOUT_ITEMMAINTAB = 27;

  private static final int LAYOUT_ITEMMINEBALANCEPOINTHEADER = 28;

  private static final int LAYOUT_ITEMMINEBALANCERECHARGE = 29;

  private static final int LAYOUT_ITEMMINECOUPONHEADER = 30;

  private static final int LAYOUT_ITEMMINEWALLET = 31;

  private static final int LAYOUT_ITEMNOTIFICATION = 32;

  private static final int LAYOUT_ITEMORDER = 33;

  private static final int LAYOUT_ITEMORDERCONFIRMCOUPON = 34;

  private static final int LAYOUT_ITEMORDERCONFIRMFOOTER = 35;

  private static final int LAYOUT_ITEMORDERCONFIRMPAYMENTMETHOD = 36;

  private static final int LAYOUT_ITEMORDERINFO = 37;

  private static final int LAYOUT_ITEMORDERPAYMENTSTATUS = 38;

  private static final int LAYOUT_ITEMORDERPOINTINFO = 39;

  private static final int LAYOUT_ITEMORDERPRODUCT = 40;

  private static final int LAYOUT_ITEMORDERTAB = 41;

  private static final int LAYOUT_ITEMORDERTASKSTATUS = 42;

  private static final int LAYOUT_ITEMPOINTEXCHANGEPRODUCT = 43;

  private static final int LAYOUT_ITEMSELECTARAECODE = 44;

  private static final int LAYOUT_ITEMSHOPPRODUCT = 45;

  private static final int LAYOUT_ITEMSWITCHLOCATESHOP = 46;

  private static final int LAYOUT_ITEMWALLETCHARGEVALUE = 47;

  private static final int LAYOUT_PAGEMINE = 48;

  /**
   * Keyed by the resource id from LayoutId and valued by the internal constant. The initial
   * capacity of 48 equals the number of puts in the static block. A key that was never put reads
   * back as 0, not as an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialized, before any override can be called, so getDataBinder
    // never sees a partly filled table. If two LayoutId fields held the same value, the later put
    // would silently overwrite the earlier internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_laundry_func, LAYOUT_ACTIVITYLAUNDRYFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_switch_locate_shop, LAYOUT_ACTIVITYSWITCHLOCATESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.common_page_empty, LAYOUT_COMMONPAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.dialog_change_avatar, LAYOUT_DIALOGCHANGEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.dialog_change_personal_info, LAYOUT_DIALOGCHANGEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.dialog_change_phone_num, LAYOUT_DIALOGCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.dialog_order_coupon, LAYOUT_DIALOGORDERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.dialog_switch_language, LAYOUT_DIALOGSWITCHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_balance_point_record, LAYOUT_ITEMBALANCEPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_home_func, LAYOUT_ITEMHOMEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_home_locate, LAYOUT_ITEMHOMELOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_home_person_info, LAYOUT_ITEMHOMEPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_home_undone_order, LAYOUT_ITEMHOMEUNDONEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_laundry_func_tab, LAYOUT_ITEMLAUNDRYFUNCTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_laundry_machine, LAYOUT_ITEMLAUNDRYMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_laundry_machine_detail, LAYOUT_ITEMLAUNDRYMACHINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_laundry_machine_plan, LAYOUT_ITEMLAUNDRYMACHINEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_main_tab, LAYOUT_ITEMMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_mine_balance_point_header, LAYOUT_ITEMMINEBALANCEPOINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_mine_balance_recharge, LAYOUT_ITEMMINEBALANCERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_mine_coupon_header, LAYOUT_ITEMMINECOUPONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_mine_wallet, LAYOUT_ITEMMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_confirm_coupon, LAYOUT_ITEMORDERCONFIRMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_confirm_footer, LAYOUT_ITEMORDERCONFIRMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_confirm_payment_method, LAYOUT_ITEMORDERCONFIRMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_info, LAYOUT_ITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_payment_status, LAYOUT_ITEMORDERPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_point_info, LAYOUT_ITEMORDERPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_tab, LAYOUT_ITEMORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_order_task_status, LAYOUT_ITEMORDERTASKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_point_exchange_product, LAYOUT_ITEMPOINTEXCHANGEPRODUCT);
    // The layout name is spelled item_select_arae_code in the LayoutId field, the constant and the
    // tag string alike. The tag comparison is exact, so changing one spelling means changing every
    // one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_select_arae_code, LAYOUT_ITEMSELECTARAECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_shop_product, LAYOUT_ITEMSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_switch_locate_shop, LAYOUT_ITEMSWITCHLOCATESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.item_wallet_charge_value, LAYOUT_ITEMWALLETCHARGEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.page_mine, LAYOUT_PAGEMINE);
  }

  /**
   * Resolves a single-root binding in three steps: translate layoutId to an internal number,
   * require the root view to carry a tag, then compare that tag to the one expected string and
   * construct the binding on a match. For example, LayoutId.item_order maps to 33, the tag must be
   * exactly "layout/item_order_0", and the result is a new OrderItemBindingImpl. The tag
   * "layout/item_order_1" throws IllegalArgumentException instead, and an unknown resource id
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the lookup yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal constants. A 0 skips the whole block and reaches the null
    // return, which is how this mapper reports a layout it does not know.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layoutId, an untagged root is a hard error rather than a miss. The message is
      // the same for every layout and does not name the one requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with a "layout/" prefix and a
      // "_0" suffix. Any other value throws IllegalArgumentException, including a String with
      // another suffix or a non-String object, for which equals is false. The message appends the
      // received tag through string concatenation, so a non-String tag appears as its toString.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNDRYFUNC: {
          if ("layout/activity_laundry_func_0".equals(tag)) {
            // component is passed unchanged to every binding constructor; nothing else in this
            // class reads it.
            return new ActivityLaundryFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_laundry_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // This case and several others construct a class without the Impl suffix. The case
            // body, not the naming pattern, decides which class each layout gets.
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHLOCATESHOP: {
          if ("layout/activity_switch_locate_shop_0".equals(tag)) {
            return new ActivitySwitchLocateShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_locate_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPAGEEMPTY: {
          if ("layout/common_page_empty_0".equals(tag)) {
            return new CommonPageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_page_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEAVATAR: {
          if ("layout/dialog_change_avatar_0".equals(tag)) {
            return new DialogChangeAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPERSONALINFO: {
          if ("layout/dialog_change_personal_info_0".equals(tag)) {
            return new DialogChangePersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPHONENUM: {
          if ("layout/dialog_change_phone_num_0".equals(tag)) {
            return new DialogChangePhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_phone_num is invalid. Received: " + tag);
        }
        // The binding built for dialog_confirm is ItemCommonBindingImpl. The class name does not
        // follow the layout name, so read the case body to learn which class a layout produces.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new ItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERCOUPON: {
          if ("layout/dialog_order_coupon_0".equals(tag)) {
            return new DialogOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHLANGUAGE: {
          if ("layout/dialog_switch_language_0".equals(tag)) {
            return new DialogSwitchLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCEPOINTRECORD: {
          if ("layout/item_balance_point_record_0".equals(tag)) {
            return new ItemBalancePointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_point_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUNC: {
          if ("layout/item_home_func_0".equals(tag)) {
            return new ItemHomeFuncBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_func is invalid. Received: " + tag);
        }
        // item_home_header produces HomeHeaderItemBinding, whose name orders the words differently
        // from the layout, so a search by layout name will not find it.
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new HomeHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELOCATE: {
          if ("layout/item_home_locate_0".equals(tag)) {
            return new ItemHomeLocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_locate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPERSONINFO: {
          if ("layout/item_home_person_info_0".equals(tag)) {
            return new ItemHomePersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEUNDONEORDER: {
          if ("layout/item_home_undone_order_0".equals(tag)) {
            return new ItemHomeUndoneOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_undone_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNDRYFUNCTAB: {
          if ("layout/item_laundry_func_tab_0".equals(tag)) {
            return new ItemLaundryFuncTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_laundry_func_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNDRYMACHINE: {
          if ("layout/item_laundry_machine_0".equals(tag)) {
            return new ItemLaundryMachineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_laundry_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNDRYMACHINEDETAIL: {
          if ("layout/item_laundry_machine_detail_0".equals(tag)) {
            return new ItemLaundryMachineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_laundry_machine_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNDRYMACHINEPLAN: {
          if ("layout/item_laundry_machine_plan_0".equals(tag)) {
            return new ItemLaundryMachinePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_laundry_machine_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTAB: {
          if ("layout/item_main_tab_0".equals(tag)) {
            return new ItemMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBALANCEPOINTHEADER: {
          if ("layout/item_mine_balance_point_header_0".equals(tag)) {
            return new ItemMineBalancePointHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_balance_point_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBALANCERECHARGE: {
          if ("layout/item_mine_balance_recharge_0".equals(tag)) {
            return new ItemMineBalanceRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_balance_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOUPONHEADER: {
          if ("layout/item_mine_coupon_header_0".equals(tag)) {
            return new ItemMineCouponHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEWALLET: {
          if ("layout/item_mine_wallet_0".equals(tag)) {
            return new ItemMineWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_wallet is invalid. Received: " + tag);
        }
        // item_notification produces NotificationItemBinding, another class whose name is not the
        // layout name in the usual order.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // Internal number 33. A view inflated from item_order with its "_0" tag becomes an
        // OrderItemBindingImpl.
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMCOUPON: {
          if ("layout/item_order_confirm_coupon_0".equals(tag)) {
            return new ItemOrderConfirmCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMFOOTER: {
          if ("layout/item_order_confirm_footer_0".equals(tag)) {
            return new ItemOrderConfirmFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMPAYMENTMETHOD: {
          if ("layout/item_order_confirm_payment_method_0".equals(tag)) {
            return new ItemOrderConfirmPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFO: {
          if ("layout/item_order_info_0".equals(tag)) {
            return new ItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAYMENTSTATUS: {
          if ("layout/item_order_payment_status_0".equals(tag)) {
            return new ItemOrderPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPOINTINFO: {
          if ("layout/item_order_point_info_0".equals(tag)) {
            return new ItemOrderPointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_point_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRODUCT: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTAB: {
          if ("layout/item_order_tab_0".equals(tag)) {
            return new ItemOrderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTASKSTATUS: {
          if ("layout/item_order_task_status_0".equals(tag)) {
            return new ItemOrderTaskStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_task_status is invalid. Received: " + tag);
        }
        // item_point_exchange_product produces ItemCouponDetailBinding. The tag checked is still
        // the point-exchange one, so only views from that layout get this class through this case.
        case  LAYOUT_ITEMPOINTEXCHANGEPRODUCT: {
          if ("layout/item_point_exchange_product_0".equals(tag)) {
            return new ItemCouponDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_exchange_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTARAECODE: {
          if ("layout/item_select_arae_code_0".equals(tag)) {
            return new ItemSelectAreaCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_arae_code is invalid. Received: " + tag);
        }
        // item_shop_product produces ShopProductItemBinding, named with the words in a different
        // order from the layout.
        case  LAYOUT_ITEMSHOPPRODUCT: {
          if ("layout/item_shop_product_0".equals(tag)) {
            return new ShopProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_product is invalid. Received: " + tag);
        }
        // item_switch_locate_shop produces SwitchLocateShopBindingImpl. This is a separate class
        // from ActivitySwitchLocateShopBindingImpl, which is built for the activity layout, and
        // the two tags differ only in their leading word.
        case  LAYOUT_ITEMSWITCHLOCATESHOP: {
          if ("layout/item_switch_locate_shop_0".equals(tag)) {
            return new SwitchLocateShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_locate_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETCHARGEVALUE: {
          if ("layout/item_wallet_charge_value_0".equals(tag)) {
            return new ItemWalletChargeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_charge_value is invalid. Received: " + tag);
        }
        // Last case, internal number 48. Every value the lookup can return has a case in this
        // switch, so a known id never leaves the switch without returning or throwing.
        case  LAYOUT_PAGEMINE: {
          if ("layout/page_mine_0".equals(tag)) {
            return new PageMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant that receives the root views of one layout. A null or empty array returns
   * null at once, and only views[0] is ever inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view overload; 0 means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first root has no tag throws
      // RuntimeException, while a tagged first root simply leaves the block.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. This overload therefore yields null for every
    // layout, known or not, and never constructs a binding.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a tag string into the resource id that LayoutId
   * holds for it. For example, "layout/page_mine_0" gives LayoutId.page_mine.
   * "layout/page_mine_1", an empty string, or any string absent from the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup, so this call does not initialize
    // that class.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup. Its static block fills the 48-entry
    // map on the first non-null call, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. The null test guards the unboxing, which would throw
    // NullPointerException for a tag missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable id into its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "adapter", "data" and "vh". Any other id gives null, because SparseArray.get returns null for
   * a missing key. Unlike getLayoutId, a miss is reported as null rather than as a default value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a new mapper instance for each listed package: first the
   * base-adapters mapper from the data-binding library, then the project's dependency packages.
   * Nothing is cached, so each call returns separate instances in a mutable list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    // The base-adapters mapper belongs to the data-binding library itself and is placed first in
    // the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Modules without layouts have no mapper here: com.galvafen.tab, com.io.galvafen, io.galvafen.layout, io.galvafen.lazy, io.galvafen.lifecycle, io.galvafen.log.core, io.galvafen.log.gg, io.galvafen.mvvm, io.galvafen.pay.alipay, io.galvafen.pay.core, io.galvafen.pay.wxpay, io.galvafen.permission, io.galvafen.resources, io.galvafen.rxjava, io.galvafen.rxresult, io.galvafen.scanner.
    result.add(new io.solritec.indicator.DataBinderMapperImpl());
    result.add(new io.component.banner.DataBinderMapperImpl());
    result.add(new io.galvafen.annotation.DataBinderMapperImpl());
    result.add(new io.galvafen.app.DataBinderMapperImpl());
    result.add(new io.galvafen.appcompat.DataBinderMapperImpl());
    result.add(new io.galvafen.cache.DataBinderMapperImpl());
    result.add(new io.galvafen.core.DataBinderMapperImpl());
    result.add(new io.galvafen.databinding.DataBinderMapperImpl());
    result.add(new io.galvafen.factroy.DataBinderMapperImpl());
    result.add(new io.galvafen.http.gg.DataBinderMapperImpl());
    result.add(new io.galvafen.http.retrofit.DataBinderMapperImpl());
    result.add(new io.galvafen.http.use.DataBinderMapperImpl());
    result.add(new io.galvafen.http2.DataBinderMapperImpl());
    result.add(new io.galvafen.screen.DataBinderMapperImpl());
    result.add(new io.galvafen.single.DataBinderMapperImpl());
    result.add(new io.galvafen.state.DataBinderMapperImpl());
    result.add(new io.galvafen.switch_button.DataBinderMapperImpl());
    result.add(new io.galvafen.utils.DataBinderMapperImpl());
    result.add(new io.image.DataBinderMapperImpl());
    result.add(new io.image.coil.DataBinderMapperImpl());
    // Last entry. Within this class, this list is the only reference to other packages' mappers,
    // so a new dependency that has layouts needs its mapper added here.
    result.add(new io.support.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table for convertBrIdToString. As a static nested class, it is
   * initialized on first access to sKeys, so the table is not built until a conversion is
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four ids put below, 0 through 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", and the other three names follow in ascending id order.
      // convertBrIdToString reads them back by the same ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "vh");
    }
  }

  /**
   * Backs getLayoutId only. Its static block runs the first time getLayoutId reads sKeys with a
   * non-null tag, independently of the outer class's own static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 48 becomes a table of 64
     * buckets with a resize threshold of 48. The 48 puts below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key here must be the same string getDataBinder compares for that layout, and each
      // value the same LayoutId field used in INTERNAL_LAYOUT_ID_LOOKUP. Then the id that
      // getLayoutId returns for a tag leads getDataBinder back to a case that accepts that same
      // tag. An id present here but missing from the outer lookup would be treated by
      // getDataBinder as unknown.
      sKeys.put("layout/activity_laundry_func_0", LayoutId.activity_laundry_func);
      sKeys.put("layout/activity_login_0", LayoutId.activity_login);
      sKeys.put("layout/activity_personal_info_0", LayoutId.activity_personal_info);
      sKeys.put("layout/activity_scanner_0", LayoutId.activity_scanner);
      sKeys.put("layout/activity_setting_0", LayoutId.activity_setting);
      sKeys.put("layout/activity_switch_locate_shop_0", LayoutId.activity_switch_locate_shop);
      sKeys.put("layout/activity_webview_0", LayoutId.activity_webview);
      sKeys.put("layout/common_page_empty_0", LayoutId.common_page_empty);
      sKeys.put("layout/dialog_change_avatar_0", LayoutId.dialog_change_avatar);
      sKeys.put("layout/dialog_change_personal_info_0", LayoutId.dialog_change_personal_info);
      sKeys.put("layout/dialog_change_phone_num_0", LayoutId.dialog_change_phone_num);
      sKeys.put("layout/dialog_confirm_0", LayoutId.dialog_confirm);
      sKeys.put("layout/dialog_order_coupon_0", LayoutId.dialog_order_coupon);
      sKeys.put("layout/dialog_switch_language_0", LayoutId.dialog_switch_language);
      sKeys.put("layout/item_balance_point_record_0", LayoutId.item_balance_point_record);
      sKeys.put("layout/item_banner_0", LayoutId.item_banner);
      sKeys.put("layout/item_coupon_0", LayoutId.item_coupon);
      sKeys.put("layout/item_home_func_0", LayoutId.item_home_func);
      sKeys.put("layout/item_home_header_0", LayoutId.item_home_header);
      sKeys.put("layout/item_home_locate_0", LayoutId.item_home_locate);
      sKeys.put("layout/item_home_person_info_0", LayoutId.item_home_person_info);
      sKeys.put("layout/item_home_undone_order_0", LayoutId.item_home_undone_order);
      sKeys.put("layout/item_laundry_func_tab_0", LayoutId.item_laundry_func_tab);
      sKeys.put("layout/item_laundry_machine_0", LayoutId.item_laundry_machine);
      sKeys.put("layout/item_laundry_machine_detail_0", LayoutId.item_laundry_machine_detail);
      sKeys.put("layout/item_laundry_machine_plan_0", LayoutId.item_laundry_machine_plan);
      sKeys.put("layout/item_main_tab_0", LayoutId.item_main_tab);
      sKeys.put("layout/item_mine_balance_point_header_0", LayoutId.item_mine_balance_point_header);
      sKeys.put("layout/item_mine_balance_recharge_0", LayoutId.item_mine_balance_recharge);
      sKeys.put("layout/item_mine_coupon_header_0", LayoutId.item_mine_coupon_header);
      sKeys.put("layout/item_mine_wallet_0", LayoutId.item_mine_wallet);
      sKeys.put("layout/item_notification_0", LayoutId.item_notification);
      sKeys.put("layout/item_order_0", LayoutId.item_order);
      sKeys.put("layout/item_order_confirm_coupon_0", LayoutId.item_order_confirm_coupon);
      sKeys.put("layout/item_order_confirm_footer_0", LayoutId.item_order_confirm_footer);
      sKeys.put("layout/item_order_confirm_payment_method_0", LayoutId.item_order_confirm_payment_method);
      sKeys.put("layout/item_order_info_0", LayoutId.item_order_info);
      sKeys.put("layout/item_order_payment_status_0", LayoutId.item_order_payment_status);
      sKeys.put("layout/item_order_point_info_0", LayoutId.item_order_point_info);
      sKeys.put("layout/item_order_product_0", LayoutId.item_order_product);
      sKeys.put("layout/item_order_tab_0", LayoutId.item_order_tab);
      sKeys.put("layout/item_order_task_status_0", LayoutId.item_order_task_status);
      sKeys.put("layout/item_point_exchange_product_0", LayoutId.item_point_exchange_product);
      sKeys.put("layout/item_select_arae_code_0", LayoutId.item_select_arae_code);
      sKeys.put("layout/item_shop_product_0", LayoutId.item_shop_product);
      sKeys.put("layout/item_switch_locate_shop_0", LayoutId.item_switch_locate_shop);
      sKeys.put("layout/item_wallet_charge_value_0", LayoutId.item_wallet_charge_value);
      // Last of the 48 entries, matching page_mine, which is also the last internal constant.
      sKeys.put("layout/page_mine_0", LayoutId.page_mine);
    }
  }
}
