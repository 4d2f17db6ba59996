/*
 * Tests that MpgDialogActivity is launched through its static helpers and shows the right dialog.
 * Each test takes the Intent those helpers started from the shadow application or caller, builds
 * the activity with it, and reads views from the latest dialog by resource name. Button presses
 * reach callbacks that append the callback name and the button index to `heard`, so one string
 * comparison checks both which callbacks fired and in what order.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MpgDialogActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<String>();

    /**
     * The result code is ignored. The name "hint" with button 1 records "hint1".
     */
    private DialogCallback callback(final String name) {
        return new DialogCallback() {
            @Override
            public void onClick(int button, int resultCode) {
                heard.add(name + button);
            }
        };
    }

    private TextView view(String id) {
        // The id name is resolved at runtime and looked up in the dialog shown most recently.
        // After a new dialog appears, these helpers read that dialog and not the old one.
        return (TextView) ShadowDialog.getLatestDialog().findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
    }

    private String text(String id) {
        return view(id).getText().toString();
    }

    private ActivityController<MpgDialogActivity> show(Intent intent) {
        // setup() runs the activity through create, start and resume, so the dialog is already
        // showing when this returns.
        return Robolectric.buildActivity(MpgDialogActivity.class, intent).setup();
    }

    @Test
    public void dialogShowsAndReportsTheButtonPressed() {
        // This launch comes from the Application rather than an activity, which is why the Intent
        // must carry FLAG_ACTIVITY_NEW_TASK.
        MpgDialogActivity.showRealNameHint(app, "请实名", callback("hint"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MpgDialogActivity activity = show(intent).get();
        // The dialog is kept here so that its showing state can still be checked after the click
        // dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请实名", text("tv_message"));
        assertEquals("我知道了", text("btn_right"));

        view("btn_right").performClick();
        // Runs whatever the click posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[hint1]", heard.toString());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typesCallbacksAndBackKey() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MpgDialogActivity.startReasonDialog(caller, "原因", callback("first"));
        MpgDialogActivity.showTwoButtonDialog(caller, "标题", null, "好", callback("second"));
        // getNextStartedActivity hands back the latest launch first. So `two` is the two-button
        // dialog, and the next call yields the reason dialog, whose type extra is 12.
        Intent two = shadowOf(caller).getNextStartedActivity();
        assertEquals(12, shadowOf(caller).getNextStartedActivity().getIntExtra("extra_int_type", 0));
        assertEquals(0, two.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<MpgDialogActivity> controller = show(two);
        controller.get().onBackPressed();
        // A back press while this dialog shows leaves the activity running.
        assertFalse(controller.get().isFinishing());
        // A null left label is shown as empty text.
        assertEquals("", text("btn_left"));
        assertEquals("好", text("btn_right"));
        Dialog first = ShadowDialog.getLatestDialog();
        view("btn_left").performClick();
        // The left button reports index 0.
        assertEquals("[second0]", heard.toString());

        // A new Intent of type 11 replaces the dialog with a new one that shows the force-logout
        // string.
        controller.newIntent(new Intent(app, MpgDialogActivity.class).putExtra("extra_int_type", 11));
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertEquals(app.getString(app.getResources().getIdentifier("mpg_force_logout_message", "string", app.getPackageName())), text("tv_message"));

        // An Intent without a type extra makes the activity finish at once.
        assertTrue(show(new Intent(app, MpgDialogActivity.class)).get().isFinishing());
        // A null context starts no activity.
        MpgDialogActivity.showRealNameHint(null, "x", callback("none"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
