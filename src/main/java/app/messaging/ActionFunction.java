/*
 * Holds many unrelated deferred actions in one Function0, with kind choosing which runs. Each
 * branch casts first and second to the types it needs, so a kind paired with the wrong arguments
 * fails with a ClassCastException at invoke, not at construction. Kinds 0 to 2 post text tasks to
 * the main handler. Other kinds do one of several things: build setting or header rows, subscribe
 * to draft changes, start link launches or searches, copy selected text, move to another thread,
 * or answer a preference check. Branches that only act return Unit.INSTANCE or null; branches that
 * build something return what they built.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.communitymessaging.model.CommunityCreationStatus;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.meta.foa.linklauncher.FoaLinkLauncher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionFunction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String text;

    /**
     * Arguments are stored unchecked. What first, second and text must be depends wholly on kind.
     */
    public ActionFunction(Object obj, Object obj2, String str, int i) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.text = str;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 differ only in the task class. In each, second is the component
                // context and first is the handle. Posting puts the work on the main thread's
                // queue, so invoke returns before the task runs.
                CollectionFactory.mainHandler().post(new TextUpdateTask((ComponentContext3) this.second, (ComponentHandle) this.first, this.text));
                return null;
            case 1:
                CollectionFactory.mainHandler().post(new TextSubmitTask((ComponentContext3) this.second, (ComponentHandle) this.first, this.text));
                return null;
            case 2:
                CollectionFactory.mainHandler().post(new TextResetTask((ComponentContext3) this.second, (ComponentHandle) this.first, this.text));
                return null;
            case 3:
                // Builds a MESSAGE_VISIBILITY setting row labelled with text. The select action
                // wraps first alone, while the change action wraps both first and second.
                DispatchFunction onSelect = DispatchFunction.of(this.first, 118);
                MultiFunction onChange = MultiFunction.create(this.first, this.second, 3);
                Preconditions2.checkNotNull(this.text);
                SettingItem item = new SettingItem();
                item.label = this.text;
                item.primaryAction = onSelect;
                item.secondaryAction = onChange;
                item.type = SettingType.MESSAGE_VISIBILITY;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return item;
            // Passes the view held in second and the text to the action bar listener, together
            // with the fixed code 44.
            case 4:
                ((ActionBarClickListener) this.first).handleClick((View) this.second, this.text, 44);
                return Unit.INSTANCE;
            case 5:
                String str = this.text;
                // A null text gives null. A text with no secondaryText is returned as it is. Only
                // when both are present are they formatted together, using the fixed id 2132020342
                // and the context in first.
                if (str == null) {
                    return null;
                }
                String secondaryText = ((DetailInfo) this.second).secondaryText;
                if (secondaryText == null) {
                    return str;
                }
                return UiFactory.formatCachedPair((ComponentContext3) this.first, str, secondaryText, 2132020342);
            case 6:
                // Rows come from the reactor in first, the text, and the current items of the list
                // state in second.
                return RowBuilder.build((CloseFriendsFeedReactor) this.first, this.text, ((ItemListState) this.second).items);
            case 7:
                // Listens for changes to the draft identified by the owner's source id and text.
                // If a snapshot already exists, it is sent to the holder at once, so the holder
                // starts with current data rather than waiting for the next change.
                DraftRegistry registry = DraftRegistry.INSTANCE;
                DraftOwner draftOwner = (DraftOwner) this.second;
                String str2 = draftOwner.source.id;
                String str3 = this.text;
                MutableStateHolder2 holder = (MutableStateHolder2) this.first;
                DraftChangeListener listener = new DraftChangeListener(holder, draftOwner, str3);
                Preconditions2.checkNotNull(str2);
                Preconditions2.checkNotNullParameter(str3);
                DraftKey draftKey = DraftRegistry.keyFor(str2, str3);
                DraftSnapshot draftSnapshot = null;
                LambdaBase subscription;
                // When no key can be made for this owner id and text, a placeholder subscription
                // is used instead. No listener is registered, and because draftSnapshot stays
                // null, nothing is emitted.
                if (draftKey == null) {
                    subscription = ValueProvider.create(60);
                } else {
                    // Getting or creating the listener set, adding the listener and reading the
                    // stored snapshot all happen in one block synchronized on the registry. They
                    // are therefore atomic with respect to any other code that locks the registry.
                    // The set is created the first time a key gets a listener. A
                    // CopyOnWriteArraySet ignores an add of a listener that is already present.
                    synchronized (registry) {
                        Map listenerMap = DraftRegistry.listeners;
                        Object listenerSet = listenerMap.get(draftKey);
                        if (listenerSet == null) {
                            listenerSet = new CopyOnWriteArraySet<>();
                            listenerMap.put(draftKey, listenerSet);
                        }
                        ((CopyOnWriteArraySet) listenerSet).add(listener);
                        DraftEntry draftEntry = (DraftEntry) DraftRegistry.snapshots.get(draftKey);
                        if (draftEntry != null) {
                            draftSnapshot = draftEntry.snapshot;
                        }
                    }
                    // The subscription that the return value wraps is built from the key and this
                    // listener.
                    subscription = TaskDispatcher2.create(draftKey, listener, 27);
                }
                // The emit runs after the synchronized block ends, so the holder's handling of the
                // update never runs while the registry lock is held.
                if (draftSnapshot != null) {
                    String str4 = draftOwner.source.id;
                    Preconditions2.checkNotNull(str4);
                    Preconditions2.checkNotNullParameter(str3);
                    DraftUpdate update = new DraftUpdate();
                    update.ownerId = str4;
                    update.draftId = str3;
                    update.snapshot = draftSnapshot;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    holder.emit(update);
                }
                return DrawableFactory.wrap(SwitchFunction.of(subscription, 127));
            case 8:
                // The value is set and navigation happens only when text is non-null and differs
                // from the controller's current text. Sending the same text again does nothing.
                String str5 = this.text;
                if (str5 != null) {
                    AnimatorController controller = (AnimatorController) this.second;
                    if (!str5.equals(DrawableFactory.currentText(controller))) {
                        controller.setValue(str5);
                        ((ScreenNavigator) this.first).navigate(LazyMode.MODE_DEFAULT, str5, 0);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                CommunityHeaderState headerState = (CommunityHeaderState) this.second;
                String str6 = this.text;
                // z3 means creation may start. It is true only when no creation is in progress and
                // the status is NOT_STARTED or FAILURE.
                boolean z = headerState.primaryEnabled;
                boolean z2 = headerState.creationInProgress;
                boolean z3 = false;
                if (!z2) {
                    CommunityCreationStatus communityCreationStatus = headerState.creationStatus;
                    if (communityCreationStatus == CommunityCreationStatus.NOT_STARTED || communityCreationStatus == CommunityCreationStatus.FAILURE) {
                        z3 = true;
                    }
                }
                int defaultSize = SizeConstants.DEFAULT_SIZE;
                ColorSchemeProvider3.get();
                Preconditions2.checkNotNull(str6);
                MigColorScheme migColorScheme = headerState.colorScheme;
                Preconditions2.checkNotNull(migColorScheme);
                // z4 starts true. It becomes false if there is no click handler. With a click
                // handler it stays true if primaryEnabled is set; otherwise it needs both z3 and a
                // create handler. For example: handler set, primary disabled, status FAILURE and
                // no create handler gives false.
                boolean z4 = true;
                if (headerState.clickHandler == null) {
                    z4 = false;
                } else if (!z && (!z3 || headerState.createHandler == null)) {
                    z4 = false;
                }
                // The text is passed in two argument positions of the single header row, and the
                // click listener gets the same z and z3 used above.
                return Collections.singletonList(new HeaderRowSpec(null, new DismissableClickListener(headerState, z, z3), migColorScheme, str6, null, str6, null, z4));
            case 10:
                // The same AtomicBoolean object goes both to the action run for the thread and to
                // the returned wrapper, so both work on one shared flag.
                AtomicBoolean flag = AppointmentEventHelper.newAtomicBoolean();
                ThreadActionRunner runner = ThreadActionRunner.INSTANCE;
                ThreadContextHolder contextHolder = (ThreadContextHolder) this.second;
                CallerContext callerContext = ThreadContextHolder.CALLER_CONTEXT;
                runner.run(contextHolder.userSession, contextHolder.threadKey, new DispatchingFunction2(flag, this.first, this.text, 5));
                return DrawableFactory.wrap(FragmentArgument.of(flag, 155));
            case 11:
                // If the service looked up by the fixed id is absent, nothing is dispatched, and
                // Unit is still returned.
                Object service = ProviderFactory.lookup(487);
                if (service != null) {
                    TitleProvider provider = (TitleProvider) this.second;
                    String str7 = this.text;
                    IndexedLambda indexedLambda = IndexedLambda.of(this.first, 140);
                    IndexedDispatchFunction forIndex = IndexedDispatchFunction.create(155);
                    Preconditions2.checkNotNull(provider);
                    Preconditions2.checkNotNullParameter(str7);
                    ((RequestDispatcher) ServiceLocator4.get(provider, 83831)).dispatch(str7, SwitchLambda.of(indexedLambda, service, 28), forIndex);
                }
                return Unit.INSTANCE;
            case 12:
                StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.second;
                BubbleWrapper bubbleWrapper = (BubbleWrapper) this.first;
                String str8 = this.text;
                long j = StickerSearchComponent.SEARCH_TAB_MARGIN;
                // A search is loaded only when all three hold: the component has a GIF section,
                // normalizing the text gives non-null, and a loader is registered under the
                // suggested sticker key. If any is missing, nothing happens.
                String normalizeText = MinLengthTextNormalizer.normalizeText(str8);
                SearchLoader loader = ((LoaderRegistry) ServiceLocator7.get(ContextualProviderFactory.create(DrawableFactory.scopeOf(bubbleWrapper), 82489))).find("generated_suggested_sticker_search_loader_key");
                if (stickerSearchComponent.hasGifSection && normalizeText != null && loader != null) {
                    loader.load(stickerSearchComponent.userSession, new StickerSearchParams(stickerSearchComponent.threadKey, CollectionFactory.defaultFlag(), normalizeText));
                }
                return Unit.INSTANCE;
            case 13:
                // The enabled-keys check runs first, so a match skips the preference lookup.
                // Otherwise the answer is the boolean preference stored at the key in first, which
                // is false when unset.
                return Boolean.valueOf(LeaderboardController.ENABLED_KEYS.contains(this.text) || ((FbSharedPreferences) ServiceLocator7.resolve(this.second)).getBoolean((PrefKey) this.first, false));
            case 14:
                // The pair supplier holds first and second, and text goes with it into the lazy
                // value.
                return LazyValue.of(new PairSupplier(this.first, this.second, 6), this.text);
            case 15:
                ((MutableStateHolder2) this.second).update(new DispatchLambda2(this.text, this.first, 20));
                return ComponentQuery.of(138);
            case 16:
                // Kinds 16 to 19 and the default all launch text as a link, using the provider
                // held in second. They differ in three ways: how second is cast, how the Context
                // is taken from first, and which source and mode constants are sent. Kind 19 uses
                // the attachment source, and the default case uses the banner source with the
                // secondary mode.
                FoaLinkLauncher.DEFAULT_LAUNCHER.launch((Context) this.first, ((LinkItem) this.second).provider, LazyMode.SOURCE_MESSAGE, LazyMode.MODE_DEFAULT, this.text);
                return Unit.INSTANCE;
            case 17:
                FoaLinkLauncher.DEFAULT_LAUNCHER.launch((Context) this.first, ((ListSource) this.second).provider, LazyMode.SOURCE_MESSAGE, LazyMode.MODE_DEFAULT, this.text);
                return Unit.INSTANCE;
            case 18:
                FoaLinkLauncher.DEFAULT_LAUNCHER.launch(UiFactory.contextOf(this.first), ((LinkRow) this.second).provider, LazyMode.SOURCE_MESSAGE, LazyMode.MODE_DEFAULT, this.text);
                return Unit.INSTANCE;
            case 19:
                FoaLinkLauncher.DEFAULT_LAUNCHER.launch(UiFactory.contextOf(this.first), ((LinkAttachment) this.second).provider, LazyMode.SOURCE_ATTACHMENT, LazyMode.MODE_DEFAULT, this.text);
                return Unit.INSTANCE;
            case 20:
                TextSelectionState selectionState = (TextSelectionState) this.second;
                Number mode = selectionState.mode.value;
                ComponentContext3 componentContext3 = (ComponentContext3) this.first;
                String str9 = this.text;
                // mode is read once, before the search. A mode of 0 copies the text to the
                // clipboard, and any other value moves to the previous thread with a text action.
                Iterator it = ClassIterables.iteratorOf(TextSelectionPlugin.class, selectionState.plugins);
                PluginKey pluginKey;
                Object value;
                // Finds the first entry registered for the text selection plugin.
                do {
                    if (!it.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    Map.Entry pluginEntry = CollectionFactory.nextEntry(it);
                    pluginKey = DrawableFactory.keyOf(pluginEntry);
                    value = pluginEntry.getValue();
                } while (!ViewHelpers.isKeyFor(TextSelectionPlugin.class, pluginKey));
                // The loop stops at the first matching key. If that entry's value is not a
                // TextSelectionPlugin, the cast gives null, nothing happens, and no later entries
                // are tried.
                TextSelectionPlugin plugin = (TextSelectionPlugin) (value instanceof TextSelectionPlugin ? value : null);
                if (plugin != null) {
                    Context context = componentContext3.host.context;
                    Preconditions2.checkNotNull(context);
                    Preconditions2.checkNotNullExpression(str9);
                    SheetController sheetController = plugin.controller;
                    SizeEnum sizeEnum = SheetController.SIZE;
                    ThemeHolder themeHolder = sheetController.host;
                    // With no host, neither copying nor navigation happens.
                    if (themeHolder != null) {
                        if (mode.intValue() != 0) {
                            FragmentManager fragmentHost = themeHolder.owner.fragmentHost();
                            // Any link in this chain may be null (the fragment manager, the
                            // navigation, the swipe fragment), and any null quietly skips the move
                            // to the previous thread.
                            if (fragmentHost != null) {
                                MultiThreadViewNavigation navigation = MultiThreadViewNavigationLauncher.createMultiThreadViewNavigation(fragmentHost);
                                if (navigation != null) {
                                    Integer num = LazyMode.MODE_SECONDARY;
                                    TextActionLambda textAction = new TextActionLambda(str9, 5);
                                    MultiThreadSwipeNavigationFragment swipeFragment = MultiThreadViewNavigation.swipeFragmentOf(navigation);
                                    if (swipeFragment != null) {
                                        swipeFragment.goToPreviousThread(num, textAction);
                                    }
                                }
                            }
                        } else {
                            // getSystemService may return null or an object of another type. The
                            // instanceof check rejects both, since instanceof is false for null.
                            Object systemService = context.getSystemService("clipboard");
                            if (systemService instanceof ClipboardManager) {
                                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                                if (clipboardManager != null) {
                                    ViewHelpers.copyPlainText(clipboardManager, "Selected Text", str9);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                FoaLinkLauncher.DEFAULT_LAUNCHER.launch(DrawableFactory.toContext(this.first), ((LinkBanner) this.second).provider, LazyMode.SOURCE_BANNER, LazyMode.MODE_SECONDARY, this.text);
                return Unit.INSTANCE;
        }
    }
}
