/*
 * Builds the row for one threading chat item. The result is a clickable padded root holding a row
 * with an optional avatar, a flexible text column and, when the item is unread, an unread dot. The
 * text column holds the title (plus a pushpin when the item is pinned) and an optional snippet.
 * render reads only the public fields, so chatItem and colorScheme must be set before it runs. The
 * item's own isUnread drives text emphasis and the dot, while the component's isUnread field is
 * passed only to the avatar.
 */
package app.messaging;

import android.graphics.drawable.RippleDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadingChatItemComponent extends BaseComponent {
    /**
     * Passed to UiFactory.size as the pin icon's box size, not applied as padding.
     */
    public static final long pinIconPadding = Clock4.smallIconSize();
    public MetaAiThreadingChat$MetaAiThreadingChatItem chatItem;
    public MigColorScheme colorScheme;
    public Function1 onItemClick;
    public Function0 onPrimaryAction;
    public Function1 onPinClick;
    public boolean showLeadingIndicator;
    public boolean isHighlighted;
    public boolean isUnread;
    public boolean showAvatar;
    public Function1 onAvatarClick;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext4 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        // The finally closes the group on both normal exit and a throw, so startGroup and endGroup
        // always pair around the remembered background.
        c.startGroup(1724313040, 0);
        MigColorScheme migColorScheme;
        RippleDrawable background;
        try {
            migColorScheme = this.colorScheme;
            // The color scheme and the highlight flag are the keys the ripple background is
            // remembered against.
            background = (RippleDrawable) ComponentRunner.run(c, BoundLambda.of(c, this, 37), new Object[]{migColorScheme, Boolean.valueOf(this.isHighlighted)});
        } finally {
            c.endGroup();
        }
        // Root: medium horizontal and extra-small vertical padding, made clickable through
        // dispatcher index 13.
        ComponentBox root = ColumnFactory.clickable(BoxUtils.paddingHorizontalVertical(ComponentBox.EMPTY, Dimension2.ofSize(SizeEnum.MEDIUM), Dimension2.ofSize(SizeEnum.XSMALL)), LambdaDispatcher6.create(this, 13), 0.0f, 0.0f);
        boolean z = this.showLeadingIndicator;
        // With the leading indicator on, the item is attached to the root as a
        // ThreadingChatItemHolder element and the long click below is skipped. With it off, the
        // row gets the long click instead, so exactly one of the two is present.
        if (z) {
            MetaAiThreadingChat$MetaAiThreadingChatItem leadingItem = this.chatItem;
            Preconditions2.checkNotNullParameter(leadingItem, 0);
            ThreadingChatItemHolder threadingChatItemHolder = new ThreadingChatItemHolder();
            threadingChatItemHolder.item = leadingItem;
            // The volatile write follows the store to item, so that store is ordered before the
            // holder is handed to withElement.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            root = BackgroundBuilder.withElement(root, threadingChatItemHolder);
        }
        ArrayList children = CollectionFactory.newArrayList();
        Alignment3 alignment3 = Alignment3.CENTER;
        // The row box carries the remembered ripple background and medium padding on every side,
        // and is wrapped by dispatcher index 14.
        ComponentBox rowBox = LambdaDispatcher6.wrap(BoxUtils.paddingAll(BackgroundBuilder.background(background, ComponentBox.EMPTY), Dimension2.ofSize(SizeEnum.MEDIUM)), this, 14);
        if (!z) {
            rowBox = BackgroundBuilder.withLongClick(rowBox, LambdaDispatcher6.create(this, 15));
        }
        ArrayList rowChildren = CollectionFactory.newArrayList();
        // Avatar box: centered, medium end margin, flex 0 so it keeps its size. The avatar gets
        // the component-level isUnread, not the item's.
        if (this.showAvatar) {
            FbUserSession fbUserSession = this.userSession;
            boolean unread = this.isUnread;
            ComponentBox avatarBox = BoundsReader.flex(LambdaDispatcher6.wrap(BoxUtils.marginEnd(BoundsReader.alignSelf(ComponentBox.EMPTY, alignment3), Dimension2.ofSize(SizeEnum.MEDIUM)), this, 16), null, null, 0.0f, null);
            rowChildren.add(new ChatAvatar(fbUserSession, null, avatarBox, migColorScheme, unread, true, true));
        }
        Float one = Float.valueOf(1.0f);
        // Flex values of 1 let the text column take the width left between the avatar and the dot.
        ComponentBox textColumnBox = BoundsReader.flex(ComponentBox.EMPTY, null, one, one, null);
        ArrayList textChildren = CollectionFactory.newArrayList();
        ArrayList titleRowChildren = CollectionFactory.newArrayList();
        MetaAiThreadingChat$MetaAiThreadingChatItem item = this.chatItem;
        String title = item.title;
        TextAlignment textAlignment = TextAlignment.LAYOUT_START;
        boolean isUnreadChat = item.isUnread;
        // Example: item.isUnread true gives a TITLE_1_EMPHASIZED title and a BODY_1 snippet in
        // PRIMARY. False gives a LABEL title and a BODY_2 snippet in SECONDARY.
        TextStyle2 textStyle2 = isUnreadChat ? TextStyle2.TITLE_1_EMPHASIZED : TextStyle2.LABEL;
        TextColor textColor = TextColor.PRIMARY;
        // The title is truncated at the end. Its argument list matches the snippet's except for
        // box, color, style and text, and the 1 where the snippet passes 3.
        titleRowChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, BoundsReader.flex(ComponentBox.EMPTY, null, null, one, null), textAlignment, VerticalAlignment.TOP, textColor, null, textStyle2, migColorScheme, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        // The pin sits after the title in the same row, vertically centered, with an extra-small
        // start margin and flex 0.
        if (item.isPinned) {
            ComponentBox pinBox = BoundsReader.flex(BoundsReader.alignSelf(BoxUtils.marginStart(UiHelpers.withSize(ComponentBox.EMPTY, pinIconPadding), Dimension2.ofSize(SizeEnum.XSMALL)), alignment3), null, null, 0.0f, null);
            titleRowChildren.add(UiHelpers.icon(IconType.PUSHPIN, IconSize.SIZE_32, pinBox, AlignmentDefaults.SECONDARY, migColorScheme));
        }
        textChildren.add(new ColumnComponent(ComponentBox.EMPTY, null, null, null, null, alignment3, null, null, null, titleRowChildren, false));
        String snippet = item.snippet;
        // A null or empty snippet adds nothing, leaving the title row alone in the column.
        if (!StringUtils.isNullOrEmpty(snippet)) {
            ComponentBox snippetBox = DimensionUtils.withMinValue(ComponentBox.EMPTY, SizeEnum.XSMALL);
            TextStyle2 snippetStyle = isUnreadChat ? TextStyle2.BODY_1 : TextStyle2.BODY_2;
            TextColor snippetColor = isUnreadChat ? TextColor.PRIMARY : TextColor.SECONDARY;
            textChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, snippetBox, textAlignment, VerticalAlignment.TOP, snippetColor, null, snippetStyle, migColorScheme, null, null, snippet, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 3, 0, -1, true, false, true, false, false, false, false));
        }
        rowChildren.add(new ComponentResult(textColumnBox, null, null, null, null, null, null, null, textChildren, false));
        // The unread dot is a ColorComponent sized from Clock4.dotSize() converted to pixels
        // through c. It is colored with the scheme's enabled primary button color and has a medium
        // start margin.
        if (isUnreadChat) {
            ComponentBox dotBox = BoundsReader.flex(BoxUtils.marginStart(BoundsReader.alignSelf(ComponentBox.EMPTY, alignment3), Dimension2.ofSize(SizeEnum.MEDIUM)), null, null, 0.0f, null);
            ArrayList dotChildren = CollectionFactory.newArrayList();
            int dotColor = migColorScheme.getPrimaryButtonEnabledColor();
            int dotSize = c.toPixels(Clock4.dotSize());
            dotChildren.add(new ColorComponent(ComponentBox.EMPTY, dotSize, dotColor, 0, 0));
            rowChildren.add(new ComponentResult(dotBox, null, null, null, null, null, null, null, dotChildren, false));
        }
        // Nesting: root result, then row column, then the avatar if shown, the text column, and
        // the dot if unread.
        children.add(new ColumnComponent(rowBox, null, null, null, null, alignment3, null, null, null, rowChildren, false));
        return new ComponentResult(root, null, null, null, null, null, null, null, children, false);
    }
}
