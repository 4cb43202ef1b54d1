/*
 * Checks that every generated view binding in this package can be built from its layout and laid
 * out without throwing. It locates the compiled binding classes by listing the directory that
 * holds ActivityAboutBinding.class, then loads each class by name and calls its static inflate
 * method through reflection. Each root is measured and laid out at 1080 x 1920. Failures are
 * collected instead of thrown, so one run reports every broken layout, and a final count catches
 * bindings missing from the directory.
 */
package com.solnolix.app.magic.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class finds each view it looks up in its layout (res/layout). */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppTheme is applied so that layouts using theme attributes resolve them as they would in
        // the app.
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Works only when the binding classes sit in a directory; a URI inside a jar would not
        // convert to a File.
        File dir = new File(Objects.requireNonNull(getClass().getResource("ActivityAboutBinding.class")).toURI())
                .getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : Objects.requireNonNull(dir.list())) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            count++;
            // The class name is the package name plus the file name without ".class", e.g.
            // ActivityAboutBinding.class gives
            // com.solnolix.app.magic.databinding.ActivityAboutBinding.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            try {
                Object binding;
                try {
                    // Most bindings have a one-argument inflate; the others are tried with a
                    // parent. A class with neither signature throws NoSuchMethodException, which
                    // is not caught here and ends the test.
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // attachToParent is false, so the FrameLayout only supplies layout params and
                    // the root stays detached.
                    binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
                }
                // laid out on a phone-sized screen: anchors that go round in a circle throw here
                View root = ((ViewBinding) binding).getRoot();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
            } catch (InvocationTargetException e) {
                // inflate was called through reflection, so what it threw comes wrapped; its cause
                // is what gets recorded.
                failed.add(type.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                failed.add(type.getSimpleName() + ": " + e);
            }
        }
        // Comparing with "" makes a failure message list every broken binding, one per line.
        assertEquals("", String.join("\n", failed));
        // all 84 binding classes of the app are built
        assertEquals(84, count);
    }
}
