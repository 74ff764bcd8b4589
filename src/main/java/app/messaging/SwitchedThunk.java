/*
 * Runs one of many small actions keyed by kind, each using the captured text and an untyped target
 * that it casts to the type it needs. Some branches build UI specs, launch state or search results
 * and return them directly. The callback branches (2, 9, 11, 13 and every kind above 16) only pick
 * a Function1 and break out of the switch, and the shared tail then calls it with the text and
 * returns Unit. A target that does not match its kind's expected type fails with a
 * ClassCastException.
 */
package app.messaging;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.homebase.threadsettings.HomebaseCalendarsFragment;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchedThunk extends LambdaBase implements Function0 {
    public final int kind;
    public final String text;
    public final Object target;

    /**
     * The first argument becomes the text passed to every branch, whether it holds a name, query,
     * id, key, label or URL.
     */
    public SwitchedThunk(String source, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.text = source;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Function1 function;
        switch (this.kind) {
            case 0: {
                long backgroundColor = ContactCardHolder.BACKGROUND_COLOR;
                ContentAlignment alignment = ContentAlignment.CENTER;
                ComponentBoxRoot root = ComponentBox.ROOT;
                Float fraction = ProviderFactory.defaultFloat();
                // The outer box is sized from the default float in one dimension, and the inner
                // column box is sized from it in two.
                ComponentBox outerBox = BoxSizing.sized(root, null, fraction, null, null);
                BackgroundSpec background = BackgroundSpec.fromColor(backgroundColor);
                ContactCardHolder holder = (ContactCardHolder) this.target;
                String name = this.text;
                ArrayList children = CollectionFactory.newArrayList();
                ComponentBox innerBox = BoxSizing.sized(root, null, fraction, fraction, null);
                ArrayList rows = CollectionFactory.newArrayList();
                HostContext host = holder.host;
                ContactEntryModel contactEntry = holder.contactEntry;
                Integer entryIndex = holder.entryIndex;
                rows.add(new ContactEntryRow(contactEntry, host, entryIndex, true));
                children.add(new ColumnSpec(innerBox, null, null, null, null, null, null, null, rows, false));
                long actionRowSize = ActionRow.DEFAULT_SIZE;
                Function0 onAction = holder.onAction;
                Context context = host.context;
                // Without a context, the action row gets a null label, and the name is formatted
                // into its string resource only when a context exists.
                String label = context != null ? CommonHelpers.getString(context, name, R.string.string_0x7f140094) : null;
                String subtitle = holder.subtitle;
                ActionRow actionRow = new ActionRow();
                actionRow.host = host;
                actionRow.labelRes = R.string.string_0x7f140093;
                actionRow.onClick = onAction;
                actionRow.label = label;
                actionRow.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(actionRow);
                return new BoxSpec(outerBox, background, null, null, null, alignment, null, null, null, children, false);
            }
            case 1: {
                String name = this.text;
                ComponentActivity activity = (ComponentActivity) this.target;
                SheetLaunchState state = new SheetLaunchState();
                state.name = name;
                state.activity = activity;
                state.extras = null;
                // The session is created from the same activity and name that are stored on the
                // state.
                state.session = SheetSessionFactory.create(activity, name);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 2:
                function = ((SettingsHolder2) this.target).onSelect;
                break;
            case 3: {
                List users = ((UserListState) this.target).users;
                String query = this.text;
                String normalized = MessagingHelpers2.lowercase(MessagingHelpers2.normalize(query));
                // A query that is empty after normalizing and lowercasing returns the shared empty
                // list without filtering.
                if (normalized.length() == 0) {
                    return EmptyResults.LIST;
                }
                List matches = TextSearchEngine.filter(users, normalized);
                AbstractCollection unblocked = CollectionFactory.newArrayList();
                for (Object match : matches) {
                    // Only users whose block state is NOT_BLOCKED are kept, and the result is
                    // capped at the first 5 in filter order.
                    if (((User) match).getBlockState() == BlockState.NOT_BLOCKED) {
                        unblocked.add(match);
                    }
                }
                return ListUtils.take(unblocked, 5);
            }
            case 4:
                // Kind 4 filters the target list directly with the raw text, with no normalizing,
                // block check or cap.
                return TextSearchEngine.filter((List) this.target, this.text);
            case 5: {
                SocialBubbleDismissalStore store = (SocialBubbleDismissalStore) this.target;
                String id = this.text;
                AtomicValueState dismissedIds = store.dismissedIds;
                Object value;
                // Retry until the set with the added id is stored atomically
                while (!dismissedIds.compareAndSet(value = dismissedIds.getValue(), SetHelpers.plus(id, (java.util.Set) value))) {}
                return Unit.INSTANCE;
            }
            case 6: {
                SocialBubbleDismissalStore store = (SocialBubbleDismissalStore) this.target;
                String id = this.text;
                // This reads the view state, not the atomic state that kind 5 writes.
                return ((java.util.Set) store.dismissedIdsView.getValue()).contains(id);
            }
            case 7: {
                HomebaseCalendarsFragment fragment = (HomebaseCalendarsFragment) this.target;
                // The selection is saved before the refresh, so the refresh sees the new calendar.
                HomebaseCalendarsFragment.saveCalendarSelection(fragment, this.text);
                HomebaseCalendarsFragment.refreshCalendars(fragment);
                return Unit.INSTANCE;
            }
            case 8: {
                KeyedLookup lookup = (KeyedLookup) LazyHelpers.get(((ThreadSubscriptionManager) this.target).lazyLookup);
                String key = this.text;
                // The lookup is resolved lazily from the manager on every call, and the entry for
                // the text key is returned as is.
                return lookup.entries.get(key);
            }
            case 9: {
                VideoMessageRenderer renderer = (VideoMessageRenderer) this.target;
                ArenaMarketEventType defaultOptions = VideoMessageRenderer.DEFAULT_OPTIONS;
                function = renderer.onText;
                break;
            }
            case 10: {
                String label = this.text;
                ActionPriority priority = ActionPriority.PRIMARY;
                IndexedAction action = IndexedAction.create(this.target, 167);
                // Returns a one-item immutable list holding a primary menu action labelled with
                // the text.
                return ImmutableList.of(new MenuAction(action, priority, label));
            }
            case 11: {
                CallbackHolder holder = (CallbackHolder) this.target;
                CallerContext callerContext = CallbackHolder.CALLER_CONTEXT;
                function = holder.onText;
                break;
            }
            case 12: {
                ArenaMarketHost host = (ArenaMarketHost) this.target;
                ArenaMarketEventType defaultOptions = ArenaMarketHost.DEFAULT_OPTIONS;
                List options = host.state.options;
                // An empty option list returns null rather than an empty list.
                if (!options.isEmpty()) {
                    String query = this.text;
                    ArrayList rows = ListCopier2.copyOf(options);
                    int index = 0;
                    for (Object option : options) {
                        int nextIndex = index + 1;
                        // Index becomes negative only if the int counter overflows, and the guard
                        // then throws instead of handing out a negative index.
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        OptionItem item = (OptionItem) option;
                        String label = item.label;
                        boolean selected = item.selected;
                        // Each handler captures its option, the host, the query and the option's
                        // position, so a click can be traced back to its row.
                        OptionClickHandler clickHandler = new OptionClickHandler(item, host, query, index);
                        RowStyle style = RowStyle.DEFAULT;
                        rows.add(new OptionRow(null, style, null, clickHandler, label, null, null, null, selected));
                        index = nextIndex;
                    }
                    return rows;
                }
                return null;
            }
            case 13:
                // Kind 13 treats the target itself as the callback.
                function = (Function1) this.target;
                break;
            case 14: {
                Function1 onQuery = ((SearchState) ((BaseMetaFragment) this.target).getState()).onQuery;
                String query = this.text;
                QueryEvent event = new QueryEvent();
                event.query = query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The query event is wrapped in an envelope and sent right away to the state's
                // query callback.
                onQuery.invoke(new EventEnvelope(event));
                return Unit.INSTANCE;
            }
            case 15: {
                String url = this.text;
                ImageHolder holder = (ImageHolder) this.target;
                ComponentBox defaultBox = ImageHolder.DEFAULT_BOX;
                // Builds an image source from the text as a URL, using the holder's image options.
                return ImageSource2.fromUrl(url, holder.imageOptions);
            }
            case 16: {
                IndexedHolder holder = (IndexedHolder) this.target;
                SelectionState selection = holder.selection;
                ViewHelpers.dispatchSelection(this.text, selection, holder.listener);
                return Unit.INSTANCE;
            }
            default:
                function = ((FunctionHolder) this.target).onText;
                break;
        }
        // Only the kinds that break out of the switch reach this call, and a null callback here
        // throws a NullPointerException.
        function.invoke(this.text);
        return Unit.INSTANCE;
    }
}
