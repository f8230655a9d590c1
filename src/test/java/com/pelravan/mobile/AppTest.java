/*
 * Robolectric tests checking that every R id resolves to its packaged resource and that
 * MainActivity keeps the splash theme in the manifest but runs under AppTheme. Both tests read
 * resources through the test application.
 */
package com.pelravan.mobile;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdInRNamesItsPackagedResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // Each nested class of R is one resource type, so its simple name must equal the type name of
    // every id it holds.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may contain dots that R fields spell as underscores, e.g.
        // Theme.App.SplashScreen becomes Theme_App_SplashScreen.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Pelravan", resources.getString(R.string.app_name));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
  }

  @Test
  public void launchingOpensMainActivityUnderTheSplashThemeThenAppTheme() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    ComponentName name = new ComponentName(activity, MainActivity.class);
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager().getActivityInfo(name, 0).theme);
    // The manifest theme checked above stays unchanged; the setTheme call in onCreate is what
    // makes the running theme AppTheme.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
