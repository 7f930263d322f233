package com.obdalia.hydmetro.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one screen of the app under Robolectric, as the app's launcher would, writes a PNG
 * picture of it and prints the texts it shows. System properties: activity (class name, default
 * MainActivity), extras (key=value,key=value string extras), png (output path),
 * hydmetro.firebase.json (the Realtime Database stand-in's data, default stubs/firebase-example.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (System.getProperty("hydmetro.firebase.json") == null) {
            System.setProperty("hydmetro.firebase.json", "stubs/firebase-example.json");
        }
        String name = System.getProperty("activity", "MainActivity");
        Class<?> screen = Class.forName(name.contains(".") ? name : "com.obdalia.hydmetro.activities." + name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
        // Background work (the update check, database reads) posts back to the main thread.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        System.out.println("Screen: " + screen.getSimpleName());
        printTexts(root);
        File png = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
        save(picture, png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTexts(dialogRoot);
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            save(picture, new File(png.getPath().replaceFirst("(\\.png)?$", "-dialog.png")));
        }
    }

    private static void save(Bitmap picture, File png) throws Exception {
        FileOutputStream out = new FileOutputStream(png);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Picture: " + png);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
