/*
 * Creates data-binding objects for this module's 33 layouts and answers the reverse lookups that
 * the binding library asks a mapper for. getDataBinder turns an R.layout id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * binding variable ids to names through InnerBrLookup. All tables are static and filled once in
 * static initializers, so instances carry no state of their own.
 */
package com.telnetec.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.databinding.ActivityAchiveSelectBindingImpl;
import com.telnetec.tool.databinding.ActivityAddRemindBindingImpl;
import com.telnetec.tool.databinding.ActivityCargoRecordBindingImpl;
import com.telnetec.tool.databinding.ActivityCustomerDetailBindingImpl;
import com.telnetec.tool.databinding.ActivityCustomerSelectBindingImpl;
import com.telnetec.tool.databinding.ActivityEditCargoRecordBindingImpl;
import com.telnetec.tool.databinding.ActivityEditLabelTagBindingImpl;
import com.telnetec.tool.databinding.ActivityEditRemindBindingImpl;
import com.telnetec.tool.databinding.ActivityEmptyBindingImpl;
import com.telnetec.tool.databinding.ActivityEnviromentChangeBindingImpl;
import com.telnetec.tool.databinding.ActivityErrorBindingImpl;
import com.telnetec.tool.databinding.ActivityListBindingImpl;
import com.telnetec.tool.databinding.ActivityLoginBindingImpl;
import com.telnetec.tool.databinding.ActivityMainBindingImpl;
import com.telnetec.tool.databinding.ActivityMainMessageBindingImpl;
import com.telnetec.tool.databinding.ActivityRemindSettingBindingImpl;
import com.telnetec.tool.databinding.ActivitySearchBindingImpl;
import com.telnetec.tool.databinding.ActivitySettingBindingImpl;
import com.telnetec.tool.databinding.ActivitySplashBindingImpl;
import com.telnetec.tool.databinding.ActivitySubMessageBindingImpl;
import com.telnetec.tool.databinding.ActivityWebBindingImpl;
import com.telnetec.tool.databinding.DialogItemCargoSkuBindingImpl;
import com.telnetec.tool.databinding.FragmentTabCustomerManagerBindingImpl;
import com.telnetec.tool.databinding.FragmentTabHomeBindingImpl;
import com.telnetec.tool.databinding.FragmentTabMeBindingImpl;
import com.telnetec.tool.databinding.HeadviewCalendarBindingImpl;
import com.telnetec.tool.databinding.ItemAchiveProductBindingImpl;
import com.telnetec.tool.databinding.ItemCargoRecordBindingImpl;
import com.telnetec.tool.databinding.ItemCargoSkuBindingImpl;
import com.telnetec.tool.databinding.ItemEnviromentBindingImpl;
import com.telnetec.tool.databinding.ItemHomeRemindBindingImpl;
import com.telnetec.tool.databinding.ItemSettingRemindBindingImpl;
import com.telnetec.tool.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three tables below must list the same layouts. A layout in the lookup but missing from the
 * switch falls through to null, and a tag absent from InnerLayoutIdLookup cannot be turned back
 * into its layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout indices run from 1 to 33 with no gaps or repeats. 0 is left free because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder treats 0 as a layout it
   * does not handle. A new layout needs a fresh positive constant here, plus entries in the static
   * block, the switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACHIVESELECT = 1;

  private static final int LAYOUT_ACTIVITYADDREMIND = 2;

  private static final int LAYOUT_ACTIVITYCARGORECORD = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERSELECT = 5;

  private static final int LAYOUT_ACTIVITYEDITCARGORECORD = 6;

  private static final int LAYOUT_ACTIVITYEDITLABELTAG = 7;

  private static final int LAYOUT_ACTIVITYEDITREMIND = 8;

  private static final int LAYOUT_ACTIVITYEMPTY = 9;

  private static final int LAYOUT_ACTIVITYENVIROMENTCHANGE = 10;

  private static final int LAYOUT_ACTIVITYERROR = 11;

  private static final int LAYOUT_ACTIVITYLIST = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMAINMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYREMINDSETTING = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSUBMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_DIALOGITEMCARGOSKU = 22;

  private static final int LAYOUT_FRAGMENTTABCUSTOMERMANAGER = 23;

  private static final int LAYOUT_FRAGMENTTABHOME = 24;

  private static final int LAYOUT_FRAGMENTTABME = 25;

  private static final int LAYOUT_HEADVIEWCALENDAR = 26;

  private static final int LAYOUT_ITEMACHIVEPRODUCT = 27;

  private static final int LAYOUT_ITEMCARGORECORD = 28;

  private static final int LAYOUT_ITEMCARGOSKU = 29;

  private static final int LAYOUT_ITEMENVIROMENT = 30;

  private static final int LAYOUT_ITEMHOMEREMIND = 31;

  private static final int LAYOUT_ITEMSETTINGREMIND = 32;

  private static final int LAYOUT_VIEWEMPTY = 33;

  /**
   * Maps R.layout resource ids onto the dense local indices above, so the switch can branch on the
   * constants declared in this class rather than on resource values. The initial capacity of 33
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one layout resource with its local index. Keys must be distinct, since a
    // repeated resource id would overwrite the earlier pair and send that layout to the wrong
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_achive_select, LAYOUT_ACTIVITYACHIVESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_add_remind, LAYOUT_ACTIVITYADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_cargo_record, LAYOUT_ACTIVITYCARGORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_customer_select, LAYOUT_ACTIVITYCUSTOMERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_edit_cargo_record, LAYOUT_ACTIVITYEDITCARGORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_edit_label_tag, LAYOUT_ACTIVITYEDITLABELTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_edit_remind, LAYOUT_ACTIVITYEDITREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_enviroment_change, LAYOUT_ACTIVITYENVIROMENTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_main_message, LAYOUT_ACTIVITYMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_remind_setting, LAYOUT_ACTIVITYREMINDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_sub_message, LAYOUT_ACTIVITYSUBMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.dialog_item_cargo_sku, LAYOUT_DIALOGITEMCARGOSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.fragment_tab_customer_manager, LAYOUT_FRAGMENTTABCUSTOMERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.fragment_tab_me, LAYOUT_FRAGMENTTABME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.headview_calendar, LAYOUT_HEADVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.item_achive_product, LAYOUT_ITEMACHIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.item_cargo_record, LAYOUT_ITEMCARGORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.item_cargo_sku, LAYOUT_ITEMCARGOSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.item_enviroment, LAYOUT_ITEMENVIROMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.item_home_remind, LAYOUT_ITEMHOMEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.item_setting_remind, LAYOUT_ITEMSETTINGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnetec.tool.R.layout.view_empty, LAYOUT_VIEWEMPTY);
  }

  /**
   * Returns a new binding for a single-root layout view, or null when layoutId is not one of this
   * module's layouts. Example: R.layout.activity_login looks up to 13, the view's tag must equal
   * "layout/activity_login_0", and an ActivityLoginBindingImpl wrapping component and view is
   * returned. A known layout whose view lacks a tag, or carries a different one, throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId gives 0 here, so the whole block is skipped and the method ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and compared with String.equals against a literal. A
      // tag that is not a String, or differs in any character, never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected before the switch for every known layout, and it raises a
        // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form of its layout name, and otherwise
      // throws. No case falls through into the next, because every branch either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACHIVESELECT: {
          // A tag such as "layout/activity_achive_select_1" fails this check and reaches the throw
          // below, so only the _0 form is bound.
          if ("layout/activity_achive_select_0".equals(tag)) {
            return new ActivityAchiveSelectBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, so a mismatched view can be
          // traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_achive_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREMIND: {
          if ("layout/activity_add_remind_0".equals(tag)) {
            return new ActivityAddRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARGORECORD: {
          if ("layout/activity_cargo_record_0".equals(tag)) {
            return new ActivityCargoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cargo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSELECT: {
          if ("layout/activity_customer_select_0".equals(tag)) {
            return new ActivityCustomerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCARGORECORD: {
          if ("layout/activity_edit_cargo_record_0".equals(tag)) {
            return new ActivityEditCargoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cargo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLABELTAG: {
          if ("layout/activity_edit_label_tag_0".equals(tag)) {
            return new ActivityEditLabelTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_label_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREMIND: {
          if ("layout/activity_edit_remind_0".equals(tag)) {
            return new ActivityEditRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENVIROMENTCHANGE: {
          if ("layout/activity_enviroment_change_0".equals(tag)) {
            return new ActivityEnviromentChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enviroment_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case order follows the local indices but does not matter to the result. Only the
        // constant in the case label ties a branch to its layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMESSAGE: {
          if ("layout/activity_main_message_0".equals(tag)) {
            return new ActivityMainMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDSETTING: {
          if ("layout/activity_remind_setting_0".equals(tag)) {
            return new ActivityRemindSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMESSAGE: {
          if ("layout/activity_sub_message_0".equals(tag)) {
            return new ActivitySubMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMCARGOSKU: {
          if ("layout/dialog_item_cargo_sku_0".equals(tag)) {
            return new DialogItemCargoSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_cargo_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCUSTOMERMANAGER: {
          if ("layout/fragment_tab_customer_manager_0".equals(tag)) {
            return new FragmentTabCustomerManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_customer_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABME: {
          if ("layout/fragment_tab_me_0".equals(tag)) {
            return new FragmentTabMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_me is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADVIEWCALENDAR: {
          if ("layout/headview_calendar_0".equals(tag)) {
            return new HeadviewCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headview_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACHIVEPRODUCT: {
          if ("layout/item_achive_product_0".equals(tag)) {
            return new ItemAchiveProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achive_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARGORECORD: {
          if ("layout/item_cargo_record_0".equals(tag)) {
            return new ItemCargoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cargo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARGOSKU: {
          if ("layout/item_cargo_sku_0".equals(tag)) {
            return new ItemCargoSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cargo_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENVIROMENT: {
          if ("layout/item_enviroment_0".equals(tag)) {
            return new ItemEnviromentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enviroment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREMIND: {
          if ("layout/item_home_remind_0".equals(tag)) {
            return new ItemHomeRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGREMIND: {
          if ("layout/item_setting_remind_0".equals(tag)) {
            return new ItemSettingRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_remind is invalid. Received: " + tag);
        }
        // view_empty holds the last index, 33. A local index with no case here would pass the tag
        // check and then leave the switch, ending in null.
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local index, since every known layout returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Multi-root variant: a null or empty views array returns null at once. For a known layout only
   * the first view's tag is checked, and a null tag throws. In every other path the result is
   * null, because no branch here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because empty arrays returned earlier; elements after it are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id. A null tag, or any string not among the 33
   * keys, gives 0. For example, "layout/activity_web_0" gives R.layout.activity_web, while
   * "layout/activity_web_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check. HashMap.get returns null for absent keys,
    // and unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, from 0 to "_all" up to 4 to "viewModel". Any other id,
   * including negative ones, is absent from the SparseArray, so the result is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two further mappers, the base adapters one and the one in com.telnetec.mvvmsmart. Each
   * call builds a new list holding new instances, and the capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telnetec.mvvmsmart.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a nested static class, it is initialized on first
   * access to sKeys, that is on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids are dense from 0 to 4, matching the capacity of 5. Adding a variable means a new key
      // here; SparseArray grows past its initial capacity if needed.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "layoutManager");
      sKeys.put(3, "presenter");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-id table, loaded on the first getLayoutId call. Its keys are the same
   * "layout/<name>_0" strings that getDataBinder compares against, so the two must change
   * together, or a tag accepted by one would be unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId's result can go straight back into getDataBinder. For example,
      // "layout/item_cargo_sku_0" gives R.layout.item_cargo_sku, which maps to local 29 and an
      // ItemCargoSkuBindingImpl.
      sKeys.put("layout/activity_achive_select_0", com.telnetec.tool.R.layout.activity_achive_select);
      sKeys.put("layout/activity_add_remind_0", com.telnetec.tool.R.layout.activity_add_remind);
      sKeys.put("layout/activity_cargo_record_0", com.telnetec.tool.R.layout.activity_cargo_record);
      sKeys.put("layout/activity_customer_detail_0", com.telnetec.tool.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_customer_select_0", com.telnetec.tool.R.layout.activity_customer_select);
      sKeys.put("layout/activity_edit_cargo_record_0", com.telnetec.tool.R.layout.activity_edit_cargo_record);
      sKeys.put("layout/activity_edit_label_tag_0", com.telnetec.tool.R.layout.activity_edit_label_tag);
      sKeys.put("layout/activity_edit_remind_0", com.telnetec.tool.R.layout.activity_edit_remind);
      sKeys.put("layout/activity_empty_0", com.telnetec.tool.R.layout.activity_empty);
      sKeys.put("layout/activity_enviroment_change_0", com.telnetec.tool.R.layout.activity_enviroment_change);
      sKeys.put("layout/activity_error_0", com.telnetec.tool.R.layout.activity_error);
      sKeys.put("layout/activity_list_0", com.telnetec.tool.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.telnetec.tool.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.telnetec.tool.R.layout.activity_main);
      sKeys.put("layout/activity_main_message_0", com.telnetec.tool.R.layout.activity_main_message);
      sKeys.put("layout/activity_remind_setting_0", com.telnetec.tool.R.layout.activity_remind_setting);
      sKeys.put("layout/activity_search_0", com.telnetec.tool.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.telnetec.tool.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.telnetec.tool.R.layout.activity_splash);
      sKeys.put("layout/activity_sub_message_0", com.telnetec.tool.R.layout.activity_sub_message);
      sKeys.put("layout/activity_web_0", com.telnetec.tool.R.layout.activity_web);
      sKeys.put("layout/dialog_item_cargo_sku_0", com.telnetec.tool.R.layout.dialog_item_cargo_sku);
      sKeys.put("layout/fragment_tab_customer_manager_0", com.telnetec.tool.R.layout.fragment_tab_customer_manager);
      sKeys.put("layout/fragment_tab_home_0", com.telnetec.tool.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_me_0", com.telnetec.tool.R.layout.fragment_tab_me);
      sKeys.put("layout/headview_calendar_0", com.telnetec.tool.R.layout.headview_calendar);
      sKeys.put("layout/item_achive_product_0", com.telnetec.tool.R.layout.item_achive_product);
      sKeys.put("layout/item_cargo_record_0", com.telnetec.tool.R.layout.item_cargo_record);
      sKeys.put("layout/item_cargo_sku_0", com.telnetec.tool.R.layout.item_cargo_sku);
      sKeys.put("layout/item_enviroment_0", com.telnetec.tool.R.layout.item_enviroment);
      sKeys.put("layout/item_home_remind_0", com.telnetec.tool.R.layout.item_home_remind);
      sKeys.put("layout/item_setting_remind_0", com.telnetec.tool.R.layout.item_setting_remind);
      sKeys.put("layout/view_empty_0", com.telnetec.tool.R.layout.view_empty);
    }
  }
}
