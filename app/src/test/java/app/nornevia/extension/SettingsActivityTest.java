/*
 * Tests the settings screen under Robolectric. The launcher entry resolves as an alias of
 * SettingsActivity. A switch tapped on the page is written to the preferences that
 * Settings.enabled reads, and the paused flag turns that choice off in effect while its stored
 * value stays. Search hides controls that do not match, and choices round-trip through the
 * clipboard via the page's choicesBackup. The last test calls ChoiceCodec directly: it refuses
 * broken text and oversized input, and parse keeps a key that names no control.
 */
package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen, opened from its launcher entry, and the choices it keeps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private Application app;
    private SharedPreferences preferences;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // preferences is the store the page writes to, as the asserts after the click show.
        preferences = AddOn.start();
    }

    /**
     * Aims the launcher intent at the SettingsLauncher component by class name.
     */
    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), "app.nornevia.extension.SettingsLauncher");
    }

    @Test
    public void launcherEntryOpensTheScreenAndASwitchIsReadBackBySettings() {
        ResolveInfo entry = app.getPackageManager().resolveActivity(launcher(), 0);
        // targetActivity is set only for an activity-alias, so this shows SettingsLauncher is
        // declared as one.
        assertEquals(SettingsActivity.class.getName(), entry.activityInfo.targetActivity);

        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, launcher()).setup().get();
        // Controls carry their preference key as a view tag.
        Switch people = page.controlsContent.findViewWithTag("people");
        assertFalse(Settings.enabled("people"));
        people.performClick();

        assertTrue(preferences.getBoolean("people", false));
        assertTrue(Settings.enabled("people"));
        // Paused, no control is in effect, though the choice stays.
        preferences.edit().putBoolean("paused", true).commit();
        assertFalse(Settings.enabled("people"));
        assertTrue(preferences.getBoolean("people", false));
    }

    @Test
    public void searchShowsOnlyMatchingControls() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, launcher()).setup().get();
        page.search.setText("meta ai");
        // The search text matches one control, whose wrapper tagged control_ plus its key stays
        // VISIBLE, while the people wrapper is GONE.
        assertEquals(android.view.View.VISIBLE, page.controlsContent.findViewWithTag("control_meta_ai").getVisibility());
        assertEquals(android.view.View.GONE, page.controlsContent.findViewWithTag("control_people").getVisibility());
        page.search.setText("no such words anywhere");
        // When nothing matches, the view tagged empty becomes visible.
        assertEquals(android.view.View.VISIBLE, page.controlsContent.findViewWithTag("empty").getVisibility());
    }

    @Test
    public void choicesExportedToTheClipboardAreImportedBack() {
        preferences.edit().putBoolean("people", true).putBoolean("meta_ai", true)
                .putBoolean("facebook_keep_profile", true).commit();
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class,
                launcher().putExtra(SettingsReopen.EXTRA, "app")).setup().get();
        // exportChoices puts the backup on the primary clip, and its text opens with
        // ChoiceCodec.HEADER.
        page.choicesBackup.exportChoices();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        String exported = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(exported.startsWith(ChoiceCodec.HEADER));

        // typing is turned on only after the export, yet importing brings it back to false, so
        // choices that are off in the backup end up off.
        preferences.edit().putBoolean("people", false).putBoolean("meta_ai", false)
                .putBoolean("facebook_keep_profile", false).putBoolean("typing", true).commit();
        page.choicesBackup.importChoices();
        assertTrue(preferences.getBoolean("people", false));
        assertTrue(preferences.getBoolean("meta_ai", false));
        assertTrue(preferences.getBoolean("facebook_keep_profile", false));
        assertFalse(preferences.getBoolean("typing", false));

        // Text that isn't a choices backup changes nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "people=false"));
        // The clip has no header, so importChoices leaves people as it was.
        page.choicesBackup.importChoices();
        assertTrue(preferences.getBoolean("people", false));
    }

    @Test
    public void choiceCodecRefusesBrokenDocumentsAndSkipsUnknownKeysOnRestore() throws Exception {
        // Each of three inputs throws IllegalArgumentException: empty text, a header with a value
        // that is not a boolean, and a body without the header.
        assertThrowsIllegal("");
        assertThrowsIllegal(ChoiceCodec.HEADER + "\npeople=maybe");
        assertThrowsIllegal("people=true");
        // Only the length matters here: one byte past MAX_BYTES makes read throw TooLarge.
        byte[] large = new byte[ChoiceCodec.MAX_BYTES + 1];
        try {
            ChoiceCodec.read(new java.io.ByteArrayInputStream(large));
            throw new AssertionError("A document past the limit was read");
        } catch (ChoiceCodec.TooLarge expected) {
            // Refused before it is parsed.
        }
        // parse accepts a leading byte order mark and CRLF line ends, and its map keeps a key that
        // names no control.
        assertEquals(Boolean.TRUE, ChoiceCodec.parse("\uFEFF" + ChoiceCodec.HEADER + "\r\nnot_a_control=true\r\n")
                .get("not_a_control"));
    }

    /**
     * Passes only if parse throws IllegalArgumentException. A normal return fails with the parsed
     * text, and any other exception propagates.
     */
    private static void assertThrowsIllegal(String text) {
        try {
            ChoiceCodec.parse(text);
            throw new AssertionError("Parsed: " + text);
        } catch (IllegalArgumentException expected) {
            // Not a choices document.
        }
    }
}
