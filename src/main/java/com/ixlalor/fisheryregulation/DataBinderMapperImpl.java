/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the
 * twenty-two layouts of this module. Each layout resource id is first mapped to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then picks the binding class,
 * and the root view's tag must equal that layout's expected tag string before the class is built.
 * Two nested holder classes map in the other direction: a tag string back to a layout resource id,
 * and a bindable id back to its name. Layouts of other modules are handled by the mappers that
 * collectDependencies returns.
 */
package com.ixlalor.fisheryregulation;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixlalor.fisheryregulation.databinding.ActivityAboutUsBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityFaceRecognitionBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityLoginBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityMainBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityMessageListBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityPunchInBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityPunchInHomeBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityPunchInRecordBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityRegisterBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivitySplashBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityUserInfoBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityWebviewAgreementBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ActivityWebviewBindingImpl;
import com.ixlalor.fisheryregulation.databinding.DialogFaceAcquisitionBindingImpl;
import com.ixlalor.fisheryregulation.databinding.FragmentHomeBindingImpl;
import com.ixlalor.fisheryregulation.databinding.FragmentMessageBindingImpl;
import com.ixlalor.fisheryregulation.databinding.FragmentMineBindingImpl;
import com.ixlalor.fisheryregulation.databinding.FragmentWebviewBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ItemIndustryDynamicsLayoutBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ItemNoticeLayoutBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ItemOverviewLayoutBindingImpl;
import com.ixlalor.fisheryregulation.databinding.ItemPunchInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once when the class loads, so instances hold no state of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That way 0
   * can only mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 5;

  private static final int LAYOUT_ACTIVITYPUNCHIN = 6;

  private static final int LAYOUT_ACTIVITYPUNCHINHOME = 7;

  private static final int LAYOUT_ACTIVITYPUNCHINRECORD = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYUSERINFO = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEWAGREEMENT = 13;

  private static final int LAYOUT_DIALOGFACEACQUISITION = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMESSAGE = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 18;

  private static final int LAYOUT_ITEMINDUSTRYDYNAMICSLAYOUT = 19;

  private static final int LAYOUT_ITEMNOTICELAYOUT = 20;

  private static final int LAYOUT_ITEMOVERVIEWLAYOUT = 21;

  /**
   * The highest local number equals the count of layouts, 22, which matches the initial capacities
   * of both lookup tables.
   */
  private static final int LAYOUT_ITEMPUNCHIN = 22;

  /**
   * Maps each layout resource id to its local number from 1 to 22; the switch in getDataBinder
   * branches on that number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout appears once here and once in InnerLayoutIdLookup. Adding a layout takes a
    // constant, an entry here, a tag entry there and a switch case. If it is missing here or from
    // the switch, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_in, LAYOUT_ACTIVITYPUNCHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_in_home, LAYOUT_ACTIVITYPUNCHINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_in_record, LAYOUT_ACTIVITYPUNCHINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_agreement, LAYOUT_ACTIVITYWEBVIEWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_acquisition, LAYOUT_DIALOGFACEACQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_dynamics_layout, LAYOUT_ITEMINDUSTRYDYNAMICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_layout, LAYOUT_ITEMNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overview_layout, LAYOUT_ITEMOVERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_punch_in, LAYOUT_ITEMPUNCHIN);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Once the layout is known, it throws instead of returning null if
   * the tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 3, while a layout id from another module gives
    // the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout rejects an untagged view the same
      // way, with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of any type can be compared without
      // a cast; a tag that is not a String simply fails to match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // For example, an activity_about_us root tagged layout/activity_about_us_0 yields a new
          // ActivityAboutUsBindingImpl. Any other tag, such as the tag of a different layout,
          // reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout's tag was actually
          // found on the view.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHIN: {
          if ("layout/activity_punch_in_0".equals(tag)) {
            return new ActivityPunchInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHINHOME: {
          if ("layout/activity_punch_in_home_0".equals(tag)) {
            return new ActivityPunchInHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_in_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHINRECORD: {
          if ("layout/activity_punch_in_record_0".equals(tag)) {
            return new ActivityPunchInRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_in_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWAGREEMENT: {
          if ("layout/activity_webview_agreement_0".equals(tag)) {
            return new ActivityWebviewAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEACQUISITION: {
          if ("layout/dialog_face_acquisition_0".equals(tag)) {
            return new DialogFaceAcquisitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_acquisition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYDYNAMICSLAYOUT: {
          if ("layout/item_industry_dynamics_layout_0".equals(tag)) {
            return new ItemIndustryDynamicsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_dynamics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICELAYOUT: {
          if ("layout/item_notice_layout_0".equals(tag)) {
            return new ItemNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERVIEWLAYOUT: {
          if ("layout/item_overview_layout_0".equals(tag)) {
            return new ItemOverviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUNCHIN: {
          if ("layout/item_punch_in_0".equals(tag)) {
            return new ItemPunchInBindingImpl(component, view);
          }
          // This is the last case. There is no default branch, so a local number without a case
          // would leave the switch and reach the final null.
          throw new IllegalArgumentException("The tag for item_punch_in is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown here, because every known case either returns or
    // throws.
    return null;
  }

  /**
   * Handles a layout whose root consists of several views. For this module's layouts it never
   * builds a binding. It returns null for a null or empty array, throws if the first view of a
   * known layout has no tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout does not belong to this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string such as layout/fragment_home_0 back to R.layout.fragment_home. A null
   * or unknown tag gives 0, the same not-found value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a tag this module does not know gives 0
    // instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable id into its name: 0 gives _all and 1 gives onClick, matching the constants in
   * BR. Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding five new mapper instances: one from the base adapters
   * library and four from other application modules, so their layouts and ids are covered as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the number of entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixlalor.addressmanage.DataBinderMapperImpl());
    result.add(new com.ixlalor.crewtrajectory.DataBinderMapperImpl());
    result.add(new com.ixlalor.materialsupply.DataBinderMapperImpl());
    result.add(new com.ixlalor.oneplusutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table the first time convertBrIdToString touches it, and all
   * mapper instances then share that table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These keys and names must stay in step with the BR constants, or convertBrIdToString
      // returns a wrong or missing name.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }
  }

  /**
   * Initialized lazily in the same way, on the first getLayoutId call. Its table is the inverse of
   * the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the exact tag string that the matching switch case in getDataBinder accepts,
      // so any tag mapped here to a layout id also passes that case.
      sKeys.put("layout/activity_about_us_0", com.ixlalor.fisheryregulation.R.layout.activity_about_us);
      sKeys.put("layout/activity_face_recognition_0", com.ixlalor.fisheryregulation.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_login_0", com.ixlalor.fisheryregulation.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixlalor.fisheryregulation.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", com.ixlalor.fisheryregulation.R.layout.activity_message_list);
      sKeys.put("layout/activity_punch_in_0", com.ixlalor.fisheryregulation.R.layout.activity_punch_in);
      sKeys.put("layout/activity_punch_in_home_0", com.ixlalor.fisheryregulation.R.layout.activity_punch_in_home);
      sKeys.put("layout/activity_punch_in_record_0", com.ixlalor.fisheryregulation.R.layout.activity_punch_in_record);
      sKeys.put("layout/activity_register_0", com.ixlalor.fisheryregulation.R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", com.ixlalor.fisheryregulation.R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", com.ixlalor.fisheryregulation.R.layout.activity_user_info);
      sKeys.put("layout/activity_webview_0", com.ixlalor.fisheryregulation.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_agreement_0", com.ixlalor.fisheryregulation.R.layout.activity_webview_agreement);
      sKeys.put("layout/dialog_face_acquisition_0", com.ixlalor.fisheryregulation.R.layout.dialog_face_acquisition);
      sKeys.put("layout/fragment_home_0", com.ixlalor.fisheryregulation.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", com.ixlalor.fisheryregulation.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.ixlalor.fisheryregulation.R.layout.fragment_mine);
      sKeys.put("layout/fragment_webview_0", com.ixlalor.fisheryregulation.R.layout.fragment_webview);
      sKeys.put("layout/item_industry_dynamics_layout_0", com.ixlalor.fisheryregulation.R.layout.item_industry_dynamics_layout);
      sKeys.put("layout/item_notice_layout_0", com.ixlalor.fisheryregulation.R.layout.item_notice_layout);
      sKeys.put("layout/item_overview_layout_0", com.ixlalor.fisheryregulation.R.layout.item_overview_layout);
      sKeys.put("layout/item_punch_in_0", com.ixlalor.fisheryregulation.R.layout.item_punch_in);
    }
  }
}
