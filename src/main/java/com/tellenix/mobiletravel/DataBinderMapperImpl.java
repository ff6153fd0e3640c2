/*
 * Turns an inflated root view into the typed binding object for each of the 87 layouts listed
 * here, and answers the reverse lookups the data binding library asks of a mapper. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from
 * 1 to 87. getDataBinder splits that range into blocks of 50 and hands each block to one of two
 * switch methods, which compare the root view's tag with the expected string before constructing
 * the matching BindingImpl. getLayoutId goes the other way, from a tag string to the resource id,
 * through a map in InnerLayoutIdLookup, and convertBrIdToString reads the one-entry table in
 * InnerBrLookup. All tables are static, filled once by static blocks, and only read afterwards.
 */
package com.tellenix.mobiletravel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields, so every instance answers identically; all lookups go through the
 * static tables, and collectDependencies adds the mappers of other packages alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this mapper does not handle. The ids must stay unique and
   * consecutive, since each one both selects a switch group through (id - 1) / 50 and names a case
   * inside that group.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The constants follow the alphabetical order of the layout names. Inserting a layout in the
   * middle shifts every later number; the put calls and case labels refer to the names, so they
   * follow, but a shift can move a layout across the split at 50, and its case must then move to
   * the other group method.
   */
  private static final int LAYOUT_ACTIVITYADDPLACE = 2;

  private static final int LAYOUT_ACTIVITYBUSTIPSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCITYLIST = 4;

  private static final int LAYOUT_ACTIVITYEDITCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYFASTNAVIGATION = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYGUIDE = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYLICENSE = 10;

  private static final int LAYOUT_ACTIVITYLIGHT = 11;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 12;

  private static final int LAYOUT_ACTIVITYLOCATIONSETTING = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNAVDESTINATION = 15;

  private static final int LAYOUT_ACTIVITYNEARBYSTATION = 16;

  private static final int LAYOUT_ACTIVITYNORMALPLACE = 17;

  private static final int LAYOUT_ACTIVITYREALTIMEBUSLINE = 18;

  private static final int LAYOUT_ACTIVITYROUTERDESTINATION = 19;

  private static final int LAYOUT_ACTIVITYROUTERPLAN = 20;

  private static final int LAYOUT_ACTIVITYROUTERPLANDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSEARCHBUSLINEMORE = 23;

  private static final int LAYOUT_ACTIVITYSEARCHDESTINATIONMORE = 24;

  private static final int LAYOUT_ACTIVITYSEARCHSTATIONMORE = 25;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYSTATIONBUSLINEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYSTATIONDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSUBWAYCITYLIST = 30;

  private static final int LAYOUT_ACTIVITYWEATHER = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  /**
   * Dialog layouts continue the numbering at 33; (33 - 1) / 50 = 0, so they are all built by the
   * first group method.
   */
  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 33;

  private static final int LAYOUT_DIALOGCOMMONLIST = 34;

  private static final int LAYOUT_DIALOGGUIDE = 35;

  private static final int LAYOUT_DIALOGLOCATIONEDIT = 36;

  private static final int LAYOUT_DIALOGNORMALLOCATIONEDIT = 37;

  private static final int LAYOUT_DIALOGNORMALLOCATIONTITLEEDIT = 38;

  private static final int LAYOUT_DIALOGPERMISSIONNEARBYTIPS = 39;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 40;

  private static final int LAYOUT_DIALOGPERMISSIONTIPSCAMERA = 41;

  private static final int LAYOUT_DIALOGTOSETOPEN = 42;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 43;

  private static final int LAYOUT_DIALOGYINSINEW = 44;

  /**
   * Id 45 sits between the dialogs and the fragments only because of the name order; the table
   * makes no distinction between kinds of layout.
   */
  private static final int LAYOUT_FLOWITEMLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTBUSTIPS = 46;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 47;

  private static final int LAYOUT_FRAGMENTHISTORY = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so fragment_home_vp is built in
   * createBindingForFirstGroup.
   */
  private static final int LAYOUT_FRAGMENTHOMEVP = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1, which is why the fragment_mine case
   * sits in createBindingForSecondGroup rather than in the first switch.
   */
  private static final int LAYOUT_FRAGMENTMINE = 51;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 52;

  private static final int LAYOUT_FRAGMENTNEARBY = 53;

  private static final int LAYOUT_FRAGMENTPLANNING = 54;

  private static final int LAYOUT_FRAGMENTROUTERPLANPAGE = 55;

  private static final int LAYOUT_FRAGMENTSUBWAY = 56;

  private static final int LAYOUT_FRAGMENTTRAVEL = 57;

  private static final int LAYOUT_FRAGMENTUSERD = 58;

  private static final int LAYOUT_FRAGMENTWEATHER = 59;

  /**
   * Include layouts take ids 60 to 62; (60 - 1) / 50 = 1 places them in the second group, and they
   * are bound exactly like screens.
   */
  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 60;

  private static final int LAYOUT_INCLUDETITLEBAR = 61;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 62;

  /**
   * Item layouts occupy ids 63 to 86, all in the second group. Each constant is used both in the
   * static block and as a case label, so changing its value moves both together.
   */
  private static final int LAYOUT_ITEMADDDESTINATION = 63;

  private static final int LAYOUT_ITEMAGREEMENT = 64;

  private static final int LAYOUT_ITEMBANKCARD = 65;

  private static final int LAYOUT_ITEMCITY = 66;

  private static final int LAYOUT_ITEMCITYHOT = 67;

  private static final int LAYOUT_ITEMCITYLIST = 68;

  private static final int LAYOUT_ITEMCITYSEARCH = 69;

  private static final int LAYOUT_ITEMDETAILSTATIONBUSLINE = 70;

  private static final int LAYOUT_ITEMHISTORY = 71;

  private static final int LAYOUT_ITEMHOMESTATION = 72;

  private static final int LAYOUT_ITEMHOMESTATIONBUSLINE = 73;

  private static final int LAYOUT_ITEMNEAR = 74;

  private static final int LAYOUT_ITEMROUTERDETAILPAGE = 75;

  private static final int LAYOUT_ITEMROUTERPLANLINE = 76;

  private static final int LAYOUT_ITEMROUTERPLANRESULT = 77;

  private static final int LAYOUT_ITEMSEARCH = 78;

  private static final int LAYOUT_ITEMSEARCHBUSLINE = 79;

  private static final int LAYOUT_ITEMSEARCHDESTINATION = 80;

  private static final int LAYOUT_ITEMSEARCHHISOTRY = 81;

  private static final int LAYOUT_ITEMSEARCHSTATION = 82;

  private static final int LAYOUT_ITEMSEARCHSTATIONBUSLINE = 83;

  private static final int LAYOUT_ITEMSELECTCITY = 84;

  private static final int LAYOUT_ITEMSTATIONBUSLINEDETAIL = 85;

  private static final int LAYOUT_ITEMSUBWAYCITYLIST = 86;

  /**
   * 87 is the highest id and equals the capacity given to both lookup tables. (87 - 1) / 50 = 1,
   * so a new constant 88 would still land in the second group, while 101 would give 2 and need a
   * third group method plus a new case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 87;

  /**
   * Maps an R.layout resource id to the internal id above. Resource ids are large and not
   * consecutive, so a sparse array keyed by them is used rather than an index; any id not put here
   * reads back as 0. The initial capacity of 87 matches the number of put calls, so the static
   * block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any method can read the table. A
    // layout missing from these puts is never bound by this mapper even if it has a case below,
    // because getDataBinder stops when the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place, LAYOUT_ACTIVITYADDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_tips_detail, LAYOUT_ACTIVITYBUSTIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_collection, LAYOUT_ACTIVITYEDITCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_navigation, LAYOUT_ACTIVITYFASTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_setting, LAYOUT_ACTIVITYLOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_destination, LAYOUT_ACTIVITYNAVDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_station, LAYOUT_ACTIVITYNEARBYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_place, LAYOUT_ACTIVITYNORMALPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtime_busline, LAYOUT_ACTIVITYREALTIMEBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_destination, LAYOUT_ACTIVITYROUTERDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_plan, LAYOUT_ACTIVITYROUTERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_plan_detail, LAYOUT_ACTIVITYROUTERPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_busline_more, LAYOUT_ACTIVITYSEARCHBUSLINEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_destination_more, LAYOUT_ACTIVITYSEARCHDESTINATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_station_more, LAYOUT_ACTIVITYSEARCHSTATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_busline_detail, LAYOUT_ACTIVITYSTATIONBUSLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_detail, LAYOUT_ACTIVITYSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_city_list, LAYOUT_ACTIVITYSUBWAYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // If two resource ids were ever put with the same internal constant, both would reach the same
    // switch case, and the tag check there would reject whichever root view carries the other
    // layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_edit, LAYOUT_DIALOGLOCATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_location_edit, LAYOUT_DIALOGNORMALLOCATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_location_title_edit, LAYOUT_DIALOGNORMALLOCATIONTITLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_nearby_tips, LAYOUT_DIALOGPERMISSIONNEARBYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips_camera, LAYOUT_DIALOGPERMISSIONTIPSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    // flow_item_layout and the fragment entries that follow are registered the same way as
    // activities and dialogs: one resource id, one internal constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_tips, LAYOUT_FRAGMENTBUSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planning, LAYOUT_FRAGMENTPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_router_plan_page, LAYOUT_FRAGMENTROUTERPLANPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subway, LAYOUT_FRAGMENTSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userd, LAYOUT_FRAGMENTUSERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    // Include layouts get entries here too, so a root view inflated from
    // include_splash_layout_loading is bound by getDataBinder when its resource id is passed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_destination, LAYOUT_ITEMADDDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_hot, LAYOUT_ITEMCITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_search, LAYOUT_ITEMCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_station_busline, LAYOUT_ITEMDETAILSTATIONBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_station, LAYOUT_ITEMHOMESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_station_busline, LAYOUT_ITEMHOMESTATIONBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near, LAYOUT_ITEMNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_router_detail_page, LAYOUT_ITEMROUTERDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_router_plan_line, LAYOUT_ITEMROUTERPLANLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_router_plan_result, LAYOUT_ITEMROUTERPLANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bus_line, LAYOUT_ITEMSEARCHBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_destination, LAYOUT_ITEMSEARCHDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hisotry, LAYOUT_ITEMSEARCHHISOTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_station, LAYOUT_ITEMSEARCHSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_station_busline, LAYOUT_ITEMSEARCHSTATIONBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_busline_detail, LAYOUT_ITEMSTATIONBUSLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway_city_list, LAYOUT_ITEMSUBWAYCITYLIST);
    // The last entry closes the table at 87 entries. The puts here, the constants above, the
    // switch cases and the keys in InnerLayoutIdLookup must stay in step, or a layout becomes
    // reachable by one lookup and not by the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * one string its layout is known by and constructs the matching BindingImpl from the given
   * component and view; a mismatched tag throws rather than building a binding for the wrong
   * layout. getDataBinder has already rejected a null tag, so every case here sees a non-null
   * object.
   */
  private final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the dense internal id keeps this method's labels to the small range 1 to 50 it
    // is responsible for.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so the comparison cannot throw even for a
        // null tag, and a tag of another type, such as an Integer, simply fails the match. Only
        // this exact string is accepted; a view inflated from another layout carries a different
        // tag and fails here.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is constructed directly on the view that was already inflated; component
          // is passed through unchanged from the caller.
          return new com.tellenix.mobiletravel.databinding.ActivityAboutBindingImpl(component, view);
        }
        // Reached when the resource id mapped to activity_about but the root view carries some
        // other tag; the message includes the received tag so the layout actually inflated can be
        // identified.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPLACE: {
        if ("layout/activity_add_place_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityAddPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSTIPSDETAIL: {
        if ("layout/activity_bus_tips_detail_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityBusTipsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_tips_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYLIST: {
        if ("layout/activity_city_list_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOLLECTION: {
        if ("layout/activity_edit_collection_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityEditCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTNAVIGATION: {
        if ("layout/activity_fast_navigation_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityFastNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSE: {
        if ("layout/activity_license_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIGHT: {
        if ("layout/activity_light_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
        if ("layout/activity_location_search_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSETTING: {
        if ("layout/activity_location_setting_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityLocationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
      }
      // activity_main has internal id 14: (14 - 1) / 50 = 0, so getDataBinder sends it to this
      // method and to this case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVDESTINATION: {
        if ("layout/activity_nav_destination_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityNavDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYSTATION: {
        if ("layout/activity_nearby_station_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityNearbyStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMALPLACE: {
        if ("layout/activity_normal_place_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityNormalPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALTIMEBUSLINE: {
        if ("layout/activity_realtime_busline_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityRealtimeBuslineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realtime_busline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTERDESTINATION: {
        if ("layout/activity_router_destination_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityRouterDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTERPLAN: {
        if ("layout/activity_router_plan_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityRouterPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTERPLANDETAIL: {
        if ("layout/activity_router_plan_detail_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityRouterPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBUSLINEMORE: {
        if ("layout/activity_search_busline_more_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySearchBuslineMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_busline_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDESTINATIONMORE: {
        if ("layout/activity_search_destination_more_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySearchDestinationMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_destination_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSTATIONMORE: {
        if ("layout/activity_search_station_more_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySearchStationMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_station_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      // Example for activity_splash: its resource id reads back 27 from INTERNAL_LAYOUT_ID_LOOKUP,
      // (27 - 1) / 50 = 0 selects this group, and the tag must be exactly layout/activity_splash_0
      // for ActivitySplashBindingImpl to be built.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONBUSLINEDETAIL: {
        if ("layout/activity_station_busline_detail_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityStationBuslineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_busline_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONDETAIL: {
        if ("layout/activity_station_detail_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityStationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBWAYCITYLIST: {
        if ("layout/activity_subway_city_list_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivitySubwayCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subway_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Dialog layouts keep the same contract as activities: a binding is created only when the
      // tag matches; otherwise construction is refused with an IllegalArgumentException.
      case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLIST: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDE: {
        if ("layout/dialog_guide_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONEDIT: {
        if ("layout/dialog_location_edit_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogLocationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMALLOCATIONEDIT: {
        if ("layout/dialog_normal_location_edit_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogNormalLocationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_location_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMALLOCATIONTITLEEDIT: {
        if ("layout/dialog_normal_location_title_edit_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogNormalLocationTitleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_location_title_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONNEARBYTIPS: {
        if ("layout/dialog_permission_nearby_tips_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogPermissionNearbyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_nearby_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONTIPS: {
        if ("layout/dialog_permission_tips_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogPermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONTIPSCAMERA: {
        if ("layout/dialog_permission_tips_camera_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogPermissionTipsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tips_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOSETOPEN: {
        if ("layout/dialog_to_set_open_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogToSetOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYINSICONFIRM: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogYinsiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYINSINEW: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      // flow_item_layout, internal id 45, is checked against the full tag string, so any other
      // string is rejected, even one that differs only in its suffix.
      case  LAYOUT_FLOWITEMLAYOUT: {
        if ("layout/flow_item_layout_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FlowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSTIPS: {
        if ("layout/fragment_bus_tips_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentBusTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bus_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_home_vp is id 50, the highest this method handles; if its number ever rose above
      // 50, this case would have to move into createBindingForSecondGroup as well.
      case  LAYOUT_FRAGMENTHOMEVP: {
        if ("layout/fragment_home_vp_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentHomeVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder sends ids 1 to 50 here and
    // each of them has a case, so for registered layouts the method ends in one of the returns or
    // throws above; null is left for anything else.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 87 with the same check-tag-then-construct pattern as
   * the first group. Splitting the cases across two methods keeps each switch to at most 50
   * entries, and the split point must agree with the division by 50 in getDataBinder.
   */
  private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels here start at 51; an id below that would find no case and fall through to the
    // null return at the end.
    switch(internalId) {
      // fragment_mine is internal id 51, the first value for which (id - 1) / 50 gives 1.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATION: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNING: {
        if ("layout/fragment_planning_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTERPLANPAGE: {
        if ("layout/fragment_router_plan_page_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentRouterPlanPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_router_plan_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBWAY: {
        if ("layout/fragment_subway_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentSubwayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subway is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERD: {
        if ("layout/fragment_userd_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentUserdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.FragmentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      // include_splash_layout_loading, id 60, goes through the same tag check as every other
      // layout; its root view must carry layout/include_splash_layout_loading_0.
      case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBARWHITE: {
        if ("layout/include_title_bar_white_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.IncludeTitleBarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDDESTINATION: {
        if ("layout/item_add_destination_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemAddDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      // item_bank_card is internal id 65: (65 - 1) / 50 = 1 routes it here, and the exception
      // below names the layout so a mismatch can be traced to this case.
      case  LAYOUT_ITEMBANKCARD: {
        if ("layout/item_bank_card_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYHOT: {
        if ("layout/item_city_hot_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemCityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLIST: {
        if ("layout/item_city_list_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSEARCH: {
        if ("layout/item_city_search_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSTATIONBUSLINE: {
        if ("layout/item_detail_station_busline_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemDetailStationBuslineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_station_busline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTATION: {
        if ("layout/item_home_station_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemHomeStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTATIONBUSLINE: {
        if ("layout/item_home_station_busline_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemHomeStationBuslineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_station_busline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEAR: {
        if ("layout/item_near_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTERDETAILPAGE: {
        if ("layout/item_router_detail_page_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemRouterDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_router_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTERPLANLINE: {
        if ("layout/item_router_plan_line_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemRouterPlanLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_router_plan_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTERPLANRESULT: {
        if ("layout/item_router_plan_result_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemRouterPlanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_router_plan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHBUSLINE: {
        if ("layout/item_search_bus_line_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSearchBusLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_bus_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDESTINATION: {
        if ("layout/item_search_destination_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSearchDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_destination is invalid. Received: " + tag);
      }
      // The tag compared here and the matching key in InnerLayoutIdLookup are both
      // layout/item_search_hisotry_0; renaming the layout means changing both strings together, or
      // this check throws.
      case  LAYOUT_ITEMSEARCHHISOTRY: {
        if ("layout/item_search_hisotry_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSearchHisotryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hisotry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTATION: {
        if ("layout/item_search_station_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSearchStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTATIONBUSLINE: {
        if ("layout/item_search_station_busline_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSearchStationBuslineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_station_busline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCITY: {
        if ("layout/item_select_city_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATIONBUSLINEDETAIL: {
        if ("layout/item_station_busline_detail_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemStationBuslineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station_busline_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBWAYCITYLIST: {
        if ("layout/item_subway_city_list_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.ItemSubwayCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subway_city_list is invalid. Received: " + tag);
      }
      // layout_loading_dialog is internal id 87, the last constant; (87 - 1) / 50 = 1 keeps it in
      // this group.
      case  LAYOUT_LAYOUTLOADINGDIALOG: {
        if ("layout/layout_loading_dialog_0".equals(tag)) {
          return new com.tellenix.mobiletravel.databinding.LayoutLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first group, ids 51 to 87 all have cases, so a registered layout routed here ends
    // in one of the returns or throws above; null is left for an id without a case.
    return null;
  }

  /**
   * Binds a single inflated root view. The resource id is translated to an internal id; a result
   * of 0 means the layout is not registered here and null is returned. Otherwise the root view
   * must carry a tag, and the internal id picks the group method that checks the tag and builds
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any resource id not put in the
    // static block yields 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test relies on internal ids starting at 1; it is the point that separates registered
    // layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of other layouts are
      // never required to have a tag.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to any binding, so this
      // throws a RuntimeException instead of returning null, which would be indistinguishable from
      // an unregistered layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the group: ids 1 to 50 give 0 and ids 51 to 87 give 1. Subtracting
      // 1 first is what keeps 50 in the first group; without it, 50 / 50 = 1 would send
      // fragment_home_vp to the second method, which has no case for it and would return null.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers LAYOUT_ACTIVITYABOUT through LAYOUT_FRAGMENTHOMEVP.
        case 0: {
          return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers LAYOUT_FRAGMENTMINE through LAYOUT_LAYOUTLOADINGDIALOG. There is no
        // default case, so an id of 101 or more would skip both and reach the null return below.
        case 1: {
          return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for an internal id whose group has no case in the
    // switch above.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to the layout's resource id. A null tag, or a tag
   * that is not a key of InnerLayoutIdLookup, yields 0, so 0 stands for an unknown layout. For
   * example, layout/activity_main_0 returns R.layout.activity_main, while layout/activity_main_1
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns 0 without initializing
    // that class or reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static block, so
    // the 87-entry map is built on the first non-null lookup rather than when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here, since unboxing null into
    // the int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root consists of several views. It returns null for a null or
   * empty array and for an unregistered layout; for a registered layout it requires the first view
   * to carry a tag. After that check it falls through to the same null return, since no case here
   * builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks come first so that views[0] below cannot throw; an empty array is
    // treated the same as no array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and same 0-for-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a BR field id to its name. The table holds a single entry, so 0 returns _all and any
   * other id returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes the nested InnerBrLookup class and
    // fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages that are consulted alongside this one. A new list holding
   * three new instances is built on every call, so a caller may keep or modify it without
   * affecting later calls; the capacity of 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, so layouts and BR ids defined by that library
    // can be resolved as well as this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other two entries are DataBinderMapper implementations from their own packages, each
    // constructed with no arguments like the one above.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. As a static nested class, its static block runs on the
   * first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id this mapper can name, and its name is _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Because it is a separate nested
   * class, its 87 string keys are built only when getLayoutId first needs them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 87, a HashMap sizes its table to 128 buckets with a resize
     * threshold of 96, so all 87 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key must equal, character for character, the string compared in the matching case of
      // the group methods. Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP
      // translates, so a resource id returned by getLayoutId reaches the right case when passed
      // back to getDataBinder.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_place_0", R.layout.activity_add_place);
      sKeys.put("layout/activity_bus_tips_detail_0", R.layout.activity_bus_tips_detail);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_edit_collection_0", R.layout.activity_edit_collection);
      sKeys.put("layout/activity_fast_navigation_0", R.layout.activity_fast_navigation);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_license_0", R.layout.activity_license);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
      sKeys.put("layout/activity_location_setting_0", R.layout.activity_location_setting);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nav_destination_0", R.layout.activity_nav_destination);
      sKeys.put("layout/activity_nearby_station_0", R.layout.activity_nearby_station);
      sKeys.put("layout/activity_normal_place_0", R.layout.activity_normal_place);
      sKeys.put("layout/activity_realtime_busline_0", R.layout.activity_realtime_busline);
      sKeys.put("layout/activity_router_destination_0", R.layout.activity_router_destination);
      sKeys.put("layout/activity_router_plan_0", R.layout.activity_router_plan);
      sKeys.put("layout/activity_router_plan_detail_0", R.layout.activity_router_plan_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_busline_more_0", R.layout.activity_search_busline_more);
      sKeys.put("layout/activity_search_destination_more_0", R.layout.activity_search_destination_more);
      sKeys.put("layout/activity_search_station_more_0", R.layout.activity_search_station_more);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_station_busline_detail_0", R.layout.activity_station_busline_detail);
      sKeys.put("layout/activity_station_detail_0", R.layout.activity_station_detail);
      sKeys.put("layout/activity_subway_city_list_0", R.layout.activity_subway_city_list);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_location_edit_0", R.layout.dialog_location_edit);
      sKeys.put("layout/dialog_normal_location_edit_0", R.layout.dialog_normal_location_edit);
      sKeys.put("layout/dialog_normal_location_title_edit_0", R.layout.dialog_normal_location_title_edit);
      sKeys.put("layout/dialog_permission_nearby_tips_0", R.layout.dialog_permission_nearby_tips);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_permission_tips_camera_0", R.layout.dialog_permission_tips_camera);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_bus_tips_0", R.layout.fragment_bus_tips);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_vp_0", R.layout.fragment_home_vp);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_planning_0", R.layout.fragment_planning);
      sKeys.put("layout/fragment_router_plan_page_0", R.layout.fragment_router_plan_page);
      sKeys.put("layout/fragment_subway_0", R.layout.fragment_subway);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/fragment_userd_0", R.layout.fragment_userd);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_add_destination_0", R.layout.item_add_destination);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_hot_0", R.layout.item_city_hot);
      sKeys.put("layout/item_city_list_0", R.layout.item_city_list);
      sKeys.put("layout/item_city_search_0", R.layout.item_city_search);
      sKeys.put("layout/item_detail_station_busline_0", R.layout.item_detail_station_busline);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_home_station_0", R.layout.item_home_station);
      sKeys.put("layout/item_home_station_busline_0", R.layout.item_home_station_busline);
      sKeys.put("layout/item_near_0", R.layout.item_near);
      sKeys.put("layout/item_router_detail_page_0", R.layout.item_router_detail_page);
      sKeys.put("layout/item_router_plan_line_0", R.layout.item_router_plan_line);
      sKeys.put("layout/item_router_plan_result_0", R.layout.item_router_plan_result);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_bus_line_0", R.layout.item_search_bus_line);
      sKeys.put("layout/item_search_destination_0", R.layout.item_search_destination);
      sKeys.put("layout/item_search_hisotry_0", R.layout.item_search_hisotry);
      sKeys.put("layout/item_search_station_0", R.layout.item_search_station);
      sKeys.put("layout/item_search_station_busline_0", R.layout.item_search_station_busline);
      sKeys.put("layout/item_select_city_0", R.layout.item_select_city);
      sKeys.put("layout/item_station_busline_detail_0", R.layout.item_station_busline_detail);
      sKeys.put("layout/item_subway_city_list_0", R.layout.item_subway_city_list);
      // Final entry. If a key were put twice, HashMap would keep only the later value, so tag
      // strings must stay unique across all layouts.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
