/*
 * Builds a review list for the messages chosen in a SelectionModel. It adds a title block with a
 * plural count line, then a row of text formatted from the same count, then one child list whose
 * data comes from the model's createItems. Rows and diffs for that list are produced later in
 * onEvent, which reads the props back from the section instance held in the handler's dispatch
 * ref. isEquivalentTo compares all six props, so an unchanged section counts as equal.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

public final class ReviewSelectedMessagesListSection extends Component3 {
    /**
     * Compares every prop in turn, null-safely, and returns false at the first difference. Two
     * sections are equivalent only when all six props are equal or both null.
     */
    @Override public boolean isEquivalentTo(Component3 c) {
        if (this == c) return true;
        if (c == null || this.getClass() != c.getClass()) return false;

        ReviewSelectedMessagesListSection reviewSelectedMessagesListSection = (ReviewSelectedMessagesListSection)c;
        if (!(colorScheme != null ? colorScheme.equals(reviewSelectedMessagesListSection.colorScheme) : reviewSelectedMessagesListSection.colorScheme == null))
            return false;

        if (!(userSession != null ? userSession.equals(reviewSelectedMessagesListSection.userSession) : reviewSelectedMessagesListSection.userSession == null))
            return false;

        if (!(actionHandler != null ? actionHandler.equals(reviewSelectedMessagesListSection.actionHandler) : reviewSelectedMessagesListSection.actionHandler == null))
            return false;

        if (!(messageSource != null ? messageSource.equals(reviewSelectedMessagesListSection.messageSource) : reviewSelectedMessagesListSection.messageSource == null))
            return false;

        if (!(selectionModel != null ? selectionModel.equals(reviewSelectedMessagesListSection.selectionModel) : reviewSelectedMessagesListSection.selectionModel == null))
            return false;

        return listState != null ? listState.equals(reviewSelectedMessagesListSection.listState) : reviewSelectedMessagesListSection.listState == null;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageSource messageSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageRowBinder actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ActionSource listState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SelectionModel selectionModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    public ReviewSelectedMessagesListSection() {
        super("ReviewSelectedMessagesListSection");
    }

    /**
     * Props are copied to locals and checked before use. The number of selected entries is read
     * once and reused for both count strings, so three selected messages give size 3 and count 3
     * in the plural text and in the formatted line alike.
     */
    @Override public SectionChildren onCreateLayout(final SectionBuildContext c) {
        FbUserSession session = userSession;
        SelectionModel model = selectionModel;
        MigColorScheme scheme = colorScheme;

        Preconditions2.checkNotNullAt(c, 0);
        InternalHelpers.checkAllNotNull(1, session, model, scheme);

        int size = model.state.selected.size();
        Integer count = Integer.valueOf(size);

        // Children are added to introText in this order: title block, formatted line, then the
        // item list. The returned tree is the one this builder accumulated.
        SectionTreeBuilder introText = new SectionTreeBuilder();
        {
            ComponentBuilder3 componentBuilder3 = ComponentBuilderFactory2.newBuilder(c);
            {
                SessionSpecBuilder textSectionSpecBuilder = TextSectionComponent.newBuilder(c);
                {
                    textSectionSpecBuilder.setUserSession(session);

                    textSectionSpecBuilder.props.title = ((ComponentBuilderBase) textSectionSpecBuilder).context.getString(R.string.selected_messages);
                    textSectionSpecBuilder.requiredProps.set(2);
                    Resources resources = c.getResources();
                    // Android picks the plural form from size and formats it with count. For one
                    // message the quantity is 1; for zero or several it follows the locale's
                    // plural rules.
                    textSectionSpecBuilder.props.text = resources.getQuantityString(R.plurals.plurals_0x7f12018e, size, count);
                    textSectionSpecBuilder.setColorScheme(scheme);
                }

                componentBuilder3.setComponent(textSectionSpecBuilder.build());
            }

            introText.add(componentBuilder3);
        }

        {
            ComponentBuilder3 componentBuilder3 = ComponentBuilderFactory2.newBuilder(c);
            {
                TextRowBuilder textKeyValueRowbuilder = TextRowBuilderFactory.newBuilder(c);
                {
                    textKeyValueRowbuilder.setText(ViewHelpers.getFormattedString(c, count, R.string.sending_one_at_a_time));
                    textKeyValueRowbuilder.setColorScheme(scheme);
                }

                componentBuilder3.setComponent(textKeyValueRowbuilder.build());
            }

            introText.add(componentBuilder3);
        }

        ChildrenBuilder builder = ChildrenBuilderFactory.create(c);
        // Item data comes from the selection model rather than from a prop list, so the rows are
        // whatever createItems returns for this context and session.
        builder.setData(model.createItems(c.androidContext, session));

        // The handler and the per-item component are both created for
        // SelectMessagesMessageListSection under that name. The handler is stored on the factory
        // before the component is set.
        EventHandler6 eventHandler6 = SectionEventUtils.createEventHandler(c, SelectMessagesMessageListSection.class, "SelectMessagesMessageListSection");
        builder.factory.handler = eventHandler6;
        builder.setComponent(SectionEventUtils.createComponent(c, SelectMessagesMessageListSection.class, "SelectMessagesMessageListSection"));
        introText.add(builder);

        return introText.tree;
    }

    @Override public Object onEvent(EventHandler6 eventHandler6, Object object) {
        switch(eventHandler6.id) {
            // Builds the row for one selected message
            case 1601376001:
                RebindParams rebindParams = (RebindParams)object;
                ExpandableItem expandableItem = (ExpandableItem)rebindParams.value;

                // Props come from the section instance recorded in the handler's dispatch ref, not
                // from this. The four props and the item are all checked before any of them is
                // copied into bindProps.
                ReviewSelectedMessagesListSection reviewSelectedMessagesListSection = (ReviewSelectedMessagesListSection)eventHandler6.dispatch.ref;

                ViewHelpers2.checkNotNulls(reviewSelectedMessagesListSection.userSession, reviewSelectedMessagesListSection.actionHandler, reviewSelectedMessagesListSection.messageSource, reviewSelectedMessagesListSection.listState, expandableItem);

                ChildBuilder skeletonEmitter = new ChildBuilder(0);
                MessageRowProps bindProps = new MessageRowProps();
                bindProps.userSession = reviewSelectedMessagesListSection.userSession;
                bindProps.item = expandableItem;
                bindProps.rowBinder = reviewSelectedMessagesListSection.actionHandler;
                bindProps.messageSource = reviewSelectedMessagesListSection.messageSource;
                bindProps.listState = reviewSelectedMessagesListSection.listState;

                return ViewHelpers.bindRenderInfo(bindProps, skeletonEmitter);

            // Compares the current and the previous item
            case -785606093:
                Pair3 pair3 = (Pair3)object;
                ExpandableItem expandableItemNext = (ExpandableItem)pair3.current;
                ExpandableItem expandableItemPrev = (ExpandableItem)pair3.previous;

                Preconditions2.checkNotNull(expandableItemNext);

                Preconditions2.checkArgNotNull(expandableItemPrev);

                // Both items are checked, and ItemDiffer's result for the new and old item is
                // returned as the event's value.
                return ItemDiffer.diff(expandableItemNext, expandableItemPrev);
        }

        // Event ids other than the two cases above return null.
        return null;
    }


}
