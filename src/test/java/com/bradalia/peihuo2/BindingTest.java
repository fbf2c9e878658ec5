/*
 * Goes through every field of the generated R.layout and keeps the layouts that the data-binding
 * mapper maps back to the same id under the tag "layout/<name>_0". Each kept layout is inflated
 * through DataBindingUtil under the app theme. The test then checks that the binding exists, that
 * it is the one registered on its root, and that every public instance field is set. The fixed
 * count of 47 makes the test fail whenever a bound layout is added or removed.
 */
package com.bradalia.peihuo2;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /** Every bound layout inflates through DataBindingUtil into its binding, with each view it holds. */
    @Test
    public void everyBoundLayoutBindsAllItsViews() throws Exception {
        // Wrapping the application in the app theme lets theme attributes used in the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        com.bradalia.peihuo2.DataBinderMapperImpl mapper = new com.bradalia.peihuo2.DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A layout counts only if its tag maps back to this same id. Layouts without data
            // binding are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            bound++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            assertSame(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getFields returns the public fields, inherited ones included. The static ones are
            // skipped because they belong to no single inflation.
            for (Field view : binding.getClass().getFields()) {
                if (!Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
        }
        assertEquals(47, bound);
    }
}
