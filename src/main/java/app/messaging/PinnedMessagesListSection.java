/*
 * Renders a list of pinned messages as a single child section whose data is the messages prop as
 * given. A row and an equality check for each item are produced through onEvent. The row step
 * reads every prop from the section instance held in the handler's dispatch ref and checks them.
 * It then packs them into PinnedMessagesProps, together with the item's rowMessageItem and a
 * dispatcher that wraps onPinnedClick. isEquivalentTo decides whether the section changed by
 * comparing all eight props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class PinnedMessagesListSection extends Component3 {
    @Override public boolean isEquivalentTo(Component3 c) {
        if (this == c) return true;
        if (c == null || this.getClass() != c.getClass()) return false;

        PinnedMessagesListSection pinnedMessagesListSection = (PinnedMessagesListSection)c;
        if (!(colorScheme != null ? colorScheme.equals(pinnedMessagesListSection.colorScheme) : pinnedMessagesListSection.colorScheme == null))
            return false;

        if (!(userSession != null ? userSession.equals(pinnedMessagesListSection.userSession) : pinnedMessagesListSection.userSession == null))
            return false;

        // showHeader is a primitive, so it is compared by value rather than with equals.
        if (showHeader != pinnedMessagesListSection.showHeader)
            return false;

        if (!(messages != null ? messages.equals(pinnedMessagesListSection.messages) : pinnedMessagesListSection.messages == null))
            return false;

        if (!(messageSource != null ? messageSource.equals(pinnedMessagesListSection.messageSource) : pinnedMessagesListSection.messageSource == null))
            return false;

        if (!(pinnedCallbacks != null ? pinnedCallbacks.equals(pinnedMessagesListSection.pinnedCallbacks) : pinnedMessagesListSection.pinnedCallbacks == null))
            return false;

        if (!(onPinnedClick != null ? onPinnedClick.equals(pinnedMessagesListSection.onPinnedClick) : pinnedMessagesListSection.onPinnedClick == null))
            return false;

        return threadKey != null ? threadKey.equals(pinnedMessagesListSection.threadKey) : pinnedMessagesListSection.threadKey == null;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageRowBinder messageSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadActions3 pinnedCallbacks;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function1 onPinnedClick;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList messages;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean showHeader;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ActionSource threadKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    public PinnedMessagesListSection() {
        super("PinnedMessagesListSection");
    }

    /**
     * Only messages is read and checked here. The remaining props are read and checked per row in
     * onEvent.
     */
    @Override public SectionChildren onCreateLayout(final SectionBuildContext c) {
        ImmutableList imu = messages;

        Preconditions2.checkContextNotNull(c);
        Preconditions2.checkArgNotNull(imu);

        SectionTreeBuilder pinnedMessagesSection = new SectionTreeBuilder();
        {
            ChildrenBuilder builder = ChildrenBuilderFactory.create(c);
            // The list is passed through unchanged, so the order and any duplicates in messages
            // carry straight into the rows.
            builder.setData(imu);
            // Both the handler and the per-item component are created for this class under its own
            // name. The handler is stored on the factory before the component is set.
            EventHandler6 eventHandler6 = SectionEventUtils.createEventHandler(c, PinnedMessagesListSection.class, "PinnedMessagesListSection");

            builder.factory.handler = eventHandler6;

            builder.setComponent(SectionEventUtils.createComponent(c, PinnedMessagesListSection.class, "PinnedMessagesListSection"));
            pinnedMessagesSection.add(builder);
        }

        return pinnedMessagesSection.tree;
    }

    @Override public Object onEvent(EventHandler6 eventHandler6, Object object) {
        switch(eventHandler6.id) {
            // Compares the current and the previous item
            case 1171108835:
                Pair3 messagePair = (Pair3)object;

                Object pinnedMessageSectionItemNew = messagePair.current;
                Object pinnedMessageSectionItemOld = messagePair.previous;

                Preconditions2.checkNotNull(pinnedMessageSectionItemNew);

                Preconditions2.checkArgNotNull(pinnedMessageSectionItemOld);

                // Guava's Objects.equal is true when both values are null or when equals holds.
                // Both items were checked first, so items that are equal count as unchanged.
                return Objects.equal(pinnedMessageSectionItemNew, pinnedMessageSectionItemOld);

            // Builds the row for one pinned message
            case 1463818325:
                RebindParams ctx = (RebindParams)object;
                PinnedMessageModel item = (PinnedMessageModel)ctx.value;

                // Every prop is read from the section instance held in the handler's dispatch ref.
                // After the grouped check, colorScheme and the item each get their own check.
                PinnedMessagesListSection pinnedMessagesListSection = (PinnedMessagesListSection)eventHandler6.dispatch.ref;

                FbUserSession userSession = pinnedMessagesListSection.userSession;
                MessageRowBinder messageSource = pinnedMessagesListSection.messageSource;
                ThreadActions3 pinnedCallbacks = pinnedMessagesListSection.pinnedCallbacks;
                Function1 onPinnedClick = pinnedMessagesListSection.onPinnedClick;
                ActionSource threadKey = pinnedMessagesListSection.threadKey;
                MigColorScheme colorScheme = pinnedMessagesListSection.colorScheme;
                boolean showHeader = pinnedMessagesListSection.showHeader;

                ViewHelpers2.checkNotNulls(userSession, messageSource, pinnedCallbacks, onPinnedClick, threadKey);

                Preconditions2.checkValueNotNull(colorScheme);

                Preconditions2.checkItemNotNull(item);

                ChildBuilder skeletonEmitter = new ChildBuilder(0);

                BottomSheetConfig2 rowMessageItem = item.rowMessageItem;

                // onPinnedClick is wrapped in an ActionDispatcher3 before rowMessageItem is
                // checked. The row receives that dispatcher, not the raw function.
                ActionDispatcher3 eventDispatcher = ActionDispatcher3.create(onPinnedClick, 7);

                Preconditions2.checkNotNull(rowMessageItem);

                PinnedMessagesProps bindProps = new PinnedMessagesProps();

                bindProps.userSession = userSession;
                bindProps.config = rowMessageItem;
                bindProps.messageSource = messageSource;
                bindProps.pinnedCallbacks = pinnedCallbacks;
                bindProps.colorScheme = colorScheme;
                bindProps.threadKey = threadKey;
                bindProps.showHeader = showHeader;
                bindProps.onPinnedClick = eventDispatcher;

                return ViewHelpers.bindRenderInfo(bindProps, skeletonEmitter);
        }

        // Event ids other than the two cases above return null.
        return null;
    }


}
