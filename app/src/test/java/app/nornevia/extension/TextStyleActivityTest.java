/*
 * Tests the two text-selection entries of TextStyleActivity. After the choice is stored and sync
 * runs, both BOLD and ITALIC are among the activities handling PROCESS_TEXT for plain text. Each
 * entry, launched with selected text, ends with RESULT_OK and the styled text in
 * EXTRA_PROCESS_TEXT. Bold applied to already bold text returns the plain text.
 */
package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bold and Italic in the text selection menu, through their PROCESS_TEXT entries. */
@RunWith(RobolectricTestRunner.class)
public class TextStyleActivityTest {

    /**
     * Both entries run TextStyleActivity, so the component set from the resolved entry is what
     * tells bold from italic.
     */
    private static Intent styled(ResolveInfo entry, String selected) {
        return new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .setComponent(new ComponentName(entry.activityInfo.packageName, entry.activityInfo.name))
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected);
    }

    /**
     * Only create runs, so the activity must set its result during onCreate for the shadow to see
     * it.
     */
    private static String result(Intent intent) {
        Activity activity = Robolectric.buildActivity(TextStyleActivity.class, intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT);
    }

    @Test
    public void theEntriesTurnSelectedTextBoldAndItalic() {
        Application app = RuntimeEnvironment.getApplication();
        AddOn.start().edit().putBoolean(TextStyleActivity.KEY, true).commit();
        // sync runs after KEY is committed and before the query that expects both entries.
        TextStyleActivity.sync(app);

        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), PackageManager.MATCH_ALL);
        List<String> names = new ArrayList<>();
        for (ResolveInfo entry : entries) names.add(entry.activityInfo.name);
        assertTrue(names.toString(), names.contains(TextStyleActivity.BOLD));
        assertTrue(names.toString(), names.contains(TextStyleActivity.ITALIC));
        ResolveInfo bold = entries.get(names.indexOf(TextStyleActivity.BOLD));
        ResolveInfo italic = entries.get(names.indexOf(TextStyleActivity.ITALIC));

        // In bold the digit is replaced as well, while the italic result keeps a plain 1 and
        // changes only the letters.
        assertEquals("\uD835\uDDDB\uD835\uDDF6 \uD835\uDFED", result(styled(bold, "Hi 1")));
        assertEquals("\uD835\uDE0F\uD835\uDE2A 1", result(styled(italic, "Hi 1")));
        // Choosing bold again on bold text takes the style back off.
        assertEquals("Hi 1", result(styled(bold, "\uD835\uDDDB\uD835\uDDF6 \uD835\uDFED")));
    }
}
