/*
 * Lays out the friends-tab active-now list. It starts with one component built from whether the
 * items prop has entries, then adds one child section per entry of items, and each entry is itself
 * a list of rows. Each child section carries a handler and a key bound to this class. onEvent
 * answers the row-building, same-item and same-content events for those rows. The
 * activeNowSubscription prop is released in onUnbind, and isEquivalentTo compares the three props
 * null-safely.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class FriendsTabActiveNowListSection extends Component3 {
    @Override public boolean isEquivalentTo(Component3 c) {
        if (this == c) return true;
        if (c == null || this.getClass() != c.getClass()) return false;

        FriendsTabActiveNowListSection friendsTabActiveNowListSection = (FriendsTabActiveNowListSection)c;
        if (!(userSession != null ? userSession.equals(friendsTabActiveNowListSection.userSession) : friendsTabActiveNowListSection.userSession == null))
            return false;

        if (!(activeNowSubscription != null ? activeNowSubscription.equals(friendsTabActiveNowListSection.activeNowSubscription) : friendsTabActiveNowListSection.activeNowSubscription == null))
            return false;

        return items != null ? items.equals(friendsTabActiveNowListSection.items) : friendsTabActiveNowListSection.items == null;
    }

    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE, varArg = "items")
    public List items = Collections.emptyList();
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ActiveNowSubscription activeNowSubscription;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    public FriendsTabActiveNowListSection() {
        super("FriendsTabActiveNowListItemSection");
    }

    /**
     * Each unbind calls unsubscribe on whatever subscription the prop holds at that moment; a null
     * prop is skipped.
     */
    @Override public void onUnbind(SectionBuildContext c) {
        ActiveNowSubscription subscription = activeNowSubscription;
        if(subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override public SectionChildren onCreateLayout(SectionBuildContext c) {
        List list = items;

        // The boolean from hasItems is turned into 1 or 0 because the builder takes it as an int,
        // both as its creation argument and through setHasItems.
        int itemsFlag = ListChecks.hasItems(c, list) ? 1 : 0;

        SectionTreeBuilder emptyViewSection = new SectionTreeBuilder();
        {
            ComponentBuilder3 componentBuilder3 = ComponentBuilderFactory2.newBuilder(c);
            {
                ItemBuilder3 viewItemListEmptyButtonBuilder = ViewHelpers.createWithArg(c, itemsFlag);

                viewItemListEmptyButtonBuilder.setHasItems(itemsFlag);
                viewItemListEmptyButtonBuilder.spec.spanCount = 1;

                componentBuilder3.setComponentFromHolder(viewItemListEmptyButtonBuilder);
            }

            emptyViewSection.add(componentBuilder3);
        }

        // Each entry of the items prop is a list of its own
        for (ImmutableList convertedItems : (List<ImmutableList>) list) {
            // Entries are cast to ImmutableList as the loop reads them, so an entry of any other
            // type throws ClassCastException. Each entry becomes its own child section with its
            // own builder.
            ChildrenBuilder builder = ChildrenBuilderFactory.create(c);
            builder.setData(convertedItems);

            builder.setComponent(SectionEventUtils.createListComponent(c, FriendsTabActiveNowListSection.class, "FriendsTabActiveNowListItemSection"));
            EventHandler6 eventHandler6 = SectionEventUtils.createEventHandler(c, FriendsTabActiveNowListSection.class, "FriendsTabActiveNowListItemSection");

            ChildrenBuilderFactory childrenBuilderFactory = builder.factory;

            childrenBuilderFactory.handler = eventHandler6;
            // The key is created with the same id as the content-comparison case in onEvent.
            childrenBuilderFactory.key = SectionEventUtils.createKey(c, FriendsTabActiveNowListSection.class, "FriendsTabActiveNowListItemSection", -680621655);
            emptyViewSection.add(builder);
        }

        return emptyViewSection.tree;
    }

    @Override public Object onEvent(EventHandler6 eventHandler6, Object object) {
        switch(eventHandler6.id) {
            // Builds the row for one item
            case 239257522:
                RebindParams renderParams = (RebindParams)object;
                RowComponent item = (RowComponent)renderParams.value;

                Preconditions2.checkArgNotNull(item);

                ChildBuilder skeletonEmitter = new ChildBuilder(0);

                BaseStyle defaultStyle = ComponentBox.defaultStyle;

                return ViewHelpers.bindRenderInfo(new ActionRowComponent10(defaultStyle, item), skeletonEmitter);
            // Checks whether two entries are the same item
            case 1171108835:
                Pair3 itemPair = (Pair3)object;

                RowComponent itemNext = (RowComponent)itemPair.current;
                RowComponent itemPrev = (RowComponent)itemPair.previous;

                // isSame starts from the helper's result over both items and is forced to false
                // when their ids differ, so matching ids alone never make it true.
                boolean isSame = InternalHelpers.checkArgsTrue(itemNext, itemPrev);

                if(itemNext.getId() != itemPrev.getId()) {
                    isSame = false;
                }

                return isSame;
            // Checks whether two entries have the same content
            case -680621655:
                ObjectPair objectPair = (ObjectPair)object;

                RowComponent rowComponentNext = (RowComponent)objectPair.current;
                RowComponent rowComponentPrev = (RowComponent)objectPair.previous;

                Preconditions2.checkNotNull(rowComponentNext);

                // Only the new row is checked; isContentEqual is called on it with the previous
                // row as it is.
                return rowComponentNext.isContentEqual(rowComponentPrev);
        }

        return null;
    }


}
