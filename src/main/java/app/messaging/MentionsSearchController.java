/*
 * Drives the composer's inline suggestion panel for @ mentions, / commands and bare name prefixes.
 * onTextChanged reads the text before the cursor through findTriggerIndex and extractTriggerText
 * and classifies it. It then either starts an asynchronous search, as a SearchCallable on the
 * search executor or as a community query through communityController, or it closes the panel.
 * Results come back through setResults, which fills the adapter only once no search is in flight,
 * and refreshResultsLayout opens or closes the panel by moving the spring target according to
 * isUpdatePending and isActive. onSuggestionSelected turns a chosen row into styled text via
 * computeMatchEnd and insertMention, then closes the panel. Context, session, editTextHolder,
 * spring, communityController and the results stub holder must be set before most methods run;
 * breakIterator is shared under lock, while threadKey and threadSummary are read under the
 * controller's own monitor.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.page.customcommand.AiPageCustomCommand;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.composer.OneLineComposerView;
import com.facebook.messaging.composer.triggers.mentions.MentionsSearchResultsView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import redex.$StoreFenceHelper;

public final class MentionsSearchController {
    /**
     * Spring parameters built once from tension 16.0 and friction 2.0 and shared by every
     * instance.
     */
    public static final SpringSettings SPRING_SETTINGS = SpringSettings.fromTensionAndFriction(16.0, 2.0);
	// Pattern for @ mentions and the text after them
	public static final Pattern MENTION_PATTERN = Pattern.compile("(\\@+)([^\\s]+)*");
	// Pattern for / commands and the text after them
	public static final Pattern SLASH_PATTERN = Pattern.compile("(\\/+)([^\\s]+)*");
	// Pattern for the last word of the text
	public static final Pattern LAST_WORD_PATTERN = Pattern.compile("([^\\s]+$)");

	/**
	 * Its provider yields the EventBus2 that is flushed before each search and each layout
	 * refresh.
	 */
	public final ServiceLocator7 uiHandlerProvider;
	/**
	 * Executor on which the search callbacks run, passed to FutureCallbacks.addCallback.
	 */
	public final ServiceLocator7 callbackExecutorProvider;
	/**
	 * Supplies the ListeningExecutorService that runs SearchCallable for threads that are not community,
	 * announcement or public chats.
	 */
	public final ServiceLocator7 searchServiceProvider;
	public final RenderSpring mentionsTrigger;
	/**
	 * Holds the SessionState13 of the current suggestion session; logMentionTrigger creates it and
	 * onSuggestionSelected counts inserts on it.
	 */
	public final SessionStateHolder3 triggerStateHolder;
	public final AnalyticsHelper analyticsHelper;
	public final RowFactory rowFactory;
	public final LocaleProvider localeProvider;
	public final ServiceLocator7 threadStoreProvider;
	public final ServiceLocator7 blockStateProvider;
	public final ServiceLocator7 sessionCacheProvider;
	/**
	 * Loaded before every insertMention call.
	 */
	public final ServiceLocator7 insertLoggerProvider;
	public final ServiceLocator7 composerLoggerProvider;
	public Context context;
	public FbUserSession session;
	/**
	 * Future of the running local search; resetSearch cancels it and isSearchInFlight checks it.
	 */
	public ListenableFuture searchFuture;
	public ComposerHost composerHost;
	public ThreadSummary threadSummary;
	public ThreadKey threadKey;
	public ComposerCallback composerCallbacks;
	public Capabilities capabilities;
	public ActionSource mentionsProvider;
	public ComposerEditTextWrapper editTextHolder;
	public IdListener commandActions;
	public MentionsCache mentionsCache;
	public RowSupplierWrapper aiRowSupplier;
	public RowSupplierWrapper topRowSupplier;
	public RowSupplierWrapper bottomRowSupplier;
	/**
	 * Together with isUpdatePending, decides in refreshResultsLayout whether the panel opens (both
	 * true) or closes.
	 */
	public boolean isActive;
	/**
	 * Cleared before every close; refreshResultsLayout opens the panel only while it is true.
	 */
	public boolean isUpdatePending;
	/**
	 * Monitor that guards breakIterator, so setText and last() in lastBoundary are not interleaved
	 * between threads.
	 */
	public final Object lock;
	/**
	 * Must be set before lastBoundary runs, or that method fails.
	 */
	public BreakIterator breakIterator;
	public ThreadViewColorScheme threadColorScheme;
	/**
	 * Style passed to MentionBuilder.build for every inserted mention.
	 */
	public int styleId;
	/**
	 * True from the moment onTextChanged accepts a new query until the search is handed off, so
	 * isSearchInFlight reports a search even before any future exists.
	 */
	public boolean isSearchPending;
	/**
	 * Created lazily in onTextChanged and reused for later queries; cleared when the panel closes.
	 */
	public FutureCallback2 searchCallback;
	/**
	 * Upper bound on the panel height in pixels; refreshResultsLayout targets the smaller of this
	 * value and the rows' total height.
	 */
	public int collapsedHeight;
	/**
	 * Last list given to setResults; null is shown as an empty list.
	 */
	public List commandOptions;
	public LoadingIndicatorHolder mentionsSearchResultsViewStubHolder;
	public ComposerHolder composerHolder;
	public ImmutableList cachedCommands;
	/**
	 * Query text last searched; onTextChanged skips a repeat search for an equal string, and
	 * resetSearch clears it.
	 */
	public String currentQuery;
	public String pendingQuery;
	public final ComponentRegistry2 host;
	/**
	 * Spring whose end value records whether the panel was last opened or closed; the close path
	 * sets its target to 0.0.
	 */
	public TransitionState spring;
	public ThreadState2 composerBinding;
	/**
	 * Runs searches for community, announcement and public-chat threads; its pendingFuture counts
	 * in isSearchInFlight.
	 */
	public CommunityController communityController;

    /**
     * Only the scope is checked; per-thread state such as context, session and the composer
     * holders is assigned later and stays null until then. capabilities starts as
     * VectorCapabilities.EMPTY and cachedCommands as an empty list, so neither is ever null.
     */
    public MentionsSearchController(ComponentRegistry2 scope) {
        Preconditions2.checkNotNullAt(scope, 0);
        host = scope;
        capabilities = VectorCapabilities.EMPTY;
        lock = new Object();
        cachedCommands = ImmutableList.of();
        // ProviderFactory2 and ServiceLocator4 return ServiceLocator7 handles that are read later
        // through provider or getValue, while the ServiceLocator5 and ServiceLocator6 lookups
        // below are cast and kept as the service itself.
        uiHandlerProvider = ProviderFactory2.create(16432);
        callbackExecutorProvider = ProviderFactory2.create(16409);
        searchServiceProvider = ProviderFactory2.create(16415);
        mentionsTrigger = (RenderSpring) ServiceLocator5.getService(49209);
        triggerStateHolder = (SessionStateHolder3) ServiceLocator6.getService(230158);
        analyticsHelper = (AnalyticsHelper) ServiceLocator5.getService(230160);
        rowFactory = (RowFactory) ServiceLocator5.getService(230159);
        localeProvider = (LocaleProvider) ServiceLocator6.getService(16489);
        threadStoreProvider = ServiceLocator4.create(83029);
        blockStateProvider = ProviderFactory2.create(147779);
        sessionCacheProvider = ServiceLocator4.create(65864);
        insertLoggerProvider = ServiceLocator4.create(231226);
        composerLoggerProvider = ServiceLocator4.create(231155);
    }

    /**
     * Returns the offset of the final boundary of value. For a BreakIterator that is the end of
     * the text, so the result is value's length in chars: "Ann" gives 3. The shared iterator is
     * re-pointed at value under lock, because setText and last() on one instance must not
     * interleave between callers. A null breakIterator ends in an exception rather than a result.
     */
    public static final int lastBoundary(MentionsSearchController controller, String value) {
        synchronized (controller.lock) {
            BreakIterator breakIterator;
            if ((breakIterator = controller.breakIterator) == null) {
                Preconditions2.fail("breakIterator");
            } else {
                breakIterator.setText(value);
                BreakIterator breakIterator1;
                if ((breakIterator1 = controller.breakIterator) != null) {
                    return breakIterator1.last();
                }
                Preconditions2.fail("breakIterator");
            }
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Looks for the focused view first in the window that holds the results view, then in the
     * hosting Activity's decor view. The Activity is found by unwrapping ContextWrapper layers
     * through getBaseContext; if the chain ends without reaching an Activity, null is returned.
     * The results stub holder and context must be set, or the method fails.
     */
    public static final View findFocusedView(MentionsSearchController controller) {
        LoadingIndicatorHolder holder = controller.mentionsSearchResultsViewStubHolder;
        if (holder == null) {
            Preconditions2.fail("mentionsSearchResultsViewStubHolder");
            throw ExceptionFactory.createAndThrow();
        }
        View view = holder.findView();
        if (view != null) {
            View rootView = view.getRootView();
            if (rootView != null) {
                View focusedView = rootView.findFocus();
                if (focusedView != null) {
                    return focusedView;
                }
            }
        }
        Context context = controller.context;
        if (context == null) {
            Preconditions2.fail("context");
            throw ExceptionFactory.createAndThrow();
        }
        // A context that is not a ContextWrapper ends the walk, and so does a base context that is
        // not one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                View decorView = ((Activity) context).getWindow().getDecorView();
                return decorView.findFocus();
            }

            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @NeverInline
    public static final MentionsSearchAdapter getMentionsSearchResultsView(MentionsSearchController controller) {
        LoadingIndicatorHolder holder = controller.mentionsSearchResultsViewStubHolder;
        if (holder == null) {
            Preconditions2.fail("mentionsSearchResultsViewStubHolder");
            throw ExceptionFactory.createAndThrow();
        }
        MentionsSearchResultsView view = (MentionsSearchResultsView) ThreadViewHelper.getView(holder);
        MentionsSearchAdapter adapter = view.adapter;
        if (adapter == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return adapter;
    }

    /**
     * Asks the supplier in wrapper to add its suggestions for value to a fresh builder, and
     * returns the builder unbuilt so the caller can add more.
     */
    public static final ImmutableList.Builder collectCommandSuggestions(MentionsSearchController controller, RowSupplierWrapper wrapper, String value, Locale locale) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ComposerEditTextWrapper etHolder = controller.editTextHolder;
        Preconditions2.checkNotNull(etHolder);
        // Offset in the edit text where value begins, taken as the cursor position minus value's
        // length: with the cursor at 8 and value "@jo", count is 5.
        int cursor = etHolder.editText.getSelectionStart() - value.length();
        TriggerKind triggerKind = MentionParser.classify(value);

        // For every kind other than COMMAND_NAME the first character is dropped, so "@jo" yields
        // the tag "jo" when it is not classed as COMMAND_NAME.
        boolean isName = triggerKind != TriggerKind.COMMAND_NAME;
        String tag = isName ? value.substring(1) : value;
        LocalizedStatus status = new LocalizedStatus();
        status.tag = tag;
        status.count = cursor;
        status.locale = locale;
        status.status = triggerKind;
        // Volatile write placed after the fields are filled, so the stores above are ordered
        // before status is handed to the supplier.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        wrapper.supplier.delegate.collectSuggestions(status, builder);
        return builder;
    }

    /**
     * Maps the text before the cursor to a suggestion mode, or to null when no suggestions apply.
     * An '@' anywhere in the trigger text wins over '/', and both win over name matching. Without
     * either, the text must be at least 3 chars, and exactly 3 qualifies only when it starts with
     * an uppercase code point: "Ann" and "anna" give NAME_TRIGGER, while "ann" and "An" give null.
     */
    private final Integer classifyTrigger(CharSequence charSequence) {
        String query;
        // extractTriggerText returns null when findTriggerIndex finds no start, and that also
        // yields null here.
        if (charSequence != null && (query = extractTriggerText(charSequence.toString())) != null) {
            if (StringUtils.indexOf(query, '@', 0) >= 0) {
                return LazyMode.AT_MENTION;
            }
            if (StringUtils.indexOf(query, '/', 0) >= 0) {
                return LazyMode.SLASH_COMMAND;
            }
            int boundary = lastBoundary(this, query);
            if (boundary < 3) {
                return null;
            }
            int codePoint = query.codePointAt(0);
            if (Character.isUpperCase(codePoint) || boundary >= 4) {
                return LazyMode.NAME_TRIGGER;
            }
        }
        return null;
    }

    /**
     * Splits value at the break points of breakIterator and trims from each piece the leading and
     * trailing characters that TraceUtils.isCharInvalid flags. The iterator is re-pointed at
     * value, so callers must not share it with another thread mid-call. The loop ends when next()
     * returns -1 (BreakIterator.DONE), so an empty string yields an empty list.
     */
    public static final ArrayList splitWords(String value, BreakIterator breakIterator) {
        breakIterator.setText(value);
        ArrayList stringsList = CollectionFactory.newArrayList();

        int end = breakIterator.first();
        while (true) {
            int next = breakIterator.next();
            int start = end;
            end = next;
            if (next == -1) {
                return stringsList;
            }
            String word = value.substring(start, next);
            int next1 = word.length() - 1;
            int next2 = 0;
            int result1 = 0;
            // Trim skippable characters from both ends of the word
            while (next2 <= next1) {
                // result1 acts as a phase flag: at 0 the scan moves next2 forward from the left
                // end, and at 1 it moves next1 backward from the right end. The loop stops at the
                // first valid character from the right, or when the two indices cross.
                int index = result1 == 0 ? next2 : next1;
                boolean charInvalid = TraceUtils.isCharInvalid(word, index);
                if (result1 == 0) {
                    if (!charInvalid) {
                        result1 = 1;
                    } else {
                        next2++;
                    }
                } else if (!charInvalid) {
                    break;
                } else {
                    next1--;
                }
            }
            // next2 and next1 now bound the kept characters; a piece made only of flagged
            // characters leaves next2 past next1.
            stringsList.add(TraceUtils.substringRange(next1, next2, word));
        }
    }

    /**
     * Turns the AI page custom commands stored for threadKey into MentionRowItem rows offered for
     * both slash and command-name triggers. Returns null when Settings.hideMetaAi() is set or when
     * the store has no list for the thread, and throws when no session has been set. The result is
     * created by ListCopier2.copy from the stored list, and one row per command is appended to it;
     * each row inserts its commandName, shows lastTimestamp as text and keeps the command's
     * enabled flag.
     */
    public static final List fetchAiPageCommands(MentionsSearchController controller, ThreadKey threadKey) {
        if (Settings.hideMetaAi()) {
            return null;
        }
        FbUserSession userSession = controller.session;
        if (userSession == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        CommandStore commandStore = (CommandStore) ServiceLocator.getService(userSession, 82439);
        List commands = CommandStore.getCommands(commandStore, BooleanUtils2.threadKeyToString(threadKey), true);
        List formattedList = null;
        if (commands != null) {
            formattedList = ListCopier2.copy(commands);
            Iterator iterator = commands.iterator();
            while (iterator.hasNext()) {
                AiPageCustomCommand commands1 = (AiPageCustomCommand) iterator.next();
                String commandName = commands1.commandName;
                String displayName = commands1.displayName;
                Integer commandType = LazyMode.COMMAND;
                ImmutableList triggerKinds = ImmutableList.of(TriggerKind.SLASH, TriggerKind.COMMAND_NAME);
                String timestamp = String.valueOf(commands1.lastTimestamp);
                Integer commandIcon = LazyMode.COMMAND_ICON;
                boolean enabled = commands1.enabled;
                // Checked before the row is built, since both commandName and insertText take this
                // value.
                Preconditions2.checkNotNullValue(commandName);
                MentionRowItem item = new MentionRowItem();
                item.commandName = commandName;
                item.displayName = displayName;
                item.type = commandType;
                item.allowedTypes = triggerKinds;
                item.insertText = commandName;
                item.timestampText = timestamp;
                item.icon = commandIcon;
                item.enabled = enabled;
                item.extra = null;
                item.binder = null;
                // Same ordering store as in collectCommandSuggestions, so the filled row is
                // published before it joins the list.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                formattedList.add(item);
            }
        }
        return formattedList;
    }

    /**
     * Drops the current query and stops both search paths: the local future is cancelled with
     * interruption and cleared, and the community controller is cancelled. Afterwards
     * onTextChanged treats any text as new, because currentQuery is null. Requires
     * communityController and session, and fails without them.
     */
    private final void resetSearch() {
        this.currentQuery = null;
        Future future = this.searchFuture;
        if (future != null) {
            future.cancel(true);
            this.searchFuture = null;
        }

        CommunityController controller = this.communityController;
        if (controller == null) {
            Preconditions2.fail("communityController");
            throw ExceptionFactory.createAndThrow();
        }
        controller.cancel();
        FbUserSession userSession = this.session;
        if (userSession == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ServiceLocator.getService(userSession, 231179);
    }

    /**
     * Reports focus loss to the composer fragment only when view is an EditText that no longer
     * holds focus, so a call for a view that is still focused is ignored. Nothing happens when
     * composerCallbacks is null.
     */
    public static final void onEditTextFocusLost(View view, MentionsSearchController controller) {
        if (view instanceof EditText) {
            if (MentionsSearchController.findFocusedView(controller) != view) {
                ComposerCallback callback = controller.composerCallbacks;
                if (callback != null) {
                    ComposerDelegate delegate = (ComposerDelegate) callback;
                    delegate.fragment.onFocusLost();
                }
            }
        }
    }

    /**
     * Applies a tapped suggestion to the composer. It locates the trigger in the current text and
     * logs selection analytics when a thread is known. It then inserts the row's text in place of
     * the typed trigger, or runs the row's binder, and finally closes the panel by clearing
     * isUpdatePending and calling refreshResultsLayout. A negative trigger index aborts for every
     * item type except MentionRowItem, which can still be inserted at offset 0.
     */
    public static final void onSuggestionSelected(MentionItem item, MentionsSearchController controller) {

        String interceptedString = ComposerTextReader.getText(controller);
        if (interceptedString == null) {
            throw CollectionFactory.throwNullIllegalState();
        } else {
            int start = controller.findTriggerIndex(interceptedString);
            if (start < 0 && !(item instanceof MentionRowItem)) {
                Logger4.logError("MentionsSearchController", StringTable4.getString(838));
                return;
            }
            String mentionText = null;
            ThreadSummary summary;
            ThreadKey threadKey;
            // threadSummary and threadKey are read together under the controller's monitor, so the
            // pair comes from the same moment; the rest of the method uses these copies.
            synchronized (controller) {
                summary = controller.threadSummary;
                threadKey = controller.threadKey;
            }

            if (threadKey != null) {
                FbUserSession userSession = controller.session;
                if (userSession == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ServiceLocator.getService(userSession, 230188);

                FbUserSession userSession2 = controller.session;
                if (userSession2 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // Event carrying the thread's XAC and group flags, logged only when the event is
                // sampled.
                boolean isXacThread = ThreadStatusUtils.isXacThread(summary);
                AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(userSession2).newEvent(StringTable11.getString(2389));
                if (event.isSampled()) {
                    event.putBoolean("is_xac_thread", isXacThread);
                    event.putBoolean("is_group_thread", threadKey.isGroup());
                    EventExtras eventExtras = new EventExtras(0);
                    ThreadKeyLogging.setThreadKey(eventExtras, threadKey);
                    event.setExtra(eventExtras, "thread");
                    event.log();
                }
                // Extra community tap logging for the recipient-options row, sent only for
                // community or announcement threads while StateUtils reports sync enabled.
                if (item.getType() == LazyMode.RECIPIENT_OPTIONS) {
                    ServiceLocator7.ensureLoaded(controller.composerLoggerProvider);
                    FbUserSession session = controller.session;
                    if (session == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    LoggerEntryPoint entryPoint = LoggerEntryPoint.MESSENGER_COMMUNITY_MESSAGING_THREAD_COMPOSER;
                    String threadId = BooleanUtils2.threadKeyToString(threadKey);
                    LoggerEventType eventType = LoggerEventType.COMMUNITY_COMPOSER_TAP;
                    CommunityMessagingLoggerModel loggerModel = new CommunityMessagingLoggerModel(eventType, entryPoint, null, null, threadId, null, null, "thread_view", "tap_composer_recipient_options_meta_ai", null, null, null);
                    if (threadKey.isCommunityOrAnnouncement() && StateUtils.getInstance().isSyncEnabled()) {
                        ((CommunityLogger) ServiceLocator5.getService(115562)).logEvent(session, loggerModel);
                    }
                }

                // The trigger text of the last searched query, not of the current text, picks the
                // entry point for the selection event.
                String triggerText = controller.extractTriggerText(controller.currentQuery);
                if (triggerText != null) {
                    int ordinal = MentionParser.classify(triggerText.toLowerCase(controller.localeProvider.getLocale())).ordinal();
                    // Ordinal 0 of the parsed kind maps to "@ text entry", 1 to "/ text entry" and
                    // any other ordinal to "name text entry".
                    String command = ordinal != 0 ? (ordinal != 1 ? "name text entry" : "/ text entry") : "@ text entry";
                    FbUserSession userSession3 = controller.session;
                    if (userSession3 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    String commandName;
                    // Item type codes 1 to 13 map to fixed command labels; any other value,
                    // including 0, is logged as "p".
                    switch (item.getType().intValue()) {
                        case 1:
                            commandName = "t";
                            break;
                        case 2:
                            commandName = "a";
                            break;
                        case 3:
                            commandName = "s";
                            break;
                        case 4:
                            commandName = "location";
                            break;
                        case 5:
                            commandName = "pay";
                            break;
                        case 6:
                            commandName = "theme";
                            break;
                        case 7:
                            commandName = "ai";
                            break;
                        case 8:
                            commandName = "ai_image";
                            break;
                        case 9:
                            commandName = "ad";
                            break;
                        case 10:
                            commandName = "play";
                            break;
                        case 11:
                            commandName = "custom";
                            break;
                        case 12:
                            commandName = "community_ai";
                            break;
                        case 13:
                            commandName = "homebase";
                            break;
                        default:
                            commandName = "p";
                            break;
                    }
                    AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getMessengerConfig(userSession3).newEvent(StringTable11.getString(2066));
                    if (analyticsEvent2.isSampled()) {
                        EventExtras2 extras2 = new EventExtras2(0);
                        ThreadKeyLogging.setThreadKey(extras2, threadKey);
                        analyticsEvent2.putString("entry_point", command);
                        analyticsEvent2.putString("command", commandName);
                        analyticsEvent2.setExtra(extras2, "thread");
                        analyticsEvent2.log();
                    }
                    // Counts this insertion in the open suggestion session; when no session state
                    // exists, nothing is counted.
                    SessionState13 sessionData = controller.triggerStateHolder.sessionState;
                    if (sessionData != null) {
                        sessionData.insertCount++;
                        ServiceLocator7.ensureLoaded(controller.sessionCacheProvider);
                    }
                }
            }

            int end;
            // User rows: Messenger users insert "@" plus their username and keep their user id as
            // a second match source for computeMatchEnd. Other users get a label chosen below and
            // no second source.
            if (item instanceof MentionUserItem) {
                MentionUserItem userItem = (MentionUserItem) item;
                User user = userItem.user;
                String insertText;
                if (user.isMessengerUser) {
                    insertText = user.userKey.id;
                    String username = user.username;
                    // A Messenger user without a username throws IllegalStateException instead of
                    // inserting a bare "@".
                    if (username == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    mentionText = Strings2.concatStrings("@", username);
                } else {
                    // For non-Messenger users the typed trigger text is needed to choose the
                    // label; if none is found, the panel is closed and nothing is inserted.
                    String triggerText2 = controller.extractTriggerText(interceptedString);
                    if (triggerText2 == null) {
                        Logger4.logError("MentionsSearchController", "fullMentionedName should not be null");
                        controller.isUpdatePending = false;
                        MentionsSearchController.refreshResultsLayout(controller);
                        return;
                    }
                    boolean isGroup = ThreadKey.isCommunityOrAnnouncementKey(controller.threadKey);
                    // Thread data is read under the controller's monitor while the label is
                    // chosen. The participant name from the thread is the default, and in
                    // community and announcement threads the user's display name replaces it, even
                    // when that leaves the label null.
                    synchronized (controller) {
                        FbUserSession userSession4 = controller.session;
                        if (userSession4 == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        MentionBuilder mentionBuilder = (MentionBuilder) ServiceLocator.getService(userSession4, 148592);
                        ThreadSummary summary2 = controller.threadSummary;
                        UserKey key = user.userKey;
                        ParticipantsFilter hint = (ParticipantsFilter) ServiceLocator7.getValue(mentionBuilder.participantFilter);
                        String name = hint.getParticipantName(summary2, key);
                        if (name != null) {
                            mentionText = Strings2.concatStrings("@", name);
                        }
                        if (isGroup) {
                            String groupName = user.getDisplayName();
                            mentionText = groupName == null ? null : Strings2.concatStrings("@", groupName);
                        }
                    }
                    Locale locale = controller.localeProvider.getLocale();
                    Preconditions2.checkNotNullValue(triggerText2);
                    // The leading '@' is dropped so the typed text can be compared with the user's
                    // names.
                    if (triggerText2.startsWith("@")) {
                        triggerText2 = triggerText2.substring(1);
                    }

                    String lowerCase = triggerText2.toLowerCase(locale);
                    BlockState state = user.getBlockState();
                    // A user counts as blocked only when the block state is not NOT_BLOCKED and
                    // BlockChecker also reports blocked.
                    boolean isBlocked = state != BlockState.NOT_BLOCKED;
                    isBlocked = isBlocked ? ((BlockChecker) ServiceLocator7.getValue(controller.blockStateProvider)).isBlocked() : false;
                    // Falls back to "@" plus the user id when no label was found, or, outside
                    // community threads, when MentionParser.shouldUseDisplayName holds for the
                    // typed text. For example, a participant with no name in a normal thread is
                    // inserted as "@" followed by their id.
                    if (mentionText == null || (!isGroup && MentionParser.shouldUseDisplayName(user, lowerCase, locale, isBlocked))) {
                        String userId = user.userKey.id;
                        Preconditions2.checkNotNullExpression(userId);
                        mentionText = Strings2.concatStrings("@", userId);

                    }
                    insertText = null;
                }
                // end covers as much of the typed text as matches the chosen label or id, so only
                // that part is replaced.
                end = controller.computeMatchEnd(start, mentionText, insertText, interceptedString);
                String insertSuffix = userItem.insertSuffix;
                Integer typeNumber = userItem.type;
                controller.insertMention(mentionText, insertSuffix, start, end, typeNumber);

            } else if (item instanceof MentionTextItem) {
                // Plain text rows insert their text with their own suffix and type, with no second
                // match source.
                MentionTextItem textItem = (MentionTextItem) item;
                mentionText = textItem.text;
                end = controller.computeMatchEnd(start, mentionText, null, interceptedString);
                String insertSuffix = textItem.suffix;
                Integer type = textItem.type;
                controller.insertMention(mentionText, insertSuffix, start, end, type);

            } else if (item instanceof MentionRowItem) {
                MentionRowItem rowItem = (MentionRowItem) item;
                // An enabled row closes the panel and dismisses the keyboard instead of inserting
                // text; the panel is closed again at the end of the method.
                boolean isEnabled = rowItem.enabled;
                if (isEnabled) {
                    controller.isUpdatePending = false;
                    refreshResultsLayout(controller);
                    ComposerHolder composerHolder = controller.composerHolder;
                    if (composerHolder != null) {
                        ComposerDelegate delegate = (ComposerDelegate) composerHolder.delegate;
                        ComposeFragment fragment = delegate.fragment;
                        ComposeFragment.dismissKeyboard(fragment);
                    }
                } else {
                    // Disabled rows without a binder insert their command text, passing
                    // timestampText as the suffix and icon as the type code.
                    ItemBinder2 binder = rowItem.binder;
                    if (binder == null) {
                        String command = rowItem.insertText;
                        int end1 = 0;
                        // With no trigger found, start and end are both 0, so the command is
                        // inserted at the very start of the text without replacing anything.
                        if (start >= 0) {
                            end1 = controller.computeMatchEnd(start, command, null, interceptedString);
                        } else {
                            start = 0;
                        }
                        controller.insertMention(command, rowItem.timestampText, start, end1, rowItem.icon);

                    } else {
                        // Rows with a binder hand their work to commandActions, which must be set.
                        IdListener actions = controller.commandActions;
                        if (actions == null) {
                            Preconditions2.fail("commandActions");
                            throw ExceptionFactory.createAndThrow();
                        }
                        binder.bindItem(actions);
                    }
                }

            } else if (item instanceof MentionBinderItem) {
                // Binder rows never insert text; they always run their binder against
                // commandActions, which must be set.
                ItemBinder2 binder = ((MentionBinderItem) item).binder;
                IdListener actions = controller.commandActions;
                if (actions == null) {
                    Preconditions2.fail("commandActions");
                    throw ExceptionFactory.createAndThrow();
                }
                binder.bindItem(actions);

            } else {
                Logger4.logError("MentionsSearchController", "Non supported row item");
                return;
            }
            // Closes the panel: with isUpdatePending false, refreshResultsLayout takes its close
            // path.
            controller.isUpdatePending = false;
            refreshResultsLayout(controller);
        }
    }

    /**
     * Makes accessibility traversal visit the focused view before the results list, but only when
     * the list is inflated and has an id. Does nothing if nothing has focus or if the focused view
     * is the list itself. The stub holder must be set, or the method fails.
     */
    public static final void updateAccessibilityTraversal(MentionsSearchController controller) {
		LoadingIndicatorHolder holder = controller.mentionsSearchResultsViewStubHolder;
		if (holder == null) {
			Preconditions2.fail("mentionsSearchResultsViewStubHolder");
			throw ExceptionFactory.createAndThrow();
		}
		if (holder.isInflated()) {
			LoadingIndicatorHolder stubHolder = controller.mentionsSearchResultsViewStubHolder;
			if (stubHolder == null) {
				Preconditions2.fail("mentionsSearchResultsViewStubHolder");
				throw ExceptionFactory.createAndThrow();
			}
			View resultsView = stubHolder.findView();
			if (resultsView != null && resultsView.getId() != View.NO_ID) {
				View rootView = resultsView.getRootView();
				View focusedView = rootView != null ? rootView.findFocus() : null;
				if (focusedView != null && focusedView != resultsView) {
					focusedView.setAccessibilityTraversalBefore(resultsView.getId());
				}
			}
		}
	}
	/**
	 * Builds the three row suppliers, BOTTOM, TOP and AI, each from the same eight arguments in a
	 * fixed order that the spec receives as an array. context, session, composerCallbacks and
	 * composerHost must be set, or it throws. threadKey, capabilities, mentionsProvider and
	 * threadSummary are passed as they are, null included. Each supplier is wrapped in a
	 * RowSupplierWrapper and replaces the previous one.
	 */
	public static final void initRowSuppliers(MentionsSearchController controller) {

		Object arg0 = controller.context;
		if (arg0 == null) {
			Preconditions2.fail("context");
			throw ExceptionFactory.createAndThrow();
		}

		Object arg1 = controller.session;
		if (arg1 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		Object arg2 = controller.composerCallbacks;
		if (arg2 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		Object arg3 = controller.threadKey;
		Object arg4 = controller.capabilities;

		Object arg5 = controller.composerHost;
		if (arg5 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		Object argActionSource = controller.mentionsProvider;
		ThreadSummary arg7 = controller.threadSummary;
		Object object = GateState.createSpec("com_facebook_messaging_mentions_plugins_interfaces_composer_MentionRowSupplierSpec",
            "BOTTOM",
            new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, argActionSource, arg7});
		MentionRowSupplierImpl bottomImpl = (MentionRowSupplierImpl) object;
		controller.bottomRowSupplier = new RowSupplierWrapper(bottomImpl);

		// Arguments are read and checked again for each supplier, so each supplier sees the fields
		// as they are at that point.
		arg0 = controller.context;
		if (arg0 == null) {
			Preconditions2.fail("context");
			throw ExceptionFactory.createAndThrow();
		}

		arg1 = controller.session;
		if (arg1 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		arg2 = controller.composerCallbacks;
		if (arg2 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		arg3 = controller.threadKey;
		arg4 = controller.capabilities;

		arg5 = controller.composerHost;
		if (arg5 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		argActionSource = controller.mentionsProvider;
		arg7 = controller.threadSummary;
		object = GateState.createSpec("com_facebook_messaging_mentions_plugins_interfaces_composer_MentionRowSupplierSpec",
            "TOP",
            new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, argActionSource, arg7});
		MentionRowSupplierImpl topImpl = (MentionRowSupplierImpl) object;
		controller.topRowSupplier = new RowSupplierWrapper(topImpl);
		arg0 = controller.context;
		if (arg0 == null) {
			Preconditions2.fail("context");
			throw ExceptionFactory.createAndThrow();
		}

		arg1 = controller.session;
		if (arg1 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		arg2 = controller.composerCallbacks;
		if (arg2 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		arg3 = controller.threadKey;
		arg4 = controller.capabilities;

		arg5 = controller.composerHost;
		if (arg5 == null) {
			throw CollectionFactory.illegalState("Required value was null.");
		}

		argActionSource = controller.mentionsProvider;
		arg7 = controller.threadSummary;
		object = GateState.createSpec("com_facebook_messaging_mentions_plugins_interfaces_composer_MentionRowSupplierSpec",
            "AI",
            new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, argActionSource, arg7});
		MentionRowSupplierImpl aiImpl = (MentionRowSupplierImpl) object;
		controller.aiRowSupplier = new RowSupplierWrapper(aiImpl);
	}

    /**
     * Opens or resizes the panel when isUpdatePending and isActive are both true, and otherwise
     * closes it and stops searches. Both paths first flush the UI event bus, then adjust the
     * composer's loading holder, menu and content holder in opposite directions. Opening hides the
     * draft's loading holder, enables menu input, resets the watcher and hides the placeholder.
     * Closing restores the holder, disables menu input and hides the view model.
     */
    public static final void refreshResultsLayout(MentionsSearchController controller) {
        LazyValue lazy = controller.uiHandlerProvider.provider;
        EventBus2 eventBus = (EventBus2) lazy.get();
        eventBus.flush();

        if (controller.isUpdatePending && controller.isActive) {
            ThreadKey threadKey;
            ThreadSummary summary;
            synchronized (controller) {
                threadKey = controller.threadKey;
                summary = controller.threadSummary;
            }
            TransitionState spring = controller.spring;
            if (spring == null) {
                Preconditions2.fail("spring");
                throw ExceptionFactory.createAndThrow();
            }
            double endValue = spring.endValue;

            // The close path sets the spring target to 0.0, so a zero end value means the panel
            // was last told to close. The sign of the end value goes to CollectionFactory.isZero,
            // which gates logging the trigger for this opening.
            if (CollectionFactory.isZero(endValue < 0.0 ? -1 : (endValue == 0.0 ? 0 : 1))) {
                controller.logMentionTrigger(threadKey, summary);
            }
            TransitionState state = controller.spring;
            if (state == null) {
                Preconditions2.fail("spring");
                throw ExceptionFactory.createAndThrow();
            }

            // Target height is the smaller of collapsedHeight and the rows' total height: with 3
            // rows of 48 px and collapsedHeight 120, the rows need 144 and the spring aims for
            // 120.
            int height = controller.collapsedHeight;
            MentionsSearchAdapter adapter = getMentionsSearchResultsView(controller);
            // Total height of all result rows
            int size = adapter.results.size();
            int resultsHeight = 0;
            for (int i = 0; i < size; i++) {
                adapter.results.get(i);
                // Every row adds the same dimension resource, so the sum is the row count times
                // that size.
                resultsHeight += adapter.context.getResources().getDimensionPixelSize(2132410424);
            }
            state.setTarget(Math.min(height, resultsHeight));

            ComposerHolder holder = controller.composerHolder;
            if (holder != null) {
                OneLineComposerView composerView = holder.view;
                Set stateSet = OneLineComposerView.STATE_SET;
                ComposerDraftState draftState = composerView.draftState;
                if (draftState != null && draftState.draft != null) {
                    LoadingIndicatorHolder stubHolder = draftState.loadingHolder;
                    if (stubHolder.isShowing()) {
                        stubHolder.hide();
                    }
                }
                ComposerListener listener = composerView.composerListener;
                if (listener != null) {
                    ComposeFragment composeFragment = listener.fragment;
                    ComposerMenu menu = composeFragment.menu;
                    if (menu != null) {
                        menu.setInputEnabled(true);
                    }
                    ComposerWatcher watcher = ComposeFragment.getWatcher(composeFragment);
                    // The delegate is required before the watcher is reset; a missing delegate
                    // throws.
                    if (composeFragment.delegate == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    watcher.reset();
                }
                ComposerViewModel viewModel = composerView.composerWrapper;
                if (viewModel != null) {
                    ComposerContentHolder holder_ = viewModel.contentHolder;
                    View placeholder = holder_.placeholder;
                    if (placeholder == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    placeholder.setVisibility(View.GONE);
                    return;
                }
            }
            return;

        }

        // Close path: searches stop, the callback is dropped so the next search builds a fresh
        // one, and the spring collapses to 0.0.
        controller.resetSearch();
        controller.sessionCacheProvider.provider.get();
        controller.searchCallback = null;
        TransitionState spring = controller.spring;
        if (spring == null) {
            Preconditions2.fail("spring");
            throw ExceptionFactory.createAndThrow();
        }
        spring.setTarget(0.0);
        ComposerHolder holder = controller.composerHolder;
        if (holder != null) {
            OneLineComposerView composerView = holder.view;
            Set stateSet = OneLineComposerView.STATE_SET;
            ComposerDraftState draftState2 = composerView.draftState;
            if (draftState2 != null && draftState2.draft != null) {
                LoadingIndicatorHolder stubHolder2 = draftState2.loadingHolder;
                if (stubHolder2.isShowing()) {
                    stubHolder2.restore();
                }
            }
            ComposerListener listener = composerView.composerListener;
            if (listener != null) {
                ComposeFragment fragment = listener.fragment;
                ComposerMenu menu2 = fragment.menu;
                if (menu2 != null) {
                    menu2.setInputEnabled(false);
                }
            }
            ComposerViewModel viewModel2 = composerView.composerWrapper;
            if (viewModel2 != null) {
                viewModel2.hide();
            }
        }
    }

    /**
     * Entry point for composer text changes. When the text yields a trigger and the cursor does
     * not sit right after an inserted span, it starts a search for the new query. Community,
     * announcement and public-chat threads go through communityController, and all others submit a
     * SearchCallable. Empty text, no trigger, a span at the cursor, or a community query without
     * trigger text closes the panel instead, while an unchanged query returns early without
     * closing or searching.
     */
    public static final void onTextChanged(MentionsSearchController controller, CharSequence charSequence) {
        if (!StringUtils.isEmpty(charSequence)) {
            Integer triggerKind = controller.classifyTrigger(charSequence);
            if (triggerKind != null) {
                String interceptedText = ComposerTextReader.getText(controller);
                if (interceptedText == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ComposerEditTextWrapper etHolder0 = controller.editTextHolder;
                Preconditions2.checkNotNull(etHolder0);
                int selectionStart = etHolder0.editText.getSelectionStart();
                // A space just before the cursor is stepped over, so a span that ends before that
                // space still counts as adjacent.
                if (interceptedText.length() > 0) {
                    char lastChar = interceptedText.charAt(selectionStart - 1);
                    if (lastChar == ' ') {
                        selectionStart--;
                    }
                }
                ComposerEditTextWrapper etHolder = controller.editTextHolder;
                Preconditions2.checkNotNull(etHolder);
                // A ComposerSpan covering the char before the cursor means the text there is an
                // inserted span, so no new search starts and the panel closes.
                ComposerSpan[] composerSpans = (ComposerSpan[]) etHolder.getSpans(Math.max(0, selectionStart - 1), selectionStart, ComposerSpan.class);
                if (composerSpans.length <= 0) {
                    LazyValue lazy = controller.uiHandlerProvider.provider;
                    ((EventBus2) lazy.get()).flush();

                    String currentQuery = charSequence.toString();
                    if (currentQuery == null || StringUtils.isEmpty(currentQuery)) {
                        throw CollectionFactory.throwNullIllegalArgument();
                    }

                    // Repeating the same query does nothing, so re-sent text or cursor moves over
                    // the same text do not restart the search.
                    if (currentQuery.equals(controller.currentQuery)) {
                        return;
                    }
                    // isSearchPending is set before resetSearch, so isSearchInFlight reports busy
                    // until the new future exists; it is cleared on every exit of this branch.
                    controller.isSearchPending = true;
                    controller.resetSearch();
                    controller.currentQuery = currentQuery;

                    ThreadSummary summary;
                    synchronized (controller) {
                        summary = controller.threadSummary;
                    }
                    CommunityController communityController = controller.communityController;
                    if (communityController == null) {
                        Preconditions2.fail("communityController");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadKey threadKey;
                    // Community, announcement and public-chat threads search through the community
                    // controller; all other threads use the local search below.
                    if ((summary != null && (threadKey = summary.threadKey) != null && threadKey.isCommunityOrAnnouncement()) || ThreadSummaryUtils.isPublicChat(summary)) {
                        ThreadSummary summary2;
                        synchronized (controller) {
                            summary2 = controller.threadSummary;
                        }

                        CommunityController communityController2 = controller.communityController;
                        if (communityController2 == null) {
                            Preconditions2.fail("communityController");
                            throw ExceptionFactory.createAndThrow();
                        }

                        String currentQuery2 = controller.currentQuery;
                        LocaleProvider localeProvider = controller.localeProvider;
                        Locale locale = localeProvider.getLocale();
                        ServiceLocator7.getEventBus(communityController2.eventBusProvider).flush();

                        SurfaceHolder3 mentionQueryHelper;
                        if (summary2 == null) {
                            communityController2.cancel();
                            mentionQueryHelper = communityController2.surfaceHolder;
                        } else {
                            ThreadKey threadKey2 = CoroutineUtils.getThreadKey(summary2);
                            communityController2.cancel();
                            boolean isPublicChat = ThreadSummaryUtils.isPublicChat(summary2);
                            ThreadKey parentThreadKey = summary2.parentThreadKey;
                            Long canonicalId = null;
                            if (parentThreadKey != null) {
                                canonicalId = parentThreadKey.getCanonicalId();
                            }
                            Registry registry = TraceUtils.getRegistry();
                            FbUserSession session = AppContext2.getSession(communityController2.userSessionHolder, registry);

                            ServiceLocator7 permissionsProvider = ServiceLocator.getProvider(session, 82442);
                            // When the thread has a parent, permission code 3 is granted on the
                            // parent's canonical id before the query runs.
                            if (canonicalId != null) {
                                long groupId = canonicalId.longValue();

                                CommunityPermissions authToken = (CommunityPermissions) ServiceLocator7.getValue(permissionsProvider);
                                Preconditions2.checkNotNullAt(authToken, 1);
                                authToken.grantPermission(3, groupId);
                            }

                            mentionQueryHelper = communityController2.surfaceHolder;
                            String triggerText = mentionQueryHelper.provider.extractTriggerText(currentQuery2);
                            if (triggerText != null) {
                                String name = triggerText.toLowerCase(locale);
                                Preconditions2.checkNotNullValue(name);
                                // The lowercased trigger text loses its leading '@' for the query,
                                // while the full lowercased text still goes to the callback.
                                String signInHelper = name.startsWith("@") ? name.substring(1) : name;

                                String possibleGroupId = String.valueOf(GroupIdValidator.resolveCommunityId(summary2.primaryId, canonicalId));

                                ListenableFuture future;
                                // Announcement threads that are not public chats get a
                                // BooleanValue wrapping an empty list instead of an enqueued
                                // query.
                                if (ThreadKey.isAnnouncementKey(threadKey2) && !isPublicChat) {
                                    ImmutableList emptyList = ImmutableList.of();
                                    future = new BooleanValue(emptyList);
                                } else {
                                    MentionsProvider mentionSearch = (MentionsProvider) ServiceLocator.getService(session, 115270);
                                    future = mentionSearch.enqueueMentionQuery(threadKey2, possibleGroupId, signInHelper);
                                }

                                // Kept so isSearchInFlight sees the community query as running
                                // until it finishes.
                                communityController2.pendingFuture = future;
                                CommunityMentionsCallback queryCallback = new CommunityMentionsCallback(future, summary2, locale, communityController2, session, name, 0);
                                FutureCallbacks.addCallback(communityController2.callbackExecutor, queryCallback, future);
                                controller.isSearchPending = false;
                                return;
                            }
                        }
                        // With no summary or no trigger text, the panel of the surface holder's
                        // controller is closed instead of searching.
                        MentionsSearchController mentionSearch = mentionQueryHelper.provider;
                        ServiceLocator7.getEventBus(mentionSearch.uiHandlerProvider).flush();
                        mentionSearch.isUpdatePending = false;
                        MentionsSearchController.refreshResultsLayout(mentionSearch);
                    } else {
                        ((EventBus2) lazy.get()).flush();
                        FutureCallback2 callback = controller.searchCallback;

                        // One CommandSearchCallback is built per open panel and reused for each
                        // new query until the panel closes.
                        if (callback == null) {
                            FbUserSession session = controller.session;
                            if (session == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            callback = new CommandSearchCallback(session, controller);
                            controller.searchCallback = callback;
                        }

                        // If the executor rejects the task, no search runs and nothing closes the
                        // panel; isSearchPending is still cleared below.
                        try {
                            ListeningExecutorService service = (ListeningExecutorService) ServiceLocator7.getValue(controller.searchServiceProvider);
                            // The future is stored before the callback is attached, so resetSearch
                            // can cancel it and isSearchInFlight can see it.
                            ListenableFuture future = controller.searchFuture = GraphQlUtil.submitCallable(service, new SearchCallable(controller));
                            ServiceLocator7 exec = controller.callbackExecutorProvider;
                            FutureCallbacks.addCallback(exec, callback, future);
                        } catch (RejectedExecutionException e) {
                        }
                    }
                    controller.isSearchPending = false;
                    return;
                }
            }
        }
        // Fallback for every case that does not search: the community query is cancelled and the
        // panel closes.
        CommunityController controller2 = controller.communityController;
        if (controller2 == null) {
            Preconditions2.fail("communityController");
            throw ExceptionFactory.createAndThrow();
        }
        controller2.cancel();
        controller.isUpdatePending = false;
        MentionsSearchController.refreshResultsLayout(controller);
    }

    /**
     * Logs that the suggestion panel opened and keeps per-session counters. The first opening in a
     * session builds a SessionState13 with the trigger mode, a view count of 1 and the number of
     * thread participants; later openings only add to viewCount. For community, announcement and
     * public-chat threads the participant count is stored as -1. No state is created when the
     * trigger text classifies as null, so the next opening tries again.
     */
    private final void logMentionTrigger(ThreadKey threadKey, ThreadSummary summary) {
        if (threadKey != null) {
            FbUserSession userSession = this.session;
            if (userSession == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            SessionHolder3 holder3 = (SessionHolder3) ServiceLocator.getService(userSession, 230188);
            boolean isXacThread = ThreadStatusUtils.isXacThread(summary);
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(holder3.session).newEvent(StringTable11.getString(2390));
            if (event.isSampled()) {
                event.putBoolean("is_xac_thread", isXacThread);
                event.putBoolean("is_group_thread", threadKey.isGroup());
                EventExtras3 extras3 = new EventExtras3(0);
                ThreadKeyLogging.setThreadKey(extras3, threadKey);
                event.setExtra(extras3, "thread");
                event.log();
            }
        }
        ServiceLocator7.ensureLoaded(this.sessionCacheProvider);
        SessionStateHolder3 holder3 = this.triggerStateHolder;
        SessionState13 sessionState13 = holder3.sessionState;
        if (sessionState13 != null) {
            sessionState13.viewCount++;
            return;
        }
        String triggerText = ComposerTextReader.getText(this);
        if (triggerText == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // classifyTrigger extracts the trigger again from the text it is given, so the text passes
        // through extractTriggerText twice; a null result is logged as an error.
        Integer lazyMode = classifyTrigger(extractTriggerText(triggerText));
        if (lazyMode == null) {
            Logger4.logError("MentionsSearchController", "triggerText did not contain @ or partial match");
        }
        String extractTriggerText = extractTriggerText(this.currentQuery);
        if (this.threadKey != null && extractTriggerText != null) {
            int ordinal = MentionParser.classify(extractTriggerText.toLowerCase(this.localeProvider.getLocale())).ordinal();
            // Same ordinal mapping as in onSuggestionSelected; this event carries a null command
            // because nothing has been chosen yet.
            String command = ordinal != 0 ? (ordinal != 1 ? "name text entry" : "/ text entry") : "@ text entry";
            FbUserSession userSession2 = this.session;
            if (userSession2 == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            ThreadKey threadKey2 = this.threadKey;
            if (threadKey2 == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(userSession2).newEvent(StringTable11.getString(2068));
            if (event.isSampled()) {
                EventExtras4 extras4 = new EventExtras4(0);
                ThreadKeyLogging.setThreadKey(extras4, threadKey2);
                event.putString("entry_point", command);
                event.putString("command", (String) null);
                event.setExtra(extras4, "thread");
                event.log();
            }
        }
        CommunityController controller = this.communityController;
        if (controller == null) {
            Preconditions2.fail("communityController");
            throw ExceptionFactory.createAndThrow();
        }
        int resultCount;
        if ((summary != null && (threadKey = summary.threadKey) != null && threadKey.isCommunityOrAnnouncement()) || ThreadSummaryUtils.isPublicChat(summary)) {
            resultCount = -1;
        } else {
            FbUserSession userSession3 = this.session;
            if (userSession3 == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            ParticipantResolver resolver = (ParticipantResolver) ServiceLocator.getService(userSession3, 147548);
            ThreadSummary summary2 = this.threadSummary;
            // The size of the participant list resolved for the current summary becomes the stored
            // result count.
            resultCount = ParticipantResolver.resolve(resolver, summary2, true).size();
        }
        if (lazyMode != null) {
            SessionState13 state13 = new SessionState13();
            state13.resultCount = resultCount;
            state13.triggerType = lazyMode;
            state13.viewCount = 1;
            // Ordering store so the filled state is published before the holder exposes it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            holder3.sessionState = state13;
        }
    }

    /**
     * Reports true while a query is pending or while the local or the community future has not
     * finished. Each future is examined only when isDone is already false, so the success test
     * after it can pass only if the future finishes between the two calls; in practice any
     * unfinished future returns true. A finished future, failed or not, no longer counts.
     * communityController and session must be set whenever the local checks do not already return
     * true, or it throws.
     */
    public static final boolean isSearchInFlight(MentionsSearchController controller) {
        Future future;
        if (controller.isSearchPending) {
            return true;
        }
        future = controller.searchFuture;
        if (future != null && !future.isDone()) {
            Future fp = controller.searchFuture;
            Preconditions2.checkNotNull(fp);
            boolean succeeded = fp.isDone() && Futures2.getFailure(fp) == null;
            if (!succeeded) {
                return true;
            }
        }
        CommunityController controller1 = controller.communityController;
        if (controller1 == null) {
            Preconditions2.fail("communityController");
            throw ExceptionFactory.createAndThrow();
        }
        FbUserSession session = controller.session;
        if (session == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        future = controller1.pendingFuture;
        if (future != null && !future.isDone()) {
            Future fp = controller1.pendingFuture;
            Preconditions2.checkNotNull(fp);
            boolean succeeded = fp.isDone() && Futures2.getFailure(fp) == null;
            if (!succeeded) {
                return true;
            }
        }
        return false;
    }

    public final int computeMatchEnd(int start, String mention, String mentionStart, String interceptedString) {
        Preconditions2.checkNotNullValue(mention);

        LocaleSource localeSource = this.localeProvider;
        Locale locale = localeSource.getLocale();
        String tag = mention.toLowerCase(locale);
        TriggerKind kind = MentionParser.classify(tag);
        boolean shouldStrip = kind != TriggerKind.COMMAND_NAME;
        tag = shouldStrip ? tag.substring(1) : tag;
        String interceptedPrefix = interceptedString.toLowerCase(locale).substring(start);
        shouldStrip = MentionParser.classify(interceptedPrefix) != TriggerKind.COMMAND_NAME;
        interceptedPrefix = shouldStrip ? interceptedPrefix.substring(1) : interceptedPrefix;
        // startFixer skips a literal '@' or '/' at start so it stays inside the replaced range:
        // for "@jo" the count begins at start + 1.
        shouldStrip = interceptedString.charAt(start) == '@';
        if (!shouldStrip) {
            boolean equalsSlash = interceptedString.charAt(start) == '/';
            shouldStrip = equalsSlash;
        }
        int startFixer = shouldStrip ? 1 : 0;
        int interceptedLength = interceptedPrefix.length();
        // When nothing is typed after the trigger, the range covers just the trigger character, or
        // is empty for a bare word.
        if (interceptedLength == 0) {
            return start + startFixer;
        }
        BreakIterator wordBreaker = BreakIterator.getWordInstance(localeSource.getLocale());
        if (wordBreaker == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        wordBreaker.setText(interceptedPrefix);
        wordBreaker.first();
        wordBreaker.next();
        BreakIterator wordSplitter = BreakIterator.getLineInstance(localeSource.getLocale());
        if (wordSplitter == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // The line instance splits the mention at spaces, so each word can match on its own, and
        // typing a last name still lines up.
        AbstractCollection searchStrings = CollectionFactory.newArrayListFrom(MentionsSearchController.splitWords(tag, wordSplitter));
        if (mentionStart != null) {
            String lowerCase = mentionStart.toLowerCase(locale);
            searchStrings.addAll(MentionsSearchController.splitWords(lowerCase, wordSplitter));
        }

        Iterator iterator = IterableUtils.iterator(searchStrings);
        // Starts at 0, so with no words at all the method returns 0 rather than start.
        int bestLength = 0;
        while (iterator.hasNext()) {
            String element = CollectionFactory.nextString(iterator);
            int current = start + startFixer;
            Preconditions2.checkNotNull(element);
            int n = Math.min(element.length(), interceptedLength);
            int h = 0;
            // i and h advance together and stop at the shorter length or at the first differing
            // code point; each match adds one to current.
            for (int i = 0; i < n && h < n; i++, h++) {
                if (element.codePointAt(i) != interceptedPrefix.codePointAt(h)) {
                    break;
                }
                current++;
            }
            bestLength = Math.max(bestLength, current);
        }
        return bestLength;

    }

    public final int findTriggerIndex(String str) {
        ComposerEditTextWrapper etHolder = this.editTextHolder;
        Preconditions2.checkNotNull(etHolder);
        if (etHolder.editText.getSelectionStart() < 0) {
            return -1;
        }
        ComposerEditTextWrapper etHolder1 = this.editTextHolder;
        Preconditions2.checkNotNull(etHolder1);
        // Only text before the cursor counts, clamped to str's length when the cursor lies beyond
        // it.
        String query = str.substring(0, Math.min(etHolder1.editText.getSelectionStart(), str.length()));
        int index = query.length() - 1;
        int mentionTrigger = StringUtils.lastIndexOf(query, '@', index);
        int commandTrigger = StringUtils.lastIndexOf(query, '/', index);
        Pattern triggerPattern = MENTION_PATTERN;
        // Whichever trigger char comes later decides which pattern is scanned; when both are -1,
        // the mention pattern is used.
        if (commandTrigger > mentionTrigger) {
            triggerPattern = SLASH_PATTERN;
            mentionTrigger = commandTrigger;
        }
        // Scanned only for queries of 3 or more chars that are not made entirely of '@'. The last
        // match not covered by a span sets the trigger, and a covered match resets it to -1 until
        // a later uncovered one appears.
        if (MentionsSearchController.lastBoundary(this, query) >= 3 && new StringSplitter("^@+$").replaceAll(query, "").length() != 0) {
            Matcher triggerMatcher = triggerPattern.matcher(query);
            while (triggerMatcher.find()) {
                ComposerEditTextWrapper etHolder2 = this.editTextHolder;
                Preconditions2.checkNotNull(etHolder2);
                ComposerSpan[] composerSpans = (ComposerSpan[]) etHolder2.getSpans(triggerMatcher.start(), triggerMatcher.start() + 1, ComposerSpan.class);
                // A trigger already covered by an inserted span does not count
                if (composerSpans.length > 0) {
                    mentionTrigger = -1;
                    continue;
                }
                mentionTrigger = triggerMatcher.start();
            }
        }
        if (MentionsSearchController.lastBoundary(this, query) >= 3) {
            Matcher lastWordMatcher = LAST_WORD_PATTERN.matcher(query);
            int lastWordStart = 0;
            // The pattern is anchored at the end, so the loop keeps the start of the final
            // non-space run, or 0 when the query ends in whitespace.
            while (lastWordMatcher.find()) {
                lastWordStart = lastWordMatcher.start();
            }
            // Without a trigger character, the last word is used
            if (mentionTrigger < lastWordStart && mentionTrigger == -1) {
                return lastWordStart;
            }
        }
        return mentionTrigger;
    }

    public final String extractTriggerText(String query) {
        if (query != null) {
            int index = findTriggerIndex(query);
            if (index >= 0) {
                ComposerEditTextWrapper etHolder = this.editTextHolder;
                Preconditions2.checkNotNull(etHolder);
                String triggerText = query.substring(index, Math.min(etHolder.editText.getSelectionStart(), query.length()));
                return triggerText;
            }
        }
        return null;
    }

    /**
     * Replaces [start, end) of the composer text with the styled mention built by MentionBuilder
     * plus one trailing space, then puts the cursor right after that space. All three object
     * arguments must be non-null. Example: with start 3 and a built mention of 11 chars, the
     * insert is 12 chars and the cursor moves to 15.
     */
    public final void insertMention(String name, String timestamp, int start, int end, Integer type) {
        BooleanUtils2.checkNonNullArgs(name, timestamp, type);
        ServiceLocator7.ensureLoaded(this.insertLoggerProvider);

        SpannableStringBuilder mention = MentionBuilder.build(type, name, timestamp, this.styleId);
        mention.append(' ');
        ComposerEditTextWrapper etHolder = this.editTextHolder;
        Preconditions2.checkNotNull(etHolder);
        etHolder.replaceRange(mention, start, end);
        ComposerEditTextWrapper etHolder1 = this.editTextHolder;
        Preconditions2.checkNotNull(etHolder1);
        // The cursor is set from start, not end, because the replaced range may differ in length
        // from the insert.
        etHolder1.setCursor(start + mention.length());
    }

    /**
     * Stores data as the latest results and shows it only when no search is in flight, so rows are
     * not drawn while a query is still running.
     */
    public final void setResults(List data) {
        this.commandOptions = data;
        boolean isSearching = MentionsSearchController.isSearchInFlight(this);
        if (!isSearching) {
            MentionsSearchAdapter adapterx = getMentionsSearchResultsView(this);
            List command = this.commandOptions;
            // A null list clears the panel by showing an empty one.
            adapterx.results = command == null ? ImmutableList.of() : command;
            adapterx.notifyResultsChanged();
            extractTriggerText(this.currentQuery);
            // Traversal order is updated after the rows change, so screen readers reach the list
            // after the focused view.
            MentionsSearchController.updateAccessibilityTraversal(this);
        }
    }

    /**
     * Inserts the mention only when no TitledChildren span anywhere in the composer text has a
     * position equal to type; otherwise it returns false and changes nothing. After an insert it
     * returns whether text equals url, so a true result means both that an insert happened and
     * that the two strings matched.
     */
    public final boolean insertMentionIfNew(Integer type, String text, String url, int start, int end) {
        boolean entityNameEquals = BooleanUtils2.equalsValue(text, url);
        Preconditions2.checkNotNullArgument(type);
        String triggerText = ComposerTextReader.getText(this);
        if (triggerText == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ComposerEditTextWrapper etHolder = this.editTextHolder;
        Preconditions2.checkNotNull(etHolder);
        TitledChildren[] titledChildren = (TitledChildren[]) etHolder.getSpans(0, triggerText.length(), TitledChildren.class);
        for (TitledChildren object : titledChildren) {
            if (object.position == type) {
                return false;
            }
        }
        insertMention(text, url, start, end, type);
        return entityNameEquals;
    }
}
