/*
 * Renders a padded, full-width list with one row per participant: a badge with initials, then the
 * name, then the username when it differs from the name. An inset divider is added before every
 * row except the first. Initials come from splitting the display name on separators and combining
 * or trimming the parts. Every element of items is cast to ParticipantInfo.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParticipantListComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    /**
     * Each element is cast to ParticipantInfo, so any other element type throws ClassCastException
     * during render.
     */
    public List items;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle style = DrawableFactory.createStyle(ca, 0);
        ComponentBox filledBox = BoxUtils.fillWidth(style);
        filledBox = UiFactory.applyPrimaryColor(filledBox, colorScheme);
        SizeEnum size = SizeEnum.LARGE;
        ComponentBox padded = BoxUtils.paddingHorizontal(filledBox, Dimension2.fromSize(size));
        padded = BoxUtils.paddingBottom(padded, Dimension2.fromSize(size));

        ArrayList children = CollectionFactory.newArrayList();
        // index is 0 only for the first row, which is how the divider before that row is skipped.
        int index = 0;
        for (Object item : items) {
            int currentIndex = index + 1;
            // index turns negative only if the int counter wraps past Integer.MAX_VALUE rows, and
            // in that case render throws instead of continuing.
            if (index < 0) {
                IterationGuard.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ParticipantInfo info = (ParticipantInfo) item;

            // Dividers inset 52dp from the start go only between rows, so three participants yield
            // two dividers.
            if (index > 0) {
                ComponentBox spacer = BoxUtils.marginStart(style, Dimension2.ofDp(52));
                UiFactory.addColoredItem(spacer, colorScheme, children, 0);
            }

            Alignment3 centerH = Alignment3.CENTER;
            ComponentBox rowBox = BoxUtils.paddingVertical(style, SpacingFactory.getRowSpacing());

            ArrayList rowChildren = CollectionFactory.newArrayList();
            Alignment2 centerV = Alignment2.CENTER;

            ComponentBox avatarBox = ModifierHelpers.applySchemeColor(AnimationFinisher.wrapSized(style), ColorRole.FILL, colorScheme);
            ClickHandler11 handler = ContentDefaults.DEFAULT;
            avatarBox = BackgroundBuilder.withBackground(avatarBox, ClickHandler11.DEFAULT);

            ArrayList avatarChildren = CollectionFactory.newArrayList();
            String displayName = info.name;
            String username = info.username;
            // When the name equals the username, a value joined with '@' replaces it, but only for
            // building the initials; the title text below still shows info.name.
            if (Preconditions2.areEqual(displayName, username)) {
                displayName = StringUtils.joinWith(username, username, '@');
            }
            // Splits the trimmed name on runs of whitespace, '.', '_', '+' or '-'. For example,
            // "Ana Lopez" gives ["Ana", "Lopez"] and "ana.lopez_x" gives ["ana", "lopez", "x"].
            List parts = IteratorUtil.splitWithPattern(IteratorUtil.trimToString(displayName), "[\\s._+-]+", 0);

            ArrayList nonEmptyParts = CollectionFactory.newArrayList();
            Iterator it = parts.iterator();
            // Each part passes through addNextNonNull into nonEmptyParts, and the size of that
            // list picks the initials rule below.
            while (it.hasNext()) {
                BooleanStringHelper.addNextNonNull(nonEmptyParts, it);
            }

            String initials;
            // With two or more parts, joinTokens combines the first part with the list and the
            // result is upper-cased. With one part, take(…, 2) trims it and the result is
            // upper-cased. With no parts, for example a blank name, the badge shows "?".
            if (nonEmptyParts.size() >= 2) {
                CharSequence first = (CharSequence) nonEmptyParts.get(0);
                initials = ViewHelpers2.toUpperCaseRoot(BundleReader.joinTokens(first, nonEmptyParts));
            } else if (nonEmptyParts.size() == 1) {
                initials = ViewHelpers2.toUpperCaseRoot(
                        StringSuffixHelper.take(CoroutineUtils.elementAt(nonEmptyParts, 0), 2));
            } else {
                initials = "?";
            }

            avatarChildren.add(new TextComponent(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    TypographyDefaults.DEFAULT,
                    null, null, null,
                    VerticalAlignment.TOP,
                    TextColor.PRIMARY,
                    null,
                    TextStyle2.BODY_1_EMPHASIZED,
                    colorScheme,
                    null, null,
                    initials,
                    null, null,
                    1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0,
                    -1, true, false, true, false, false, false, false
            ));

            // The avatar cell centers the initials on both axes inside the FILL-colored, sized
            // box.
            rowChildren.add(new ComponentResult(avatarBox, null, null, null, centerH, centerV, null, null, avatarChildren, false));

            Float defaultWidth = 1.0f;
            ComponentBox infoBox = BoxBuilder.withSize(style, null, defaultWidth, defaultWidth, null);
            infoBox = BoxUtils.marginStart(infoBox, SpacingFactory.getDefaultSpacing());

            ArrayList infoChildren = CollectionFactory.newArrayList();
            infoChildren.add(new TextComponent(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    TypographyDefaults.DEFAULT,
                    null, null, null,
                    VerticalAlignment.TOP,
                    TextColor.PRIMARY,
                    null,
                    TextStyle2.TITLE_1,
                    colorScheme,
                    null, null,
                    info.name,
                    null, null,
                    1.0f, 0.0f, Float.MAX_VALUE, 1, 0,
                    -1, true, false, true, false, false, false, false
            ));

            // The username line is added only when it differs from the name, so a participant
            // whose name equals the username gets a single text line.
            if (!Preconditions2.areEqual(info.name, info.username)) {
                infoChildren.add(new TextComponent(
                        Layout.Alignment.ALIGN_NORMAL,
                        TextUtils.TruncateAt.END,
                        TypographyDefaults.DEFAULT,
                        null, null, null,
                        VerticalAlignment.TOP,
                        TextColor.SECONDARY,
                        null,
                        TextStyle2.BODY_2,
                        colorScheme,
                        null, null,
                        info.username,
                        null, null,
                        1.0f, 0.0f, Float.MAX_VALUE, 1, 0,
                        -1, true, false, true, false, false, false, false
                ));
            }

            rowChildren.add(new ComponentResult(infoBox, null, null, null, null, null, null, null, infoChildren, false));
            children.add(new ColumnComponent(rowBox, null, null, null, null, centerH, null, null, null, rowChildren, false));
            // index is advanced at the end of the loop body, while currentIndex was taken before
            // the overflow check.
            index = currentIndex;
        }

        // An empty items list still returns the padded, primary-colored box, just with no rows in
        // it.
        return new ComponentResult(padded, null, null, null, null, null, null, null, children, false);
    }
}
