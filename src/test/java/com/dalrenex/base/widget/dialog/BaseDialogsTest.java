/*
 * Runs the base dialogs and a binding activity under Robolectric, driving the main looper by hand.
 * The normal dialog test shows the dialog and reads its four texts. It then clicks the end button
 * and checks that only that listener ran and that the dialog left the window. The bottom menu
 * tests show a dialog fragment and click one item by its text. They also check that recreating the
 * activity leaves no fragment behind. Listener calls go into one list that each test reads at the
 * end.
 */
package com.dalrenex.base.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrenex.base.ApplicationHolder;
import com.dalrenex.base.base.mvvm.BaseAppBindActivity;
import com.zaotao.base.R;
import com.zaotao.base.databinding.AppNormalDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogsTest {

    /**
     * Inflates the normal dialog layout as an activity's content. Init writes the title through
     * getMBinding, so the binding must exist by the time init runs.
     */
    public static class BindActivity extends BaseAppBindActivity<AppNormalDialogBinding> {
        @Override
        protected int getLayoutId() {
            return R.layout.app_normal_dialog;
        }

        @Override
        public void init(Bundle savedInstanceState) {
            getMBinding().appNormalDialogTitle.setText("绑定");
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<String> pressed = new ArrayList<>();

    @Before
    public void setUp() {
        ApplicationHolder.registerApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Throws NullPointerException if the id is missing and ClassCastException if the view is not a
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void appNormalDialogShowsTextsAndCallsPressedButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppNormalDialog dialog = new AppNormalDialog(activity)
                .setTitleText("标题").setContentText("内容").setEndButtonText("去购买")
                .setStartButtonOnClickListener(v -> pressed.add("start"))
                .setEndButtonOnClickListener(v -> pressed.add("end"));
        dialog.showDialog();
        // Runs what is queued on the main looper so the shown dialog's views are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View title = dialog.findViewById(R.id.app_normal_dialog_title);
        View root = title.getRootView();
        assertTrue(title.isAttachedToWindow());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("标题", text(root, R.id.app_normal_dialog_title));
        assertEquals("内容", text(root, R.id.app_normal_dialog_content));
        // No start text was set, so the start button keeps its "取消" default.
        assertEquals("取消", text(root, R.id.app_normal_dialog_start_button));
        assertEquals("去购买", text(root, R.id.app_normal_dialog_end_button));

        root.findViewById(R.id.app_normal_dialog_end_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("end"), pressed);
        // The end click both runs the end listener and takes the dialog out of the window.
        assertFalse(title.isAttachedToWindow());
    }

    @Test
    public void bottomMenuListDialogReportsChosenItem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomMenuListDialog dialog = new BottomMenuListDialog.Builder().setTitle("操作")
                .addItem("举报", v -> pressed.add("举报"))
                .addItem("屏蔽", v -> pressed.add("屏蔽"))
                .setCancel(v -> pressed.add("cancel"))
                .build();
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.requireDialog().findViewById(R.id.llBottomMenuList);
        assertEquals("操作", text(root.getRootView(), R.id.tvTitle));
        assertEquals("取消", text(root.getRootView(), R.id.btnItemCancel));
        ViewGroup list = (ViewGroup) root;
        // Clicks only the child TextView whose text is "屏蔽". The "举报" item and the cancel listener
        // must not fire.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (item instanceof TextView && "屏蔽".equals(((TextView) item).getText().toString())) {
                item.performClick();
            }
        }
        assertEquals(List.of("屏蔽"), pressed);
    }

    @Test
    public void bottomMenuListDialogClosesWhenItsActivityIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new BottomMenuListDialog.Builder().addItem("举报", v -> pressed.add("举报")).build()
                .show(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the new activity's fragment manager must hold no fragments, so the
        // shown dialog is not restored.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void bindActivityGetsItsLayoutThroughItsBinding() {
        BindActivity activity = Robolectric.buildActivity(BindActivity.class).setup().get();
        AppNormalDialogBinding binding = activity.getMBinding();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding's root is the first view in the content frame, and its title field is the
        // same object findViewById returns.
        assertSame(binding.getRoot(), content.getChildAt(0));
        assertSame(binding.appNormalDialogTitle, activity.findViewById(R.id.app_normal_dialog_title));
        assertEquals("绑定", binding.appNormalDialogTitle.getText().toString());
    }
}
