/*
 * Builds a full-size column on the color scheme's elevation background holding three rows. The
 * first shows a formatted value from timeInfo, the second has a title and subtitle that also
 * depend on timeInfo.type, and the third pairs an error-styled label with a secondary action
 * button. The type selects which of nowValue, timeValue or dateValue is read. A missing value for
 * the chosen type leaves that row's subtitle null instead of failing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;

public final class TimeLabelRenderer extends BaseComponent {
    public TimeInfo timeInfo;
    public Function0 onClick;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Preconditions2.checkNotNullAt(componentContext, 0);
        ImageSpecBuilder imageSpecBuilder = new ImageSpecBuilder();
        WrapMode wrapMode = WrapMode.NoWrap;
        // The column's image size spec uses NoWrap with 2.0f, and the built ImageSpec result is
        // attached directly to the column's root.
        ImageSizeSpec imageSizeSpec2 = new ImageSizeSpec(null, null, null, wrapMode, null, null, 2.0f, 0, 0, 0, false, false, false, false, true, false);
        imageSpecBuilder.spec = new ImageSpec(imageSizeSpec2, null, null, false, false);
        ImageSpecResult imageSpecResultBuild = imageSpecBuilder.build();
        ComponentBuilder componentBuilderCreate = ColumnComponent.create(componentContext.scopedContext);
        componentBuilderCreate.setBackgroundColor(this.colorScheme.getElevationColor());
        componentBuilderCreate.root.imageSpec = imageSpecResultBuild;
        // Width and height are both 100 percent, so the column fills its parent.
        componentBuilderCreate.setWidthPercent(1.0f);
        componentBuilderCreate.setHeightPercent(1.0f);
        // build is called before any children exist; the root is still used afterwards, gets its
        // children through addChildren, and is completed by finish before being returned.
        componentBuilderCreate.build();
        BuilderItem scheme = new BuilderItem();
        scheme.setScheme(this.colorScheme);
        scheme.setTitle(StringResources2.getString(componentContext, 2132018442));
        TimeInfo timeInfo = this.timeInfo;
        Integer type = timeInfo.type;
        Integer numTYPE_NONE = IntConstants.TYPE_NONE;
        Number number;
        Number number2;
        String str;
        // None and time types both format with the pattern h:mm a, so 14:05 shows as 2:05 PM; the
        // date type shows the short relative-date text instead.
        if (type == numTYPE_NONE && (number = timeInfo.nowValue) != null) {
            str = TimeFormatter.format("h:mm a", TimeFormatter.toCalendar(number.longValue()));
        } else if (type == IntConstants.TYPE_TIME && (number = timeInfo.timeValue) != null) {
            str = TimeFormatter.format("h:mm a", TimeFormatter.toCalendar(number.longValue()));
        } else if (type == IntConstants.TYPE_DATE && (number2 = timeInfo.dateValue) != null) {
            str = TimeFormatter.getRelativeDate(number2.longValue()).shortText;
        } else {
            str = null;
        }
        scheme.setSubtitle(str);
        scheme.validate();
        ListRow componentBuild = scheme.build();
        Integer typeDate = IntConstants.TYPE_DATE;
        // The second row's title string is one resource for the date type and another for every
        // other type.
        String string = StringResources2.getString(componentContext, this.timeInfo.type == typeDate ? 2132018422 : 2132018437);
        BuilderItem scheme2 = new BuilderItem();
        scheme2.setScheme(this.colorScheme);
        scheme2.setTitle(string);
        TimeInfo timeInfo2 = this.timeInfo;
        Integer type2 = timeInfo2.type;
        String str3;
        // For the none type with a nowValue the subtitle is a fixed string. The time type formats
        // timeValue through toDimension and inserts that text as the string's argument. The date
        // type uses the full relative-date text. Any other case gives null.
        if (type2 == numTYPE_NONE && timeInfo2.nowValue != null) {
            str3 = StringResources2.getString(componentContext, 2132018438);
        } else if (type2 == IntConstants.TYPE_TIME) {
            Number timeValue = timeInfo2.timeValue;
            if (timeValue != null) {
                str3 = StringResources2.getStringWithArg(componentContext, TimeFormatter.toDimension(timeValue.longValue()).text, 2132018439);
            } else {
                str3 = null;
            }
        } else if (type2 == typeDate) {
            Number dateValue = timeInfo2.dateValue;
            if (dateValue != null) {
                str3 = TimeFormatter.getRelativeDate(dateValue.longValue()).fullText;
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
        }
        scheme2.setSubtitle(str3);
        scheme2.validate();
        ListRow componentBuild2 = scheme2.build();
        FbUserSession fbUserSession = this.userSession;
        int outerPadding = TextRowFactory.OUTER_PADDING;
        int innerPadding = TextRowFactory.INNER_PADDING;
        RenderHooks.onRender();
        String string3 = StringResources2.getString(componentContext, 2132018434);
        TextStyle2 textStyle = TextStyle2.LABEL;
        ColorTextRole colorTextRole = ColorTextRole.ERROR;
        MigColorScheme migColorScheme = this.colorScheme;
        Preconditions2.checkNotNullAt(migColorScheme, 0);
        // The secondary button's click listener receives the session, the context and this
        // renderer, plus the value 3, so taps dispatch back to this component.
        ActionButtonComponent5 actionButtonComponent5CreateSecondaryButton = MediaSourceAdapter.createSecondaryButton(new SettingsRowClickListener(3, fbUserSession, componentContext, this), migColorScheme);
        // Children are added in a fixed order: the formatted-value row, the type-dependent row,
        // then the composite row whose error-styled label uses inner and outer padding.
        componentBuilderCreate.addChildren(ImmutableList.of(componentBuild, componentBuild2, CompositeRow.create(TextRowFactory.create(colorTextRole, textStyle, migColorScheme, string3, innerPadding, outerPadding, innerPadding, -1L, false, false, false), actionButtonComponent5CreateSecondaryButton)));
        componentBuilderCreate.finish();
        ColumnComponent componentRoot = componentBuilderCreate.root;
        // The root is checked non-null after finish and returned as the rendered component.
        Preconditions2.checkNotNullResult(componentRoot);
        return componentRoot;
    }
}
