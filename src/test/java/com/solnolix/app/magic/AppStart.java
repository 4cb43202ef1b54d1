package com.solnolix.app.magic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ImageServer;

/**
 * The README's start command (not a test; surefire runs it only when named): starts the app's
 * server stand-in on loopback and points the app at it (magic.server), lets Robolectric create the
 * manifest's Application, then launches the MAIN/LAUNCHER Activity as Android does, follows the
 * Activities it starts for a few seconds (-Dstart.seconds) and prints the Activity on top with its
 * visible texts, and those of a dialog shown over it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ImageServer server = ImageServer.start();
        System.setProperty("magic.server", server.baseUrl());
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("server: " + server.baseUrl());
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        Class<?> launcher;
        try {
            launcher = Class.forName(info.name);
        } catch (ClassNotFoundException e) {
            System.out.println("launcher " + info.name + " is not in the build yet; stopping after the Application");
            server.stop();
            return;
        }
        launch.setClassName(app, info.name);
        Activity top = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 3);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println(top.getClass().getSimpleName() + " started " + next.getComponent().getClassName());
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(50);
        }
        System.out.println("on screen: " + top.getClass().getName());
        printTexts(top.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog on top:");
            printTexts(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
