/*
 * Wraps the item_view_select_province_city layout, a RelativeLayout root with a TextView and an
 * ImageView, as a binding object. Callers either inflate a fresh copy or bind an existing view;
 * both paths end in bind, which checks that both children are present before constructing the
 * instance.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ItemViewSelectProvinceCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemViewSelectProvinceCityText;

  @NonNull
  public final ImageView itemViewSelectProvinceCityTextEndView;

  private ItemViewSelectProvinceCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemViewSelectProvinceCityText,
      @NonNull ImageView itemViewSelectProvinceCityTextEndView) {
    this.rootView = rootView;
    this.itemViewSelectProvinceCityText = itemViewSelectProvinceCityText;
    this.itemViewSelectProvinceCityTextEndView = itemViewSelectProvinceCityTextEndView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the root it returns is added by hand only when
    // attachToParent is true, then bound.
    View root = inflater.inflate(R.layout.item_view_select_province_city, parent, false);
    // parent may be null only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectProvinceCityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.item_view_select_province_city_text;
      TextView itemViewSelectProvinceCityText = ViewBindings.findChildViewById(rootView, id);
      if (itemViewSelectProvinceCityText == null) {
        break missingId;
      }

      id = R.id.item_view_select_province_city_text_end_view;
      ImageView itemViewSelectProvinceCityTextEndView = ViewBindings.findChildViewById(rootView, id);
      if (itemViewSelectProvinceCityTextEndView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the bound view to be a
      // RelativeLayout.
      return new ItemViewSelectProvinceCityBinding((RelativeLayout) rootView,
          itemViewSelectProvinceCityText, itemViewSelectProvinceCityTextEndView);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
