/*
 * Builds a card version of a threading chat item. A padded clickable root holds an inner
 * container, which gets a gradient background only when hasImage is set, and inside it a
 * space-between row of an optional avatar, a text column and an unread dot. The text column holds
 * a title row (bound title text plus a pushpin when pinned) and the item's description. When the
 * AI sticker feature gate is on for the user session, it also holds the snippet. The gate is read
 * once at the start of render, using the same session later handed to the avatar. showAction
 * decides between attaching the item as a root element and giving the text column a long click.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadingChatItemCardComponent extends BaseComponent {
    /**
     * Passed to UiFactory.size as the pin icon's box size.
     */
    public static final long pinIconPadding = Clock4.smallIconSize();
    /**
     * End spacing given to the unread dot's container.
     */
    public static final long unreadDotMargin = Clock4.mediumSpacing();
    /**
     * Start spacing between the title text and the pin container.
     */
    public static final long titleTrailingPadding = Clock4.dp(1);
    public MetaAiThreadingChat$MetaAiThreadingChatItem chatItem;
    public MigColorScheme colorScheme;
    public boolean hasImage;
    public Function1 onItemClick;
    public Function0 onPrimaryAction;
    public Function1 onPinClick;
    public boolean showAction;
    public boolean isUnread;
    public boolean showAvatar;
    public Function1 onAvatarClick;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext4 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        FeatureGates featureGates = StateUtils.featureGates();
        FbUserSession fbUserSession = this.userSession;
        boolean aiStickerEnabled = featureGates.isAiStickerEnabled(fbUserSession);
        c.startGroup(-309929634, 0);
        MigColorScheme migColorScheme;
        GradientDrawable background;
        try {
            migColorScheme = this.colorScheme;
            // The gradient is remembered against the color scheme alone. hasImage is not a key
            // because it only decides, below, whether the drawable is applied at all.
            background = UiHelpers.rememberGradientDrawable(c, BoundLambda.of(c, this, 38), new Object[]{migColorScheme});
        } catch (Throwable th) {
            c.endGroup();
            throw th;
        }
        ComponentBox componentBox2;
        ComponentBox componentBox;
        // componentBox2 is always ComponentBox.EMPTY and is the base for every child modifier.
        // componentBox differs from it only when hasImage is true, and it is used only for the
        // inner card container.
        if (this.hasImage) {
            componentBox2 = ComponentBox.EMPTY;
            componentBox = BackgroundBuilder.background(background, componentBox2);
        } else {
            componentBox = ComponentBox.EMPTY;
            componentBox2 = componentBox;
        }
        SizeEnum sizeEnum = SizeEnum.SMALL;
        // Root: small padding on all sides, clickable through dispatcher index 22. No background
        // is set on the root itself.
        ComponentBox root = ColumnFactory.clickable(BoxUtils.paddingAll(componentBox2, Dimension2.ofSize(sizeEnum)), LambdaDispatcher6.create(this, 22), 0.0f, 0.0f);
        boolean z = this.showAction;
        // With showAction on, the item is stored in a holder element on the root. Otherwise the
        // text column gets a long click from dispatcher index 25, never both.
        if (z) {
            MetaAiThreadingChat$MetaAiThreadingChatItem actionItem = this.chatItem;
            Preconditions2.checkNotNullParameter(actionItem, 0);
            ThreadingChatItemHolder threadingChatItemHolder = new ThreadingChatItemHolder();
            threadingChatItemHolder.item = actionItem;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            root = BackgroundBuilder.withElement(root, threadingChatItemHolder);
        }
        ArrayList children = CollectionFactory.newArrayList();
        ArrayList cardChildren = CollectionFactory.newArrayList();
        Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
        ArrayList rowChildren = CollectionFactory.newArrayList();
        if (this.showAvatar) {
            boolean unread = this.isUnread;
            // The avatar fills width with a large margin and a zero margin, is wrapped by
            // dispatcher index 23, and has flex 0 so it keeps its size.
            ComponentBox avatarBox = BoundsReader.flex(LambdaDispatcher6.wrap(BoxUtils.margin(BoundsReader.fillWidth(componentBox2), SpacingFactory.getLargeSpacing(), SpacingFactory.getZeroDimension()), this, 23), null, null, 0.0f, null);
            rowChildren.add(new ChatAvatar(fbUserSession, null, avatarBox, migColorScheme, unread, true, true));
        }
        ComponentBox textBox = LambdaDispatcher6.wrap(BoxUtils.paddingVertical(componentBox2, SpacingFactory.defaultSpacing()), this, 24);
        // Flex 1.0 in this slot lets the text column absorb spare row width between the avatar and
        // the dot.
        ComponentBox textColumnBox = BoundsReader.flex(!z ? BackgroundBuilder.withLongClick(textBox, LambdaDispatcher6.create(this, 25)) : textBox, null, 1.0f, null, null);
        ArrayList textChildren = CollectionFactory.newArrayList();
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox titleRowBox = BoxUtils.marginStart(componentBox2, Dimension2.ofSize(sizeEnum));
        ArrayList titleRowChildren = CollectionFactory.newArrayList();
        // The title is a BoundText built through ButtonBinder from dispatcher index 27 rather than
        // read from item.title. It is styled TITLE_1 regardless of unread state.
        BoundText titleText = ButtonBinder.bind(c, LambdaDispatcher6.create(this, 27));
        titleRowChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, TextAlignment.LAYOUT_START, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.TITLE_1, migColorScheme, null, null, titleText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        MetaAiThreadingChat$MetaAiThreadingChatItem item = this.chatItem;
        if (item.isPinned) {
            // The pin gets its own container with titleTrailingPadding start spacing and an
            // indexed modifier resolved through c. The icon inside has a bottom margin of 1.
            ComponentBox pinContainerBox = ViewHelpers.applyIndexedModifier(SpacingFactory.withStartSpacing(BoundsReader.alignSelf(componentBox2, alignment3), titleTrailingPadding), c, 2132018792);
            ArrayList pinChildren = CollectionFactory.newArrayList();
            MigColorScheme pinColorScheme = this.colorScheme;
            ComponentBox pinBox = BoundsReader.alignSelf(BoxUtils.marginBottom(UiHelpers.withSize(componentBox2, pinIconPadding), Dimension2.ofValue(1)), alignment3);
            pinChildren.add(UiHelpers.icon(IconType.PUSHPIN, IconSize.SIZE_32, pinBox, AlignmentDefaults.SECONDARY, pinColorScheme));
            titleRowChildren.add(new ComponentResult(pinContainerBox, null, null, null, null, null, null, null, pinChildren, false));
        }
        textChildren.add(new ColumnComponent(titleRowBox, null, null, null, null, alignment3, null, null, null, titleRowChildren, false));
        TextAlignment textAlignment = TextAlignment.LAYOUT_START;
        // The description is always added, even when empty, and passes Integer.MAX_VALUE where the
        // snippet passes 2.
        textChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, BoxUtils.marginTop(componentBox2, Dimension2.ofSize(sizeEnum)), textAlignment, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_2, migColorScheme, null, null, item.description, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // Both conditions must hold for the snippet to show: the gate is on, and the snippet is
        // neither null nor empty.
        if (aiStickerEnabled) {
            String str = item.snippet;
            if (!StringUtils.isNullOrEmpty(str)) {
                textChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, BoxUtils.marginTop(componentBox2, Dimension2.ofSize(sizeEnum)), textAlignment, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_2, migColorScheme, null, null, str, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2, 0, -1, true, false, true, false, false, false, false));
            }
        }
        rowChildren.add(new ComponentResult(textColumnBox, null, null, null, null, null, null, null, textChildren, false));
        // The dot depends on the item's flag, since the component's isUnread only feeds the
        // avatar. Its color and size come from the scheme's enabled primary button color and
        // Clock4.dotSize() in pixels.
        if (item.isUnread) {
            ComponentBox dotContainerBox = ViewHelpers.applyIndexedModifier(SpacingFactory.withEndSpacing(BoundsReader.alignSelf(componentBox2, alignment3), unreadDotMargin), c, 2132018801);
            ArrayList dotChildren = CollectionFactory.newArrayList();
            int dotColor = migColorScheme.getPrimaryButtonEnabledColor();
            int dotSize = c.toPixels(Clock4.dotSize());
            dotChildren.add(new ColorComponent(componentBox2, dotSize, dotColor, 0, 0));
            rowChildren.add(new ComponentResult(dotContainerBox, null, null, null, null, null, null, null, dotChildren, false));
        }
        // Nesting: root, then the container (gradient when hasImage), then the space-between row
        // holding the avatar if shown, the text column, and the dot if unread.
        cardChildren.add(new ColumnComponent(componentBox2, null, null, null, null, null, alignment2, null, null, rowChildren, false));
        children.add(new ComponentResult(componentBox, null, null, null, null, null, null, null, cardChildren, false));
        return new ComponentResult(root, null, null, null, null, null, null, null, children, false);
    }
}
