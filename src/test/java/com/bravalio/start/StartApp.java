/*
 * A runnable test that walks the app from its launcher activity through at most five screens. For
 * each screen it prints the class and the visible texts and saves a PNG into the screens.dir
 * directory. Each step idles the main looper, captures the activity, and captures any showing
 * dialog, confirming it through its xpopup_confirm view when it has one. The next activity is then
 * built from the intent the current one started, and the walk stops when none was started. The
 * server is started here and is not stopped.
 */
package com.bravalio.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import schoolserver.SchoolServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.bravalio.testing.SeedParent;

/**
 * The start command (see README): starts the school server stand-in on this machine, points the
 * app at it, starts the app from the manifest's launcher activity and shows
 * each screen it reaches, with its class, its texts and a PNG in target/screens. A dialog that asks
 * for consent is answered with its confirm button, as a user going on would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Taken from the screens.dir property, defaulting to "screens" relative to the working
     * directory.
     */
    private final File dir = new File(System.getProperty("screens.dir", "screens"));
    /**
     * Counts the pictures across activities and dialogs, so the file names sort in the order the
     * screens were shown.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        SchoolServer server = SeedParent.startServer();
        System.out.println("== school server stand-in: " + System.getProperty("school.server"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.bravalio.parent");
        // The launcher is found by asking the PackageManager for MAIN/LAUNCHER activities in the
        // package; get(0) throws when there are none.
        String launcherClass = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcherClass).asSubclass(Activity.class)).setup().get();
        // At most five screens; earlier activities are never destroyed.
        for (int step = 0; step < 5 && activity != null; step++) {
            ShadowLooper.idleMainLooper();
            show(activity.getClass().getName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View decor = dialog.getWindow().getDecorView();
                show(activity.getClass().getName() + " (dialog)", decor);
                View confirm = decor.findViewWithTag("xpopup_confirm");
                // Only a dialog with a view tagged xpopup_confirm is answered; any other dialog is
                // shown but left as it is.
                if (confirm != null) confirm.performClick();
                ShadowLooper.idleMainLooper();
            }
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            // The started intent is passed on, so its extras reach the next screen.
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    private void show(String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // The size is kept at least 1×1 because createBitmap rejects a zero width or height, which
        // an unlaid view has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The shot number is padded to two digits, and each run of characters other than letters,
        // digits or dots becomes "_". For example, shot 3 titled
        // "com.bravalio.parent.acts.HomeActivity (dialog)" is saved as
        // "03-com.bravalio.parent.acts.HomeActivity_dialog_.png".
        File png = new File(dir, String.format("%02d-%s.png", ++shot, title.replaceAll("[^A-Za-z0-9.]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + shot + ": " + title);
        for (String text : texts) System.out.println("   " + text);
        System.out.println("   picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text is preferred; the hint is listed, in parentheses, only when the text is
            // empty.
            if (text != null && text.length() > 0) out.add(text.toString());
            else if (hint != null && hint.length() > 0) out.add("(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
