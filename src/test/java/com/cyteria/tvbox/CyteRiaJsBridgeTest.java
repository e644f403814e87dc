/*
 * Robolectric tests check that CyteRiaJsBridge stores the auto-start flag in the "CyteRiaPrefs"
 * shared preferences and reads it back, and that it reports the device model and SDK level.
 */
package com.cyteria.tvbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CyteRiaJsBridgeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setAutoStartWritesThePreference() {
        new CyteRiaJsBridge(context).setAutoStart(false);
        assertFalse(context.getSharedPreferences("CyteRiaPrefs", Context.MODE_PRIVATE)
                .getBoolean("auto_start", true));
    }

    @Test
    public void getAutoStartIsTrueUntilSetThenSeenByANewBridge() {
        CyteRiaJsBridge bridge = new CyteRiaJsBridge(context);
        // No value has been set yet, so this passes only if the bridge defaults to true.
        assertTrue(bridge.getAutoStart());
        bridge.setAutoStart(false);
        // A fresh bridge sees false, so the value comes from the preferences, not from the first
        // instance.
        assertFalse(new CyteRiaJsBridge(context).getAutoStart());
    }

    @Test
    public void getDeviceModelJoinsManufacturerAndModel() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Box 7");
        // The expected value is "Acme" and "Box 7" joined by one space.
        assertEquals("Acme Box 7", new CyteRiaJsBridge(context).getDeviceModel());
    }

    @Test
    public void getAndroidVersionGivesTheSdkLevel() {
        assertEquals(35, new CyteRiaJsBridge(context).getAndroidVersion());
    }
}
