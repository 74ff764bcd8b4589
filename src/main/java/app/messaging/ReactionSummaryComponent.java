/*
 * Renders a reaction summary from the MediaPlayerViewModel held in state. It first reads a
 * remembered selection state, the current thread snapshot, an active flag and a remembered
 * integer, each inside its own context group, and then dispatches an effect keyed on the view
 * model. When the snapshot has items, it returns three sections: a title with a toggle button, a
 * list renderer fed one MessageBuilder per item, and a footer with body text and two buttons. A
 * null or empty item list instead yields an empty box with a minimum height. The effect, the
 * list's onError handler and the primary button all capture the same selection state and snapshot.
 */
package app.messaging;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ReactionSummaryComponent extends BaseComponent {
    public static final ColorRequest ACTIVE_BUTTON_STYLE = ColorRequest.PRIMARY;
    public static final ColorRequest INACTIVE_BUTTON_STYLE = ColorRequest.SECONDARY;
    /**
     * Must be set before render runs, because render reads eventSink, snapshotState and
     * activeState from it without a null check.
     */
    public MediaPlayerViewModel state;

    public ReactionSummaryComponent() {
    }

    @Override
    public Component render(ComponentContext c) {
        Preconditions.checkArg(c, 0);
        MediaPlayerViewModel viewModel = state;
        // A single callbacks object built from the event sink serves the list box handler and both
        // footer buttons.
        MessageCallbacks callbacks = CallbackFactory.create(viewModel.eventSink, null);

        // Closing the group in finally keeps the context's group nesting balanced even if remember
        // throws; the two reads below use the same pattern.
        c.startGroup(-157366894, 0);
        MutableValue selectionState;
        try {
            selectionState = (MutableValue) StateRemember.remember(c, new Object[0], 135);
        } finally {
            c.endGroup();
        }

        c.startGroup(-157366893, 0);
        MessageThreadSnapshot model;
        try {
            model = (MessageThreadSnapshot) ValueReader.read(c, viewModel.snapshotState);
        } finally {
            c.endGroup();
        }

        c.startGroup(-157366892, 0);
        boolean active;
        try {
            active = CollectionFactory.asBoolean(ValueReader.read(c, viewModel.activeState));
        } finally {
            c.endGroup();
        }

        // This group is only closed here on failure; the next group's close follows on success.
        c.startGroup(-157366891, 0);
        int maxReactionsPerMessage;
        try {
            Object[] os = new Object[0];
            maxReactionsPerMessage = AnimationFinisher.rememberInt(c, ContextLambda.of(c, 108), os);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }

        c.startGroup(-157366890, 0);
        try {
            Object[] keys = {viewModel};
            // The effect captures selectionState and the snapshot, and its key array holds only
            // viewModel.
            EventDispatcher2.dispatch(c, EffectLambda.of(selectionState, this, model, 64), keys);
        } finally {
            c.endGroup();
        }

        // The snapshot is read once above, so the header, list and footer all come from the same
        // snapshot in a given render.
        List list = model.items;
        // A null list is handled the same as an empty one and falls through to the fixed-height
        // empty box at the end.
        if (list != null && !list.isEmpty()) {
            BaseStyle empty = ComponentBox.EMPTY;
            ComponentBox box2 = SpacingFactory.withMinValue(empty, Clock4.getSpacingXLarge());
            ArrayList sections = CollectionFactory.newArrayList();
            Alignment2 halignment2 = Alignment2.CENTER;
            Alignment valignment2 = Alignment.CENTER;

            ArrayList header = CollectionFactory.newArrayList();
            String text1 = Strings.getStringRes(c, 2132029696);
            ContentAlignment fm = ContentAlignment.TITLE;
            ColorToken colorToken = ColorToken.TITLE_TEXT;
            long textSize = Clock4.getSpacingHuge();
            TextStyle style3 = TextStyle.of(textSize);
            TextAlignment direction = TextAlignment.CENTER;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            header.add(new TextComponent2(null, null, direction, null, verticalAlignment, colorToken, fm, style3, text1,
                    null, null, null, null, 0, 0, 0, false, false, false, false));

            ColorRequest buttonStyle;
            int buttonTextRes;
            // The active flag chooses both the button style (primary versus secondary) and the
            // string resource for its label.
            if (active) {
                buttonStyle = ACTIVE_BUTTON_STYLE;
                buttonTextRes = 2132039481;
            } else {
                buttonStyle = INACTIVE_BUTTON_STYLE;
                buttonTextRes = 2132039482;
            }
            String text2 = Strings.getStringRes(c, buttonTextRes);
            ComponentBox buttonBox = BoxUtils.withMargin(
                    StaticFactory.getViewFlipper(
                            BoundsReader.withSize(BoundsReader.fillMaxWidth(empty), SizeFactory.getZeroDimension()),
                            Clock4.getSpacingXSmall()),
                    SpacingFactory.getZeroDimension2());
            // The remembered integer is boxed and passed to the button item together with the
            // chosen style and label.
            Integer intValue = maxReactionsPerMessage;
            TaskArgs onToggle = TaskArgs.of(this, 120);
            header.add(new ButtonItem(buttonBox, buttonStyle, null, intValue, text2, onToggle, 12, 1, true));
            sections.add(new ColumnComponent(empty, null, null, null, null, halignment2, valignment2, null, null, header, false));

            // The same 72 dp translation is applied to the list box here and to the footer box
            // below.
            long dp = Clock4.getSpacingDp(72.0f);
            ComponentBox listBox = ComponentPadding.withHandler(SpacingFactory.withTranslation(empty, dp), TaskArgs.of(callbacks, 121));
            ArrayList listItems = CollectionFactory.newArrayList();
            // The output list is sized to the input and receives one builder per source item.
            ArrayList copy = ListCopier.withCapacityOf(list);
            int digit = 0;
            // digit is the zero-based index of the current item and j is the next index. The
            // negative check trips only if the counter has wrapped past Integer.MAX_VALUE. After
            // each item, digit takes the value returned by addAndReturnInt, which receives the
            // builder, the output list and j; for the first item, index 0 is stored and j is 1.
            for (Object o : list) {
                int j = digit + 1;
                if (digit < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                MessageModel i = (MessageModel) o;
                String s = i.id;
                // id and name are required: a null in either one aborts the whole render with an
                // IllegalStateException, while description, iconUrl and color may be null.
                if (s == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                String s3 = i.name;
                if (s3 == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                String s5 = i.description;
                String s6 = i.iconUrl;
                String colorString = i.color;
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse. For example, "#FF0000"
                // becomes 0xFFFF0000, which is -65536 as an int. A null color string leaves the
                // builder's color null.
                Integer v2 = colorString != null ? Integer.valueOf(Color.parseColor(colorString)) : null;
                MessageBuilder builder = new MessageBuilder();
                builder.index = digit;
                builder.id = s;
                builder.name = s3;
                builder.iconUrl = s6;
                builder.description = s5;
                builder.color = v2;
                digit = ViewHelpers.addAndReturnInt(builder, copy, j);
            }
            TaskArgs closure3 = TaskArgs.of(this, 122);
            // The error handler captures the same selection state and snapshot that the effect
            // above captured.
            ActionDispatchFunction closure2 = new ActionDispatchFunction(34, selectionState, model, this);

            MediaBubbleRenderer renderer = new MediaBubbleRenderer();
            renderer.items = copy;
            renderer.onLoad = closure3;
            renderer.onError = closure2;
            listItems.add(renderer);
            sections.add(new ComponentResult(listBox, null, null, null, null, null, null, null, listItems, false));

            ComponentBox box4 = SpacingFactory.withTranslation(empty, dp);
            ArrayList footer = CollectionFactory.newArrayList();
            String footerText = Strings.getStringRes(c, 2132029695);
            ContentAlignment fm2 = ContentAlignment.BODY;
            ColorToken colorToken2 = ColorToken.BODY_TEXT;
            TextStyle style5 = TextStyle.of(textSize);
            footer.add(new TextComponent2(null, null, direction, null, verticalAlignment, colorToken2, fm2, style5, footerText,
                    null, null, null, null, 0, 0, 0, false, false, false, false));

            ComponentBox buttonsBox = SpacingFactory.withMinValue(empty, Clock4.getSpacingMedium2());
            ArrayList buttons = CollectionFactory.newArrayList();
            String primaryText = Strings.getStringRes(c, 2132029694);
            Integer buttonSize = ButtonConstants.MEDIUM;
            Integer primaryType = ButtonConstants.PRIMARY_TYPE;
            // The primary action captures callbacks, the snapshot and the selection state, while
            // the secondary action below captures only callbacks.
            ActionDispatcher primaryAction = new ActionDispatcher(21, callbacks, this, model, selectionState);
            // Both buttons share one size and one flex value, so they differ only in spacing,
            // label, type and action.
            Integer flex = ViewHelpers.getFlexDefault();
            buttons.add(new ButtonRow(null, null, null, null, null, null, null, null, primaryText, buttonSize, primaryType,
                    buttonSize, flex, flex, primaryAction, true, false));
            ComponentBox secondaryBox = ModifierBoxes.from(SpacingFactory.getButtonSpacing());
            String secondaryText = Strings.getStringRes(c, 2132029697);
            Integer secondaryType = ButtonConstants.SECONDARY_TYPE;
            ClickLambda secondaryAction = ClickLambda.of(callbacks, this, 72);
            buttons.add(new ButtonRow(secondaryBox, null, null, null, null, null, null, null, secondaryText, buttonSize,
                    secondaryType, buttonSize, flex, flex, secondaryAction, true, false));
            footer.add(new ComponentResult(buttonsBox, null, null, null, null, null, null, null, buttons, false));
            sections.add(new ComponentResult(box4, null, null, null, null, null, null, null, footer, false));
            // The sections appear in the order header column, item list, footer, and the outer box
            // carries the extra-large minimum spacing.
            return new ComponentResult(box2, null, null, null, null, null, null, null, sections, false);
        }
        // In the empty case there is no header, list or button, only a box with a 560 minimum
        // height and no children.
        ComponentBox emptyBox = StaticFactory.withMinHeight(ComponentBox.EMPTY, 560.0f);
        ArrayList emptyChildren = CollectionFactory.newArrayList();
        return new ComponentResult(emptyBox, null, null, null, null, null, null, null, emptyChildren, false);
    }
}
