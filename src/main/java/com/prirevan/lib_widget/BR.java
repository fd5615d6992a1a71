/*
 * Binding variable ids, 0 to 6, that InnerBrLookup in DataBinderMapperImpl maps back to these same
 * names.
 */
package com.prirevan.lib_widget;

public class BR {
  public static final int _all = 0;

  public static final int onBackClick = 1;

  public static final int onClickListener = 2;

  public static final int rightStr = 3;

  public static final int rightStrClick = 4;

  public static final int titleStr = 5;

  public static final int viewModel = 6;
}
