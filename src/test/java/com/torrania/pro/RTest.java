/*
 * Runs under Robolectric to check that each public field of each nested class of R resolves,
 * through the app's Resources, to a resource whose type name equals that class's simple name and
 * whose entry name equals the field name. It then spot-checks the app label, dev server port,
 * splash theme colour, two drawables and one raw file.
 */
package com.torrania.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Passing null works only because R fields are static; a non-int field would make getInt
        // throw.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
      }
    }

    assertEquals(res.getString(R.string.app_name),
        app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue background = new TypedValue();
    splash.resolveAttribute(android.R.attr.windowSplashScreenBackground, background, true);
    assertEquals(res.getColor(R.color.splashscreen_background, null), background.data);
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    // The stream is closed straight away; opening it only proves the raw entry exists, since a
    // missing one throws.
    res.openRawResource(R.raw.keep).close();
  }
}
