package com.dorvobex.yingjizhushou;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code passes resource ids as numeric literals: each must still name a resource of the type its call expects. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    @Test
    public void numericIdsResolveToTheirTypes() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("color", res.getResourceTypeName(2131099905));
        assertEquals("layout", res.getResourceTypeName(2131492940));
        assertEquals("fragment_alarm_city_layout", res.getResourceEntryName(2131492940));
        assertEquals("string", res.getResourceTypeName(2131755627));
        assertEquals("style", res.getResourceTypeName(2131821282));
        assertEquals(16, res.getStringArray(2130903043).length);
    }
}
