/*
 * Checks that the about screen shows the installed package's version name after a "V", taking the
 * expected value from the package manager instead of fixing it in the test.
 */
package com.bravalio.module_my.acts;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bravalio.module_my.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * About: the screen shows the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActTest {

    @Test
    public void showsTheAppVersion() throws Exception {
        AboutUsAct act = Robolectric.buildActivity(AboutUsAct.class).setup().get();
        String version = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
        // A null version name is expected to show as just "V".
        assertEquals("V" + (version == null ? "" : version), ((TextView) act.findViewById(R.id.tv_version)).getText().toString());
    }
}
