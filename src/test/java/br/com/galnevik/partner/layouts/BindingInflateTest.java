/*
 * Parameterized test that lists the binding sources in the databinding package directory. For each
 * one it loads the class by name and calls its static inflate method reflectively inside a themed
 * context. Each file name becomes one test case, so a new binding source adds a case without any
 * edit to this class.
 */
package br.com.galnevik.partner.layouts;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout inflates and binds through its ViewBinding class. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String PACKAGE = "br.com.galnevik.partner.databinding";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> names = new ArrayList<>();
        // The path is relative to the directory the tests run in. A name such as
        // ActivityMainBinding.java becomes ActivityMainBinding, which is both the class to load
        // and, through {0}, the case's name.
        for (String file : new File("src/main/java/" + PACKAGE.replace('.', '/')).list()) {
            names.add(new Object[]{file.replace(".java", "")});
        }
        return names;
    }

    private final String name;

    public BindingInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        Class<?> type = Class.forName(PACKAGE + "." + name);
        // Wrapping the application in AppTheme gives layouts the theme attributes they resolve
        // while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ViewBinding binding;
        try {
            // The three-argument form inflate(inflater, parent, false) builds the view without
            // attaching it to parent. Layouts whose root is merge only have the two-argument form,
            // which the catch below uses.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
            // A <merge> layout inflates into its parent.
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
        assertNotNull(binding.getRoot());
    }
}
