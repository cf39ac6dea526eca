/*
 * Opens the app under Robolectric with native graphics, as a user would. Location and call
 * permissions are granted and the device is placed at the configured coordinates. The manifest's
 * launcher activity is resolved by name and taken through its lifecycle. After the main looper
 * runs for a set time, the code walks the visible view tree recursively into text, then renders
 * the decor view into a bitmap saved as PNG.
 */
package com.dravevel.commonnanning;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.ProjectConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the manifest's launcher activity with the server replacement running, then
 * prints the screen's views and writes a screenshot. Not part of the test run (surefire leaves
 * it out); the README's start command runs it:
 *   mvn -q test -Dtest=AppRunner [-Dscreenshot.path=target/screen.png] [-Dapp.wait.ms=3000]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends JobTest {

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the user grants the permissions the start asks for, and the device stands at the site
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // The coordinates come from ProjectConfig strings, so they must parse as decimal numbers.
        placeDevice(Double.parseDouble(ProjectConfig.COMMON_LAT), Double.parseDouble(ProjectConfig.COMMON_LNG));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached before the wait.
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // The condition is always false, so the wait can end only at its time limit, set by
        // app.wait.ms (default 3000).
        Looping.idleUntil(() -> false, Long.getLong("app.wait.ms", 3000));

        StringBuilder sb = new StringBuilder();
        sb.append("=== ").append(cls.getName()).append(" (server replacement on 127.0.0.1:")
                .append(server.port()).append(")\n");
        dump(a.getWindow().getDecorView(), 0, sb);
        System.out.println(sb);
        View root = a.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.path", "target/screen.png"));
        // A bare file name has no parent, so directories are created only when the path names one.
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry throws NotFoundException, and the line then prints
            // without an id name.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException ignored) { }
        }
        // Left and top are relative to the parent, followed by width x height, e.g. [0,48
        // 1080x200].
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth grows by one per level, so each child is indented two spaces past its parent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
