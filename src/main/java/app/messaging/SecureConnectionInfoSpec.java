/*
 * Builds an info panel about connection security: a column of three rows holding a headline, an
 * icon with a status line, and a clickable body whose trailing text carries a link span. Whether
 * connectionType equals SECURE picks the icon and the two status strings, so any other value,
 * including null, gets the standard variants. The static launchLearnMore opens an explicit intent
 * built from shared string keys and the context field. The user session fetched in render is
 * handed to the accessibility callback and to the link span.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.text.FDSText;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

public final class SecureConnectionInfoSpec extends BaseComponent {
    /**
     * In the shown code this is read only by launchLearnMore, both for the intent's class name and
     * as the launcher context, so it must be set before that method is called.
     */
    public Context context;
    public ConnectionSecurity connectionType;

    /**
     * Static, with the instance as its argument; it reads nothing from cg but its context. The
     * intent carries an extra from CommonStrings and the SECURE_CONNECTION_LEARN_MORE entry point.
     */
    public static final void launchLearnMore(SecureConnectionInfoSpec cg) {
        Intent intent = new Intent();
        Context context = cg.context;
        intent.setClassName(context, SharedStrings.get(454));
        intent.putExtra(SharedStrings.get(408), CommonStrings.get(355));
        LearnMoreEntryPoint entryPoint = LearnMoreEntryPoint.SECURE_CONNECTION_LEARN_MORE;
        intent.putExtra(BaseStrings.get(215), entryPoint);
        IntentLauncher.launch(context, intent);
    }

    @Override
    public Component render(ComponentContext c) {
        NullChecks.checkParameter(c, 0);
        FbUserSession session = ((UserSessionProvider) ServiceLocator.get(98376)).getSession(c.context.androidContext);

        EmptyStyle base = Style.EMPTY;
        // The same large spacing value is used as the column's horizontal padding and, below, as
        // the headline row's bottom padding.
        long horizontalSpacing = SpacingFactory.getLargeSpacing();
        Style modifier = StyleSpacing.paddingHorizontalVertical(base, Dimension2.of(horizontalSpacing),
                Dimension2.of(DimensionUtils.extraLargeSpacing()));

        ArrayList sectionElements = CollectionUtils.newArrayList();

        Style section1Modifier = ScopeHelpers.paddingBottom(base, horizontalSpacing);
        ArrayList textElements1 = CollectionUtils.newArrayList();

        String text1 = ResourceResolver.getString(c, R.string.string_0x7f140041);
        TextStyle textStyle1 = TextStyle.HEADLINE_2_EMPHASIZED;
        ColorKey colorKey1 = ColorKey.PRIMARY_TEXT;
        FdsStyleFactory styleFactory = FdsStyle.FACTORY;
        FdsStyle fontStyle1 = (FdsStyle) styleFactory.create();
        textElements1.add(new FDSText(colorKey1, fontStyle1, textStyle1, null, null, text1));
        sectionElements.add(new RowLayout(section1Modifier, null, null, null, null, null, null, null, null,
                textElements1, false));

        Alignment3 alignment = Alignment3.CENTER;
        Style section2Modifier = StyleSpacing.paddingTop(base, LayoutHelpers.dp(15.0F));
        ArrayList textElements2 = CollectionUtils.newArrayList();

        ConnectionSecurity type = connectionType;
        ConnectionSecurity secure = ConnectionSecurity.SECURE;
        IconType icon = type == secure ? IconType.SECURE_CONNECTION : IconType.STANDARD_CONNECTION;
        IconVariant variant = IconVariant.FILLED;
        FdsIconSize iconSize = FdsIconSize.SIZE_20;
        ColorKey iconColor = ColorKey.PLACEHOLDER_ICON;
        textElements2.add(new ButtonIcon(icon, iconSize, variant, iconColor, null, false));

        String toneText = ResourceResolver.getString(c,
                type == secure ? R.string.string_0x7f140022 : R.string.string_0x7f14001c);
        TextStyle textStyle2 = TextStyle.HEADLINE_3_DEEMPHASIZED;
        // The status text's style is built with default margins and every other field left null.
        FdsStyle fontStyle2 = (FdsStyle) FdsStyleFactory.createWith(styleFactory, null, null, null, null, null, null,
                null, ScopeHelpers.defaultMargins(), null);
        textElements2.add(new FDSText(colorKey1, fontStyle2, textStyle2, null, null, toneText));

        sectionElements.add(new RowLayout(section2Modifier, null, null, null, null, alignment, null, null, null,
                textElements2, false));

        // The third row is padded at its start, made clickable and focusable, and wraps its
        // content, so the body row as a whole is the click and focus target.
        Style section3Base = BuilderHelpers.wrapContent(StyleExtensions.focusable(StyleExtensions.clickable(
                StyleSpacing.paddingStart(base, Dimension2.of(SpacingFactory.getMediumSpacing())), true), true));
        AccessibilityCallbacks accessibilityHandler = AccessibilityCallbacks.create(this, session, 7);
        AccessibilityEventType eventType = AccessibilityEventType.ON_POPULATE_ACCESSIBILITY_EVENT;
        // The row's populate-accessibility-event handler is the callback created with this
        // component, the session and the value 7.
        Style section3Modifier = section3Base.with(new EventHandlerItem(eventType, accessibilityHandler));

        ArrayList textElements3 = CollectionUtils.newArrayList();

        MultiPurposeLinkSpan linkSpan = new MultiPurposeLinkSpan(this, session, 0);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(ResourceResolver.getString(c,
                connectionType == secure ? R.string.string_0x7f140020 : R.string.string_0x7f14001b));
        spannable.append(' ');
        // spanStart is taken after the space is appended. With a 20-character status sentence, the
        // space sits at index 20 and the link begins at 21, so the space is left unlinked.
        int spanStart = spannable.length();
        spannable.append(ResourceResolver.getString(c, R.string.string_0x7f140021));
        // The link span covers only the appended "learn more" text.
        UiHelpers.applySpan(spannable, linkSpan, spanStart);

        TextStyle textStyle3 = TextStyle.BODY_3;
        ColorKey secondaryTextColor = ColorKey.SECONDARY_TEXT;
        FdsStyle fontStyle3 = (FdsStyle) FdsStyleFactory.createWithMargin(styleFactory, LayoutHelpers.dp(5.0F));
        textElements3.add(new FDSText(secondaryTextColor, fontStyle3, textStyle3, null, null, spannable));

        sectionElements.add(new RowLayout(section3Modifier, null, null, null, null, null, null, null, null,
                textElements3, false));

        // The outer column pads all three rows horizontally by the large spacing and vertically by
        // the extra-large spacing.
        return new ColumnLayout(modifier, null, null, null, null, null, null, null, sectionElements, false);
    }
}
