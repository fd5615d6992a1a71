/*
 * Hands out no bindings: both getDataBinder forms return null, and getLayoutId returns 0 for every
 * tag. BR ids are turned into names by array position, so 6 gives "viewModel", while a negative id
 * or any id of 7 or more gives null.
 */
package com.welvedex.mvvmmodel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module has no binding layouts; it only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] BR_KEYS = {"_all", "onBackClick", "onClickListener", "rightStr", "rightStrClick", "titleStr", "viewModel"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_KEYS.length ? BR_KEYS[localId] : null;
  }
}
