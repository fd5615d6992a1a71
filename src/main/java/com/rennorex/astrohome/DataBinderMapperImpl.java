/*
 * Builds the data binding object for an inflated layout and translates between layout ids, layout
 * tags and binding variable names. A static table turns each R.layout id into a small internal id.
 * getDataBinder switches on that internal id, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding class, or throws when the tag is
 * missing or wrong. getLayoutId goes the other way, from a tag string back to the R.layout id,
 * through a separate map, and convertBrIdToString turns a binding variable id into its name. All
 * three tables are filled once in static initializers and only read afterwards, and
 * collectDependencies lists six further mappers from other modules.
 */
package com.rennorex.astrohome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.databinding.ActivityAppWebViewBindingImpl;
import com.rennorex.astrohome.databinding.ActivityCompleteInfoBindingImpl;
import com.rennorex.astrohome.databinding.ActivityDeskTopThemeManagerBindingImpl;
import com.rennorex.astrohome.databinding.ActivityDesktopStyleGridBindingImpl;
import com.rennorex.astrohome.databinding.ActivityFeedBackBindingImpl;
import com.rennorex.astrohome.databinding.ActivityLoginBindingImpl;
import com.rennorex.astrohome.databinding.ActivityMainBindingImpl;
import com.rennorex.astrohome.databinding.ActivityPaypageBindingImpl;
import com.rennorex.astrohome.databinding.ActivityPersonalIndexBindingImpl;
import com.rennorex.astrohome.databinding.ActivitySelectBindingImpl;
import com.rennorex.astrohome.databinding.ActivitySettingBindingImpl;
import com.rennorex.astrohome.databinding.ActivityShareBindingImpl;
import com.rennorex.astrohome.databinding.ActivitySplashBindingImpl;
import com.rennorex.astrohome.databinding.ActivityYearLuckyBindingImpl;
import com.rennorex.astrohome.databinding.DialogLayoutDesktopNavigationBindingImpl;
import com.rennorex.astrohome.databinding.DialogLayoutDesktopSelectTodayTomoBindingImpl;
import com.rennorex.astrohome.databinding.DialogSelectIsStudyBindingImpl;
import com.rennorex.astrohome.databinding.FragmentCardBindingImpl;
import com.rennorex.astrohome.databinding.FragmentCompleteSelectIndexBindingImpl;
import com.rennorex.astrohome.databinding.FragmentFeedBackCurrentBindingImpl;
import com.rennorex.astrohome.databinding.FragmentFeedBackHistoryBindingImpl;
import com.rennorex.astrohome.databinding.FragmentSelectBirthdayBindingImpl;
import com.rennorex.astrohome.databinding.FragmentSelectIndexBindingImpl;
import com.rennorex.astrohome.databinding.LayoutItemDesktopThemeListBindingImpl;
import com.rennorex.astrohome.databinding.LayoutItemIndexListBindingImpl;
import com.rennorex.astrohome.databinding.LayoutItemPayPagesdatasBindingImpl;
import com.rennorex.astrohome.databinding.LayoutItemUsersCommentsListBindingImpl;
import com.rennorex.astrohome.databinding.LayoutSelectIndexGroupBindingImpl;
import com.rennorex.astrohome.databinding.LayoutUserCommentsDialogBindingImpl;
import com.rennorex.astrohome.databinding.PagerTitleLayoutBindingImpl;
import com.rennorex.astrohome.databinding.QuickQuestionSelectPayTypeDialogBindingImpl;
import com.rennorex.astrohome.databinding.ActivityEditMaterialBindingImpl;
import com.rennorex.astrohome.databinding.ActivityLoginInfoBindingImpl;
import com.rennorex.astrohome.databinding.ActivityLoginNotificationBindingImpl;
import com.rennorex.astrohome.databinding.FragmentAppWebBindingImpl;
import com.rennorex.astrohome.databinding.ViewAppBottomNavBindingImpl;
import com.rennorex.astrohome.databinding.ViewAppSelectSignBindingImpl;
import com.rennorex.astrohome.databinding.ActivityMyMessageBindingImpl;
import com.rennorex.astrohome.databinding.ActivityMyPostsBindingImpl;
import com.rennorex.astrohome.databinding.ActivityPostsDetailBindingImpl;
import com.rennorex.astrohome.databinding.ActivityPublishPostsBindingImpl;
import com.rennorex.astrohome.databinding.ActivitySelectAstroBindingImpl;
import com.rennorex.astrohome.databinding.ActivitySelectAstroTextBindingImpl;
import com.rennorex.astrohome.databinding.ActivitySharePostsBindingImpl;
import com.rennorex.astrohome.databinding.FragmentCommunityBindingImpl;
import com.rennorex.astrohome.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP,
 * a switch case in getDataBinder, and a put into InnerLayoutIdLookup whose key is the same tag
 * string the case compares against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYAPPWEBVIEW = 1;

  /**
   * Each internal id must be distinct because these constants are switch case labels, and a
   * duplicate value stops the class from compiling.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 2;

  private static final int LAYOUT_ACTIVITYDESKTOPTHEMEMANAGER = 3;

  private static final int LAYOUT_ACTIVITYDESKTOPSTYLEGRID = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPAYPAGE = 8;

  private static final int LAYOUT_ACTIVITYPERSONALINDEX = 9;

  private static final int LAYOUT_ACTIVITYSELECT = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSHARE = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYYEARLUCKY = 14;

  private static final int LAYOUT_DIALOGLAYOUTDESKTOPNAVIGATION = 15;

  private static final int LAYOUT_DIALOGLAYOUTDESKTOPSELECTTODAYTOMO = 16;

  private static final int LAYOUT_DIALOGSELECTISSTUDY = 17;

  private static final int LAYOUT_FRAGMENTCARD = 18;

  private static final int LAYOUT_FRAGMENTCOMPLETESELECTINDEX = 19;

  private static final int LAYOUT_FRAGMENTFEEDBACKCURRENT = 20;

  private static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 21;

  private static final int LAYOUT_FRAGMENTSELECTBIRTHDAY = 22;

  private static final int LAYOUT_FRAGMENTSELECTINDEX = 23;

  private static final int LAYOUT_LAYOUTITEMDESKTOPTHEMELIST = 24;

  private static final int LAYOUT_LAYOUTITEMINDEXLIST = 25;

  private static final int LAYOUT_LAYOUTITEMPAYPAGESDATAS = 26;

  private static final int LAYOUT_LAYOUTITEMUSERSCOMMENTSLIST = 27;

  private static final int LAYOUT_LAYOUTSELECTINDEXGROUP = 28;

  private static final int LAYOUT_LAYOUTUSERCOMMENTSDIALOG = 29;

  private static final int LAYOUT_PAGERTITLELAYOUT = 30;

  private static final int LAYOUT_QUICKQUESTIONSELECTPAYTYPEDIALOG = 31;

  /**
   * From here on the numbering no longer follows the alphabetical order of the layout names;
   * nothing depends on the order, only on each value being distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYEDITMATERIAL = 32;

  private static final int LAYOUT_ACTIVITYLOGININFO = 33;

  private static final int LAYOUT_ACTIVITYLOGINNOTIFICATION = 34;

  private static final int LAYOUT_FRAGMENTAPPWEB = 35;

  private static final int LAYOUT_VIEWAPPBOTTOMNAV = 36;

  private static final int LAYOUT_VIEWAPPSELECTSIGN = 37;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 38;

  private static final int LAYOUT_ACTIVITYMYPOSTS = 39;

  private static final int LAYOUT_ACTIVITYPOSTSDETAIL = 40;

  private static final int LAYOUT_ACTIVITYPUBLISHPOSTS = 41;

  private static final int LAYOUT_ACTIVITYSELECTASTRO = 42;

  private static final int LAYOUT_ACTIVITYSELECTASTROTEXT = 43;

  private static final int LAYOUT_ACTIVITYSHAREPOSTS = 44;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 45;

  /**
   * The highest id, 46, equals the number of layouts this mapper can bind, because the ids run
   * from 1 with no gaps.
   */
  private static final int LAYOUT_FRAGMENTMINE = 46;

  /**
   * Maps an R.layout resource id to one of the internal ids above. The 31 is only a starting
   * capacity, and the array grows as the 46 entries are put in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a layout with its own constant. A layout left out here makes getDataBinder
    // return null for it, even though its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web_view, LAYOUT_ACTIVITYAPPWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desk_top_theme_manager, LAYOUT_ACTIVITYDESKTOPTHEMEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desktop_style_grid, LAYOUT_ACTIVITYDESKTOPSTYLEGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypage, LAYOUT_ACTIVITYPAYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_index, LAYOUT_ACTIVITYPERSONALINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_year_lucky, LAYOUT_ACTIVITYYEARLUCKY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_desktop_navigation, LAYOUT_DIALOGLAYOUTDESKTOPNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_desktop_select_today_tomo, LAYOUT_DIALOGLAYOUTDESKTOPSELECTTODAYTOMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_is_study, LAYOUT_DIALOGSELECTISSTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_select_index, LAYOUT_FRAGMENTCOMPLETESELECTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_current, LAYOUT_FRAGMENTFEEDBACKCURRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_history, LAYOUT_FRAGMENTFEEDBACKHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_birthday, LAYOUT_FRAGMENTSELECTBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_index, LAYOUT_FRAGMENTSELECTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_desktop_theme_list, LAYOUT_LAYOUTITEMDESKTOPTHEMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_index_list, LAYOUT_LAYOUTITEMINDEXLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_pay_pagesdatas, LAYOUT_LAYOUTITEMPAYPAGESDATAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_users_comments_list, LAYOUT_LAYOUTITEMUSERSCOMMENTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_index_group, LAYOUT_LAYOUTSELECTINDEXGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_comments_dialog, LAYOUT_LAYOUTUSERCOMMENTSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_title_layout, LAYOUT_PAGERTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_question_select_pay_type_dialog, LAYOUT_QUICKQUESTIONSELECTPAYTYPEDIALOG);
        // The remaining puts cover ids 32 to 46. They follow the same rule: the value must be the
        // constant whose case builds the binding for this layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_material, LAYOUT_ACTIVITYEDITMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_info, LAYOUT_ACTIVITYLOGININFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_notification, LAYOUT_ACTIVITYLOGINNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_web, LAYOUT_FRAGMENTAPPWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_bottom_nav, LAYOUT_VIEWAPPBOTTOMNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_select_sign, LAYOUT_VIEWAPPSELECTSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_posts, LAYOUT_ACTIVITYMYPOSTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts_detail, LAYOUT_ACTIVITYPOSTSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_posts, LAYOUT_ACTIVITYPUBLISHPOSTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_astro, LAYOUT_ACTIVITYSELECTASTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_astro_text, LAYOUT_ACTIVITYSELECTASTROTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_posts, LAYOUT_ACTIVITYSHAREPOSTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Creates the binding for a layout with a single root view. Trace: for R.layout.activity_main
   * the table yields 7, and the view's tag must equal "layout/activity_main_0". If it does, a new
   * ActivityMainBindingImpl wraps the view; if it does not, the method throws. Layout ids not in
   * the table return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id comes back as 0, skips the whole block and ends at the null return at
    // the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view from an unknown layout is
      // never inspected.
      final Object tag = view.getTag();
      // A missing tag can match no case, so it fails at once with a RuntimeException instead of
      // falling through to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout's resource name with "layout/" in
      // front and "_0" behind.
      switch(localizedLayoutId) {
        // Every case ends in a return or a throw, so no case falls through to the next one, and
        // the order of the cases has no effect.
        case  LAYOUT_ACTIVITYAPPWEBVIEW: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // simply fails the test and reaches the throw.
          if ("layout/activity_app_web_view_0".equals(tag)) {
            return new ActivityAppWebViewBindingImpl(bindingComponent, view);
          }
          // The layout id is known but the view carries another tag. This mismatch between the
          // view and the layout id is reported together with the tag received.
          throw new IllegalArgumentException("The tag for activity_app_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEINFO: {
          if ("layout/activity_complete_info_0".equals(tag)) {
            return new ActivityCompleteInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESKTOPTHEMEMANAGER: {
          if ("layout/activity_desk_top_theme_manager_0".equals(tag)) {
            return new ActivityDeskTopThemeManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_desk_top_theme_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESKTOPSTYLEGRID: {
          if ("layout/activity_desktop_style_grid_0".equals(tag)) {
            return new ActivityDesktopStyleGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_desktop_style_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked case: layout id R.layout.activity_main maps to internal id 7. A view tagged
        // "layout/activity_main_0" gets an ActivityMainBindingImpl, while one tagged
        // "layout/activity_login_0" gets the exception below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPAGE: {
          if ("layout/activity_paypage_0".equals(tag)) {
            return new ActivityPaypageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_paypage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINDEX: {
          if ("layout/activity_personal_index_0".equals(tag)) {
            return new ActivityPersonalIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // The case is chosen by the layout id and only then checked against the tag. So a splash
        // layout id paired with a view tagged for another layout throws here; it never builds that
        // other layout's binding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARLUCKY: {
          if ("layout/activity_year_lucky_0".equals(tag)) {
            return new ActivityYearLuckyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTDESKTOPNAVIGATION: {
          if ("layout/dialog_layout_desktop_navigation_0".equals(tag)) {
            return new DialogLayoutDesktopNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_desktop_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTDESKTOPSELECTTODAYTOMO: {
          if ("layout/dialog_layout_desktop_select_today_tomo_0".equals(tag)) {
            return new DialogLayoutDesktopSelectTodayTomoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_desktop_select_today_tomo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTISSTUDY: {
          if ("layout/dialog_select_is_study_0".equals(tag)) {
            return new DialogSelectIsStudyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_is_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETESELECTINDEX: {
          if ("layout/fragment_complete_select_index_0".equals(tag)) {
            return new FragmentCompleteSelectIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_select_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKCURRENT: {
          if ("layout/fragment_feed_back_current_0".equals(tag)) {
            return new FragmentFeedBackCurrentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKHISTORY: {
          if ("layout/fragment_feed_back_history_0".equals(tag)) {
            return new FragmentFeedBackHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBIRTHDAY: {
          if ("layout/fragment_select_birthday_0".equals(tag)) {
            return new FragmentSelectBirthdayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTINDEX: {
          if ("layout/fragment_select_index_0".equals(tag)) {
            return new FragmentSelectIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_index is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDESKTOPTHEMELIST: {
          if ("layout/layout_item_desktop_theme_list_0".equals(tag)) {
            return new LayoutItemDesktopThemeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_desktop_theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMINDEXLIST: {
          if ("layout/layout_item_index_list_0".equals(tag)) {
            return new LayoutItemIndexListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_index_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPAYPAGESDATAS: {
          if ("layout/layout_item_pay_pagesdatas_0".equals(tag)) {
            return new LayoutItemPayPagesdatasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_pay_pagesdatas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMUSERSCOMMENTSLIST: {
          if ("layout/layout_item_users_comments_list_0".equals(tag)) {
            return new LayoutItemUsersCommentsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_users_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTINDEXGROUP: {
          if ("layout/layout_select_index_group_0".equals(tag)) {
            return new LayoutSelectIndexGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_index_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERCOMMENTSDIALOG: {
          if ("layout/layout_user_comments_dialog_0".equals(tag)) {
            return new LayoutUserCommentsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_comments_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERTITLELAYOUT: {
          if ("layout/pager_title_layout_0".equals(tag)) {
            return new PagerTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pager_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKQUESTIONSELECTPAYTYPEDIALOG: {
          if ("layout/quick_question_select_pay_type_dialog_0".equals(tag)) {
            return new QuickQuestionSelectPayTypeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_question_select_pay_type_dialog is invalid. Received: " + tag);
        }
        // Cases 32 to 46 repeat the pattern. Each constructor receives the same bindingComponent
        // and view passed into this method.
        case  LAYOUT_ACTIVITYEDITMATERIAL: {
          if ("layout/activity_edit_material_0".equals(tag)) {
            return new ActivityEditMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGININFO: {
          if ("layout/activity_login_info_0".equals(tag)) {
            return new ActivityLoginInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNOTIFICATION: {
          if ("layout/activity_login_notification_0".equals(tag)) {
            return new ActivityLoginNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPWEB: {
          if ("layout/fragment_app_web_0".equals(tag)) {
            return new FragmentAppWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBOTTOMNAV: {
          if ("layout/view_app_bottom_nav_0".equals(tag)) {
            return new ViewAppBottomNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_app_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPSELECTSIGN: {
          if ("layout/view_app_select_sign_0".equals(tag)) {
            return new ViewAppSelectSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_app_select_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_my_message_0".equals(tag)) {
            return new ActivityMyMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOSTS: {
          if ("layout/activity_my_posts_0".equals(tag)) {
            return new ActivityMyPostsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTSDETAIL: {
          if ("layout/activity_posts_detail_0".equals(tag)) {
            return new ActivityPostsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHPOSTS: {
          if ("layout/activity_publish_posts_0".equals(tag)) {
            return new ActivityPublishPostsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTASTRO: {
          if ("layout/activity_select_astro_0".equals(tag)) {
            return new ActivitySelectAstroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_astro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTASTROTEXT: {
          if ("layout/activity_select_astro_text_0".equals(tag)) {
            return new ActivitySelectAstroTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_astro_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPOSTS: {
          if ("layout/activity_share_posts_0".equals(tag)) {
            return new ActivitySharePostsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        // The last case is id 46. The switch has one case for every id from 1 to 46, so every
        // known layout id reaches a return or a throw.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId, because every internal id that the
    // table holds has a case that returns or throws.
    return null;
  }

  /**
   * Variant taking several root views. A null or empty array gives null. For a known layout only
   * the first view's tag is checked, and a missing tag throws. In every other case the method
   * returns null, whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before anything else, so views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so the tag check happens only for the 46
    // known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/fragment_mine_0" gives
   * R.layout.fragment_mine. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, so no map lookup is made with a null key.
    if (tag == null) {
      return 0;
    }
    // The map is the nested InnerLayoutIdLookup table, which is loaded the first time this line
    // runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, and it is turned into 0 before unboxing, so an unknown tag cannot
    // cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, for example 6 gives "viewModel" and 1 gives
   * "onBackClick". Ids outside 0 to 6 return null, which is what SparseArray.get gives for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call. The capacity of 6 matches the
   * number of mappers added. The data binding library's base adapters mapper comes first, and five
   * mappers from other modules follow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prirevan.lib_widget.DataBinderMapperImpl());
    result.add(new com.welvedex.mvvmmodel.DataBinderMapperImpl());
    result.add(new com.zaotao.base.DataBinderMapperImpl());
    result.add(new fly.core.collectionadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name table sits in a nested class, so it is filled on the first use of convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the keys 0 to 6 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // The keys run from 0 to 6 with no gaps, and each name appears once.
      sKeys.put(0, "_all");
      sKeys.put(1, "onBackClick");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "rightStr");
      sKeys.put(4, "rightStrClick");
      sKeys.put(5, "titleStr");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps a tag string to an R.layout id, the inverse of the tag checks in getDataBinder. It is
   * loaded on the first call to getLayoutId. Each key must equal the literal in the matching case,
   * or getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * As with the sparse table, 31 is only a starting capacity; the HashMap resizes as the 46
     * entries arrive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key has the same form that getDataBinder compares against: "layout/" plus the
      // resource name plus "_0".
      sKeys.put("layout/activity_app_web_view_0", R.layout.activity_app_web_view);
      sKeys.put("layout/activity_complete_info_0", R.layout.activity_complete_info);
      sKeys.put("layout/activity_desk_top_theme_manager_0", R.layout.activity_desk_top_theme_manager);
      sKeys.put("layout/activity_desktop_style_grid_0", R.layout.activity_desktop_style_grid);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_paypage_0", R.layout.activity_paypage);
      sKeys.put("layout/activity_personal_index_0", R.layout.activity_personal_index);
      sKeys.put("layout/activity_select_0", R.layout.activity_select);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_year_lucky_0", R.layout.activity_year_lucky);
      sKeys.put("layout/dialog_layout_desktop_navigation_0", R.layout.dialog_layout_desktop_navigation);
      sKeys.put("layout/dialog_layout_desktop_select_today_tomo_0", R.layout.dialog_layout_desktop_select_today_tomo);
      sKeys.put("layout/dialog_select_is_study_0", R.layout.dialog_select_is_study);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_complete_select_index_0", R.layout.fragment_complete_select_index);
      sKeys.put("layout/fragment_feed_back_current_0", R.layout.fragment_feed_back_current);
      sKeys.put("layout/fragment_feed_back_history_0", R.layout.fragment_feed_back_history);
      sKeys.put("layout/fragment_select_birthday_0", R.layout.fragment_select_birthday);
      sKeys.put("layout/fragment_select_index_0", R.layout.fragment_select_index);
      sKeys.put("layout/layout_item_desktop_theme_list_0", R.layout.layout_item_desktop_theme_list);
      sKeys.put("layout/layout_item_index_list_0", R.layout.layout_item_index_list);
      sKeys.put("layout/layout_item_pay_pagesdatas_0", R.layout.layout_item_pay_pagesdatas);
      sKeys.put("layout/layout_item_users_comments_list_0", R.layout.layout_item_users_comments_list);
      sKeys.put("layout/layout_select_index_group_0", R.layout.layout_select_index_group);
      sKeys.put("layout/layout_user_comments_dialog_0", R.layout.layout_user_comments_dialog);
      sKeys.put("layout/pager_title_layout_0", R.layout.pager_title_layout);
      sKeys.put("layout/quick_question_select_pay_type_dialog_0", R.layout.quick_question_select_pay_type_dialog);
      // The entries from here on match ids 32 to 46 in the outer table. Each tag string must equal
      // the literal in its case exactly.
      sKeys.put("layout/activity_edit_material_0", R.layout.activity_edit_material);
      sKeys.put("layout/activity_login_info_0", R.layout.activity_login_info);
      sKeys.put("layout/activity_login_notification_0", R.layout.activity_login_notification);
      sKeys.put("layout/fragment_app_web_0", R.layout.fragment_app_web);
      sKeys.put("layout/view_app_bottom_nav_0", R.layout.view_app_bottom_nav);
      sKeys.put("layout/view_app_select_sign_0", R.layout.view_app_select_sign);
      sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
      sKeys.put("layout/activity_my_posts_0", R.layout.activity_my_posts);
      sKeys.put("layout/activity_posts_detail_0", R.layout.activity_posts_detail);
      sKeys.put("layout/activity_publish_posts_0", R.layout.activity_publish_posts);
      sKeys.put("layout/activity_select_astro_0", R.layout.activity_select_astro);
      sKeys.put("layout/activity_select_astro_text_0", R.layout.activity_select_astro_text);
      sKeys.put("layout/activity_share_posts_0", R.layout.activity_share_posts);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      // The last entry. The map ends with one key for each of the 46 layouts that getDataBinder
      // handles.
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
