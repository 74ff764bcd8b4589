/*
 * Builds a notification card made of a status component and a padded box with a ripple background.
 * The status component comes from the notification content and thread props. The box can hold a
 * title, a sender block (avatar, badge, subtitle, attribution line) and a list of action chips. If
 * the title is empty and there are no actions and no sender, only the status component is
 * returned. Render first resolves three values inside balanced context groups, then fills child
 * lists from the inside out and nests them in Sections and ColumnComponents. All colors and text
 * styling come from the single colorScheme field.
 */
package app.messaging;

import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * All inputs are public fields set before render; of them, render reads only session, colorScheme,
 * model, props and compact.
 */
public final class NotificationCardComponent extends BaseComponent {

    /**
     * Passed to the attribution row as its required session prop.
     */
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public BadgeState badge;
    public NotificationModel model;
    /**
     * Handed to the deferred task together with the content to produce the status card.
     */
    public MessageThreadInfo props;
    /**
     * When false, the padded box is capped at a width of 240; when true, no cap is added.
     */
    public boolean compact;
    public EventLogger actions;
    public MediaLoader header;
    public NotificationHelper helper;
    public ScrollController avatar;
    public boolean loading;
    public boolean showDivider;
    public ThreadDataSupplier footer;

    @Override
    public Component render(ComponentContext context) {
        // Rejects a null context before any group is opened.
        Preconditions.checkNotNullParameter(context, 0);
        // Each startGroup is paired with an endGroup in a finally block, so the group stays
        // balanced even if the call inside throws. The three groups open and close one after
        // another and are never nested.
        context.startGroup(-1690983816, 0);
        NotificationModel notification;
        RichContent content;
        AnchorHolder statusCard;
        try {
            notification = this.model;
            content = notification.content;
            // The status card is both the early return value and, when more content exists, the
            // first child of the full card.
            statusCard = (AnchorHolder) DeferredTask.invokeWith(context, this,
                    new Object[]{content, this.props}, 33);
        } finally {
            context.endGroup();
        }

        // Both colors feed the ripple background factory, which receives them in
        // text-then-background order in its constructor and as background-then-text in the
        // argument array.
        int bgColor = this.colorScheme.getMessageBubbleColor();
        int textColor = this.colorScheme.Azb();
        context.startGroup(-1690983815, 0);
        RippleDrawable bgDrawable;
        try {
            bgDrawable = (RippleDrawable) ComponentFactory.createWithArgs(context,
                    new GadgetButtonBgFactory(context, textColor, bgColor, 5),
                    new Object[]{bgColor, textColor});
        } finally {
            context.endGroup();
        }

        context.startGroup(-1690983814, 0);
        String channelType;
        try {
            // Resolved before the early-return check, so it is computed even when the card
            // collapses to the status component; it later becomes the attribution text.
            channelType = (String) ComponentQuery.resolveString(context, new Object[0], 120);
        } finally {
            context.endGroup();
        }

        String title   = content.label;
        List<BindingHolder> actionsList = content.data;
        SenderInfo sender = notification.sender;

        // The title must be non-null because its length is read unconditionally; a zero length
        // suppresses the title text.
        int titleLen = title.length();

        // Example: an empty label, an empty action list and a null sender return the status card
        // alone, skipping background, padding and all children.
        if (titleLen == 0 && actionsList.isEmpty() && sender == null) {
            return statusCard;
        }

        BaseStyle style = ComponentBox.DEFAULT_STYLE;

        // cardChildren starts with the status card, so it always renders ahead of the padded box;
        // boxChildren collects title, sender and actions in that order.
        ArrayList cardChildren  = InternalHelpers.singletonArrayList(statusCard);
        ArrayList boxChildren  = CollectionFactory.newList();

        // This SMALL value is not applied to the box itself; it goes to the final Section in the
        // same slot the actions Section uses for its spacing.
        Dimension paddingTop = Dimension.fromSize(SizeEnum.SMALL);
        ComponentBox baseCard = BackgroundBuilder.withDefaults(
                BackgroundBuilder.buildBackground(bgDrawable, style));

        Dimension paddingSides = Dimension.fromSize(SizeEnum.MEDIUM);

        // Horizontal padding depends on which parts of the content are present.
        RichContent leading = this.model.content;
        boolean hasLeading = (leading.leadingAction != null);
        boolean hasTrailing = (leading.trailingAction != null);
        int paddingSideAmount;

        // The cases are checked in order. A trailing action without a leading one gives 0. A
        // compact leading action gives the MEDIUM size. Otherwise, no description, icon or
        // thumbnail gives MEDIUM. Anything else gives 0. Example: a non-compact leading action
        // with description "Hi" falls through to 0. Content with neither action reaches the third
        // branch.
        if (!hasLeading && hasTrailing) {
            paddingSideAmount = 0;
        } else if (hasLeading && leading.isCompact) {
            paddingSideAmount = SizeEnum.MEDIUM.getSize();
        } else if (leading.description.length() <= 0
                && leading.icon == null
                && leading.thumbnail == null) {
            paddingSideAmount = SizeEnum.MEDIUM.getSize();
        } else {
            paddingSideAmount = 0;
        }

        Dimension paddingBottom      = Dimension.fromSize(SizeEnum.MEDIUM);
        // The derived amount, converted by toLongDimensionInt, is the middle padding argument,
        // between the MEDIUM side value and the MEDIUM bottom value.
        ComponentBox paddedCard      = BoxUtils.paddingHorizontalTopBottom(
                baseCard, paddingSides,
                UiHelpers.toLongDimensionInt(paddingSideAmount),
                paddingBottom);

        if (!this.compact) {
            // The 240 cap applies only to non-compact cards.
            paddedCard = UiFactory.withMaxWidth(paddedCard, 240.0f);
        }

        int l = titleLen;
        if (l != 0) {
            TextStyle textStyle = TextStyle.BODY_1;
            TextColor titleColor = TextColor.PRIMARY;
            MigColorScheme scheme = this.colorScheme;
            // The line limit comes from the content, unlike the sender title's fixed 1 and the
            // subtitle's fixed 3; overflow is ellipsized at the end.
            int maxLines = this.model.content.maxLines;
            TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider clickable = Typography.BODY;
            VerticalAlignment vAlign = VerticalAlignment.TOP;

            TextComponent textComponent = new TextComponent(
                    alignment,
                    ellipsize,
                    clickable,
                    null,
                    null,
                    null,
                    vAlign,
                    titleColor,
                    null,
                    textStyle,
                    scheme,
                    null,
                    null,
                    title,
                    null,
                    null,
                    1.0f,
                    0.0f,
                    Float.MAX_VALUE,
                    maxLines,
                    0,
                    -1,
                    true, false, true, false, false, false, false
            );

            boxChildren.add(textComponent);
        }

        // The sender block holds a row of an accent box and a weighted middle column, with an
        // attribution row below. It is all wrapped in one Section appended after the title.
        if (sender != null) {
            ArrayList senderChildren   = CollectionFactory.newList();
            Alignment3 stretch      = Alignment3.STRETCH;
            ArrayList senderRowChildren = CollectionFactory.newList();

            // A zero-width box filled with the scheme's BKJ() color and limited by SMALL, with an
            // empty child list, becomes the first element of the row.
            ComponentBox outerBox = BoxUtils.width(
                    style,
                    SpacingFactory.zeroDimension()
            );
            MigColorScheme scheme = this.colorScheme;
            ComponentBox accentBox = SizeModifiers.withMaxValue(
                    BackgroundBuilder.withColor(
                            outerBox,
                            scheme.BKJ()
                    ),
                    SizeEnum.SMALL
            );
            ArrayList accentChildren = CollectionFactory.newList();
            senderRowChildren.add(
                    new Section(
                            accentBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            accentChildren,
                            false
                    )
            );

            // Middle box for the sender name, badge and subtitle
            Float weight = 1.0f;
            // Setting weight 1.0 in two bound slots lets the middle column take the space left
            // beside the accent box.
            ComponentBox midBox = BoxBuilder.withBounds(
                    style,
                    null,
                    weight,
                    weight,
                    null
            );
            ArrayList midColumnChildren = CollectionFactory.newList();
            Alignment3 center = Alignment3.CENTER;
            ArrayList headerRowChildren = CollectionFactory.newList();

            Uri avatarUrl = sender.iconUrl;
            // The avatar is added only when the sender has an icon URL; the image takes a
            // one-element list, a circular shape and an XSMALL size limit.
            if (avatarUrl != null) {
                AvatarSpec avatarSpec = ImageDefaults.DEFAULT_SPEC;
                MigColorScheme avatarScheme = this.colorScheme;

                List<Uri> avatarList = Collections.singletonList(avatarUrl);

                ComponentBox avatarBg = SizeModifiers.withMaxValue(
                        style,
                        SizeEnum.XSMALL
                );

                ImageComponent avatarImage = new ImageComponent(
                        avatarBg,
                        avatarSpec,
                        ImageShape.CIRCULAR,
                        ImageShape.CIRCULAR,
                        OverflowMode.NONE,
                        OverflowMode.NONE,
                        avatarScheme,
                        null,
                        avatarList
                );

                headerRowChildren.add(avatarImage);
            }

            String senderTitle = sender.title;

            TextStyle textStyle = TextStyle.BODY_2_EMPHASIZED;
            TextColor titleColor = TextColor.PRIMARY;
            MigColorScheme titleScheme = this.colorScheme;

            // The title box carries the weight only in its fourth slot, whereas midBox sets both
            // the third and fourth.
            ComponentBox titleBox = BoxBuilder.withBounds(
                    style,
                    null,
                    null,
                    weight,
                    null
            );

            TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider spanProvider = Typography.BODY;
            VerticalAlignment vAlign = VerticalAlignment.TOP;

            // The sender title is capped at one line and ellipsized at the end.
            TextComponent titleText = new TextComponent(
                    alignment,
                    ellipsize,
                    spanProvider,
                    null,
                    titleBox,
                    null,
                    vAlign,
                    titleColor,
                    null,
                    textStyle,
                    titleScheme,
                    null,
                    null,
                    senderTitle,
                    null,
                    null,
                    1.0f,
                    0.0f,
                    Float.MAX_VALUE,
                    1,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false
            );

            headerRowChildren.add(titleText);

            // Optional trailing verified badge icon
            if (sender.badgeType == LazyMode.BADGED) {
                IconType iconType = IconType.BADGE_CHECKMARK;
                IconSize iconSize = IconSize.SIZE_32;
                ColorRole colorRole = ColorRole.ACCENT;

                ComponentBox badgeBox = UiFactory.applyLong(
                        BoxUtils.marginStart(
                                ViewHelpers.applyIndexedModifier(style, context, 2132017934),
                                Dimension.fromSize(SizeEnum.XSMALL)),
                        Dimensions.endAnchor());

                Component badgeIcon = UiHelpers.createCenterInsideImage(
                        iconType,
                        iconSize,
                        badgeBox,
                        colorRole,
                        titleScheme
                );

                headerRowChildren.add(badgeIcon);
            }

            // Avatar, title and badge share one header line with CENTER item alignment, above the
            // subtitle.
            midColumnChildren.add(
                    new ColumnComponent(
                            style,
                            null,
                            null,
                            null,
                            null,
                            center,
                            null,
                            null,
                            null,
                            headerRowChildren,
                            false
                    )
            );

            String senderSubtitle = sender.subtitle;
            TextStyle subtitleStyle = TextStyle.BODY_2;
            TextColor subtitleColor = TextColor.SECONDARY;

            // The subtitle uses the scheme captured for the accent box, which is the same
            // colorScheme field, and allows up to three lines.
            TextComponent subtitleText = new TextComponent(
                    alignment,
                    ellipsize,
                    spanProvider,
                    null,
                    null,
                    null,
                    vAlign,
                    subtitleColor,
                    null,
                    subtitleStyle,
                    scheme,
                    null,
                    null,
                    senderSubtitle,
                    null,
                    null,
                    1.0f,
                    0.0f,
                    Float.MAX_VALUE,
                    3,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false
            );

            midColumnChildren.add(subtitleText);

            senderRowChildren.add(
                    new Section(
                            midBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            midColumnChildren,
                            false
                    )
            );

            // The accent box and the middle column are grouped with STRETCH alignment as the first
            // child of the sender block.
            senderChildren.add(
                    new ColumnComponent(
                            style,
                            null,
                            null,
                            null,
                            null,
                            stretch,
                            null,
                            null,
                            null,
                            senderRowChildren,
                            false
                    )
            );

            // Attribution row below the sender block
            ComponentBox attributionBox = SizeModifiers.withSpacing(style, SizeEnum.XSMALL);
            ArrayList attributionChildren = CollectionFactory.newList();
            RenderContext renderContext = context.renderContext;
            AttributionComponent attribution = new AttributionComponent();
            // Each required prop is paired with a bit in the builder's required set: 1 for
            // session, 0 for colorScheme, 3 for textStyle, 2 for textColor. Text, maxLines,
            // highlighted and ellipsize set no bit.
            AttributionBuilder builder = new AttributionBuilder(renderContext, attribution);
            FbUserSession userSession = this.session;
            AttributionComponent attributionProps = builder.component;
            attributionProps.session = userSession;
            BitSet required = builder.required;
            required.set(1);
            attributionProps.colorScheme = this.colorScheme;
            required.set(0);
            attributionProps.appName = "Facebook";
            attributionProps.textStyle = subtitleStyle;
            required.set(3);
            attributionProps.textColor = subtitleColor;
            required.set(2);
            // The channel type resolved at the start of render becomes the attribution text,
            // limited to one line and ellipsized.
            attributionProps.text = channelType;
            attributionProps.maxLines = 1;
            attributionProps.highlighted = false;
            attributionProps.ellipsize = true;
            attributionChildren.add(builder.build());

            senderChildren.add(
                    new ColumnComponent(
                            attributionBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            attributionChildren,
                            false
                    )
            );

            // Appended after any title, so the box order is title, sender, actions.
            boxChildren.add(
                    new Section(
                            style,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            senderChildren,
                            false
                    )
            );
        }

        // Each action gets its own row holding a single chip, and the rows are grouped in a
        // Section with SMALL spacing.
        if (!actionsList.isEmpty()) {
            Dimension actionsSpacing = Dimension.fromSize(SizeEnum.SMALL);
            ArrayList actionRows = CollectionFactory.newList();
            int index = 0;
            for (BindingHolder action : actionsList) {
                // A negative index means the int counter wrapped past Integer.MAX_VALUE. That case
                // is reported as an index overflow instead of passing a negative position to a
                // handler.
                int nextIndex = index + 1;
                if (index < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ThrowHelper.createAndThrow();
                }
                ComponentBox rowBox = BoxUtils.fromStyle(style);
                ArrayList rowChildren = CollectionFactory.newList();
                MigColorScheme actionScheme = this.colorScheme;
                String actionLabel = action.label;
                boolean enabled = action.enabled;
                // The click handler captures the action's position, the action and this component.
                // The enabled flag goes both to the handler wrapper and to the chip. Example: the
                // second action gets index 1.
                ComponentBox chipBox = BackgroundBuilder.withClickHandler(
                        BoxBuilder.withBounds(style, null, FloatConstants.boxedValue(), null, null),
                        new ActionClickHandler(index, 28, action, this),
                        enabled);
                rowChildren.add(new ActionChip(null, chipBox, actionScheme, actionLabel, enabled));
                actionRows.add(
                        new ColumnComponent(
                                rowBox,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                rowChildren,
                                false
                        )
                );
                index = nextIndex;
            }
            boxChildren.add(
                    new Section(
                            style,
                            actionsSpacing,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            actionRows,
                            false
                    )
            );
        }

        // The padded box, holding title, sender and actions, becomes the card's second child after
        // the status card.
        cardChildren.add(
                new Section(
                        paddedCard,
                        paddingTop,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        boxChildren,
                        false
                )
        );

        // A default-style outer Section wraps the status card and the padded box.
        return new Section(
                style,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                cardChildren,
                false
        );
    }
}
