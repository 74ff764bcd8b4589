/*
 * Packs many small callbacks into one Function0 whose invoke() runs the body chosen by the integer
 * kind fixed at construction. Each body reads its captured values from the two fields first and
 * second. The constructors and factory methods decide which object goes into which field, and
 * invoke casts them back per case, so a kind must be paired with the field layout its case expects
 * or the casts throw ClassCastException. The bodies cover view-model factory and creation-extras
 * lookup for ViewModelLazy, analytics logging, time pickers and time or weekday text, page
 * stepping, sheets, and media share or save actions. Many bodies return Unit.INSTANCE, while
 * others return a String, Drawable, Boolean, config object or null.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptySet;

import kotlin.collections.EmptyList;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.icu.text.ListFormatter;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoaderDataPostValue;
import com.facebook.messaging.homebase.threadsettings.HomebaseEnableViewModel;
import com.facebook.messaging.inbox.jewel.plugins.suggestedmoment.actionhandler.SuggestedMomentJewelActionHandler;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.inbox2.activenow.upsell.plugins.groupmembership.impl.ActiveNowUpsellGroupMembershipImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.viewer.unreadmidcard.UnreadThreadsLoader;
import com.facebook.messaging.msys.thread.customization.chatfont.fragment.ChatFontAppliedToast$showOnNextResumedActivity$2;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerScheduleMessageSender;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.photobucket.data.MomentParticipant;
import com.facebook.messaging.photobucket.data.MomentViewerItem;
import com.facebook.messaging.photobucket.share.ShareMomentBottomSheetFragment;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.facebook.messaging.socialcues.sheet.SocialCuePostBottomSheetFragment;
import com.facebook.messaging.threadlist.swipe.inlinereply.InlineReplyBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.text.DateFormatSymbols;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Merged lambda: {@code $kind} selects which captured body {@link #invoke()} runs.
 */
public final class LambdaDispatcher5 extends LambdaBase implements Function0 {
    /**
     * Chooses the case that invoke() runs. It is set once by every constructor, and a value that
     * matches no case label falls through to the default branch, which produces view-model
     * creation extras.
     */
    public final int $kind;
    /**
     * The first captured value. Its type depends on the kind, and some constructors leave it null,
     * so the case bodies that read it either null-check it or rely on the caller having stored a
     * non-null value.
     */
    public final Object first;
    /**
     * The second captured value, typed per kind like first. In the fragment and time-picker cases
     * it usually holds the owning object whose fields and lazies the body reads.
     */
    public final Object second;

    /**
     * Used by createViewModelLazy: the lazy goes into second and first stays null. A kind that
     * reaches the default branch therefore skips the extras producer and derives the store owner
     * from second.
     */
    public LambdaDispatcher5(LazyValue lazyValue, int kind) {
        super(0);
        this.$kind = kind;
        this.first = null;
        this.second = lazyValue;
    }

    /**
     * Both switch arms store the same layout, context in first and time state in second. Cases 18
     * to 23 depend on this, reading the context through first and the TimeState through second.
     */
    public LambdaDispatcher5(ComponentContext3 componentContext, TimeState timeState, int kind) {
        super(0);
        this.$kind = kind;
        switch (kind) {
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
                this.second = timeState;
                this.first = componentContext;
                break;
            default:
                this.first = componentContext;
                this.second = timeState;
                break;
        }
    }

    /**
     * General constructor behind createDispatcher; the caller is responsible for matching the kind
     * to the types stored in first and second.
     */
    @NeverInline
    public LambdaDispatcher5(Object first, Object second, int kind) {
        super(0);
        this.$kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes the kind to 81, whose case passes second and then first to SetFactory2.combine. From
     * this constructor first is null, so the array handed to combine holds the item followed by
     * null.
     */
    public LambdaDispatcher5(CollectedItem collectedItem) {
        super(0);
        this.$kind = 81;
        this.second = collectedItem;
        this.first = null;
    }

    /**
     * Builds an androidx ViewModelLazy whose fourth constructor argument, the creation-extras
     * producer, is a dispatcher of the given kind holding the lazy. With a default-branch kind,
     * extras come from the owner derived from the lazy, or are empty.
     */
    public static ViewModelLazy createViewModelLazy(LazyValue lazyValue, Function0 storeProducer, Function0 factoryProducer, ViewModelClassRef viewModelClass, int kind) {
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, new LambdaDispatcher5(lazyValue, kind));
    }

    /** Formats minutes since midnight as a localized time of day. */
    public static String formatMinutes(Context context, int minutesOfDay) {
        // Only the hour and minute of the current instant are overwritten, and the formatter
        // prints just the time of day, so the date part has no effect. For 615 minutes the result
        // is 10:15, printed in 12- or 24-hour style according to the user's setting for the given
        // context.
        Calendar calendar = Calendar.getInstance();
        // Integer division and remainder split the minute count, for example 615 into hour 10 and
        // minute 15. Calendar is lenient by default, so 1500 would give hour 25, which rolls over
        // to 1:00 on the next day.
        calendar.set(Calendar.HOUR_OF_DAY, minutesOfDay / 60);
        calendar.set(Calendar.MINUTE, minutesOfDay % 60);
        String formatted = DateFormat.getTimeFormat(context).format(calendar.getTime());
        Checks.checkNotNullExpression(formatted);
        return formatted;
    }

    /**
     * Static entry point equivalent to the three-argument constructor, with the same layout rule
     * for first and second.
     */
    public static LambdaDispatcher5 createDispatcher(Object first, Object second, int kind) {
        return new LambdaDispatcher5(first, second, kind);
    }

    @Override
    public final Object invoke() {
        // Each case casts first and second to the types its kind was built with. Grouped labels
        // share a body because their captures have the same shape.
        switch (this.$kind) {
            case 0: {
                // Sets enableRequested on the view model first, then optionally logs a consent
                // event, then publishes the settings request built from the view model's current
                // state.
                HomebaseThreadSettingsFragment fragment = (HomebaseThreadSettingsFragment) this.second;
                LazyValue viewModelLazy = fragment.viewModelLazy;
                ((HomebaseEnableViewModel) viewModelLazy.getValue()).enableRequested = true;
                // Only advanced-crypto one-to-one thread keys log the batch-scan permission
                // impression. Every other thread goes straight to building and publishing the
                // params.
                if (((ThreadKey) this.first).isAdvancedCryptoOneToOneType()) {
                    AnalyticsLogger6 analyticsLogger = AnalyticsLogger6.INSTANCE;
                    FbUserSession userSession = fragment.getUserSession();
                    // The maximum permission prompt count stored for the session is reported as
                    // batch_scan_size in the event extras map.
                    int promptCount = ConsentStore.getAdvancedCryptoOneToOneThreadSettingsBatchScanMaxPermissionPromptCount(fragment.getUserSession());
                    EmptyList noItems = EmptyList.INSTANCE;
                    Map extras = MapHelpers.mapOf("stage", "explicit_permission_decision",
                            Pair2.of("permission_outcome", StringPool.get(79)),
                            RuntimeHelpers.pairOf("batch_scan_size", promptCount),
                            Pair2.of(StringTable.get(690), "config"));
                    String eventName = StringLiterals.get(109);
                    analyticsLogger.log(userSession, new WidgetImpressionEvent(null, eventName, "batch_scan_permission", "consent", "NUX", "thread", null, null, null, "consent", null, "manual", noItems, extras));
                }
                // The view model is read again through the same lazy, so it is the same instance
                // that had enableRequested set above.
                HomebaseEnableViewModel viewModel = (HomebaseEnableViewModel) viewModelLazy.getValue();
                EventPublisher publisher = viewModel.eventPublisher;
                String requestKey = viewModel.requestKey;
                List items = viewModel.items;
                ThreadSummary threadSummary = viewModel.threadSummary;
                // requestKey and items must be non-null. A failed check throws before any params
                // object is built or published.
                Checks.checkNotNull(requestKey);
                Checks.checkNotNullValue(items);
                ThreadSettingsParams params = new ThreadSettingsParams();
                params.requestKey = requestKey;
                params.items = items;
                params.threadSummary = threadSummary;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The publisher receives the fully filled params object only after all three
                // fields have been assigned.
                publisher.publish(params);
                return Unit.INSTANCE;
            }
            case 5:
            case 15:
            case 27:
            case 29:
            case 31:
            case 43:
            case 69:
            case 75:
            case 83:
            case 85:
            case 87:
            case 90:
            case 92:
            case 120:
            case 137:
            case 139:
            case 146:
            case 149:
            case 152:
            case 154:
            case 156:
            case 158:
            case 160:
            case 162:
            case 164:
            case 166:
            case 168: {
                // Factory producer for ViewModelLazy: first is treated as the store owner and
                // second as a Fragment. The owner's own default factory wins when the owner
                // implements HasDefaultViewModelProviderFactory and returns non-null; otherwise
                // the fragment's default factory is used.
                ViewModelStoreOwner owner = ArgChecker.asViewModelStoreOwner(this.first);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    Object factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((Fragment) this.second).getDefaultViewModelProviderFactory();
            }
            case 6: {
                // A null thread key makes this a no-op that still returns Unit. Otherwise the
                // navigator lazy is loaded before the thread intent is built and launched through
                // the handler's launcher.
                ThreadKey threadKey = (ThreadKey) this.first;
                if (threadKey != null) {
                    SuggestedMomentJewelActionHandler handler = (SuggestedMomentJewelActionHandler) this.second;
                    ServiceLocator7.ensureLoaded(handler.navigatorLazy);
                    Context context = handler.context;
                    MessengerUtils.launchIntent(context, ThreadIntentFactory.createThreadIntent(context, threadKey, ParcelableSecondaryData.EMPTY, null, null, 6, true, true), handler.launcher);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Logs the undo click for the group member list origin, after checking that the
                // session is non-null, and only then closes the object held in first.
                ActiveNowUpsellGroupMembershipImplementation implementation = (ActiveNowUpsellGroupMembershipImplementation) this.second;
                ServiceLocator7.ensureLoaded(implementation.loggerLazy);
                FbUserSession session = implementation.fbUserSession;
                EntryOrigin entryOrigin = EntryOrigin.ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST;
                Checks.checkNotNull(session);
                ActiveNowLogger.logClick(ButtonKind.UNDO_BUTTON, entryOrigin, ImpressionSurface.THREAD_VIEW, ActionSurface.ACTIVE_NOW_SETTINGS_SHEET, session);
                AlphaMath.closeSession(this.first);
                return Unit.INSTANCE;
            }
            case 8: {
                // first holds the session and second the logger; the logger is passed as the last
                // argument to logImpression.
                ActiveNowLogger logger = (ActiveNowLogger) this.second;
                FbUserSession session = CoroutineUtils.castSession(this.first);
                ActiveNowLogger.logImpression(null, ImpressionSurface.THREAD_VIEW, ActionSurface.ACTIVE_NOW_UPSELL_THREAD_DETAILS, session, logger);
                return Unit.INSTANCE;
            }
            case 9: {
                // Cases 9 and 10 log clicks with the same origin and surfaces, differing only in
                // the button kind, not-now versus close. A null session fails the check before
                // logging.
                FbUserSession session = (FbUserSession) this.first;
                EntryOrigin entryOrigin = EntryOrigin.ACTIVE_NOW_UPSELL_THREAD_DETAILS;
                Checks.checkNotNull(session);
                ActiveNowLogger.logClick(ButtonKind.NOT_NOW_BUTTON, entryOrigin, ImpressionSurface.THREAD_VIEW, ActionSurface.ACTIVE_NOW_SETTINGS_SHEET, session);
                return Unit.INSTANCE;
            }
            case 10: {
                FbUserSession session = (FbUserSession) this.first;
                EntryOrigin entryOrigin = EntryOrigin.ACTIVE_NOW_UPSELL_THREAD_DETAILS;
                Checks.checkNotNull(session);
                ActiveNowLogger.logClick(ButtonKind.CLOSE_BUTTON, entryOrigin, ImpressionSurface.THREAD_VIEW, ActionSurface.ACTIVE_NOW_SETTINGS_SHEET, session);
                return Unit.INSTANCE;
            }
            case 11: {
                // Read-increment-write on one preference key: a stored value of 2 becomes 3. The
                // editor is committed so the new count is written before the case returns.
                InjectorScope scope = ((UpsellCounter) this.second).injection.scope;
                FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(scope);
                PrefKey key = (PrefKey) this.first;
                int count = CoroutineUtils.getInt(preferences, key) + 1;
                PreferencesEditor editor = CommonHelpers.editPreferences(scope);
                editor.putInt(key, count);
                editor.commit();
                return Unit.INSTANCE;
            }
            case 12: {
                // Pairs the component scope from first with the handle unwrapped from second.
                ComponentScope scope = ((ComponentContext3) this.first).scope;
                ComponentHandle componentHandle = (ComponentHandle) DrawableFactory.unwrapHandle(this.second);
                return new ComponentPair(scope, componentHandle);
            }
            // Disposes the result callback before releasing the teardown holder.
            case 13:
                ((ResultCallback9) this.first).dispose();
                ((TeardownHolder) this.second).release();
                return Unit.INSTANCE;
            // Forwards the referenced element to the callback only when both the element and the
            // callback are non-null. This case returns null on every path, not Unit.INSTANCE.
            case 16: {
                Object element = ((Ref.ObjectRef) this.first).element;
                if (element != null) {
                    Function1 callback = ((ElementCallbackHolder) this.second).callback;
                    if (callback != null) {
                        callback.invoke(element);
                        return null;
                    }
                }
                return null;
            }
            // Invokes the holder's callback with first as its single argument.
            case 17:
                ((CallbackHolder) this.second).callback.invoke(this.first);
                return Unit.INSTANCE;
            case 18: {
                // Opens a time picker preset to minutesOfDay, for example 615 gives hour 10 and
                // minute 15. The chosen time is delivered through a callback built from the time
                // state with kind 89. The dialog uses 24-hour mode when the device is set to it.
                TimeState timeState = (TimeState) this.second;
                Context context = DrawableFactory.getContextOf(this.first);
                int minutes = timeState.time.minutesOfDay;
                CallbackFactory2 callback = CallbackFactory2.createCallback(timeState, 89);
                TimeSetListener listener = new TimeSetListener(callback, 0);
                int hour = minutes / 60;
                int minute = minutes % 60;
                boolean is24HourFormat = DateFormat.is24HourFormat(context);
                new TimePickerDialog(context, listener, hour, minute, is24HourFormat).show();
                return Unit.INSTANCE;
            }
            case 19: {
                // Same as case 18, but the picker starts at startMinutes and the result goes to a
                // callback built with kind 90.
                TimeState timeState = (TimeState) this.second;
                Context context = DrawableFactory.getContextOf(this.first);
                int minutes = timeState.time.startMinutes;
                CallbackFactory2 callback = CallbackFactory2.createCallback(timeState, 90);
                TimeSetListener listener = new TimeSetListener(callback, 0);
                int hour = minutes / 60;
                int minute = minutes % 60;
                boolean is24HourFormat = DateFormat.is24HourFormat(context);
                new TimePickerDialog(context, listener, hour, minute, is24HourFormat).show();
                return Unit.INSTANCE;
            }
            case 20: {
                // Produces a summary of the selected weekdays. An empty set gives null, three
                // special sets map to fixed strings, and any other set is turned into a localized
                // list of short day names.
                Context context = DrawableFactory.getContextOf(this.first);
                Set weekdays = ((TimeState) this.second).time.weekdays;
                Locale locale = MessengerUtils.getCurrentLocale();
                // The ordering locale comes from the device-wide system configuration, not the
                // app's locale, and falls back to the current locale when the system list has no
                // first entry.
                Locale primaryLocale = ConfigurationLocales.fromConfiguration(Resources.getSystem().getConfiguration()).getLocale(0);
                if (primaryLocale == null) {
                    primaryLocale = MessengerUtils.getCurrentLocale();
                }
                CommonHelpers.checkNotNullPair(context, weekdays);
                // Set.equals compares by contents, so any empty set matches here regardless of its
                // implementation class.
                if (weekdays.equals(EmptySet.INSTANCE)) {
                    return null;
                }
                int stringRes;
                // The single-day set and the WEEKEND and WEEKDAYS sets each select their own
                // string resource. The checks run in this order, so the first match wins.
                if (weekdays.equals(SetFactory.setOf(Weekday.FIRST))) {
                    stringRes = 2132034486;
                } else if (weekdays.equals(WeekdaySets.WEEKEND)) {
                    stringRes = 2132034487;
                } else if (weekdays.equals(WeekdaySets.WEEKDAYS)) {
                    stringRes = 2132034488;
                } else {
                    // Short names are indexed by the Calendar day constants, 1 for Sunday through
                    // 7 for Saturday. Each calendarDay must therefore fall in that range.
                    String[] shortWeekdays = DateFormatSymbols.getInstance(locale).getShortWeekdays();
                    // Keep the selected days in the week order of the system locale.
                    AbstractCollection orderedDays = WeekdaySets.orderedForLocale(primaryLocale);
                    // Walks the locale-ordered week and keeps only the selected days, so the
                    // output order follows the locale and not the set's iteration order.
                    ArrayList selectedDays = CollectionFactory.newArrayList();
                    for (Object day : orderedDays) {
                        if (weekdays.contains(day)) {
                            selectedDays.add(day);
                        }
                    }
                    AbstractCollection dayNames = ListCopier2.newListSizedFor(selectedDays);
                    Iterator iterator = selectedDays.iterator();
                    while (iterator.hasNext()) {
                        dayNames.add(shortWeekdays[((Weekday) iterator.next()).calendarDay]);
                    }
                    // ICU ListFormatter joins the names for the current locale, so Mon and Wed in
                    // English read as Mon and Wed joined by and. The joined text is then placed
                    // into the template string resource.
                    return RuntimeHelpers.getFormattedString(context, ListFormatter.getInstance(locale).format(dayNames), 2132034485);
                }
                return context.getString(stringRes);
            }
            case 21: {
                // Cases 21 and 22 return the formatted label for startMinutes or minutesOfDay,
                // matching the start values used by the two time pickers above.
                TimeState timeState = (TimeState) this.second;
                return formatMinutes(DrawableFactory.getContextOf(this.first), timeState.time.startMinutes);
            }
            case 22: {
                TimeState timeState = (TimeState) this.second;
                return formatMinutes(DrawableFactory.getContextOf(this.first), timeState.time.minutesOfDay);
            }
            case 23: {
                // Builds a button background whose 24dp size is converted to pixels for this
                // context and whose color is the fill color resolved from the scheme.
                TimeState timeState = (TimeState) this.second;
                Context context = DrawableFactory.getContextOf(this.first);
                int color = timeState.colorScheme.resolveColor(ColorRole.FILL);
                return ButtonBackgroundBuilder.createBackground(DimenUtils.dpToPx(context, 24.0f), color);
            }
            case 24: {
                // Resolves the cache store from the holder's source, then registers the listener
                // through observeOnStop.
                CacheStore cacheStore = ArgChecker.requireCacheStore(((CacheStoreHolder) this.second).source);
                ChangedListener listener = (ChangedListener) this.first;
                SubscriptionHelpersKt.observeOnStop(listener, cacheStore);
                return Unit.INSTANCE;
            }
            case 32: {
                // A count above 1 selects the plural resource with the count as its format
                // argument, so 5 gives the other form showing 5. Counts of 1, 0 or below return
                // the fallback text, or an empty string when that is null.
                ComponentContext3 componentContext = (ComponentContext3) this.first;
                PluralInfo pluralInfo = ((PluralHolder) this.second).pluralInfo;
                CommonHelpers.checkNotNullPair(componentContext, pluralInfo);
                long count = pluralInfo.count;
                if (count > 1L) {
                    String quantityString = componentContext.scope.appContext.getResources()
                            .getQuantityString(R.plurals.plurals_0x7f120161, (int) count, ProviderFactory.boxedArgs(count));
                    Checks.checkNotNullResult(quantityString);
                    return quantityString;
                }
                Object fallbackText = pluralInfo.fallbackText;
                if (fallbackText == null) {
                    return "";
                }
                return fallbackText;
            }
            case 33: {
                // Looks up the recency config and user cache and checks that both are non-null
                // before assembling the loader, so a missing service throws instead of yielding a
                // half-filled loader.
                Context context = UiHelpers.wrapContext((Context) this.first);
                FbUserSession fbUserSession = (FbUserSession) this.second;
                UnreadThreadsFetcher unreadThreadsFetcher = new UnreadThreadsFetcher(fbUserSession);
                RecencyConfig recencyConfig = (RecencyConfig) ServiceLocator5.get(114913);
                UserCache userCache = (UserCache) ServiceLocator4.get(fbUserSession, 65626);
                Checks.checkNotNullService(recencyConfig);
                Checks.checkNotNullProvider(userCache);
                UnreadThreadsLoader unreadThreadsLoader = new UnreadThreadsLoader();
                unreadThreadsLoader.context = context;
                unreadThreadsLoader.fbUserSession = fbUserSession;
                unreadThreadsLoader.fetcher = unreadThreadsFetcher;
                unreadThreadsLoader.recencyConfig = recencyConfig;
                unreadThreadsLoader.userCache = userCache;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return unreadThreadsLoader;
            }
            case 37: {
                // Submits a chat font change for the request's thread, then, when an activity is
                // present, may queue a confirmation toast and finishes the activity.
                ThreadUpdateRequest request = (ThreadUpdateRequest) this.second;
                ProviderPairHolder providerPairHolder = (ProviderPairHolder) ServiceLocator7.resolve(request.providersLazy);
                FbUserSession userSession = request.userSession;
                // A missing user session or thread key throws before anything is submitted.
                if (userSession == null) {
                    CoroutineUtils.throwMissingUser();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey threadKey = request.threadKey;
                if (threadKey == null) {
                    DrawableFactory.throwMissingViewModel();
                    throw ExceptionFactory.createAndThrow();
                }
                ChatFontStyle style = (ChatFontStyle) this.first;
                Checks.checkNotNullArgument(style);
                String requestId = MessagingHelpers.getFirstNameString(providerPairHolder.secondaryProvider);
                ChatFontStyleUpdater updater = (ChatFontStyleUpdater) ServiceLocator4.get(userSession, 116116);
                String threadId = ThreadIds.threadIdFor(providerPairHolder.primaryProvider, threadKey);
                ChatFontStyle defaultStyle = ChatFontStyle.DEFAULT;
                // The default style is sent as a null server value, every other style as its own
                // serverValue.
                String serverValue = style == defaultStyle ? null : style.serverValue;
                UpdateCallback successCallback = new UpdateCallback(1);
                UpdateCallback failureCallback = new UpdateCallback(2);
                // The request id is registered as pending before the mailbox call is submitted,
                // and the callback added below is created with the same updater and request id.
                MessengerUtils.addPending(updater.pendingRequests, requestId);
                ThreadMailboxFeature mailboxFeature = (ThreadMailboxFeature) ServiceLocator4.get(updater.userSession, 65571);
                MailboxApiHandle mailboxSession = CoroutineUtils.openMailbox(mailboxFeature, 0);
                PendingResult pendingResult = MailboxCalls.newResult(mailboxSession);
                // The call id returned by beginCall is tied to both the submitted task and the
                // finished call.
                int callId = MailboxCalls.beginCall(pendingResult, "updateChatFontStyleForThreadWithThreadIdentifier");
                CoroutineUtils.finishCall(RuntimeHelpers.submit(pendingResult, mailboxSession, new UpdateChatFontTask(pendingResult, mailboxFeature, threadId, serverValue, requestId, callId)), callId);
                pendingResult.addResultCallback(new UpdateChatFontCallback(failureCallback, successCallback, updater, requestId, 17));
                Activity activity = request.getActivity();
                if (activity != null) {
                    ArenaDialogPresenter presenter = ArenaDialogPresenter.INSTANCE;
                    ChatFontStyle selectedStyle = request.selectedStyle;
                    // selectedStyle must already be set. This check comes after the mailbox call
                    // has been submitted, so a throw here does not undo the submitted update.
                    if (selectedStyle == null) {
                        Checks.throwUninitializedProperty("selectedStyle");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The toast is queued for the next resumed activity only when the chosen style
                    // differs from the current selection and is not the default. The activity
                    // finishes in every case where one is present.
                    if (style != selectedStyle && style != defaultStyle) {
                        CommentAction commentAction = new CommentAction(presenter, 73);
                        Application application = activity.getApplication();
                        application.registerActivityLifecycleCallbacks(new ChatFontAppliedToast$showOnNextResumedActivity$2(activity, application, commentAction));
                    }
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Invokes the function in second with first as its single argument.
            case 38:
            case 125:
                ((Function1) this.second).invoke(this.first);
                return Unit.INSTANCE;
            // Completes the deferred result with the upload body; case 40 fails it with the
            // captured throwable instead.
            case 39:
                ((DeferredSetter) this.second).result.set(((UploadResponse) this.first).body);
                return Unit.INSTANCE;
            case 40:
                ((DeferredSetter) this.second).result.setException((Throwable) this.first);
                return Unit.INSTANCE;
            // Resolves the photo icon, tinted with the holder's icon color.
            case 44:
                return ((IconProvider2) this.first).resolveIcon(IconType.PHOTO, ((IconHolder) this.second).colors.iconColor());
            // Releases second before closing first.
            case 45:
                DrawableFactory.releaseObject(this.second);
                AlphaMath.closeSession(this.first);
                return Unit.INSTANCE;
            case 46: {
                // Logs the delete only when an analytics sink exists. The message is then marked
                // LOADING before the background delete task is launched, so its state changes
                // before the deletion runs.
                DeleteRequestHolder deleteRequestHolder = (DeleteRequestHolder) this.second;
                AnalyticsSink analyticsSink = deleteRequestHolder.analyticsSink;
                if (analyticsSink != null) {
                    analyticsSink.logEvent("bubble_menu_delete", MapFactory.singletonMap("scheduled_message_id", ((ScheduledMessageRequest) this.first).messageId));
                }
                ScheduledMessageRequest scheduledMessageRequest = (ScheduledMessageRequest) this.first;
                Checks.checkNotNull(scheduledMessageRequest);
                DeleteRequestHolder.setState(deleteRequestHolder, scheduledMessageRequest.messageId, LoadingState.LOADING);
                ExecutorContext executorContext = deleteRequestHolder.executorContext;
                MessengerScheduleMessageSender sender = new MessengerScheduleMessageSender(executorContext);
                TaskDispatcher dispatcher = DispatcherProvider.background();
                CoroutineLauncher2.launch(new DeleteScheduledMessageTask(scheduledMessageRequest, sender, deleteRequestHolder, null, 20), dispatcher);
                return Unit.INSTANCE;
            }
            case 47: {
                // Marks the notice as shown and cancels any previous toast before showing a new
                // one, so at most one notice from this presenter stays visible. The new handle is
                // stored for the next call to cancel.
                NoticePresenter presenter = (NoticePresenter) this.second;
                presenter.shown = true;
                Context context = (Context) this.first;
                NoticeHandle previous = presenter.notice;
                if (previous != null) {
                    previous.toast.cancel();
                }
                presenter.notice = NoticePresenter.showNotice(context, presenter, 2132037623);
                return Unit.INSTANCE;
            }
            case 48: {
                // Builds an error message of the form supplier name, then prefetch failed, then
                // the description of first.
                ThreadListItemSupplierImplementation implementation = (ThreadListItemSupplierImplementation) this.second;
                StaticUnitConfig unitConfig = ThreadListItemSupplierImplementation.UNIT_CONFIG;
                return StringConcat.concat(implementation.supplierName, " prefetch failed ", CollectionFactory.describe(this.first));
            }
            // Wraps the throwable in a ServiceException before failing the future.
            case 49:
                ((ResultFuture) this.second).setException(ServiceException.forThrowable((Throwable) this.first));
                return Unit.INSTANCE;
            case 50: {
                // The plugin implementation is picked by whether the gatekeeper map holds a
                // non-null value for the audio channel key, CMAudioChannel if it does and Default
                // otherwise. The constructor argument array comes from the folder params and the
                // app context.
                FolderParams params = ((FolderHolder) this.second).params;
                FolderAccessoryComponents components = (FolderAccessoryComponents) PluginLoader.create("com_facebook_messaging_navigation_home_drawer_components_plugins_interfaces_folderaccessorycomponents_FolderAccessoryComponentsInterfaceSpec",
                        params.gatekeepers.get(FolderKeys.AUDIO_CHANNEL) != null ? "CMAudioChannel" : "Default",
                        new Object[]{((ComponentContext3) this.first).scope.appContext, params.session, params.scope, params.listener, params.colorScheme});
                return new FolderAccessoryRenderer(components);
            }
            case 51: {
                // Removes the finished key and, when no keys remain, sets the set back to null, so
                // a null set means nothing is pending.
                NodeState nodeState = ((RenderNode) this.first).state;
                Object key = this.second;
                Checks.checkNotNull(key);
                Set pendingKeys = nodeState.pendingKeys;
                if (pendingKeys != null) {
                    pendingKeys.remove(key);
                }
                Set remainingKeys = nodeState.pendingKeys;
                if (remainingKeys != null && remainingKeys.isEmpty()) {
                    nodeState.pendingKeys = null;
                }
                return Unit.INSTANCE;
            }
            case 54: {
                // ViewOnly mode only logs a warning and returns. Any other mode pauses the viewer,
                // logs the share action and opens the share sheet with arguments collected from
                // the mode and the fragment's arguments.
                MomentViewerFragment fragment = (MomentViewerFragment) this.second;
                MomentViewerState state = (MomentViewerState) this.first;
                MomentViewerMode mode = state.mode;
                if (mode instanceof ViewOnlyMode) {
                    Logger4.warn("MomentViewerFragment", "Share is not available in ViewOnly mode");
                    return Unit.INSTANCE;
                }
                FragmentHelpers.viewerControllerOf(fragment).setPaused(true);
                Bundle arguments = fragment.requireArguments();
                boolean isSavedMoment = mode instanceof SavedMomentMode;
                String ephemeralId = null;
                SavedMomentMode savedMoment = isSavedMoment ? (SavedMomentMode) mode : null;
                boolean isCollection = mode instanceof CollectionMode;
                CollectionMode collection = isCollection ? (CollectionMode) mode : null;
                // Category and server collection id prefer the values of collection mode and fall
                // back to the fragment's arguments when the mode has none.
                String category = collection != null ? collection.category : null;
                if (category == null) {
                    category = arguments.getString("category");
                }
                String serverCollectionId;
                if (collection == null || (serverCollectionId = collection.serverCollectionId) == null) {
                    serverCollectionId = arguments.getString("server_collection_id");
                }
                List mediaIds;
                // Media ids come from collection mode when that list is non-empty, otherwise from
                // the mediaId of each item in the items argument, and are null when neither
                // exists.
                if (collection == null || (mediaIds = collection.mediaIds) == null || mediaIds.isEmpty()) {
                    AbstractCollection viewerItems = Bundles.getParcelableList(arguments, MomentViewerItem.class, "items");
                    if (viewerItems != null) {
                        ArrayList ids = ListCopier2.newListFor(viewerItems);
                        mediaIds = ids;
                        for (MomentViewerItem item : (AbstractCollection<MomentViewerItem>) viewerItems) {
                            ids.add(item.mediaId);
                        }
                    } else {
                        mediaIds = null;
                    }
                }
                MomentsLogger momentsLogger = ArgChecker.getMomentsLogger(fragment.loggerLazy);
                MomentsLogContext logContext = MomentViewerFragment.buildLogContext(fragment, state);
                long entrypoint = RuntimeHelpers.getLong(fragment.entrypointSource);
                LazyValue sessionIdLazy = fragment.sessionIdLazy;
                String sessionId = (String) sessionIdLazy.getValue();
                // The share action is logged before the sheet is built, using the same session id
                // value that the sheet receives below.
                MomentsLogger.logAction(logContext, momentsLogger, 3L, sessionId, 34L, entrypoint);
                List participants;
                Collection participantIds;
                // Participant ids exist only for saved moments that have a participant list; every
                // other mode passes an empty list.
                if (savedMoment != null && (participants = savedMoment.participants) != null) {
                    ArrayList ids = ListCopier2.newListFor(participants);
                    participantIds = ids;
                    for (MomentParticipant participant : (List<MomentParticipant>) participants) {
                        ids.add(participant.userId);
                    }
                } else {
                    participantIds = EmptyList.INSTANCE;
                }
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                SheetHost host = ProviderFactory.fragmentHostOf(fragment);
                String momentName;
                // The name comes from whichever mode class matches. The mode must be one of the
                // three checked types for the final cast to succeed, and a null name becomes an
                // empty string.
                if (mode instanceof ViewOnlyMode) {
                    momentName = ((ViewOnlyMode) mode).name;
                } else if (isCollection) {
                    momentName = ((CollectionMode) mode).name;
                } else {
                    momentName = ((SavedMomentMode) mode).name;
                }
                if (momentName == null) {
                    momentName = "";
                }
                String momentId;
                String momentLink;
                if (savedMoment != null) {
                    momentId = savedMoment.momentId;
                    momentLink = savedMoment.link;
                } else {
                    momentId = null;
                    momentLink = null;
                }
                ThreadKey threadKey = fragment.threadKey;
                String threadId = threadKey != null ? MessagingUtils.getThreadKeyString(threadKey) : null;
                Object firstItem = CollectionHelpers.firstItem(state.items);
                List savedParticipants;
                int participantCount;
                if (savedMoment != null && (savedParticipants = savedMoment.participants) != null) {
                    participantCount = savedParticipants.size();
                } else {
                    participantCount = 0;
                }
                long entrypointValue = RuntimeHelpers.getLong(fragment.entrypointSource);
                boolean viewerCanManageLink;
                // Collection mode always allows managing the link and supplies the ephemeral id;
                // otherwise the flag comes from the saved moment and is false when there is none.
                if (collection != null) {
                    ephemeralId = collection.ephemeralId;
                    viewerCanManageLink = true;
                } else {
                    viewerCanManageLink = savedMoment != null && savedMoment.viewerCanManageLink;
                }
                Object momentsSessionId = sessionIdLazy.getValue();
                // Bundle.getLong returns 0 for a missing key, so 0 means no source thread was
                // given as an argument.
                long sourceThreadFbidArgument = fragment.requireArguments().getLong("source_thread_fbid");
                Long sourceThreadFbid = sourceThreadFbidArgument;
                // Fall back to the saved moment's source thread, then to the current thread.
                if (sourceThreadFbidArgument == 0L
                        && (!isSavedMoment || (sourceThreadFbid = ((SavedMomentMode) mode).sourceThreadFbid) == null)) {
                    // Reached only when the argument is 0 and the saved moment gives no value. A
                    // current thread with canonical id 123 yields 123, while an id of 0 or no
                    // thread yields null.
                    ThreadKey currentThreadKey = fragment.threadKey;
                    if (currentThreadKey != null) {
                        long threadFbId = currentThreadKey.getCanonicalId();
                        sourceThreadFbid = threadFbId;
                        if (threadFbId == 0L) {
                            sourceThreadFbid = null;
                        }
                    } else {
                        sourceThreadFbid = null;
                    }
                }
                // All collected values go into the sheet's arguments, and the sheet is shown on
                // the fragment's host under the ShareMomentBottomSheet tag.
                BottomSheetBase sheet = new ShareMomentBottomSheetFragment();
                FragmentArgs.putArguments(sheet,
                        new Pair2[]{Pair2.of("moment_name", momentName),
                        Pair2.of("participants", CollectionFactory.toArrayList(participantIds)),
                        Pair2.of("moment_id", momentId), Pair2.of("moment_link", momentLink),
                        Pair2.of("thread_id", threadId), Pair2.of("category", category),
                        Pair2.of("media_ids", mediaIds != null ? CollectionFactory.toArrayList(mediaIds) : null),
                        Pair2.of("server_collection_id", serverCollectionId),
                        ArgChecker.pairOf("is_saved_moment", isSavedMoment), Pair2.of(StringConstants.get(173), firstItem),
                        RuntimeHelpers.pairOf(SharedStrings.get(120), participantCount), Pair2.of("entrypoint", entrypointValue),
                        Pair2.of("ephemeral_id", ephemeralId),
                        ArgChecker.pairOf("viewer_can_manage_link", viewerCanManageLink),
                        Pair2.of("moments_session_id", momentsSessionId),
                        Pair2.of("source_thread_fbid", sourceThreadFbid)});
                sheet.showIn(host, "ShareMomentBottomSheet");
                return Unit.INSTANCE;
            }
            // Cases 55 and 56 forward the event item's primary or secondary id to the matching
            // handler.
            case 55:
                ((MomentDispatchFunction) this.second).onPrimaryEvent.invoke(((PrimaryItemEvent) this.first).item.primaryId);
                return Unit.INSTANCE;
            case 56:
                ((MomentDispatchFunction) this.second).onSecondaryEvent.invoke(((SecondaryItemEvent) this.first).item.secondaryId);
                return Unit.INSTANCE;
            case 60: {
                // Steps forward one page. With 3 pages at index 2, the next index 3 is not less
                // than 3, so the end-reached flag is set and the index stays unchanged.
                MutableStateHolder2 pageState = (MutableStateHolder2) this.first;
                int nextPage = UiHelpers.unboxInt(pageState) + 1;
                PageSelector selector = (PageSelector) this.second;
                if (nextPage >= selector.pages.size()) {
                    ProviderFactory.setFlag(true, selector.endReached);
                    return Unit.INSTANCE;
                }
                Object page = nextPage;
                pageState.set(page);
                selector.onPageSelected.invoke(page);
                return Unit.INSTANCE;
            }
            case 61: {
                // Steps back only when the current index is above 0, so page 0 stays put and
                // triggers no callback.
                MutableStateHolder2 pageState = (MutableStateHolder2) this.first;
                if (UiHelpers.unboxInt(pageState) > 0) {
                    Object page = UiHelpers.unboxInt(pageState) - 1;
                    pageState.set(page);
                    ((PageSelector) this.second).onPageSelected.invoke(page);
                }
                return Unit.INSTANCE;
            }
            case 62: {
                // Steps forward like case 60 but does nothing at the last page, without setting
                // the end flag.
                MutableStateHolder2 pageState = (MutableStateHolder2) this.first;
                int nextPage = UiHelpers.unboxInt(pageState) + 1;
                PageSelector selector = (PageSelector) this.second;
                if (nextPage < selector.pages.size()) {
                    Object page = nextPage;
                    pageState.set(page);
                    selector.onPageSelected.invoke(page);
                }
                return Unit.INSTANCE;
            }
            case 65: {
                PageNavigator navigator = ((MutualsSection) this.second).navigator;
                String page;
                // Types 0 to 3 map to the four see-more page names. Any other value throws, so the
                // navigator is never called with an unknown page.
                switch (((MutualsSeeMoreItem) this.first).type.intValue()) {
                    case 0:
                        page = "SEE_MORE_MUTUAL_FRIENDS_PAGE";
                        break;
                    case 1:
                        page = "SEE_MORE_MUTUAL_GROUP_CHATS_PAGE";
                        break;
                    case 2:
                        page = "SEE_MORE_MUTUAL_COMMUNITIES_PAGE";
                        break;
                    case 3:
                        page = "SEE_MORE_MUTUAL_FB_GROUPS_PAGE";
                        break;
                    default:
                        throw CoroutineUtils.unexpectedValue();
                }
                navigator.openPage(page);
                return Unit.INSTANCE;
            }
            case 67: {
                // Threads that are missing or whose kind is excluded always report NON_ADMIN;
                // otherwise the admin checker decides using the member's user key.
                AdminStatusResolver resolver = (AdminStatusResolver) this.first;
                ThreadMemberRow row = (ThreadMemberRow) this.second;
                ThreadSummary threadSummary = row.threadSummary;
                String userId = row.member.userId;
                if (threadSummary != null && !AdminStatusResolver.isExcludedThread(threadSummary.threadKind)) {
                    return ArgChecker.getAdminChecker(resolver.adminCheckerHolder).getStatus(threadSummary, ProviderFactory.userKeyFromString(userId));
                }
                return AdminStatus.NON_ADMIN;
            }
            case 70: {
                ActiveRequestTracker tracker = (ActiveRequestTracker) this.second;
                // Reference comparison: only the dispatcher holding the current token clears the
                // listener, so one left over from an older request does nothing.
                if (tracker.activeToken == this.first) {
                    tracker.activeListener = null;
                    tracker.activeToken = null;
                }
                return Unit.INSTANCE;
            }
            case 79: {
                ListItemBinder binder = (ListItemBinder) this.second;
                List defaultItems = ListItemBinder.DEFAULT_ITEMS;
                // Passes first and the binder's host to onBind.
                binder.onBind.invoke(this.first, binder.host);
                return Unit.INSTANCE;
            }
            case 80: {
                // Resolves the resolver again for each entry and loads each id with default
                // options. Results keep the order of the entries, and an empty list yields an
                // empty result.
                List entries = (List) this.first;
                ServiceLocator7 resolverHolder = (ServiceLocator7) this.second;
                ArrayList results = ListCopier2.newListSizedFor(entries);
                for (MediaEntry entry : (List<MediaEntry>) entries) {
                    List defaultItems = ListItemBinder.DEFAULT_ITEMS;
                    MediaResolver mediaResolver = (MediaResolver) ServiceLocator7.resolve(resolverHolder);
                    String id = entry.id;
                    results.add(((MediaLoader) mediaResolver).load(id, LoadOptions.DEFAULT));
                }
                return results;
            }
            case 81:
                // Combines the two captured items, second placed before first.
                return SetFactory2.combine(new CollectedItem[]{(CollectedItem) this.second, (CollectedItem) this.first});
            case 94: {
                // Posts the prompt to a main-thread handler, so it runs later on the main thread
                // instead of inside this call.
                Handler handler = CollectionFactory.newMainHandler();
                PromptController controller = (PromptController) this.second;
                Context context = (Context) this.first;
                handler.post(new PromptRunnable(context, controller));
                return Unit.INSTANCE;
            }
            case 95:
                // Cases 95 and 96 read the same mobile config flag from the config derived from
                // first.
                return RuntimeHelpers.readFlag(ProviderFactory.mobileConfigOf(this.first), 72341525736923920L);
            case 96:
                return RuntimeHelpers.readFlag(ProviderFactory.mobileConfigOf(this.first), 72341525736923920L);
            case 97: {
                // Returns one of two string resources depending on whether the toggle is enabled.
                boolean enabled = ((LiveToggleState) this.second).enabled;
                return StringResolver.getString((ComponentContext3) this.first, enabled ? 2132036954 : 2132036953);
            }
            case 98: {
                // Cases 98 and 99 store 0 or 1 in the state, clear the controller's pending flag,
                // and pass the current selection to onSelected only when one exists.
                StateHelpers.setIntState((MutableStateHolder2) this.first, 0);
                SelectionController controller = (SelectionController) ((ViewHolderRef) this.second).owner;
                controller.pending = false;
                Object selection = controller.selection;
                if (selection != null) {
                    controller.onSelected.invoke(selection);
                }
                return Unit.INSTANCE;
            }
            case 99: {
                StateHelpers.setIntState((MutableStateHolder2) this.first, 1);
                SelectionController controller = (SelectionController) ((ViewHolderRef) this.second).owner;
                controller.pending = false;
                Object selection = controller.selection;
                if (selection != null) {
                    controller.onSelected.invoke(selection);
                }
                return Unit.INSTANCE;
            }
            case 100: {
                AdvancedCryptoSharedMediaTabContentImplementation implementation = (AdvancedCryptoSharedMediaTabContentImplementation) this.second;
                // Logs the tab selection before hiding the footer, switching to the media tab and
                // refreshing the content.
                SharedMediaLogger sharedMediaLogger = implementation.sharedMediaLogger;
                Integer source = IntConstants.TAB_SELECTED;
                SharedMediaTab mediaTab = AdvancedCryptoSharedMediaTabContentImplementation.MEDIA_TAB;
                sharedMediaLogger.logTabSelected(mediaTab, source);
                implementation.showsFooter = false;
                implementation.tabSwitcher.select(mediaTab);
                AdvancedCryptoSharedMediaTabContentImplementation.refresh(implementation);
                return Unit.INSTANCE;
            }
            case 101: {
                // Resets the state holder before passing the sheet an action built from it.
                MutableStateHolder2 stateHolder = (MutableStateHolder2) this.first;
                stateHolder.reset();
                ComposerSheet sheet = (ComposerSheet) this.second;
                long specId = ComposerSheet.SPEC_ID;
                sheet.onAction.invoke(ActionLambdas.create(stateHolder, 143));
                return Unit.INSTANCE;
            }
            case 102: {
                SocialCueController controller = (SocialCueController) this.second;
                // The event is created up front, but the fetch runs only when that event is
                // sampled, so unsampled calls do no fetching.
                SampledEvent event = AnalyticsLoggerProvider.get(controller.context).createEvent(StringConstants.get(2433));
                EventWrapper wrapper = new SocialCueEvent();
                wrapper.event = event;
                if (event.isSampled()) {
                    ThreadKey threadKey = (ThreadKey) this.first;
                    ViewTagger viewTagger = ViewTagger.create(wrapper, 82);
                    SocialCueFetcher.INSTANCE.fetch(threadKey, ActionLambdas.create(controller, 152), new FetchCallback(viewTagger, controller, 17));
                }
                return Unit.INSTANCE;
            }
            case 103: {
                // Logs a send-button interaction for the non-null target in first, along with the
                // resolved viewer.
                SocialCuePostBottomSheetFragment fragment = (SocialCuePostBottomSheetFragment) this.second;
                BaseMigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.COMPANION;
                Object viewer = ServiceLocator7.resolve(fragment.viewerLazy);
                Object target = this.first;
                CueButton button = CueButton.SEND_BUTTON;
                Checks.checkNotNull(target);
                SocialCueController.log(CueInteraction.create(button, target, viewer, 37));
                return Unit.INSTANCE;
            }
            case 104: {
                // Unsupported thread keys return false without reading config. Supported ones
                // return the boolean read from the gate's mobile config.
                ThreadFeatureGate featureGate = (ThreadFeatureGate) ServiceLocator4.getScopedService(this.first, 82053);
                ThreadKey threadKey = (ThreadKey) this.second;
                Checks.checkParameterNotNull(threadKey, 0);
                return ThreadFeatureGate.isSupported(threadKey) ? MobileConfigs.getBoolean(featureGate.mobileConfig, 72342217227315271L) : false;
            }
            case 106: {
                GroupMembersLoader loader = (GroupMembersLoader) this.second;
                // Turns each member id into a UserKey and asks the user cache for those users. The
                // ids must be non-null, since the Guava ImmutableList copy rejects null elements.
                UserCache userCache = ArgChecker.getUserCache(loader.injector);
                AbstractCollection memberIds = loader.thread.memberIds;
                Checks.checkNotNullExpression(memberIds);
                AbstractCollection userKeys = ListCopier2.newListSizedFor(memberIds);
                for (Long memberId : (AbstractCollection<Long>) memberIds) {
                    userKeys.add(UserKey.fromFbId(memberId));
                }
                return userCache.getUsers(ImmutableList.copyOf(userKeys), false);
            }
            case 107:
                // Creates a click handler for the gallery section's see-all action.
                return new GallerySeeAllClickHandler((Context) this.first, (GallerySection) this.second);
            case 108: {
                StatusPogThreadListTapHandler tapHandler = (StatusPogThreadListTapHandler) this.second;
                ActionsMenuConfig actionsMenuConfig = (ActionsMenuConfig) this.first;
                StatusPolicy statusPolicy = (StatusPolicy) ServiceLocator7.resolve(tapHandler.policyLazy);
                FbUserSession session = tapHandler.fbUserSession;
                // Logs the create-note click unless the status policy is disabled for the session;
                // the composer is opened either way.
                if (!statusPolicy.isDisabled(session)) {
                    NotesLogger notesLogger = (NotesLogger) ServiceLocator4.get(session, 164154);
                    NotesLogger.logClick(ButtonKind.CREATE_NOTE_BUTTON, null, EntryOrigin.THREAD_LIST_STATUS_POG, ActionSurface.INBOX_TRAY, notesLogger,
                            ProviderFactory.toUserKey(((FbUserSessionImpl) session).userId), null, null, null);
                }
                try {
                    NoteComposerLauncher launcher = (NoteComposerLauncher) ServiceLocator5.get(116249);
                    launcher.openComposer(null, EntryOrigin.THREAD_LIST_STATUS_POG, MsgrNoteEntryPoint.THREAD_LIST_STATUS_POG, session, actionsMenuConfig, null, null);
                    return Unit.INSTANCE;
                } catch (IllegalStateException e) {
                    ErrorReporter2 errorReport = ((ErrorReporter) ServiceLocator7.resolve(tapHandler.errorReporterLazy))
                            .createReport("composer_no_content_view_manager", "StatusPogThreadListTapHandler", null, null);
                    if (errorReport != null) {
                        errorReport.setThrowable(e);
                        errorReport.report();
                    }
                    return Unit.INSTANCE;
                }
            }
            case 109: {
                // Uses the chip's background color with the default corner radius converted to
                // pixels.
                int color = ((ChipStyle) this.second).colors.backgroundColor();
                return ButtonBackgroundBuilder.createBackground(((ComponentContext3) this.first).toPixels(Dimens.defaultCornerRadius()), color);
            }
            case 110: {
                InlineReplyBottomSheetFragment fragment = (InlineReplyBottomSheetFragment) this.second;
                BaseMigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.COMPANION;
                // Sends a typing indicator for the thread only when enough time has passed since
                // the last one sent.
                TypingThrottler throttler = (TypingThrottler) ServiceLocator7.resolve(fragment.typingThrottlerLazy);
                FbUserSession fbUserSession = fragment.fbUserSession;
                ThreadKey threadKey = CoroutineUtils.threadKeyOf((ThreadSummary) this.first);
                Checks.checkNotNull(fbUserSession);
                long now = ServiceLocator7.nowMillis(throttler.clockLazy);
                // Send at most once every ten seconds.
                if (now - throttler.lastSentMillis >= 10000L) {
                    throttler.lastSentMillis = now;
                    TypingThrottler.sendTyping(fbUserSession, threadKey, true);
                }
                return Unit.INSTANCE;
            }
            case 111: {
                // Checks that the session and color scheme are non-null before storing them in a
                // new config.
                FbUserSession fbUserSession = (FbUserSession) this.second;
                MigColorScheme migColorScheme = (MigColorScheme) this.first;
                Checks.checkNotNull(fbUserSession);
                Checks.checkNotNullValue(migColorScheme);
                SessionThemeConfig config = new SessionThemeConfig();
                config.fbUserSession = fbUserSession;
                config.colorScheme = migColorScheme;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return config;
            }
            case 112: {
                // Builds a service config for the state's thread key with a lazy service lookup
                // bound to the executor context.
                ExecutorContext executorContext = (ExecutorContext) this.second;
                ThreadKey threadKey = ((ThreadSettingsState) this.first).params.threadKey;
                Checks.checkNotNull(executorContext);
                Checks.checkNotNullValue(threadKey);
                ThreadServiceConfig config = new ThreadServiceConfig();
                config.threadKey = threadKey;
                config.serviceLazy = ServiceLocator4.lazyGet(executorContext, 82383);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return config;
            }
            case 113: {
                // Posts the new value only when it differs from the current one. The loader event
                // is logged just before that post when the triple's third element is true.
                ValueTriple triple = (ValueTriple) this.first;
                Object newValue = triple.second;
                ThreadSettingsLiveData liveData = (ThreadSettingsLiveData) this.second;
                if (!Checks.areEqual(liveData.getValue(), newValue)) {
                    if (CollectionFactory.toBoolean(triple.third)) {
                        SurfaceEventLogger eventLogger = EventLoggers.get(liveData.loggerHolder);
                        int value = ProviderFactory.toInt(ThreadSettingsState.loadStartOf(liveData));
                        ThreadSettingsLoaderDataPostValue postValue = new ThreadSettingsLoaderDataPostValue("loader_data_post_value", "");
                        postValue.value = value;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventLogger.logEvent(postValue);
                    }
                    liveData.setValue(newValue);
                }
                return Unit.INSTANCE;
            }
            case 114:
                // Starts the intent produced by the settings intent factory from the given
                // context.
                ActivityLauncher.launch((Context) this.first, ((SettingsIntentFactory) ServiceLocator3.get(131832)).createIntent());
                return Unit.INSTANCE;
            case 115: {
                // first may be null and is skipped in that case; second is always cancelled.
                MailboxFutureImpl task = (MailboxFutureImpl) this.first;
                if (task != null) {
                    task.cancel(null);
                }
                ((MailboxFutureImpl) this.second).cancel(null);
                return Unit.INSTANCE;
            }
            case 116: {
                // Passes first to the selection callback when one is set, then dismisses the sheet
                // whether or not a callback existed.
                SelectionSheetController controller = (SelectionSheetController) this.second;
                Function1 onItemSelected = controller.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(this.first);
                }
                SelectionSheetController.dismiss(controller);
                return Unit.INSTANCE;
            }
            case 118: {
                // Wraps the rounded shape in an InsetDrawable. The insets array is read in the
                // order left, top, right, bottom and must hold at least four values.
                InsetShapeSpec spec = ((ShapeHolder) this.second).spec;
                int[] insets = spec.insets;
                int color = spec.color;
                ShapeDrawable drawable = ButtonBackgroundBuilder.createShape(spec.radii, color);
                int left = insets[0];
                int top = insets[1];
                int right = insets[2];
                int bottom = insets[3];
                return new InsetDrawable(drawable, left, top, right, bottom);
            }
            case 121:
            case 123: {
                // Cases 121 and 123 post an empty bundle under the live-updates-changed result key
                // to the sheet host.
                SheetHost host = (SheetHost) this.first;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                host.postResult("watch_party_live_updates_changed", CollectionFactory.newBundle());
                return Unit.INSTANCE;
            }
            case 122:
            case 124: {
                // Cases 122 and 124 require a non-null context and show the message from a string
                // resource in a toast using the wrapped context.
                Context context = (Context) this.first;
                Checks.checkNotNullResult(context);
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                Context themedContext = UiHelpers.wrapContext(context);
                String message = themedContext.getResources().getString(2132039595);
                new NotificationsCompat(themedContext).manager.areNotificationsEnabled();
                UiHelpers.showToast(themedContext, message, 0);
                return Unit.INSTANCE;
            }
            case 126: {
                // Forwards first to the section's event click handler.
                LiveEventsSection section = (LiveEventsSection) this.second;
                ComponentSpec spec = LiveEventsSection.SPEC;
                section.onEventClick.invoke(this.first);
                return Unit.INSTANCE;
            }
            case 127: {
                // Returns a pair of the live events and the scheduled events grouped relative to
                // the section's reference time. Events with any other status appear in neither
                // part.
                LiveEventsSection section = (LiveEventsSection) this.second;
                ComponentSpec spec = LiveEventsSection.SPEC;
                List events = section.events;
                AbstractCollection liveEvents = CollectionFactory.newArrayList();
                for (Object event : events) {
                    if (((LiveEvent) event).status == EventStatus.LIVE) {
                        liveEvents.add(event);
                    }
                }
                ComponentContext3 componentContext = (ComponentContext3) this.first;
                List allEvents = section.events;
                ArrayList scheduledEvents = CollectionFactory.newArrayList();
                for (Object event : allEvents) {
                    if (((LiveEvent) event).status == EventStatus.SCHEDULED) {
                        scheduledEvents.add(event);
                    }
                }
                return Pair2.of(liveEvents, ScheduleFormatter.groupScheduled(componentContext, scheduledEvents, section.referenceTime));
            }
            case 128: {
                ItemListFragment fragment = (ItemListFragment) this.second;
                // Skipped when the fragment is not added. Otherwise a new list is built from each
                // item checked against the removed entry's id, assigned, and then the fragment is
                // refreshed.
                if (fragment.isAdded()) {
                    List items = fragment.items;
                    ListEntry removed = (ListEntry) this.first;
                    ArrayList remaining = CollectionFactory.newArrayList();
                    for (Object item : items) {
                        ListOps.addUnlessMatching(((ListEntry) item).id, removed.id, item, remaining);
                    }
                    fragment.items = remaining;
                    ItemListFragment.refresh(fragment);
                }
                return Unit.INSTANCE;
            }
            case 129: {
                // Same as case 24, but the cache store is resolved as required directly from
                // first.
                CacheStore cacheStore = (CacheStore) ServiceLocator7.resolveRequired(this.first);
                ChangedListener listener = (StoreChangedListener) this.second;
                SubscriptionHelpersKt.observeOnStop(listener, cacheStore);
                return Unit.INSTANCE;
            }
            case 130:
            case 131:
            case 134: {
                // Cases 130, 131 and 134 run the share action for the media item with the
                // handler's session and share source; cases 132, 133 and 135 run the save action
                // with the save source.
                MediaActionsHandler handler = (MediaActionsHandler) this.second;
                ((MediaShareAction) ServiceLocator7.resolve(handler.shareActionLazy)).perform(handler.fbUserSession, (MediaItem) this.first, handler.shareSource);
                return Unit.INSTANCE;
            }
            case 132:
            case 133:
            case 135: {
                MediaActionsHandler handler = (MediaActionsHandler) this.second;
                ((MediaSaveAction) ServiceLocator7.resolve(handler.saveActionLazy)).perform(handler.fbUserSession, (MediaItem) this.first, handler.saveSource);
                return Unit.INSTANCE;
            }
            default: {
                // Creation-extras producer: a non-null result from the producer in first wins.
                // Otherwise the owner's default creation extras are used when it implements
                // HasDefaultViewModelProviderFactory, and EmptyExtras when it does not.
                Function0 extrasProducer = (Function0) this.first;
                if (extrasProducer != null) {
                    Object extras = extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                ViewModelStoreOwner owner = ArgChecker.asViewModelStoreOwner(this.second);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                return EmptyExtras.INSTANCE;
            }
        }
    }
}
