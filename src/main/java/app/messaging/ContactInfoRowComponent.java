/*
 * Renders a contact row as a column holding a badge component followed by a title component. The
 * title text combines the badge count, the title and an optional subtitle. Text size comes from
 * the text style, and so does the typeface unless one is given. Start and end padding are
 * converted to pixels at render time.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ContactInfoRowComponent extends BaseComponent {
    public final boolean bold;
    public final MigColorScheme colorScheme;
    public final boolean flexStart;
    public final boolean highlight;
    public final int iconResId;
    public final long paddingEnd;
    public final long paddingStart;
    public final boolean showDivider;
    public final TextStyle2 textStyle;
    public final FontSpec typeface;
    public final FbUserSession userSession;
    public final Integer badgeCount;
    public final String subtitle;
    public final String title;
    public final long timestampA;
    public final long timestampB;

    /**
     * Session, title and color scheme must be non-null, while subtitle and typeface may be null
     * and are handled in render. showDivider is always set to true, whatever the arguments.
     */
    public ContactInfoRowComponent(FbUserSession fbUserSession, TextStyle2 textStyle2, MigColorScheme migColorScheme, FontSpec fontSpec, Integer num, String str, String str2, int i, long j, long j2, long j3, long j4, boolean z, boolean z2, boolean z3) {
        super();
        Preconditions2.checkParamNotNull(fbUserSession, 0);
        Preconditions2.checkParamNotNull(str, 1);
        Preconditions2.checkParamNotNull(migColorScheme, 5);
        this.userSession = fbUserSession;
        this.title = str;
        this.subtitle = str2;
        this.bold = z;
        this.highlight = z2;
        this.colorScheme = migColorScheme;
        this.iconResId = i;
        this.textStyle = textStyle2;
        this.typeface = fontSpec;
        this.badgeCount = num;
        this.timestampA = j;
        this.timestampB = j2;
        this.paddingStart = j3;
        this.paddingEnd = j4;
        this.showDivider = true;
        this.flexStart = z3;
    }

    @Override
    public final Component render(ComponentContext4 componentContext4) {
        Component columnComponent;
        Preconditions2.checkParamNotNull(componentContext4, 0);
        Context context = componentContext4.scope.androidContext;
        // The title is built without the subtitle, using the text style's size, and the final flag
        // is always false here.
        SpannableStringBuilder buildTitle = ContactTitleFormatter.buildTitle(context, this.colorScheme, this.badgeCount, this.title, FontUtils2.getTextSize(this.textStyle).textSizeSp, this.bold, false);
        String str = this.subtitle;
        if (str != null) {
            // A subtitle is appended after a middle-dot separator, so a subtitle "2 new" puts " ·
            // 2 new" after the built title.
            buildTitle.append((CharSequence) " · ").append((CharSequence) str);
        }
        // flexStart aligns children at the start; otherwise they are centred.
        Alignment2 alignment2 = this.flexStart ? Alignment2.FLEX_START : Alignment2.CENTER;
        BaseStyle colorToken2 = Modifier.Companion;
        ArrayList arrayList = new ArrayList();
        FbUserSession fbUserSession = this.userSession;
        MigColorScheme migColorScheme = this.colorScheme;
        Integer num = this.badgeCount;
        int i = this.iconResId;
        long j = this.timestampA;
        boolean z = this.highlight;
        long j2 = this.timestampB;
        // The badge is added to the list first, so it comes before the title in the column.
        arrayList.add(new ContactBadgeComponent(fbUserSession, migColorScheme, num, i, j, j2, z));
        float f = FontUtils2.getTextSize(this.textStyle).textSizeSp;
        FontSpec fontSpec = this.typeface;
        // A null typeface falls back to the text style's default before it is resolved against the
        // Android context.
        if (fontSpec == null) {
            fontSpec = FontUtils2.getDefaultTypeface(this.textStyle);
        }
        Typeface resolve = fontSpec.resolve(context);
        int pixels = componentContext4.toPixels(this.paddingStart);
        int pixels2 = componentContext4.toPixels(this.paddingEnd);
        boolean z2 = this.showDivider;
        MigColorScheme migColorScheme2 = this.colorScheme;
        arrayList.add(new ContactTitleComponent(resolve, null, migColorScheme2, buildTitle, num, f, pixels, pixels2, -1, z2));
        columnComponent = new ColumnComponent(colorToken2, null, null, null, null, null, alignment2, null, null, arrayList, false);
        return columnComponent;
    }
}
