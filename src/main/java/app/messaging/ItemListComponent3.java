/*
 * Renders a list screen from the list in itemsLiveData, with a back-button row on top and a lazy
 * FeedItem holding one row per ItemEntry. Before any row is built, it takes the session's
 * ItemCache, locks it, clears the cache's secondaryStates map and refills it with one ItemState
 * per entry. Each ItemState stores the entry's position, sort key, id, pinned flag and timestamp.
 * Every row then receives the same cache through its CommunityActionFunction, and the list builder
 * keys each row by item id.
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

public final class ItemListComponent3 extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onRetry;
    public MutableLiveData itemsLiveData;
    public FbUserSession userSession;
    public ItemListener listener;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkArg(c, 0);
        c.beginSection(790192347, 0);
        List items;
        try {
            items = MessagingUiHelpers.getListValue(this.itemsLiveData, c);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        // A missing live-data value renders as an empty list: the cache map is still cleared, and
        // no rows are added.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        ColorSchemeProvider2 builder = ColorSchemeProvider2.create(115517);
        FbUserSession session = this.userSession;
        ItemCache cache = (ItemCache) ServiceLocator4.locate(session, 115934);
        // Rebuild the cached per-item state under the cache lock.
        synchronized (cache) {
            ItemStateMap states = cache.secondaryStates;
            states.reset();
            int index = 0;
            for (Object element : items) {
                int position = index;
                index = position + 1;
                // position only becomes negative after the int counter wraps past
                // Integer.MAX_VALUE entries; the guard then throws rather than store a negative
                // index.
                if (position < 0) {
                    IterationGuard.checkOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                ItemEntry entry = (ItemEntry) element;
                ItemState state = new ItemState();
                // index is the entry's position in the received list, counted from 0.
                state.index = position;
                state.sortKey = entry.sortKey;
                state.itemId = entry.itemId;
                state.pinned = entry.pinned;
                state.timestamp = entry.timestamp;
                states.put(entry.itemId, state);
            }
        }
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        MigColorScheme scheme = this.colorScheme;
        ComponentBox rootBox = UiFactory.applyPrimaryColor(baseStyle, scheme);
        ArrayList topRowIList = CollectionFactory.newList();
        IconAction backIcon = IconAction.BACK;
        // The back button's action is TaskDispatcher4 with this component and 2.
        TaskDispatcher4 backAction = TaskDispatcher4.of(this, 2);
        String btnText = StringResolver.getString(c, 2132020643);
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
            ItemEntry item = (ItemEntry) element;
            long itemId = item.itemId;
            // Each row is keyed by itemId and gets its list position as rowIndex, the same
            // position stored in the cache above.
            ListBuilder.addItem(((ItemRowFactory) builder.get()).create(session, ctx, this.listener, item, scheme,
                    CommunityActionFunction.create(item, this, cache, 0), rowIndex), listBuilder, itemId);
            results.add(Unit.INSTANCE);
        }
        // The unread-count spec is built from the tree configuration's scroll policy, its two
        // mount and visibility flags, and the unread count at the current time.
        ComponentSpec unreadSpec = ComponentFactory11.createOneNoWrapSpec(ctx, flagNode1,
                MessagingUtils.getUnreadCount(ctx, ts), flag1, flag2);
        topRowIList.add(new FeedItem(textStyle, null, null, null, null, btnBox, null,
                unreadSpec, listBuilder, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                listItems, null, null, null, null, null, true,
                true, true, true, false));
        // The root box takes the primary color of the scheme, and its children are the back-button
        // row followed by the list FeedItem.
        return new ComponentResult(rootBox, null, null, null, null, null, null, null, topRowIList, false);
    }
}
