/*
 * Binds the view_select_province_city layout. inflate creates the views and passes the root to
 * bind. bind finds eleven children by ID (one RecyclerView, six TextViews and four plain Views)
 * and stores them in public final fields through the private constructor. The binding sets no
 * data, adapters or listeners; callers fill the list and texts through these fields after inflate
 * or bind returns.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ViewSelectProvinceCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only list in this layout; it stays empty until a caller gives it an adapter through this
   * field.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectProvinceCity;

  @NonNull
  public final TextView viewSelectProvinceCityClose;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, and callers get only the
   * View API without a cast.
   */
  @NonNull
  public final View viewSelectProvinceCityLine;

  @NonNull
  public final TextView viewSelectProvinceCityText1;

  @NonNull
  public final TextView viewSelectProvinceCityText2;

  @NonNull
  public final TextView viewSelectProvinceCityText3;

  /**
   * Like viewSelectProvinceCityLine, these three are plain Views, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View viewSelectProvinceCityTextLine1;

  @NonNull
  public final View viewSelectProvinceCityTextLine2;

  @NonNull
  public final View viewSelectProvinceCityTextLine3;

  @NonNull
  public final TextView viewSelectProvinceCityTipContent;

  @NonNull
  public final TextView viewSelectProvinceCityTitleName;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all eleven arguments
   * were found.
   */
  private ViewSelectProvinceCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSelectProvinceCity,
      @NonNull TextView viewSelectProvinceCityClose, @NonNull View viewSelectProvinceCityLine,
      @NonNull TextView viewSelectProvinceCityText1, @NonNull TextView viewSelectProvinceCityText2,
      @NonNull TextView viewSelectProvinceCityText3, @NonNull View viewSelectProvinceCityTextLine1,
      @NonNull View viewSelectProvinceCityTextLine2, @NonNull View viewSelectProvinceCityTextLine3,
      @NonNull TextView viewSelectProvinceCityTipContent,
      @NonNull TextView viewSelectProvinceCityTitleName) {
    this.rootView = rootView;
    this.recyclerViewSelectProvinceCity = recyclerViewSelectProvinceCity;
    this.viewSelectProvinceCityClose = viewSelectProvinceCityClose;
    this.viewSelectProvinceCityLine = viewSelectProvinceCityLine;
    this.viewSelectProvinceCityText1 = viewSelectProvinceCityText1;
    this.viewSelectProvinceCityText2 = viewSelectProvinceCityText2;
    this.viewSelectProvinceCityText3 = viewSelectProvinceCityText3;
    this.viewSelectProvinceCityTextLine1 = viewSelectProvinceCityTextLine1;
    this.viewSelectProvinceCityTextLine2 = viewSelectProvinceCityTextLine2;
    this.viewSelectProvinceCityTextLine3 = viewSelectProvinceCityTextLine3;
    this.viewSelectProvinceCityTipContent = viewSelectProvinceCityTipContent;
    this.viewSelectProvinceCityTitleName = viewSelectProvinceCityTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attachment is kept
    // false so the returned view is the layout root, not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.view_select_province_city, parent, false);
    // With attachToParent true the caller must supply a non-null parent, because addView is called
    // on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectProvinceCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view_select_province_city;
      // Each lookup runs in declaration order. If the layout lacked
      // view_select_province_city_text2, the RecyclerView, close, line and text1 lookups would
      // succeed, the fifth would return null, and the exception would name text2. Later IDs are
      // never searched.
      RecyclerView recyclerViewSelectProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectProvinceCity == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_close;
      TextView viewSelectProvinceCityClose = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityClose == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_line;
      View viewSelectProvinceCityLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityLine == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_text1;
      TextView viewSelectProvinceCityText1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityText1 == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_text2;
      TextView viewSelectProvinceCityText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityText2 == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_text3;
      TextView viewSelectProvinceCityText3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityText3 == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_text_line1;
      View viewSelectProvinceCityTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityTextLine1 == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_text_line2;
      View viewSelectProvinceCityTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityTextLine2 == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_text_line3;
      View viewSelectProvinceCityTextLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityTextLine3 == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_tip_content;
      TextView viewSelectProvinceCityTipContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityTipContent == null) {
        break missingId;
      }

      id = R.id.view_select_province_city_title_name;
      TextView viewSelectProvinceCityTitleName = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProvinceCityTitleName == null) {
        break missingId;
      }

      // Only reachable once every lookup has returned non-null; the root itself is cast, not
      // looked up.
      return new ViewSelectProvinceCityBinding((ConstraintLayout) rootView,
          recyclerViewSelectProvinceCity, viewSelectProvinceCityClose, viewSelectProvinceCityLine,
          viewSelectProvinceCityText1, viewSelectProvinceCityText2, viewSelectProvinceCityText3,
          viewSelectProvinceCityTextLine1, viewSelectProvinceCityTextLine2,
          viewSelectProvinceCityTextLine3, viewSelectProvinceCityTipContent,
          viewSelectProvinceCityTitleName);
    }
    // getResourceName maps the last value held in id back to its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
