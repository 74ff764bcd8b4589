/*
 * Builds spannable text with a clickable link. The template str is formatted around a "[[link]]"
 * placeholder, then the placeholder is replaced by str2 carrying a click span that runs function0
 * and is styled by the color scheme.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public abstract class LinkSpannableFactory {
    public static final SpannableString buildLinkText(Context context, MigColorScheme migColorScheme, String str, String str2, Function0 function0) {
        AlertBuilder createBuilder = ListUtils.newAlertBuilder(context);
        createBuilder.append(UiFactory.formatString(context, str, "[[link]]", 2132025938));
        return AppointmentEventHelper.applySpan(createBuilder, UiHelpers.getSecondaryService().createSpan(context, ThreadSettingsClickListener.create(function0, 86), migColorScheme), "[[link]]", str2, 33);
    }
}
