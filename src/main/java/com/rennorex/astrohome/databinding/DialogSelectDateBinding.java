/*
 * Finds the four child views of the dialog_select_date layout and holds them together with its
 * FrameLayout root. inflate creates the tree and hands it to bind. bind looks up each required
 * view by id in a fixed order, then either builds the holder or throws naming the first id it
 * could not find. The class uses plain view lookups, with no view model or rebinding.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.datepiker.date.DatePicker;

public final class DialogSelectDateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnDialogDateCancel;

    @NonNull
    public final TextView btnDialogDateDecide;

    @NonNull
    public final DatePicker dayPickerDialog;

    @NonNull
    public final TextView tvDialogDateTitle;

    private DialogSelectDateBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnDialogDateCancel, @NonNull TextView btnDialogDateDecide,
            @NonNull DatePicker dayPickerDialog, @NonNull TextView tvDialogDateTitle) {
        this.rootView = rootView;
        this.btnDialogDateCancel = btnDialogDateCancel;
        this.btnDialogDateDecide = btnDialogDateDecide;
        this.dayPickerDialog = dayPickerDialog;
        this.tvDialogDateTitle = tvDialogDateTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then attaches by hand. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectDateBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being looked up, so a break leaves it holding the id that
        // failed.
        missingId: {
            // Lookups run in the order cancel, decide, picker, title. If several views are
            // missing, only the first in this order is reported.
            id = R.id.btn_dialog_date_cancel;
            TextView btnDialogDateCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDateCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_date_decide;
            TextView btnDialogDateDecide = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDateDecide == null) {
                break missingId;
            }

            id = R.id.dayPicker_dialog;
            DatePicker dayPickerDialog = ViewBindings.findChildViewById(rootView, id);
            if (dayPickerDialog == null) {
                break missingId;
            }

            id = R.id.tv_dialog_date_title;
            TextView tvDialogDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDateTitle == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
            return new DialogSelectDateBinding((FrameLayout) rootView, btnDialogDateCancel,
                    btnDialogDateDecide, dayPickerDialog, tvDialogDateTitle);
        }
        // For example, if only the title is missing, the first three lookups succeed and id ends
        // as R.id.tv_dialog_date_title. The message then carries that resource's full name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
