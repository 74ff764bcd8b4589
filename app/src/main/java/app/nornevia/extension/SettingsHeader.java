/*
 * Static builder for the centered page header: an icon, a single-line name whose text shrinks to
 * fit, and a localized version line. Each part gets a tag so other code can find it. versionLine
 * wraps the version and the branch in direction isolates and formats them through SettingsText. It
 * picks a different string key when no branch is given.
 */
package app.nornevia.extension;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SettingsHeader {
    static final String HEADER = "page_header";

    static final String ICON = "header_icon";

    static final String NAME = "header_name";

    static final String VERSION = "header_version";

    /**
     * Not instantiable; only the static members are used.
     */
    private SettingsHeader() {
    }

    public static LinearLayout create(Context context, SettingsUi ui, SettingsText text, String branch) {
        LinearLayout header = ui.column();
        header.setTag(HEADER);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        header.setPadding(ui.dp(24), ui.dp(28), ui.dp(24), ui.dp(20));

        ImageView icon = new ImageView(context);
        icon.setTag(ICON);
        icon.setImageDrawable(SettingsLogo.drawable(context));
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The icon is left out of accessibility; the name below is marked as the heading.
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        header.addView(icon, new LinearLayout.LayoutParams(ui.dp(64), ui.dp(64)));

        TextView name = new TextView(context);
        name.setTag(NAME);
        name.setText("NorneVia");
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        name.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        name.setGravity(Gravity.CENTER);
        name.setAccessibilityHeading(true);
        name.setMaxLines(1);
        // Shrinks the text from 32 sp down to 20 sp in 1 sp steps so the single line fits the
        // width.
        name.setAutoSizeTextTypeUniformWithConfiguration(20, 32, 1, TypedValue.COMPLEX_UNIT_SP);
        // The name is handed to ShimmerTitle.wear along with the palette's light flag.
        ShimmerTitle.wear(name, ui.light);
        LinearLayout.LayoutParams nameLayout = new LinearLayout.LayoutParams(-1, -2);
        nameLayout.topMargin = ui.dp(12);
        header.addView(name, nameLayout);

        TextView version = ui.text(versionLine(text, branch), 13, ui.muted, false);
        version.setTag(VERSION);
        version.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams versionLayout = new LinearLayout.LayoutParams(-2, -2);
        versionLayout.topMargin = ui.dp(4);
        header.addView(version, versionLayout);
        return header;
    }

    // Wraps the value in Unicode first-strong isolate marks so it keeps its own direction.
    private static String isolate(String runtimeValue) {
        return "\u2068" + runtimeValue + "\u2069";
    }

    public static String versionLine(SettingsText text, String branch) {
        String version = isolate("0.29.0");
        // A null, empty or whitespace-only branch uses the one-argument key; otherwise the trimmed
        // branch, such as " main " becoming "main", is isolated and passed as the second argument.
        if (branch == null || branch.trim().isEmpty()) {
            return text.get("header_version_alone", version);
        }
        return text.get("header_version", version, isolate(branch.trim()));
    }
}
