/*
 * Resolves the launcher activity class by name from the package's launch intent, builds it through
 * to visible, and lets two seconds of main-looper time pass. It then reads the screen through view
 * ids: the toolbar title and menu, the video adapter's ids, and a recursive dump of the banner
 * slot. Finally it lays out the decor view at 480 by 800 and draws it into a bitmap saved as PNG.
 */
package com.syvaro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvaro.sex.video.bigolive.R;
import com.syvaro.videolist.VideoListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start on its host here, Robolectric: the Application from the manifest, MainActivity
 * from the launcher intent, the main looper run until the list has loaded. Prints what the screen
 * holds and writes target/main-screen.png. The README's start command runs it; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity;
        // setup runs the whole create-to-visible sequence.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Two seconds of simulated time let posted work such as the list load finish before the
        // screen is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Toolbar: " + toolbar.getTitle());
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  menu item: " + menu.getItem(i).getTitle());
        }
        RecyclerView list = activity.findViewById(R.id.cs);
        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        System.out.println("Video list, " + adapter.getItemCount() + " videos:");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            System.out.println("  " + adapter.getVideo(i).videoId);
        }
        System.out.println("Banner slot:");
        describe(activity.findViewById(R.id.c1), "  ");

        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs fix the decor at 480 by 800 whatever it would request, matching the bitmap
        // so the layout fills the picture.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        // Drawing yields real pixels because the class runs in Robolectric's NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws; try-with-resources
        // closes the stream even if compress fails. PNG is lossless, so the quality value 100 has
        // no effect.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/main-screen.png");
    }

    private static void describe(View view, String indent) {
        // Each line is the indent, the simple class name, quoted text for a TextView, and "
        // (hidden)" for INVISIBLE or GONE; children recurse two spaces deeper, so the tree reads
        // by indentation.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
