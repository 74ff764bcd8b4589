package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When a choice takes effect: at once, or with Messenger's next start; and never while paused. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void restartBoundChoicesWaitForTheNextStartAndMetaAiOnlyForItsTab() {
        SharedPreferences preferences = AddOn.start();
        preferences.edit().putBoolean("tab_people", true).putBoolean("meta_ai", true)
                .putBoolean("typing", true).commit();
        // At once: typing and the rest of Meta AI. With the next start: the tabs.
        assertTrue(Settings.enabled("typing"));
        assertTrue(Settings.hideMetaAi());
        assertFalse(Settings.hideMetaAiTab());
        assertFalse(Settings.hidePeopleTab());
        assertEquals(Boolean.FALSE, Settings.heldUntilRestart("tab_people"));
        // The People tab and Meta AI's tab wait.
        assertEquals(2, Settings.waitingForRestart());
        assertNull(Settings.heldUntilRestart("typing"));

        preferences = AddOn.start();
        assertTrue(Settings.hidePeopleTab());
        assertTrue(Settings.hideMetaAiTab());
        assertNull(Settings.heldUntilRestart("tab_people"));
        assertEquals(0, Settings.waitingForRestart());

        // Paused, nothing is in effect; a control that isn't installed never is.
        preferences.edit().putBoolean("paused", true).commit();
        assertFalse(Settings.enabled("typing"));
        assertFalse(Settings.hideMetaAiTab());
        preferences.edit().putBoolean("paused", false).putBoolean("no_such_control", true).commit();
        assertFalse(Settings.enabled("no_such_control"));
    }
}
