/*
 * Renders the same list-screen layout as the primary item list, but for SecondaryItemEntry values
 * read from itemsLiveData. Before building rows it locks the session's ItemCache, clears the
 * cache's primaryStates map and refills it with one SecondaryItemState per entry. Each state
 * stores the entry's position, id, sort key and pinned flag, with no timestamp. The rows come from
 * SecondaryItemRowFactory without the user session and are keyed by item id. Each row receives the
 * cache through CommunityActionFunction variant 1, and the whole list sits under a back button.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.EmptyList;

public final class ItemListSecondaryComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onRetry;
    public MutableLiveData itemsLiveData;
    public FbUserSession userSession;
    public SecondaryItemListener listener;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkArg(c, 0);
        c.beginSection(-1376808877, 0);
        List items;
        try {
            items = MessagingUiHelpers.getListValue(this.itemsLiveData, c);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        // A null live-data value becomes an empty list, so the primaryStates map is cleared and
        // the screen shows no rows.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        ColorSchemeProvider2 builder = ColorSchemeProvider2.create(115518);
        ItemCache cache = (ItemCache) ServiceLocator4.locate(this.userSession, 115934);
        // Rebuild the cached per-item state under the cache lock.
        synchronized (cache) {
            ItemStateMap states = cache.primaryStates;
            states.reset();
            int index = 0;
            for (Object element : items) {
                int position = index;
                index = position + 1;
                // A negative position can only come from the int counter overflowing past
                // Integer.MAX_VALUE entries, and the guard throws instead.
                if (position < 0) {
                    IterationGuard.checkOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                SecondaryItemEntry entry = (SecondaryItemEntry) element;
                SecondaryItemState state = new SecondaryItemState();
                // index is the entry's position in the received list, counted from 0, and it
                // matches the rowIndex given to the row below.
                state.index = position;
                state.itemId = entry.itemId;
                state.sortKey = entry.sortKey;
                state.pinned = entry.pinned;
                states.put(entry.itemId, state);
            }
        }
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        MigColorScheme scheme = this.colorScheme;
        ComponentBox rootBox = UiFactory.applyPrimaryColor(baseStyle, scheme);
        ArrayList topRowIList = CollectionFactory.newList();
        IconAction backIcon = IconAction.BACK;
        // The back action here is TaskDispatcher4 with this component and 3.
        TaskDispatcher4 backAction = TaskDispatcher4.of(this, 3);
        String btnText = StringResolver.getString(c, 2132035322);
        ComponentBox btnBox = BoxBuilder.build(baseStyle, null,
                BundleReader.addChild(new ActionButton(null, scheme,
                        ActionStyle.NORMAL, backIcon, backAction, btnText, null, null, 0, 0,
                        true, true, false, true), topRowIList),
                null, null);

        long ts = SpacingFactory.currentTime();
        TextStyle2 textStyle = TextDefaults.DEFAULT_STYLE;
        ComponentContext ctx = c.componentContext;
        FeatureFlags5 flags = ctx.treeConfig;
        ScrollPolicy flagNode1 = flags.scrollPolicy;
        boolean flag1 = flags.incrementalMountEnabled;
        boolean flag2 = flags.visibilityProcessingEnabled;
        Integer listItems = LazyMode.DEFAULT_MODE;
        ListBuilder listBuilder = new ListBuilder();
        AbstractCollection results = ListCopier2.copyOf(items);
        int index = 0;
        for (Object element : items) {
            int rowIndex = index;
            index = rowIndex + 1;
            if (rowIndex < 0) {
                IterationGuard.checkOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            SecondaryItemEntry item = (SecondaryItemEntry) element;
            long itemId = item.itemId;
            // Unlike the primary list, the row factory gets no session, and
            // CommunityActionFunction is created with variant 1 while still sharing the cache
            // rebuilt above.
            ListBuilder.addItem(((SecondaryItemRowFactory) builder.get()).create(ctx, this.listener, item, scheme,
                    CommunityActionFunction.create(item, this, cache, 1), rowIndex), listBuilder, itemId);
            results.add(Unit.INSTANCE);
        }
        // The unread-count spec comes from the tree configuration's scroll policy and flags,
        // together with the unread count at the current time.
        ComponentSpec unreadSpec = ComponentFactory11.createOneNoWrapSpec(ctx, flagNode1,
                MessagingUtils.getUnreadCount(ctx, ts), flag1, flag2);
        topRowIList.add(new FeedItem(textStyle, null, null, null, null, btnBox, null,
                unreadSpec, listBuilder, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                listItems, null, null, null, null, null, true,
                true, true, true, false));
        // The root box uses the scheme's primary color and holds the back-button row followed by
        // the list FeedItem.
        ComponentResult componentResult = new ComponentResult(rootBox, null, null, null, null, null, null,
                null, topRowIList, false);
        return componentResult;
    }
}
