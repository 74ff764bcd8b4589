/*
 * Tests two appearance features through SettingsActivity under Robolectric's native graphics,
 * which let measureText use real font files. Pasting clipboard text that contains a JSON theme
 * recolours MaterialYouTheme's palette from its accent and sets the pure-black choice. Copying a
 * picked font file makes Settings.customFontInput give text fields that font, and a later non-font
 * file leaves the earlier font in use. For each test, start turns both features on, calls
 * AddOn.start again and opens a fresh settings page.
 */
package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A theme file pasted on the settings page and a picked font file both take effect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeAndFontTest {
    private Application app;
    private SharedPreferences preferences;
    private SettingsActivity page;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AddOn.start().edit().putBoolean("material_you", true).putBoolean("custom_font", true).commit();
        // The font is taken up by Messenger's next start.
        preferences = AddOn.start();
        page = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class))
                .setup().get();
    }

    @Test
    public void aPastedThemeFileColoursThePalette() {
        // tone(0, 40) serves as one sample of the palette, taken before the paste.
        int before = MaterialYouTheme.palette().tone(0, 40);
        // The JSON follows other text in the clip, so the paste has to find the object inside it.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("theme",
                "My theme: {\"name\": \"Sunset\", \"accent\": \"#E1306C\", \"pure_black\": true}"));
        page.controlsContent.findViewWithTag("theme_paste").performClick();

        // After the paste, the palette equals one built straight from the accent with alpha FF
        // added.
        assertEquals(TonePalette.fromAccent(0xFFE1306C).tone(0, 40), MaterialYouTheme.palette().tone(0, 40));
        assertNotEquals(before, MaterialYouTheme.palette().tone(0, 40));
        // pure_black in the JSON becomes the material_you_black preference.
        assertTrue(preferences.getBoolean("material_you_black", false));
        TextView status = page.controlsContent.findViewWithTag("theme_status");
        // The status line shows the theme's name field.
        assertTrue(status.getText().toString(), status.getText().toString().contains("Sunset"));
        // Tone 0 is black and tone 100 white, whatever the seed.
        assertEquals(0xFF000000, TonePalette.fromAccent(0xFFE1306C).tone(0, 0));
        assertEquals(0xFFFFFFFF, TonePalette.fromAccent(0xFFE1306C).tone(1, 100));
    }

    @Test
    public void aPickedFontFileIsUsedByTextFields() throws Exception {
        // The fonts Robolectric's native graphics run with.
        File[] fonts = new File(System.getProperty("robolectric.nativeruntime.fontdir"))
                .listFiles((folder, name) -> name.equals("CutiveMono.ttf"));
        assertNotNull(fonts);
        assertTrue(fonts.length > 0);
        File system = fonts[0];
        // Decoded, the last segment is Fonts/My Font.ttf, and the name stored below is My Font.ttf
        // without the folder.
        Uri picked = Uri.parse("content://test.documents/document/Fonts%2FMy%20Font.ttf");
        // The shadow resolver serves the system font's bytes for the picked Uri.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new FileInputStream(system));
        page.fontFile.copyFontFile(picked);
        // The test proceeds only once the copied file exists and the font_file control is present
        // and enabled.
        AddOn.await(() -> FontFile.file(app).isFile() && page.controlsContent.findViewWithTag("font_file") != null
                && page.controlsContent.findViewWithTag("font_file").isEnabled());

        assertEquals("My Font.ttf", preferences.getString("custom_font_name", ""));
        assertTrue(FontFile.file(app).isFile());
        EditText field = new EditText(app);
        // plain is the width of four narrow letters in the default font, measured before the
        // custom font is applied.
        float plain = field.getPaint().measureText("iiii");
        // The same field's paint is measured again afterwards, so customFontInput has to set the
        // typeface on the field itself.
        Settings.customFontInput(field, android.graphics.Typeface.DEFAULT, 0);
        assertNotNull(OwnFont.typeface(app));
        // The monospaced font gives the narrow letters the width of any other.
        assertTrue(field.getPaint().measureText("iiii") > plain * 1.5f);

        // A file that isn't a font changes nothing.
        Uri text = Uri.parse("content://test.documents/document/notes.ttf");
        // Five text bytes under a .ttf name: the name alone does not make the file a font.
        shadowOf(app.getContentResolver()).registerInputStream(text, new ByteArrayInputStream("hello".getBytes()));
        page.fontFile.copyFontFile(text);
        // The file from the first copy already exists, so the wait is only on the control.
        AddOn.await(() -> page.controlsContent.findViewWithTag("font_file").isEnabled());
        TextView status = page.controlsContent.findViewWithTag("font_file_status");
        // The stored name and the status both still refer to the earlier font.
        assertEquals("My Font.ttf", preferences.getString("custom_font_name", ""));
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("Using My Font.ttf"));
    }
}
