/*
 * Inflates every view binding class whose source file sits in the main databinding folder, and
 * checks that its root and every public field are non-null. A layout missing a bound view id
 * therefore fails here. The sources are listed relative to the working directory, so the test must
 * run from the module directory.
 */
package com.jallevel.lifeandroid.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The application context is wrapped in AppTheme so that layouts inflate with the theme's
        // attributes.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] sources = new File("src/main/java/com/jallevel/lifeandroid/databinding").list();
        // Requiring at least 18 sources makes a wrong or nearly empty folder fail here, instead of
        // passing with nothing checked.
        assertTrue(sources.length >= 18);
        for (String source : sources) {
            // The class name is the file name without .java, in this test's own package.
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + source.replace(".java", ""));
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(source, bound.getRoot());
            for (Field field : binding.getFields()) {
                assertNotNull(source + " " + field.getName(), field.get(bound));
            }
        }
    }
}
