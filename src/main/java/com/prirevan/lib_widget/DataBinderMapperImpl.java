/*
 * Turns an inflated view into its typed binding object for nine layouts. A layout id is first
 * reduced to a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string
 * is then checked against the one expected for that layout before the matching binding class is
 * built. Two reverse tables answer the other queries: tag string to layout id, and binding
 * variable id to name. collectDependencies returns five further mapper instances for the caller to
 * consult alongside this one.
 */
package com.prirevan.lib_widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.databinding.LayoutCommonTitleBarViewBindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopNormalInclude1BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopNormalInclude2BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal1BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal2BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal3BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal4BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal5BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutRectHoriProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean the layout is not one of these nine. Adding a layout needs a new unused
   * number, an entry in each lookup table and a case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTCOMMONTITLEBARVIEW = 1;

  private static final int LAYOUT_LAYOUTDESKTOPNORMALINCLUDE1 = 2;

  private static final int LAYOUT_LAYOUTDESKTOPNORMALINCLUDE2 = 3;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL1 = 4;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL2 = 5;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL3 = 6;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL4 = 7;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL5 = 8;

  private static final int LAYOUT_LAYOUTRECTHORIPROGRESS = 9;

  /**
   * Capacity 9 matches the nine entries put in the static block; keys are the R.layout ids and
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_bar_view, LAYOUT_LAYOUTCOMMONTITLEBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_normal_include_1, LAYOUT_LAYOUTDESKTOPNORMALINCLUDE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_normal_include_2, LAYOUT_LAYOUTDESKTOPNORMALINCLUDE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_1, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_2, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_3, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_4, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_5, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_hori_progress, LAYOUT_LAYOUTRECTHORIPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of layout_desktop_widget_normal_3 gives 6, so the tag must then equal
    // layout/layout_desktop_widget_normal_3_0, and a LayoutDesktopWidgetNormal3BindingImpl is
    // returned. An unknown id gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONTITLEBARVIEW: {
          // The match is an exact string comparison, so a tag with any other suffix, such as _1
          // instead of _0, falls through to the exception below.
          if ("layout/layout_common_title_bar_view_0".equals(tag)) {
            return new LayoutCommonTitleBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPNORMALINCLUDE1: {
          if ("layout/layout_desktop_normal_include_1_0".equals(tag)) {
            return new LayoutDesktopNormalInclude1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_normal_include_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPNORMALINCLUDE2: {
          if ("layout/layout_desktop_normal_include_2_0".equals(tag)) {
            return new LayoutDesktopNormalInclude2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_normal_include_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL1: {
          if ("layout/layout_desktop_widget_normal_1_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL2: {
          if ("layout/layout_desktop_widget_normal_2_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL3: {
          if ("layout/layout_desktop_widget_normal_3_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL4: {
          if ("layout/layout_desktop_widget_normal_4_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL5: {
          if ("layout/layout_desktop_widget_normal_5_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECTHORIPROGRESS: {
          if ("layout/layout_rect_hori_progress_0".equals(tag)) {
            return new LayoutRectHoriProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rect_hori_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method checks the tag of the first
      // view and still returns null. Only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: an exact tag string gives its R.layout id, and a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, and this is turned into 0 rather than unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Valid ids are 0 to 6, matching BR; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of five new mapper instances on every call; the capacity of 5 matches the
    // five adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welvedex.mvvmmodel.DataBinderMapperImpl());
    result.add(new com.zaotao.base.DataBinderMapperImpl());
    result.add(new fly.core.collectionadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built only when convertBrIdToString first touches it.
   * Its ids and names must stay in step with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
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
   * Also loaded on first use, by getLayoutId. Each key must be exactly the tag string that
   * getDataBinder compares against for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/layout_common_title_bar_view_0", R.layout.layout_common_title_bar_view);
      sKeys.put("layout/layout_desktop_normal_include_1_0", R.layout.layout_desktop_normal_include_1);
      sKeys.put("layout/layout_desktop_normal_include_2_0", R.layout.layout_desktop_normal_include_2);
      sKeys.put("layout/layout_desktop_widget_normal_1_0", R.layout.layout_desktop_widget_normal_1);
      sKeys.put("layout/layout_desktop_widget_normal_2_0", R.layout.layout_desktop_widget_normal_2);
      sKeys.put("layout/layout_desktop_widget_normal_3_0", R.layout.layout_desktop_widget_normal_3);
      sKeys.put("layout/layout_desktop_widget_normal_4_0", R.layout.layout_desktop_widget_normal_4);
      sKeys.put("layout/layout_desktop_widget_normal_5_0", R.layout.layout_desktop_widget_normal_5);
      sKeys.put("layout/layout_rect_hori_progress_0", R.layout.layout_rect_hori_progress);
    }
  }
}
