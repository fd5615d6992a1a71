/*
 * Maps the module's two data-binding layouts to their generated binding classes and back.
 * getDataBinder checks a view's tag against the expected layout tag before building the binding,
 * getLayoutId turns such a tag into the layout resource id, and BR ids resolve only for 0.
 */
package com.zaotao.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaotao.base.databinding.AppNormalDialogBindingImpl;
import com.zaotao.base.databinding.LayoutBottomMenuListDialogBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPNORMALDIALOG = 1;

  private static final int LAYOUT_LAYOUTBOTTOMMENULISTDIALOG = 2;

  /**
   * Maps layout resource ids to the local numbers above. These start at 1 so that SparseIntArray's
   * 0 for a missing key means no match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_normal_dialog, LAYOUT_APPNORMALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_menu_list_dialog, LAYOUT_LAYOUTBOTTOMMENULISTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from outside this module give 0 and get null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a layout variant, so it is rejected.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPNORMALDIALOG: {
          // Only the _0 tag is accepted; any other tag on a known layout throws.
          if ("layout/app_normal_dialog_0".equals(tag)) {
            return new AppNormalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_normal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMMENULISTDIALOG: {
          if ("layout/layout_bottom_menu_list_dialog_0".equals(tag)) {
            return new LayoutBottomMenuListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu_list_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/app_normal_dialog_0", R.layout.app_normal_dialog);
      sKeys.put("layout/layout_bottom_menu_list_dialog_0", R.layout.layout_bottom_menu_list_dialog);
    }
  }
}
