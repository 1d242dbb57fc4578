/*
 * Resolves the launcher activity from the package manager's launch intent and runs it through its
 * full setup lifecycle. It then walks the decor view tree, printing the app's visible views.
 * Finally it draws that same tree into an ARGB bitmap and writes it out as a PNG.
 */
package com.garlavik.janmasthmiphotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the launcher would: the manifest's launcher activity is
 * created, and what its screen shows is printed and saved as target/start-screen.png. It is not a
 * test of its own: run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A null launch intent, meaning no launcher is declared, fails here. A launcher class that
        // is not an Activity makes asSubclass throw ClassCastException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed on, so the activity receives what the launcher would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getSimpleName() + ", " + screen.getWidth() + "x" + screen.getHeight() + ":");
        print(screen, "  ");
        // createBitmap rejects a zero width or height, so the decor view must already be laid out
        // by setup.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is resolved against the working directory, so target must exist there.
        // Try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start-screen.png");
    }

    /** The app's own visible views, with their ids, sizes and texts. */
    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids whose top byte is 0x7f belong to the app's own resource package. Framework and
        // unnamed views are not printed, but their children still are.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " "
                    + view.getResources().getResourceEntryName(view.getId())
                    + " " + view.getWidth() + "x" + view.getHeight() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list rather than a tree.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
