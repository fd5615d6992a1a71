/*
 * Abstract binding for the normal dialog layout that exposes its title, content, start and end
 * buttons, I-know button and yes/no row as final fields. The generated subclass finds the views
 * and passes them in through the protected constructor, whose parameter order must match the
 * assignments here.
 */
package com.zaotao.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppNormalDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNormalDialogContent;

  @NonNull
  public final TextView appNormalDialogEndButton;

  @NonNull
  public final Button appNormalDialogIKnowButton;

  @NonNull
  public final TextView appNormalDialogStartButton;

  @NonNull
  public final TextView appNormalDialogTitle;

  @NonNull
  public final LinearLayout layoutYesNo;

  protected AppNormalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNormalDialogContent, TextView appNormalDialogEndButton,
      Button appNormalDialogIKnowButton, TextView appNormalDialogStartButton,
      TextView appNormalDialogTitle, LinearLayout layoutYesNo) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNormalDialogContent = appNormalDialogContent;
    this.appNormalDialogEndButton = appNormalDialogEndButton;
    this.appNormalDialogIKnowButton = appNormalDialogIKnowButton;
    this.appNormalDialogStartButton = appNormalDialogStartButton;
    this.appNormalDialogTitle = appNormalDialogTitle;
    this.layoutYesNo = layoutYesNo;
  }
}
