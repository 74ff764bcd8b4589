/*
 * Renders a clickable card for a thread: a centered secondary caption above a row of two equally
 * weighted buttons, one secondary and one primary. The thread key is turned into a string once.
 * That string is captured by the card's click handler and by both button listeners, which use
 * indices 10, 16 and 17 to act through this component. A logger is fetched inside a started group
 * before the layout is built.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ThreadActionRowComponent extends BaseComponent {
    public Context context;
    public MigColorScheme colorScheme;
    public ThreadKey threadKey;
    public FbUserSession session;
    public Function0 onAction;

    @Override
    public Component render(ComponentContext4 c) {
        String graphQlKey = ThreadViewHelper.threadKeyToString(threadKey);
        // If fetching the logger throws, endGroup closes the group opened here before the
        // exception is rethrown.
        c.startGroup(874370113, 0);
        MutableStateHolder2 logger;
        try {
            logger = DefaultValueSupplier.forContext(c, 73);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }

        Alignment3 stretch = Alignment3.STRETCH;
        BaseStyle bg = Modifier.Companion;
        SheetKey2 key = SheetKey2.SMALL;
        // Width and height both come from the SMALL sheet key dimension.
        Modifier sized = ModifierFactory2.applySizeBoth(bg, Dimension2.of(key), Dimension2.of(key));
        Modifier colored = UiFactory.applyColorScheme(sized, colorScheme);
        // The padding carries the card-level ClickHandler, which receives the logger, this
        // component and the thread key string.
        Modifier clicked = ComponentPadding.applyPadding(colored, new ClickHandler(logger, this, graphQlKey, 10), 0.0F, 0.0F);

        List bannerChildren = CollectionUtils2.newArrayList();
        String bannerText = StringResources2.getString(c, 2132039255);
        TextStyle2 captionBody = TextStyle2.BODY_2;
        TextColor secondary = TextColor.SECONDARY;
        TextAlignment center2 = TextAlignment.CENTER;
        TextUtils.TruncateAt tr = TextUtils.TruncateAt.END;
        Layout.Alignment alignLeft = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider style = Typography.DEFAULT_FONT;
        VerticalAlignment top = VerticalAlignment.TOP;

        // The caption uses secondary text color and the BODY_2 style, resolved against this
        // component's color scheme.
        TextComponent banner = new TextComponent(alignLeft, tr, style, null, null, center2, top, secondary, null, captionBody, colorScheme, null, null, bannerText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        bannerChildren.add(banner);

        long innerSpacing = ResultWrapper.spacingOf(SheetKey2.MEDIUM);
        // The button row is spaced by the SMALL dimension and the MEDIUM inner spacing.
        Modifier padded2 = SpacingFactory.applySpacing(bg, Dimension2.of(key), innerSpacing);

        List rowChildren = CollectionUtils2.newArrayList();
        String blockText = StringResources2.getString(c, 2132022429);
        // The label and the description read the same string resource, so both texts are
        // identical; the second button does the same.
        String blockTextDesc = StringResources2.getString(c, 2132022429);
        Float weight = 1.0F;
        // Both buttons use flex weight 1 and so split the row evenly; the second also gets a SMALL
        // start margin.
        Modifier dismissMod = BoundsReader.applyFlex(bg, null, weight, null, null);
        ButtonActionSpec dismissClick = new ButtonActionSpec(null, null, new ClickListenerLambda(graphQlKey, this, 16));
        ToggleStyle solid = ToggleStyle.DEFAULT;
        ButtonStyle normal = ButtonStyle.NORMAL;
        ButtonIconStyle iconStyle = ButtonIconStyle.DEFAULT;
        SecondaryActionButton blockButton = new SecondaryActionButton(null, null, dismissClick, dismissMod, normal, solid, iconStyle, colorScheme, blockText, blockTextDesc, Integer.MIN_VALUE, true);
        rowChildren.add(blockButton);

        FbUserSession sess = session;
        String reportText = StringResources2.getString(c, 2132022450);
        String reportTextDesc = StringResources2.getString(c, 2132022450);
        Modifier reportMod = ModifierFactory2.applyMarginStart(BoundsReader.applyFlex(bg, null, weight, null, null), Dimension2.of(key));
        ButtonActionSpec reportClick = new ButtonActionSpec(null, null, new ClickListenerLambda(graphQlKey, this, 17));
        // Unlike the secondary button, this one also receives the session.
        PrimaryActionButton reportButton = new PrimaryActionButton(sess, null, reportClick, reportMod, normal, solid, colorScheme, reportText, reportTextDesc, true);
        rowChildren.add(reportButton);

        // The button row goes below the caption in the same card, whose children are stretched.
        Section rowSection = new Section(padded2, null, null, null, null, null, null, null, rowChildren, false);
        bannerChildren.add(rowSection);

        return new Section(clicked, null, null, null, stretch, null, null, null, bannerChildren, false);
    }
}
