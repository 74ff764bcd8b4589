/*
 * Turns one integer code and one target object into a zero-argument callback. Callers build a
 * TaskThunk2 through of, submit, createStateFlow or createTask; nothing runs until something calls
 * invoke. invoke then takes the branch for taskType, casts target to the type that branch expects,
 * and either performs a side effect (returning Unit.INSTANCE) or builds and returns a value. The
 * instance holds only these two final fields and no other state. Any side effects land on the
 * target or on objects reached through it. Codes 3 and 87 build a further TaskThunk2 for the same
 * or a looked-up target, so thunks can nest. Any code without its own branch falls to the default,
 * which asks the target's owner for its ViewModelStore.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.business.bizrtc.pagertcsettings.PageAudioAndVideoCallsSettingActivity;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.calendars.HomebaseGCalSyncNuxFragment;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.homebase.onboarding.HomebaseCreatedThreadCleanup;
import com.facebook.messaging.homebase.onboarding.HomebaseOneToOneCreationCoordinator;
import com.facebook.messaging.homebase.onboarding.HomebaseOneToOneThreadCreator;
import com.facebook.messaging.homebase.threadsettings.HomebaseTabVisibilityViewModel;
import com.facebook.messaging.inbox2.activenow.upsell.plugins.groupmembership.impl.ActiveNowUpsellGroupMembershipImplementation;
import com.facebook.messaging.marketplace.banner.plugins.msys.thread.actionhandler.MarketplaceMsysBannerActionHandler;
import com.facebook.messaging.marketplace.banner.plugins.reportbuyercta.MarketplaceReportBuyerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.reportsellercta.MarketplaceReportSellerCtaHandler;
import com.facebook.messaging.media.mediapicker.dialog.PickMediaDialogFragment;
import com.facebook.messaging.media.mediapicker.dialog.params.CropImageParams;
import app.messaging.PickMediaDialogParams;
import com.facebook.messaging.media.resharehub.model.ReshareHubTabModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.plugins.threadsettings.error.ThreadSettingsMutationErrorDisplayHandler;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.ui.addyours.participation.fragment.AddYoursParticipationViewerFragment;
import com.facebook.messaging.montage.ui.addyours.participation.fragment.AddYoursParticipationViewerSettingsFragment;
import com.facebook.messaging.msplit.plugins.conversationstarters.viewbinders.itemviewbinder.MSplitConversationStartersThreadItemViewBinderImplementation;
import com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect.plugins.whatsappredirectbanner.actionhandler.CTWARedirectBannerActionHandler;
import com.facebook.messaging.msys.thread.customization.theme.creation.CustomThemeCreationFragment;
import com.facebook.messaging.msys.thread.schedulemessage.plugins.secondarysurface.scheduledmessages.ScheduledMessagesSecondarySurface;
import com.facebook.messaging.msys.thread.schedulemessage.ui.ScheduledMessageContextMenuFragment;
import com.facebook.messaging.mutators.DeleteThreadsHelper;
import com.facebook.messaging.nativepagereply.plugins.core.integrity.threadsettingsrow.ThreadSettingsPageBanRow;
import com.facebook.messaging.nativepagereply.privatereply.commentview.activity.PrivateReplyCommentViewActivity;
import com.facebook.messaging.neo.plugins.banner.spectraparentaddcontactsactionhandler.SpectraParentAddContactsActionHandler;
import com.facebook.messaging.neue.nux.NuxFragment;
import com.facebook.messaging.notify.plugins.mute.activitybanner.ThreadMutedActivityBanner;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsaction.MuteUnmuteAction;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.base.ThreadSettingsNotificationsRow;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.mute.ThreadSettingsMuteRow;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingdisabled.ThreadSettingsThreadLevelCustomizingDisabledNotificationsRow;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

/**
 * One class stands in for many small callbacks. The pairing of taskType and target is the whole
 * contract: the caller must pass a target of the type the chosen branch casts to, or invoke fails
 * with a ClassCastException at the cast.
 */
public final class TaskThunk2 extends LambdaBase implements Function0 {
    /**
     * Picks the branch of invoke. It is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int taskType;
    /**
     * The object the chosen branch works on. Branch 126 checks for a null target, and the
     * pass-through branches return it as is. Branches that read a field or call a method on it
     * need it non-null.
     */
    public final Object target;

    /**
     * Both fields are final and set once here, so an instance can be handed around and invoked
     * repeatedly without changing which action it performs.
     */
    public TaskThunk2(Object target, int taskType) {
        super(0);
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Builds a thunk for taskType and passes it with args to SpacingFactory.remember.
     */
    public static Object submit(ComponentContext3 context, Object target, Object[] args, int taskType) {
        return SpacingFactory.remember(context, new TaskThunk2(target, taskType), args);
    }

    /**
     * Pairs the integer with a fresh thunk through LazyFactory2.create. The thunk's invoke is not
     * called here.
     */
    public static LazyValue4 createStateFlow(Integer integer, Object target, int taskType) {
        return LazyFactory2.create(integer, new TaskThunk2(target, taskType));
    }

    /**
     * Only wraps the thunk; the action for taskType runs when the wrapper calls invoke, not when
     * createTask returns.
     */
    public static LazyValue3 createTask(Object target, int taskType) {
        return LazyFactory2.wrap(new TaskThunk2(target, taskType));
    }

    /**
     * Plain constructor call with no wrapping. invoke uses it to build the nested thunks for codes
     * 3 and 87.
     */
    public static TaskThunk2 of(Object target, int taskType) {
        return new TaskThunk2(target, taskType);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Several codes share one branch through fall-through labels. Any code not listed,
        // including the gaps such as 18, 22 or 25, reaches the default branch at the end.
        switch (this.taskType) {
            // Codes 0 and 1 both clear the state holder and return Unit.
            case 0:
                ((MutableStateHolder2) this.target).clear();
                return Unit.INSTANCE;
            case 1:
                ((MutableStateHolder2) this.target).clear();
                return Unit.INSTANCE;
            case 2:
                ((Handler) this.target).removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            case 3:
                // Returns a provider wrapping a code-2 thunk for the same target. The Handler is
                // not cleared now, only later when that inner thunk is invoked, so the target must
                // be a Handler for this code too.
                TaskThunk2 of = of(this.target, 2);
                return new ProviderWrapper2(of);
            case 4:
                // Code 4 wraps the holder's current value in a result through
                // ResultFactory.fromValue.
                return ResultFactory.fromValue(((ValueHolder5) this.target).value);
            case 5:
                // Code 5 returns the clock reading as is; code 53 gives the same reading boxed as
                // a Long.
                return ((Clock3) this.target).now();
            case 6:
                // Code 6 sends the calendar's current time to the view model's event channel as a
                // TimeEvent.
                HomebaseCalendarViewModel homebaseCalendarViewModel = ((CalendarHolder) this.target).viewModel;
                final CalendarViewState calendarViewState = MessagingUtils.getStateValue(homebaseCalendarViewModel.calendarState);
                // The mode decides which remembered time is used: in LIST mode the list time, in
                // any other mode the day time.
                Number number = calendarViewState.viewMode == ViewMode.LIST ? calendarViewState.listTime : calendarViewState.dayTime;
                // If the chosen time is null, defaultTime is used. For example, in LIST mode with
                // listTime null and defaultTime 500, the event carries 500 even when dayTime is
                // set.
                long jLongValue = number != null ? number.longValue() : calendarViewState.defaultTime;
                Channel eventChannel = homebaseCalendarViewModel.eventChannel;
                TimeEvent timeEvent = new TimeEvent();
                timeEvent.timeSeconds = jLongValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The event is sent only after its timeSeconds field is filled in, so the receiver
                // sees the full value.
                eventChannel.send(timeEvent);
                return Unit.INSTANCE;
            case 7:
                // Code 7 builds a pill-shaped background in the scheme's secondary button colour.
                int secondaryButtonEnabledColor = ((CalendarHolder) this.target).colorScheme.getSecondaryButtonEnabledColor();
                GradientDrawable pillDrawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE.
                pillDrawable.setShape(0);
                // A radius far larger than the view rounds both ends fully. For any view up to
                // 2000 pixels tall, the short sides become half circles.
                pillDrawable.setCornerRadius(1000.0f);
                pillDrawable.setColor(secondaryButtonEnabledColor);
                return pillDrawable;
            case 8:
                ((CalendarHolder) this.target).viewModel.reload();
                return Unit.INSTANCE;
            case 9:
                int statusAccentColor = ((CalendarHolder) this.target).colorScheme.getStatusAccentColor();
                // Code 9 colours the drawable from AnimationFinisher with the status accent colour
                // of the calendar's scheme. Code 12 does the same from the day header's scheme.
                GradientDrawable gradientDrawableCreateGradientDrawable2 = AnimationFinisher.newGradientDrawable();
                gradientDrawableCreateGradientDrawable2.setColor(statusAccentColor);
                return gradientDrawableCreateGradientDrawable2;
            case 10:
                DayHeaderData dayHeaderData = (DayHeaderData) this.target;
                // timeSeconds holds seconds while Calendar works in milliseconds, hence the factor
                // of 1000. For example, 90 seconds becomes 90000 ms.
                long timeMillis = dayHeaderData.timeSeconds * 1000;
                Calendar calendar = Calendar.getInstance(dayHeaderData.locale);
                calendar.setTimeInMillis(timeMillis);
                // Field 5 is Calendar.DATE. Setting it to 1 moves the time to the first day of the
                // same month, keeping the time of day. ViewHelpers2.truncateToDayStart receives
                // that month-start instant.
                calendar.set(5, 1);
                return ViewHelpers2.truncateToDayStart(calendar);
            case 11:
                // Code 11 returns the header's raw seconds value boxed, with no conversion to
                // milliseconds.
                return Long.valueOf(((DayHeaderData) this.target).timeSeconds);
            case 12:
                int statusAccentColor2 = ((DayHeaderData) this.target).colorScheme.getStatusAccentColor();
                GradientDrawable gradientDrawableCreateGradientDrawable3 = AnimationFinisher.newGradientDrawable();
                gradientDrawableCreateGradientDrawable3.setColor(statusAccentColor2);
                return gradientDrawableCreateGradientDrawable3;
            case 13:
                // Code 13 builds seven upper-cased short weekday labels in the order the locale's
                // week starts.
                Locale locale = ((DayHeaderData) this.target).locale;
                // getShortWeekdays returns an array indexed by the Calendar day constants, SUNDAY
                // = 1 to SATURDAY = 7. Index 0 is not a weekday, so the formula below never reads
                // it.
                String[] shortWeekdays = new DateFormatSymbols(locale).getShortWeekdays();
                int firstDayOfWeek = Calendar.getInstance(locale).getFirstDayOfWeek();
                // IntRange is inclusive at both ends, so 0..6 gives exactly seven offsets, one per
                // label.
                IndexProgression dayOffsets = new IntRange(0, 6);
                ArrayList weekdayLabels = ListCopier2.copyOf(dayOffsets);
                Iterator it = dayOffsets.iterator();
                while (it.hasNext()) {
                    // Rotate the week so it starts at the locale's first day.
                    String weekday = shortWeekdays[((firstDayOfWeek - 1) + CoroutineUtils.nextInt(it)) % 7 + 1];
                    // Each label is checked for null before upper-casing.
                    Preconditions2.requireNonNullString(weekday);
                    // Upper-casing uses the same locale as the labels, so casing rules that depend
                    // on the language follow that locale.
                    weekdayLabels.add(weekday.toUpperCase(locale));
                }
                return weekdayLabels;
            case 14:
                // Code 14 splits the target into groups of seven, one group per calendar week row.
                // For example, 35 day cells give five rows.
                return ListUtils.chunked((Iterable) this.target, 7);
            // Code 15 dismisses the fragment and runs its cleanup.
            case 15:
                ((BaseFragment3) this.target).dismissAndCleanup();
                return Unit.INSTANCE;
            // These codes return the target itself unchanged, null included, as a constant
            // supplier.
            case 16:
            case 20:
            case 34:
            case 42:
            case 49:
            case 74:
            case 80:
            case 83:
            case 116:
            case 119:
                return this.target;
            // These codes forward to the wrapped Function0 and return whatever it returns. The
            // target must be a Function0.
            case 17:
            case 21:
            case 24:
            case 35:
            case 43:
            case 50:
            case 75:
            case 81:
            case 84:
            case 117:
            case 120:
                return ((Function0) this.target).invoke();
            case 19:
                // Code 19 builds the calendar screen's arguments from its session, title and
                // optional start time.
                CalendarUiState calendarUiState = (CalendarUiState) this.target;
                FbUserSession session = calendarUiState.session;
                // A null session ends the call with the exception from ExceptionFactory, so
                // ThreadArgs is never built without a session.
                if (session == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                String strBuildTitle = CalendarUiState.buildTitle(calendarUiState);
                BaseBundle baseBundleRequireArguments = calendarUiState.requireArguments();
                // initial_time_seconds is optional. When the key is absent, null is passed instead
                // of a default, and UiFactory.getLongValue is called only when the key exists.
                return new ThreadArgs(baseBundleRequireArguments.containsKey("initial_time_seconds") ? UiFactory.getLongValue(baseBundleRequireArguments, "initial_time_seconds") : null, session, strBuildTitle, 1);
            case 23:
                // Code 23 wraps the sheet's user session, checked for null by Preconditions2, in
                // SessionArgs with kind 0. Code 45 is the same.
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment = (BaseMigBottomSheetDialogFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                FbUserSession fbUserSession = baseMigBottomSheetDialogFragment.fbUserSession;
                Preconditions2.requireNonNullValue(fbUserSession);
                return new SessionArgs(fbUserSession, 0);
            case 26:
                // Code 26 picks an owner in order: the hosting activity, then the parent fragment,
                // and the fragment itself only when it has neither.
                Fragment fragment = (Fragment) this.target;
                Object owner = fragment.getActivity();
                if (owner == null) {
                    owner = fragment.getParentFragment();
                    if (owner == null) {
                        return fragment;
                    }
                }
                return owner;
            case 27:
                // Code 27 starts a dashboard refresh, but only from a loaded state that is not
                // already refreshing. This guard stops repeated taps from starting parallel
                // refreshes.
                HomebaseDashboardViewModel dashboardViewModel = ((DashboardHolder) this.target).viewModel;
                ObservableState dashboardState = dashboardViewModel.mutableState;
                Object currentValue = dashboardState.getValue();
                if (currentValue instanceof DashboardLoadedState) {
                    DashboardLoadedState loadedState = (DashboardLoadedState) currentValue;
                    if (!loadedState.isRefreshing) {
                        HomebaseHousehold household = loadedState.household;
                        String householdId = household.id;
                        long viewerFbid = dashboardViewModel.viewerFbid;
                        // Every field is copied unchanged except the last argument, isRefreshing,
                        // which becomes true. The guard above sees it on the next call.
                        dashboardState.setValue(DashboardLoadedState.copy(loadedState.summary, household, loadedState.settings, loadedState.details, loadedState.items, loadedState.memberMap, loadedState.selectedIds, loadedState.payload, loadedState.isEditable, loadedState.isLoadingMembers, true));
                        // A refresh job still held from before is cancelled first, so at most one
                        // refresh job is tracked in refreshJob.
                        Job refreshJob = dashboardViewModel.refreshJob;
                        if (refreshJob != null) {
                            refreshJob.cancel(null);
                        }
                        // The job runs in the view model's scope, so it ends with the view model.
                        // The household id and viewer fbid are read before the state is replaced.
                        dashboardViewModel.refreshJob = CoroutineLauncher2.launchJob(new DashboardRefreshTask(dashboardViewModel, householdId, null, 1, viewerFbid), ViewModelKt.getViewModelScope(dashboardViewModel));
                    }
                }
                return Unit.INSTANCE;
            case 28:
                // Code 28 loads household members. Members already cached are used at once;
                // otherwise one background load is started.
                HomebaseDashboardViewModel dashboardViewModel2 = ((DashboardHolder) this.target).viewModel;
                ObservableState dashboardState2 = dashboardViewModel2.mutableState;
                Object currentValue2 = dashboardState2.getValue();
                if (currentValue2 instanceof DashboardLoadedState) {
                    DashboardLoadedState loadedState2 = (DashboardLoadedState) currentValue2;
                    List cachedMembers = dashboardViewModel2.cachedMembers;
                    // With cached members, the UI gets a MembersLoadedEvent carrying the loaded
                    // household id and the current member map, and the state is updated from the
                    // same list.
                    if (cachedMembers != null) {
                        Map memberMap = loadedState2.memberMap;
                        String loadedHouseholdId = loadedState2.household.id;
                        Preconditions2.requireNonNull(loadedHouseholdId);
                        Preconditions2.requireNonNullParam(memberMap);
                        MembersLoadedEvent membersLoadedEvent = new MembersLoadedEvent();
                        membersLoadedEvent.members = cachedMembers;
                        membersLoadedEvent.householdId = loadedHouseholdId;
                        membersLoadedEvent.memberMap = memberMap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The event is sent before applyMembers runs, so listeners get the same
                        // cached list that is then applied to the state.
                        dashboardViewModel2.eventChannel.send(membersLoadedEvent);
                        HomebaseDashboardViewModel.applyMembers(dashboardViewModel2, cachedMembers);
                    } else {
                        // Marked before any job check, so the request is recorded even when a load
                        // is already running.
                        dashboardViewModel2.membersRequested = true;
                        Job membersJob = dashboardViewModel2.membersJob;
                        // A new load starts only if there is no job yet or the last one is no
                        // longer active. This keeps one members load at a time.
                        if (membersJob == null || !membersJob.isActive()) {
                            Object expectedState;
                            HomebaseStateUpdater updatedState;
                            // Compare-and-set retry loop: it rereads the state and retries
                            // whenever another writer changed it in between. The tenth copy
                            // argument, isLoadingMembers, becomes true. A state that is no longer
                            // loaded is written back unchanged.
                            do {
                                expectedState = dashboardState2.getValue();
                                updatedState = (HomebaseStateUpdater) expectedState;
                                if (updatedState instanceof DashboardLoadedState) {
                                    DashboardLoadedState previousState = (DashboardLoadedState) updatedState;
                                    updatedState = DashboardLoadedState.copy(previousState.summary, previousState.household, previousState.settings, previousState.details, previousState.items, previousState.memberMap, previousState.selectedIds, previousState.payload, previousState.isEditable, true, previousState.isRefreshing);
                                }
                            } while (!dashboardState2.compareAndSet(expectedState, updatedState));
                            // The load is launched only after the loading flag is stored, so the
                            // UI can show loading before any result arrives.
                            dashboardViewModel2.membersJob = CoroutineLauncher2.launchJob(new StateCollectorLambda(dashboardViewModel2, null, 24), ViewModelKt.getViewModelScope(dashboardViewModel2));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 29:
                // Code 29 opens the household's thread, but only from a loaded state whose
                // household has a non-empty thread fbid. An empty fbid does nothing.
                HomebaseDashboardViewModel dashboardViewModel3 = ((DashboardHolder) this.target).viewModel;
                Object currentState3 = HomebaseDashboardViewModel.currentState(dashboardViewModel3);
                if (currentState3 instanceof DashboardLoadedState) {
                    HomebaseHousehold household3 = ((DashboardLoadedState) currentState3).household;
                    if (household3 != null) {
                        String threadFbid = household3.threadFbid;
                        if (threadFbid.length() > 0) {
                            OpenThreadEvent openThreadEvent = new OpenThreadEvent();
                            openThreadEvent.threadFbid = threadFbid;
                            openThreadEvent.extras = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            HomebaseDashboardViewModel.dispatch(openThreadEvent, dashboardViewModel3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 30:
                // Code 30 opens the member list for a loaded household, passing the household id,
                // the viewer id and the household's members. Other states do nothing.
                HomebaseDashboardViewModel dashboardViewModel4 = ((DashboardHolder) this.target).viewModel;
                Object currentState4 = HomebaseDashboardViewModel.currentState(dashboardViewModel4);
                if (currentState4 instanceof DashboardLoadedState) {
                    HomebaseHousehold household4 = ((DashboardLoadedState) currentState4).household;
                    if (household4 != null) {
                        String householdId4 = household4.id;
                        List members4 = household4.members;
                        String viewerId = HomebaseDashboardViewModel.getViewerId(dashboardViewModel4);
                        HomebaseDashboardViewModel.dispatch(new OpenMembersEvent(null, householdId4, viewerId, members4), dashboardViewModel4);
                    }
                }
                return Unit.INSTANCE;
            case 31:
                // Codes 31, 32 and 33 read fixed config values, a boolean for 31 and 32 and an int
                // for 33. Each first requires a session and throws without one.
                if (((CalendarDashboardController) this.target).session == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                return ConfigReaders.getBooleanFlag(MobileConfigProvider.getProvider(), 36322057386018162L);
            case 32:
                if (((CalendarDashboardController) this.target).session == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                return ConfigReaders.getBooleanFlag(MobileConfigProvider.getProvider(), 36322057387722112L);
            case 33:
                if (((CalendarDashboardController) this.target).session == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                return MessagingUtils2.getMobileConfigInt(MobileConfigProvider.getProvider(), 36603532362914616L);
            case 37:
                // Code 37 records that the calendar-connected notice was seen. Code 39 does the
                // same for the sync notice.
                CalendarDashboardController calendarDashboardController = (CalendarDashboardController) this.target;
                // Recording happens only while the controller is visible, not dismissed and
                // resumed, so an off-screen notice is not counted as seen.
                if (!calendarDashboardController.isHidden() && !calendarDashboardController.dismissed && calendarDashboardController.isResumed()) {
                    NoticeState noticeState = calendarDashboardController.connectedNotice;
                    // Once the visibility checks pass, the notice state must already exist; a null
                    // state throws, with the state's name given to Preconditions2.
                    if (noticeState == null) {
                        Preconditions2.requireNonNullKey("calendarConnectedNoticeState");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The in-memory shown flag makes this run at most once per NoticeState
                    // instance, however often the screen resumes.
                    if (noticeState.isShown() && !noticeState.shown) {
                        noticeState.shown = true;
                        FbSharedPreferences fbSharedPreferences = noticeState.preferences;
                        PrefsEditor2 prefsEditorEdit = fbSharedPreferences.edit();
                        PrefKey prefKey = noticeState.shownKey;
                        // Writes to shownKey through a fresh editor, using the value the
                        // preferences currently hold for that key.
                        ProviderFactory.writePref(prefsEditorEdit, prefKey, fbSharedPreferences.getObject(prefKey));
                    }
                }
                return Unit.INSTANCE;
            case 38:
                // Code 38 dismisses the calendar-connected notice. Code 40 does the same for the
                // sync notice.
                CalendarDashboardController calendarDashboardController2 = (CalendarDashboardController) this.target;
                NoticeState noticeState3 = calendarDashboardController2.connectedNotice;
                if (noticeState3 == null) {
                    Preconditions2.requireNonNullKey("calendarConnectedNoticeState");
                    throw ExceptionFactory.createAndThrow();
                }
                // Stores true under the notice's dismiss key, so the dismissal is kept in
                // preferences.
                MessagingUtils2.setBooleanTrue(noticeState3.preferences.edit(), noticeState3.dismissKey);
                // Re-renders at once from the dashboard's current state value, so the dismissed
                // notice disappears without waiting for a new state.
                CalendarDashboardController.renderState(calendarDashboardController2, (HomebaseStateUpdater) ThreadSettingsHelpers.getDashboardViewModel(calendarDashboardController2).stateFlow.getValue());
                return Unit.INSTANCE;
            case 39:
                // Same steps as code 37, but on syncNotice and its own keys.
                CalendarDashboardController calendarDashboardController3 = (CalendarDashboardController) this.target;
                if (!calendarDashboardController3.isHidden() && !calendarDashboardController3.dismissed && calendarDashboardController3.isResumed()) {
                    NoticeState noticeState4 = calendarDashboardController3.syncNotice;
                    if (noticeState4 == null) {
                        Preconditions2.requireNonNullKey("calendarSyncNoticeState");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (noticeState4.isShown() && !noticeState4.shown) {
                        noticeState4.shown = true;
                        FbSharedPreferences fbSharedPreferences2 = noticeState4.preferences;
                        PrefsEditor2 prefsEditorEdit2 = fbSharedPreferences2.edit();
                        PrefKey prefKey2 = noticeState4.shownKey;
                        ProviderFactory.writePref(prefsEditorEdit2, prefKey2, fbSharedPreferences2.getObject(prefKey2));
                    }
                }
                return Unit.INSTANCE;
            case 40:
                // Same steps as code 38, but stores the sync notice's dismiss key.
                CalendarDashboardController calendarDashboardController5 = (CalendarDashboardController) this.target;
                NoticeState noticeState6 = calendarDashboardController5.syncNotice;
                if (noticeState6 == null) {
                    Preconditions2.requireNonNullKey("calendarSyncNoticeState");
                    throw ExceptionFactory.createAndThrow();
                }
                MessagingUtils2.setBooleanTrue(noticeState6.preferences.edit(), noticeState6.dismissKey);
                CalendarDashboardController.renderState(calendarDashboardController5, (HomebaseStateUpdater) ThreadSettingsHelpers.getDashboardViewModel(calendarDashboardController5).stateFlow.getValue());
                return Unit.INSTANCE;
            case 41:
                // Code 41 builds the controller's context arguments, requiring a session.
                CalendarDashboardController calendarDashboardController4 = (CalendarDashboardController) this.target;
                FbUserSession session2 = calendarDashboardController4.session;
                if (session2 == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                BaseBundle baseBundle = calendarDashboardController4.getArguments();
                // Arguments are optional here, unlike requireArguments elsewhere. Without a
                // bundle, or without the key, the source thread fbid is null.
                String sourceThreadFbid = baseBundle != null ? baseBundle.getString("source_thread_fbid") : null;
                BaseBundle baseBundle2 = calendarDashboardController4.getArguments();
                String sourceHouseholdId = baseBundle2 != null ? baseBundle2.getString("source_household_id") : null;
                // The source label is converted through ConfigReaders.toInt before being passed
                // on.
                int sourceLabel = ConfigReaders.toInt(calendarDashboardController4.sourceLabelId);
                return new ThreadContextArgs(session2, sourceThreadFbid, sourceHouseholdId, sourceLabel);
            case 45:
                // Same as code 23: the sheet session is checked, then wrapped in SessionArgs with
                // kind 0.
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment2 = (BaseMigBottomSheetDialogFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                FbUserSession fbUserSession2 = baseMigBottomSheetDialogFragment2.fbUserSession;
                Preconditions2.requireNonNullValue(fbUserSession2);
                return new SessionArgs(fbUserSession2, 0);
            case 46:
                // Code 46 assembles a RecurrenceEditor from the date picker's session, colour
                // scheme, time zone, start time and locale.
                EventDatePicker eventDatePicker = (EventDatePicker) this.target;
                FbUserSession session3 = eventDatePicker.userSession;
                if (session3 == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                MigColorScheme providedColorScheme = InternalHelpers.getProvidedColorScheme(eventDatePicker.colorSchemeProvider);
                String timeZoneId = eventDatePicker.timeZoneId;
                long startTime = eventDatePicker.startTime;
                Locale locale2 = AnimationFinisher.toLocale(eventDatePicker.localeHolder);
                // Codes 38 and 39 here are callback codes for CallbackFactory2, not codes of this
                // class. They become the until-changed and frequency-changed handlers.
                CallbackFactory2 callbackFactory2Create = CallbackFactory2.create(eventDatePicker, 38);
                CallbackFactory2 callbackFactory2Create2 = CallbackFactory2.create(eventDatePicker, 39);
                CallbackDispatcher5 callbackDispatcher5 = new CallbackDispatcher5(eventDatePicker, 14);
                // The colour scheme and time zone id are checked only after the callbacks are
                // built, and before any field of the editor is set.
                Preconditions2.requireNonNull(providedColorScheme);
                Preconditions2.requireNonNullParam(timeZoneId);
                RecurrenceEditor recurrenceEditor = new RecurrenceEditor();
                recurrenceEditor.userSession = session3;
                recurrenceEditor.colorScheme = providedColorScheme;
                recurrenceEditor.timeZoneId = timeZoneId;
                recurrenceEditor.startTime = startTime;
                recurrenceEditor.locale = locale2;
                recurrenceEditor.onUntilChanged = callbackFactory2Create;
                recurrenceEditor.onFrequencyChanged = callbackFactory2Create2;
                recurrenceEditor.viewState = callbackDispatcher5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return recurrenceEditor;
            case 47:
                // Code 47 loads the next page of the list, only when no load or page load is
                // running and more items exist.
                HomebaseListViewModel homebaseListViewModel = ((ListHolder) this.target).viewModel;
                ObservableState listState = homebaseListViewModel.stateFlow;
                ListUiState listUiState = (ListUiState) listState.getValue();
                if (!listUiState.isLoading && !listUiState.isLoadingMore && listUiState.hasMore) {
                    Object expectedListState;
                    // Retries until tryUpdateLoadingMore succeeds in setting isLoadingMore to true
                    // against the latest state value, so a concurrent update is not overwritten.
                    do {
                        expectedListState = listState.getValue();
                    } while (!ListUiState.tryUpdateLoadingMore((ListUiState) expectedListState, expectedListState, listState, true));
                    long lastTimestamp = homebaseListViewModel.lastTimestamp;
                    // The job gets the state read before the loop and the last timestamp seen,
                    // which marks where the next page starts.
                    homebaseListViewModel.loadJob = CoroutineLauncher2.launchJob(new HomebaseSuspendLambda(homebaseListViewModel, listUiState, null, 1, lastTimestamp), ViewModelKt.getViewModelScope(homebaseListViewModel));
                }
                return Unit.INSTANCE;
            case 48:
                // Code 48 rebuilds the list rows and sends them to the UI together with the
                // current filter.
                HomebaseListViewModel homebaseListViewModel2 = ((ListHolder) this.target).viewModel;
                ListBuilder listBuilder = ListCopier2.create();
                listBuilder.add(ListHeaderRow.INSTANCE);
                listBuilder.add(ListSubheaderRow.INSTANCE);
                List categories = homebaseListViewModel2.categories;
                ArrayList visibleCategories = CollectionFactory.newArrayList();
                // Blank category names are dropped. For example, categories "Food", a blank entry
                // and "Home" give the rows header, subheader, Food, Home, footer: five rows in
                // all.
                for (Object category : categories) {
                    if (!StringChecks.isBlank((String) category)) {
                        visibleCategories.add(category);
                    }
                }
                Iterator categoryIterator = visibleCategories.iterator();
                while (categoryIterator.hasNext()) {
                    String categoryName = CollectionFactory.nextString(categoryIterator);
                    Preconditions2.requireNonNullValue(categoryName);
                    CategoryItem categoryItem = new CategoryItem();
                    categoryItem.name = categoryName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    listBuilder.add(categoryItem);
                }
                // The footer is added last, after all category rows, so it always ends the list.
                listBuilder.add(ListFooterRow.INSTANCE);
                List builtItems = ListCopier2.build(listBuilder);
                // The current filter is read and checked only after the rows are built, and goes
                // in the same event as the rows.
                ListFilter listFilter = HomebaseListViewModel.currentFilter(homebaseListViewModel2);
                Preconditions2.requireNonNull(listFilter);
                ListContentEvent listContentEvent = new ListContentEvent();
                listContentEvent.items = builtItems;
                listContentEvent.filter = listFilter;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                homebaseListViewModel2.eventChannel.send(listContentEvent);
                return Unit.INSTANCE;
            case 52:
                // Code 52 builds the shopping widget's arguments; a session is required.
                ShoppingWidgetHandler shoppingWidgetHandler = (ShoppingWidgetHandler) this.target;
                FbUserSession session4 = shoppingWidgetHandler.session;
                if (session4 == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                // data_id is read through BundleReader, and requireArguments throws if the
                // fragment has no arguments.
                String stringValue = BundleReader.getStringValue(shoppingWidgetHandler.requireArguments(), "data_id");
                List parcelableList = BundleExtras.getParcelableList(shoppingWidgetHandler.requireArguments(), HomebaseMember.class, "members");
                // Missing members or tag categories become empty lists, so ShoppingArgs never
                // receives null for these two.
                if (parcelableList == null) {
                    parcelableList = EmptyList.INSTANCE;
                }
                List listStringArrayList = shoppingWidgetHandler.requireArguments().getStringArrayList("tag_categories");
                if (listStringArrayList == null) {
                    listStringArrayList = EmptyList.INSTANCE;
                }
                PendingItem pendingItem = shoppingWidgetHandler.pendingItem;
                String source = ShoppingWidgetHandler.getSource(shoppingWidgetHandler);
                return new ShoppingArgs(session4, pendingItem, stringValue, source, parcelableList, listStringArrayList);
            case 53:
                return CoroutineUtils.boxLong(((Clock3) this.target).now());
            case 54:
                // Code 54 handles cancel on the new-item sheet: it logs the click, clears the
                // input, then dismisses.
                HomebaseLogger homebaseLogger = HomebaseLogger.INSTANCE;
                NewItemSheet newItemSheet = (NewItemSheet) this.target;
                FbUserSession sheetSession = newItemSheet.session;
                if (sheetSession == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                // The tab label in the log depends only on isTasksTab: tasks_tab when true,
                // otherwise shopping_list_tab.
                String tabName = newItemSheet.isTasksTab ? "tasks_tab" : "shopping_list_tab";
                String listId = newItemSheet.listId;
                String householdIdForLog = newItemSheet.householdId;
                EventExtras eventExtras = LoggingHelpers.emptyExtras();
                homebaseLogger.log(sheetSession, new HomebaseLogEvent(null, "click", "cancel", "cta", "new_item_tab", tabName, householdIdForLog, listId, null, null, null, "user", null, eventExtras));
                // Input is cleared before dismissal, so a sheet that is not dismissible still ends
                // up empty.
                NewItemSheet.clearInput(newItemSheet);
                SheetController sheetController = newItemSheet.getSheetController();
                // Only a DismissibleSheetController is dismissed; other controller types leave the
                // sheet open.
                if (sheetController instanceof DismissibleSheetController) {
                    ((DismissibleSheetController) sheetController).dismiss(null);
                }
                return Unit.INSTANCE;
            // Code 55 calls the one-argument function with null and ignores its result.
            case 55:
                ((Function1) this.target).invoke(null);
                return Unit.INSTANCE;
            case 56:
                // Code 56 runs every action the target yields, in iteration order.
                Iterator actionIterator = ViewActions.iterate(this.target);
                while (actionIterator.hasNext()) {
                    ViewActions.invokeAction(actionIterator.next());
                }
                return Unit.INSTANCE;
            case 57:
                // Code 57 returns the activity only while the fragment is added and the activity
                // is not destroyed, and null in every other case.
                Fragment fragment2 = (Fragment) this.target;
                if (fragment2.isAdded()) {
                    Activity activity2 = fragment2.getActivity();
                    if (activity2 != null && !activity2.isDestroyed()) {
                        return activity2;
                    }
                }
                return null;
            case 58:
                HomebaseGCalSyncNuxFragment homebaseGCalSyncNuxFragment = (HomebaseGCalSyncNuxFragment) this.target;
                // Runs only while the fragment is added and its manager's state is not saved,
                // since dismissing after state is saved can throw IllegalStateException.
                if (homebaseGCalSyncNuxFragment.isAdded() && !homebaseGCalSyncNuxFragment.getParentFragmentManager().isStateSaved()) {
                    // The callback is read before notifyDone and dismissal and invoked after them,
                    // so it runs once the NUX is closed.
                    Function0 function0 = homebaseGCalSyncNuxFragment.callback;
                    HomebaseGCalSyncNuxFragment.notifyDone(homebaseGCalSyncNuxFragment);
                    homebaseGCalSyncNuxFragment.dismissDialog();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 59:
                // Code 59 marks the NUX done, then shows a toast only if the fragment still has a
                // context.
                HomebaseGCalSyncNuxFragment syncNuxFragment = (HomebaseGCalSyncNuxFragment) this.target;
                HomebaseGCalSyncNuxFragment.notifyDone(syncNuxFragment);
                Context nuxContext = syncNuxFragment.getContext();
                if (nuxContext != null) {
                    ViewActions.showToast(nuxContext, 2132025797, 0);
                }
                return Unit.INSTANCE;
            case 60:
                // Code 60 only drops the stored receiver reference. The filter read before it is
                // not used.
                ReceiverHolder receiverHolder = (ReceiverHolder) this.target;
                IntentFilter intentFilter = ReceiverHolder.ACTION_FILTER;
                receiverHolder.registeredReceiver = null;
                return Unit.INSTANCE;
            case 61:
                // Code 61 clears both the syncing and pending flags before updateUi, so the UI is
                // drawn from the reset state.
                CalendarSyncController calendarSyncController = (CalendarSyncController) this.target;
                calendarSyncController.isSyncing = false;
                calendarSyncController.isPending = false;
                CalendarSyncController.updateUi(calendarSyncController);
                return Unit.INSTANCE;
            case 62:
                // Codes 62 and 63 return the holder's first and second item lists as they are.
                ItemsHolder itemsHolder = (ItemsHolder) this.target;
                List defaultItems = ItemsHolder.DEFAULT_ITEMS;
                return itemsHolder.firstItems;
            case 63:
                ItemsHolder itemsHolder2 = (ItemsHolder) this.target;
                List defaultItems2 = ItemsHolder.DEFAULT_ITEMS;
                return itemsHolder2.secondItems;
            case 64:
                // Code 64 wraps the target in a DeferredValue of kind 3.
                Object obj = this.target;
                return new DeferredValue(obj, 3);
            case 65:
                // Code 65 collects each entry's value in the entries' order. For example, entries
                // holding a and b give [a, b].
                List<Entry> list = ((SelectionHolder) this.target).entries;
                ArrayList arrayListNewArrayListSized = CollectionFactory.newArrayListSized();
                for (Entry entry : list) {
                    arrayListNewArrayListSized.add(entry.value);
                }
                return arrayListNewArrayListSized;
            case 66:
                // Code 66 returns the holder's items after a non-null check through
                // IterationGuard.
                return IterationGuard.requireNotNull(((SelectionHolder) this.target).items);
            case 67:
            case 68:
                // Codes 67 and 68 return a config flag computed once and cached on the controller.
                // After the first read, later calls return the cached value.
                HouseholdPickerController householdPickerController = (HouseholdPickerController) this.target;
                Boolean bool = householdPickerController.cachedFlag;
                if (bool != null) {
                    return bool;
                }
                // The host check happens only when nothing is cached yet; a null host then throws
                // before the config is read.
                if (householdPickerController.host == null) {
                    CoroutineUtils.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                // The fixed config key is read, and the result is stored before returning, so the
                // next call takes the cached branch.
                Boolean boolValueOf = Boolean.valueOf(CoroutineUtils.readFlag(MobileConfigProvider.getProvider(), 36322057387984258L));
                householdPickerController.cachedFlag = boolValueOf;
                return boolValueOf;
            case 69:
                Object obj2 = this.target;
                // Code 69 builds a thread cleanup helper with its two steps and a new job.
                ClockEventRunnable cleanupStep = new ClockEventRunnable(obj2, null, 5);
                StateUpdater updateStep = new StateUpdater(obj2, null, 80);
                HomebaseCreatedThreadCleanup homebaseCreatedThreadCleanup = new HomebaseCreatedThreadCleanup();
                homebaseCreatedThreadCleanup.onCleanupStep = cleanupStep;
                homebaseCreatedThreadCleanup.onUpdateStep = updateStep;
                homebaseCreatedThreadCleanup.job = CoroutineUtils.createJob();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return homebaseCreatedThreadCleanup;
            case 70:
                // Code 70 builds a HandlerSessionHolder for the checked session, with a
                // SessionStore for that session and a shared handler.
                FbUserSession fbUserSession3 = ((ConfigProvider2) this.target).session;
                Preconditions2.requireNonNullValue(fbUserSession3);
                HandlerSessionHolder handlerSessionHolder = new HandlerSessionHolder();
                handlerSessionHolder.userSession = fbUserSession3;
                handlerSessionHolder.holder = new SessionStore(fbUserSession3);
                handlerSessionHolder.handler = CollectionFactory.newSharedHandler();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handlerSessionHolder;
            case 71:
                // Code 71 builds the one-to-one creation coordinator. The lookup callback is built
                // from the provider's state value at the moment of this call.
                ConfigProvider2 configProvider2 = (ConfigProvider2) this.target;
                Object value = configProvider2.stateFlow.getValue();
                CallbackDispatcher5 lookupCallback = new CallbackDispatcher5(value, 19);
                ClockEventRunnable createStep = new ClockEventRunnable(configProvider2, null, 6);
                HomebaseSuspendLambda cleanupLambda = new HomebaseSuspendLambda(configProvider2, null);
                ThreadSummaryLambda resultLambda = new ThreadSummaryLambda(configProvider2, null, 3, 42);
                HomebaseOneToOneCreationCoordinator homebaseOneToOneCreationCoordinator = new HomebaseOneToOneCreationCoordinator();
                homebaseOneToOneCreationCoordinator.lookupAction = lookupCallback;
                homebaseOneToOneCreationCoordinator.createAction = createStep;
                homebaseOneToOneCreationCoordinator.cleanupAction = cleanupLambda;
                homebaseOneToOneCreationCoordinator.resultAction = resultLambda;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return homebaseOneToOneCreationCoordinator;
            case 72:
                // Code 72 builds the one-to-one thread creator from lookup, remote-create,
                // local-ensure and key-resolve steps, all bound to the same session.
                FbUserSession fbUserSession4 = ((ConfigProvider2) this.target).session;
                ClockEventRunnable lookupStep = new ClockEventRunnable(fbUserSession4, null, 7);
                MailboxUpdateLambda createRemoteStep = new MailboxUpdateLambda(fbUserSession4, null, 0);
                MailboxUpdateLambda ensureLocalStep = new MailboxUpdateLambda(fbUserSession4, null, 1);
                ClockEventRunnable resolveKeyStep = new ClockEventRunnable(fbUserSession4, null, 8);
                RetryDelayPolicy retryDelayPolicy = new RetryDelayPolicy(2, null);
                // The session is checked only after the steps holding it are built, and before it
                // is stored on the creator.
                Preconditions2.requireNonNullValue(fbUserSession4);
                HomebaseOneToOneThreadCreator homebaseOneToOneThreadCreator = new HomebaseOneToOneThreadCreator();
                homebaseOneToOneThreadCreator.viewerSession = fbUserSession4;
                homebaseOneToOneThreadCreator.lookupExistingThread = lookupStep;
                homebaseOneToOneThreadCreator.createRemoteThread = createRemoteStep;
                homebaseOneToOneThreadCreator.ensureLocalThread = ensureLocalStep;
                homebaseOneToOneThreadCreator.resolveThreadKey = resolveKeyStep;
                homebaseOneToOneThreadCreator.retryDelay = retryDelayPolicy;
                // The creator allows up to 120 attempts, used together with the retry delay policy
                // set above.
                homebaseOneToOneThreadCreator.maxAttempts = 120;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return homebaseOneToOneThreadCreator;
            case 73:
                // Code 73 builds an oval gradient drawn from top-left to bottom-right from the
                // gradient's hex colours.
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
                List list2 = ((GradientHolder) this.target).gradient.colorHexes;
                ArrayList arrayListCopyOf = ListCopier2.copyOf(list2);
                Iterator colorIterator = list2.iterator();
                while (colorIterator.hasNext()) {
                    // Each hex string gets a leading "#" before parsing; "FF0000" becomes
                    // "#FF0000". Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse.
                    CollectionFactory.addToList(arrayListCopyOf, Color.parseColor(Strings2.concatStrings("#", CollectionFactory.nextString(colorIterator))));
                }
                GradientDrawable gradientDrawable = new GradientDrawable(orientation, ListUtils.toIntArray(arrayListCopyOf));
                // Shape 1 is GradientDrawable.OVAL.
                gradientDrawable.setShape(1);
                return gradientDrawable;
            case 77:
                // Code 77 builds thread arguments for the current thread key and account; a null
                // thread key throws.
                ThreadRouteHolder threadRouteHolder = (ThreadRouteHolder) this.target;
                FbUserSession session5 = threadRouteHolder.getSession();
                ThreadKey threadKey = threadRouteHolder.threadKey;
                if (threadKey == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // The account id is read from the session cast to FbUserSessionImpl, so the
                // session must be that type.
                String accountId = ((FbUserSessionImpl) threadRouteHolder.getSession()).currentUserId;
                return new ThreadArgs(threadKey, session5, accountId, 2);
            case 78:
                // Code 78 toggles the tab's visibility setting, only when the row is visible and
                // not already loading.
                HomebaseTabVisibilityViewModel homebaseTabVisibilityViewModel = (HomebaseTabVisibilityViewModel) ((HomebaseThreadSettingsFragment) this.target).tabVisibilityViewModelLazy.getValue();
                ObservableState tabVisibilityStateFlow = homebaseTabVisibilityViewModel.stateFlow;
                TabVisibilityState tabVisibilityState = (TabVisibilityState) tabVisibilityStateFlow.getValue();
                boolean isVisible = tabVisibilityState.isVisible;
                if (isVisible && !tabVisibilityState.isLoading) {
                    // When the gate flag is not set, a TabVisibilityEvent is emitted and the state
                    // is left as it is.
                    if (!ConfigReaders.isSet(homebaseTabVisibilityViewModel.gateFlag)) {
                        homebaseTabVisibilityViewModel.eventChannel.emit(TabVisibilityEvent.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    DetachedState detachedState = ComposeHelpers.detachState(homebaseTabVisibilityViewModel.dataSource);
                    // The new enabled value is the opposite of the current one, e.g. enabled true
                    // becomes false.
                    boolean enabled = !tabVisibilityState.isEnabled;
                    // The state is updated at once with the flipped value and loading true. The
                    // loading check above then blocks a second toggle until the update finishes.
                    LayoutHelpers.updateState(tabVisibilityStateFlow, detachedState, new TabVisibilityState(isVisible, enabled, true));
                    // The previous state is passed to the update coroutine along with the new
                    // value and the detached data source.
                    CoroutineLauncher2.launch(new TabVisibilityUpdate(tabVisibilityState, homebaseTabVisibilityViewModel, detachedState, enabled), ViewModelKt.getViewModelScope(homebaseTabVisibilityViewModel));
                }
                return Unit.INSTANCE;
            case 79:
                // Code 79 builds the arguments for thread settings. A null thread key throws. The
                // pending future is passed on as held, possibly null.
                HomebaseThreadSettingsFragment homebaseThreadSettingsFragment = (HomebaseThreadSettingsFragment) this.target;
                FbUserSession fbUserSession5 = homebaseThreadSettingsFragment.getSession();
                ThreadKey threadKey2 = homebaseThreadSettingsFragment.threadKey;
                if (threadKey2 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ActionFunctionAdapter countCallback = MessagingUtils.wrapWithCount(homebaseThreadSettingsFragment, 65);
                ListenableFuture listenableFuture = homebaseThreadSettingsFragment.pendingFuture;
                return new PendingArgs(fbUserSession5, threadKey2, listenableFuture, countCallback);
            case 86:
                // Code 86 reports whether the dial settings writer is connected, boxed as a
                // Boolean.
                return Boolean.valueOf(((DialSettingsWriter) this.target).isConnected());
            case 87:
                // Code 87 builds flow arguments holding a code-86 thunk over a looked-up service,
                // so the connection check runs when that thunk is invoked, not now.
                Object settingsHost = ServiceLocator6.getServiceById(131192);
                HomebaseThreadSettingsFragment homebaseThreadSettingsFragment2 = (HomebaseThreadSettingsFragment) this.target;
                FbUserSession fbUserSession6 = homebaseThreadSettingsFragment2.getSession();
                ThreadKey threadKey3 = homebaseThreadSettingsFragment2.threadKey;
                if (threadKey3 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // The service fetched above must be a DialSettingsWriter, or the later code-86
                // call fails at its cast.
                TaskThunk2 connectedChecker = of(settingsHost, 86);
                return new ThreadFlowArgs(fbUserSession6, threadKey3, connectedChecker);
            case 88:
                // Code 88 logs an impression of the member-list upsell in thread view.
                ActiveNowUpsellGroupMembershipImplementation activeNowUpsellGroupMembershipImplementation = (ActiveNowUpsellGroupMembershipImplementation) this.target;
                UpsellLogger upsellLogger = (UpsellLogger) ServiceLocator7.getService(activeNowUpsellGroupMembershipImplementation.provider);
                FbUserSession session6 = activeNowUpsellGroupMembershipImplementation.session;
                ImpressionSurface threadViewSurface = ImpressionSurface.THREAD_VIEW;
                ActionSurface memberListSurface = ActionSurface.ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST;
                UpsellLogger.logImpression(EntryOrigin.ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST, threadViewSurface, memberListSurface, session6, upsellLogger);
                return Unit.INSTANCE;
            case 89:
                ActiveNowUpsellGroupMembershipImplementation activeNowUpsellGroupMembershipImplementation2 = (ActiveNowUpsellGroupMembershipImplementation) this.target;
                // Codes 89 and 90 log a button action on the settings sheet, not-now for 89 and
                // close for 90. The session is checked first.
                ServiceLocator7.ensureOpen(activeNowUpsellGroupMembershipImplementation2.provider);
                FbUserSession session7 = activeNowUpsellGroupMembershipImplementation2.session;
                EntryOrigin entryOrigin = EntryOrigin.ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST;
                Preconditions2.requireNonNullValue(session7);
                ImpressionSurface threadViewSurface2 = ImpressionSurface.THREAD_VIEW;
                ActionSurface settingsSheetSurface = ActionSurface.ACTIVE_NOW_SETTINGS_SHEET;
                UpsellLogger.logAction(ButtonKind.NOT_NOW_BUTTON, entryOrigin, threadViewSurface2, settingsSheetSurface, session7);
                return Unit.INSTANCE;
            case 90:
                ActiveNowUpsellGroupMembershipImplementation activeNowUpsellGroupMembershipImplementation3 = (ActiveNowUpsellGroupMembershipImplementation) this.target;
                ServiceLocator7.ensureOpen(activeNowUpsellGroupMembershipImplementation3.provider);
                FbUserSession closeSession = activeNowUpsellGroupMembershipImplementation3.session;
                EntryOrigin entryOrigin2 = EntryOrigin.ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST;
                Preconditions2.requireNonNullValue(closeSession);
                ImpressionSurface threadViewSurface3 = ImpressionSurface.THREAD_VIEW;
                ActionSurface settingsSheetSurface2 = ActionSurface.ACTIVE_NOW_SETTINGS_SHEET;
                UpsellLogger.logAction(ButtonKind.CLOSE_BUTTON, entryOrigin2, threadViewSurface3, settingsSheetSurface2, closeSession);
                return Unit.INSTANCE;
            case 91:
                // Code 91 calls the listener with two nulls if one is set, and returns null either
                // way.
                Map map = ListenerHolder.DEFAULT_MAP;
                SuspendFunction2 suspendFunction2 = ((ListenerHolder) this.target).callback;
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(null, null);
                }
                return null;
            case 92:
                // Code 92 does nothing and returns null.
                Map map2 = ListenerHolder.DEFAULT_MAP;
                return null;
            case 93:
                // Code 93 builds a feedback report builder. Its primary, secondary and cancel
                // handlers each refer back to the builder.
                DialogHolder dialogHolder = (DialogHolder) this.target;
                ServiceLocator7.ensureOpen(dialogHolder.provider);
                Context contextRequireContext = dialogHolder.requireContext();
                FeedbackReportBuilder feedbackReportBuilder = new FeedbackReportBuilder();
                feedbackReportBuilder.context = contextRequireContext;
                feedbackReportBuilder.service = ServiceLocator8.getService(116253);
                feedbackReportBuilder.onPrimary = new PrimaryActionHandler(feedbackReportBuilder, 1);
                feedbackReportBuilder.onSecondary = new SecondaryActionHandler(feedbackReportBuilder, 0);
                feedbackReportBuilder.onCancel = new CancelActionHandler(feedbackReportBuilder, 1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return feedbackReportBuilder;
            case 94:
                // Codes 94 and 144 register the state holder through DispatchFunction3 with codes
                // 113 and 133.
                DispatchFunction3.register((MutableStateHolder2) this.target, 113);
                return Unit.INSTANCE;
            case 95:
                // Code 95 wraps the function in a FunctionWrapper without invoking it.
                Function0 delegate = (Function0) this.target;
                return new FunctionWrapper(delegate);
            case 96:
                // Code 96 looks up a fixed view id through the activity's delegate.
                return ((FbFragmentActivity) this.target).findDelegateViewById(R.id.id_0x7f0b0f0d);
            case 97:
                // Code 97 requires a "user" parcelable in the fragment arguments. Missing
                // arguments or a missing entry throw an illegal state.
                Bundle bundle = ((Fragment) this.target).getArguments();
                if (bundle != null) {
                    Parcelable parcelable = bundle.getParcelable("user");
                    if (parcelable != null) {
                        return parcelable;
                    }
                }
                throw CollectionFactory.throwNullIllegalState();
            case 98:
            case 99:
                // Codes 98 and 99 return an empty collection; codes 100 and 101 return null.
                return CollectionFactory.emptyCollection();
            case 100:
            case 101:
                return null;
            case 102:
                // Code 102 builds a banner CTA dispatcher from the handler's context, session and
                // thread key; code 125 does the same for its handler.
                MarketplaceMsysBannerActionHandler marketplaceMsysBannerActionHandler = (MarketplaceMsysBannerActionHandler) this.target;
                return ThreadViewBannerCtaDispatcher.create(marketplaceMsysBannerActionHandler.context, marketplaceMsysBannerActionHandler.session, marketplaceMsysBannerActionHandler.threadKey, null);
            case 103:
                // Codes 103, 105 and 142 pass the handler's context to the injected service's
                // handle method and return its result.
                return MessagingHelpers.getInjectedService().handle(((MarketplaceReportBuyerCtaHandler) this.target).context);
            case 104:
                // Codes 104 and 106 fetch a service by id, ignore the result, and build a
                // ReportFlowFactory on the handler's context.
                ServiceLocator5.getService(231346);
                Context context = ((MarketplaceReportBuyerCtaHandler) this.target).context;
                return new ReportFlowFactory(context);
            case 105:
                return MessagingHelpers.getInjectedService().handle(((MarketplaceReportSellerCtaHandler) this.target).context);
            case 106:
                ServiceLocator5.getService(231346);
                Context context2 = ((MarketplaceReportSellerCtaHandler) this.target).context;
                return new ReportFlowFactory(context2);
            case 107:
                // Code 107 returns the title of the first tab in the list.
                return ((ReshareHubTabModel) CoroutineUtils.firstOf((List) this.target)).title;
            case 108:
                // Code 108 formats the locale through LocaleFormatter.
                return LocaleFormatter.format((Locale) this.target);
            case 109:
                // Code 109 flips only the inverted flag of the selection snapshot and hands the
                // new snapshot to onChange.
                SelectionState selectionState = (SelectionState) this.target;
                Function1 onChange = selectionState.onChange;
                SelectionSnapshot snapshot = selectionState.snapshot;
                // Ids and counts are carried over unchanged. For example, 3 of 10 selected with
                // inverted false becomes 3 of 10 with inverted true.
                boolean invertedFlag = !snapshot.inverted;
                int selectedCount = snapshot.selectedCount;
                int totalCount = snapshot.totalCount;
                java.util.Set selectedIds = snapshot.selectedIds;
                Preconditions2.requireNonNullSet(selectedIds);
                onChange.invoke(new SelectionSnapshot(selectedIds, selectedCount, totalCount, invertedFlag));
                return Unit.INSTANCE;
            case 110:
                // Code 110 builds a selection holder from the colour scheme, selected ids and
                // inverted flag, with a code-91 callback. The scheme and ids are checked before
                // use.
                SelectionState selectionState2 = (SelectionState) this.target;
                MigColorScheme migColorScheme = selectionState2.colorScheme;
                SelectionSnapshot snapshot2 = selectionState2.snapshot;
                java.util.Set selectedIdSet = snapshot2.selectedIds;
                boolean inverted = snapshot2.inverted;
                CallbackFactory2 selectionCallback = CallbackFactory2.create(selectionState2, 91);
                Preconditions2.requireNonNullValue(migColorScheme);
                Preconditions2.requireNonNull(selectedIdSet);
                SelectionHolder2 selectionHolder2 = new SelectionHolder2();
                selectionHolder2.colorScheme = migColorScheme;
                selectionHolder2.selectedIds = selectedIdSet;
                selectionHolder2.flag = inverted;
                selectionHolder2.callback = selectionCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return selectionHolder2;
            case 111:
                // Code 111 builds the error dialog from the handler's context, session and thread
                // key.
                ThreadSettingsMutationErrorDisplayHandler threadSettingsMutationErrorDisplayHandler = (ThreadSettingsMutationErrorDisplayHandler) this.target;
                Context context3 = threadSettingsMutationErrorDisplayHandler.context;
                ThreadKey threadKey4 = threadSettingsMutationErrorDisplayHandler.threadKey;
                FbUserSession session8 = threadSettingsMutationErrorDisplayHandler.session;
                return new ThreadSettingsErrorDialog(context3, session8, threadKey4);
            case 112:
                // Code 112 sets sheetDismissed before dismissing, so the flag is already set when
                // the cleanup runs.
                AddYoursParticipationViewerFragment addYoursParticipationViewerFragment = (AddYoursParticipationViewerFragment) this.target;
                BaseBottomSheetCompanion baseSheetCompanion = BaseMigBottomSheetDialogFragment.Companion;
                addYoursParticipationViewerFragment.sheetDismissed = true;
                addYoursParticipationViewerFragment.dismissAndCleanup();
                return Unit.INSTANCE;
            case 113:
                // Code 113 logs a cancel click only when logger data exists, then always
                // dismisses.
                AddYoursParticipationViewerFragment addYoursParticipationViewerFragment2 = (AddYoursParticipationViewerFragment) this.target;
                BaseBottomSheetCompanion baseSheetCompanion2 = BaseMigBottomSheetDialogFragment.Companion;
                MessengerStoryViewerLoggerData messengerStoryViewerLoggerData = (MessengerStoryViewerLoggerData) addYoursParticipationViewerFragment2.dataHolder.getValue();
                if (messengerStoryViewerLoggerData != null) {
                    FbUserSession fbUserSessionResolve = SessionResolver.resolve(addYoursParticipationViewerFragment2.viewerSession, addYoursParticipationViewerFragment2);
                    ImpressionSurface impressionSurface = ImpressionSurface.COMBINED_VIEWER;
                    ActionSurface actionSurface = ActionSurface.CONTEXT_MENU;
                    StoryViewerLogger.logClick(ButtonKind.CANCEL_BUTTON, impressionSurface, actionSurface, ActionSource2.BUTTON, fbUserSessionResolve, messengerStoryViewerLoggerData);
                }
                addYoursParticipationViewerFragment2.dismissAndCleanup();
                return Unit.INSTANCE;
            case 114:
                // Code 114 logs a settings click when logger data exists, then opens the settings
                // sheet for the current prompt.
                AddYoursParticipationViewerFragment addYoursParticipationViewerFragment3 = (AddYoursParticipationViewerFragment) this.target;
                BaseBottomSheetCompanion baseSheetCompanion3 = BaseMigBottomSheetDialogFragment.Companion;
                LazyValue4 loggerDataHolder = addYoursParticipationViewerFragment3.dataHolder;
                MessengerStoryViewerLoggerData messengerStoryViewerLoggerData2 = (MessengerStoryViewerLoggerData) loggerDataHolder.getValue();
                if (messengerStoryViewerLoggerData2 != null) {
                    FbUserSession fbUserSessionResolve2 = SessionResolver.resolve(addYoursParticipationViewerFragment3.viewerSession, addYoursParticipationViewerFragment3);
                    ImpressionSurface impressionSurface2 = ImpressionSurface.COMBINED_VIEWER;
                    ActionSurface actionSurface2 = ActionSurface.PARTICIPATION_VIEWER;
                    StoryViewerLogger.logClick(ButtonKind.SETTINGS_BUTTON, impressionSurface2, actionSurface2, ActionSource2.BUTTON, fbUserSessionResolve2, messengerStoryViewerLoggerData2);
                }
                LazyValue4 promptStateHolder = addYoursParticipationViewerFragment3.promptHolder;
                String promptId = ((PageState) promptStateHolder.getValue()).promptId;
                // The settings sheet needs a prompt id. With none, the call throws after the click
                // has already been logged.
                if (promptId != null) {
                    // Four arguments are passed: the sticker id, both current settings flags and
                    // the logger data, which may be null.
                    Pair2[] settingsArguments = new Pair2[4];
                    boolean notificationsDisabled = ((PromptSettings) ((PageState) promptStateHolder.getValue()).settingsFlow.getValue()).notificationsDisabled;
                    boolean attributionDisabled = ((PromptSettings) ((PageState) promptStateHolder.getValue()).settingsFlow.getValue()).attributionDisabled;
                    Object loggerData = loggerDataHolder.getValue();
                    AddYoursParticipationViewerSettingsFragment addYoursParticipationViewerSettingsFragment = new AddYoursParticipationViewerSettingsFragment();
                    settingsArguments[0] = Pair2.of("sticker_id", promptId);
                    settingsArguments[1] = ArgChecker.pairOf("notifications_disabled", notificationsDisabled);
                    settingsArguments[2] = ArgChecker.pairOf("attribution_disabled", attributionDisabled);
                    settingsArguments[3] = Pair2.of("REQUEST_LOGGER_DATA", loggerData);
                    ViewHelpers.setFragmentArguments(addYoursParticipationViewerSettingsFragment, settingsArguments);
                    // The override colour scheme is copied over, so the settings sheet matches
                    // this one.
                    addYoursParticipationViewerSettingsFragment.overrideColorScheme = addYoursParticipationViewerFragment3.overrideColorScheme;
                    FragmentPresenter.showFragment(addYoursParticipationViewerSettingsFragment, addYoursParticipationViewerFragment3.getParentFragmentManager());
                    return Unit.INSTANCE;
                }
                Preconditions2.requireNonNullKey("promptId");
                throw ExceptionFactory.createAndThrow();
            case 115:
                AddYoursParticipationViewerFragment addYoursParticipationViewerFragment4 = (AddYoursParticipationViewerFragment) this.target;
                BaseBottomSheetCompanion baseSheetCompanion4 = BaseMigBottomSheetDialogFragment.Companion;
                // Code 115 starts a coroutine with code 48 in the participation view model's own
                // scope.
                ViewModel participationViewModel = MessagingUtils.getViewModel(addYoursParticipationViewerFragment4.promptHolder);
                StateCollectorLambda.launchCoroutine(participationViewModel, ViewModelKt.getViewModelScope(participationViewModel), 48);
                return Unit.INSTANCE;
            case 123:
                // Code 123 undoes the held reaction through the looked-up undoer and returns its
                // result.
                ReactionUndoManager reactionUndoManager = (ReactionUndoManager) this.target;
                return ((ReactionUndoer) ServiceLocator7.getService(reactionUndoManager.provider)).undo(reactionUndoManager.reaction);
            case 124:
                // Codes 124 and 169 fetch a service by id, ignore the result, and build an
                // ApplicationHelper on the context.
                ServiceLocator5.getService(82833);
                Context context4 = ((MSplitConversationStartersThreadItemViewBinderImplementation) this.target).context;
                return new ApplicationHelper(context4);
            case 125:
                CTWARedirectBannerActionHandler cTWARedirectBannerActionHandler = (CTWARedirectBannerActionHandler) this.target;
                return ThreadViewBannerCtaDispatcher.create(cTWARedirectBannerActionHandler.context, cTWARedirectBannerActionHandler.session, cTWARedirectBannerActionHandler.threadKey, null);
            case 126:
                // Code 126 returns the first non-blank value with FOUND, or null with a status
                // that tells why none was found.
                LookupInput lookupInput = (LookupInput) this.target;
                Integer lookupStatus;
                if (lookupInput != null) {
                    IndexedStrings lookupValues = lookupInput.values;
                    Number lookupMode = lookupInput.mode;
                    if (lookupMode != null) {
                        // Only mode 1 is supported. Any other mode, e.g. 2, gives UNSUPPORTED_MODE
                        // without looking at the values.
                        if (lookupMode.intValue() != 1) {
                            lookupStatus = LookupStatus.UNSUPPORTED_MODE;
                        } else if (lookupValues != null && CoroutineUtils.sizeOf(lookupValues) != 0) {
                            // Indices run from 0 up to the size, so values are tried in index
                            // order.
                            ItemSequence indexSequence = ListUtils.rangeOf(MathUtils.toIndexRange(CoroutineUtils.sizeOf(lookupValues)));
                            MappedSequence keySequence = SequenceOps.map(CallbackFactory2.create(lookupValues, 114), indexSequence);
                            MappedSequenceIterator keyIterator = new MappedSequenceIterator(keySequence);
                            // The first non-blank entry wins.
                            while (keyIterator.hasNext()) {
                                // Example: values "", " ", "abc" give candidate "abc" at index 2
                                // with FOUND.
                                String candidate = ArgChecker.getStringArg(lookupValues, CollectionFactory.unboxInt(keyIterator.next()));
                                if (candidate != null && !StringChecks.isBlank(candidate)) {
                                    Integer foundStatus = LookupStatus.FOUND;
                                    return new ResultHolder(candidate, foundStatus);
                                }
                            }
                            // Reached only when every value was null or blank.
                            lookupStatus = LookupStatus.ALL_BLANK;
                        } else {
                            lookupStatus = LookupStatus.EMPTY;
                        }
                    } else if (lookupValues != null) {
                        lookupStatus = LookupStatus.NO_MODE;
                    } else {
                        lookupStatus = LookupStatus.NO_INPUT;
                    }
                } else {
                    lookupStatus = LookupStatus.NO_INPUT;
                }
                return new ResultHolder(null, lookupStatus);
            case 127:
                // Code 127 puts the theme creation screen into its loading state.
                CustomThemeCreationFragment.updateLoadingState((CustomThemeCreationFragment) this.target, true);
                return Unit.INSTANCE;
            case 128:
                // Code 128 returns the parent fragment's view, or null when there is no parent
                // fragment.
                Fragment fragment3 = ((Fragment) this.target).getParentFragment();
                if (fragment3 != null) {
                    return fragment3.getView();
                }
                return null;
            // Code 129 fails the pending future with a CancellationException instead of a result.
            case 129:
                ((PendingRequest) this.target).future.setException(new CancellationException());
                return Unit.INSTANCE;
            case 130:
                // Code 130 copies the current count into a new IntHolder.
                return new IntHolder(((CountHolder) this.target).count);
            // Code 131 dispatches action 24 on the surface's dispatcher.
            case 131:
                ((ScheduledMessagesSecondarySurface) this.target).actionDispatcher.dispatch(24);
                return Unit.INSTANCE;
            case 132:
                // Codes 132 to 135 close the context menu first and then run the chosen action if
                // one is set, so the action runs after the menu is dismissed.
                ScheduledMessageContextMenuFragment contextMenuFragment = (ScheduledMessageContextMenuFragment) this.target;
                contextMenuFragment.dismissAndCleanup();
                Function0 deleteAction = contextMenuFragment.onDeleteClick;
                if (deleteAction != null) {
                    deleteAction.invoke();
                }
                return Unit.INSTANCE;
            case 133:
                ScheduledMessageContextMenuFragment contextMenuFragment2 = (ScheduledMessageContextMenuFragment) this.target;
                contextMenuFragment2.dismissAndCleanup();
                Function0 rescheduleAction = contextMenuFragment2.onRescheduleClick;
                if (rescheduleAction != null) {
                    rescheduleAction.invoke();
                }
                return Unit.INSTANCE;
            case 134:
                ScheduledMessageContextMenuFragment contextMenuFragment3 = (ScheduledMessageContextMenuFragment) this.target;
                contextMenuFragment3.dismissAndCleanup();
                Function0 sendNowAction = contextMenuFragment3.onSendNowClick;
                if (sendNowAction != null) {
                    sendNowAction.invoke();
                }
                return Unit.INSTANCE;
            case 135:
                ScheduledMessageContextMenuFragment contextMenuFragment4 = (ScheduledMessageContextMenuFragment) this.target;
                contextMenuFragment4.dismissAndCleanup();
                Function0 editAction = contextMenuFragment4.onEditClick;
                if (editAction != null) {
                    editAction.invoke();
                }
                return Unit.INSTANCE;
            case 136:
                // Code 136 launches the note composer from the thread header.
                try {
                    NoteLauncher2 noteLauncher2 = (NoteLauncher2) ServiceLocator5.getService(116249);
                    ThreadHeaderFactory threadHeaderFactory = (ThreadHeaderFactory) this.target;
                    noteLauncher2.launch(null, EntryOrigin.THREAD_VIEW, MsgrNoteEntryPoint.THREAD_VIEW_HEADER, threadHeaderFactory.userSession, threadHeaderFactory.contentViewManager, null, null);
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the launch is logged and swallowed, and Unit
                    // is still returned.
                    Logger4.logError("ThreadHeaderStatusPog", "Status composer not launched: no ContentViewManager in thread view", e);
                }
                return Unit.INSTANCE;
            case 137:
                // Code 137 asks the status policy whether replying is allowed for this session and
                // note launcher.
                StatusReplyClickHandler statusReplyClickHandler = (StatusReplyClickHandler) this.target;
                return ((StatusPolicy) ServiceLocator7.getService(statusReplyClickHandler.noteVisibilityProvider)).isAllowed(statusReplyClickHandler.userSession, ServiceLocator7.unwrap(statusReplyClickHandler.noteLauncherProvider));
            case 138:
                // Code 138 reads feature value 65630 for the target.
                return MessagingUtils.getFeatureValue(this.target, 65630);
            case 139:
                // Code 139 builds a job scope whose dispatcher runs work on the helper's executor.
                Executor lazyService = ServiceLocator7.getLazyService(((DeleteThreadsHelper) this.target).executorProvider);
                return JobScopeFactory.create(new ExecutorDispatcher(lazyService));
            // Codes 140 and 141 complete the result with OperationResult.EMPTY_SUCCESS.
            case 140:
            case 141:
                ((SettableResult) this.target).set(OperationResult.EMPTY_SUCCESS);
                return Unit.INSTANCE;
            case 142:
                return MessagingHelpers.getInjectedService().handle(((BannerCtaHandler) this.target).context);
            case 143:
                // Codes 143, 146, 147 and 150 build a MarketplaceBannerView on the holder's
                // context; 148 and 149 build a MarketplaceBannerCard. Each first fetches a service
                // by id and ignores it.
                ServiceLocator5.getService(116026);
                Context context5 = ((BannerHolder5) this.target).context;
                return new MarketplaceBannerView(context5);
            case 144:
                DispatchFunction3.register((MutableStateHolder2) this.target, 133);
                return Unit.INSTANCE;
            case 145:
                // Codes 145, 161, 162, 163, 165 and 168 ask the looked-up factory for a state tied
                // to the holder's session.
                TabProviderHolder tabProviderHolder = (TabProviderHolder) this.target;
                return ((SessionStateFactory2) ServiceLocator7.getService(tabProviderHolder.provider)).createState(tabProviderHolder.session);
            case 146:
                ServiceLocator5.getService(116026);
                Context context6 = ((BannerHolder2) this.target).context;
                return new MarketplaceBannerView(context6);
            case 147:
                ServiceLocator5.getService(116026);
                Context context7 = ((BannerHolder3) this.target).context;
                return new MarketplaceBannerView(context7);
            case 148:
                ServiceLocator5.getService(116027);
                Context context8 = ((BannerHolder3) this.target).context;
                return new MarketplaceBannerCard(context8);
            case 149:
                ServiceLocator5.getService(116027);
                Context context9 = ((MarketplaceBannerView) this.target).context;
                return new MarketplaceBannerCard(context9);
            case 150:
                ServiceLocator5.getService(116026);
                Context context10 = ((BannerHolder4) this.target).context;
                return new MarketplaceBannerView(context10);
            // Code 151 finishes the activity.
            case 151:
                ((FbFragmentActivity) this.target).finish();
                return Unit.INSTANCE;
            case 152:
                // Code 152 builds a member list presenter on the row's context.
                ServiceLocator5.getService(231830);
                Context context11 = ((ThreadSettingsPageBanRow) this.target).context;
                return new MemberListPresenter(context11);
            // Code 153 forwards to the activity's back handling.
            case 153:
                ((PrivateReplyCommentViewActivity) this.target).onBackPressed();
                return Unit.INSTANCE;
            case 154:
                // Code 154 opens a photo-only gallery picker with default crop settings.
                GalleryLauncher galleryLauncher = (GalleryLauncher) this.target;
                // The request to hide the soft keyboard is posted before the picker is shown.
                galleryLauncher.eventSink.post(RequestHideSoftInput.INSTANCE);
                PickerSource pickerSource = PickerSource.GALLERY;
                CropImageParams cropImageParams = new CropImageParams();
                MediaType3 photoType = MediaType3.PHOTO;
                ImmutableSet.of(photoType);
                ImmutableSet mediaTypes = ImmutableSet.of(photoType);
                // Media types allow photos only, and the last parameter is false.
                PickMediaDialogFragment pickMediaDialogFragmentNewInstance = PickMediaDialogFragment.newInstance(new PickMediaDialogParams(cropImageParams, pickerSource, null, mediaTypes, false));
                // The callback is set before showFragment, so it is in place when the picker is
                // shown.
                pickMediaDialogFragmentNewInstance.callback = new MediaCallback(galleryLauncher, 2);
                FragmentPresenter.showFragment(pickMediaDialogFragmentNewInstance, galleryLauncher.fragmentManager);
                return Unit.INSTANCE;
            case 155:
                // Code 155 wraps the target in an ArgWrapper of kind 3.
                Object obj7 = this.target;
                return new ArgWrapper(obj7, 3);
            case 156:
                // Code 156 fetches a service by key from the handler's injector.
                return ServiceLocator4.getServiceByKey(((SpectraParentAddContactsActionHandler) this.target).injector, 82409);
            case 157:
            case 159:
                // Codes 157 and 159 complete the NUX with no extra data.
                NuxFragment nuxFragment = (NuxFragment) this.target;
                nuxFragment.completeNux(null, null, null);
                return Unit.INSTANCE;
            case 158:
                NuxFragment nuxFragment2 = (NuxFragment) this.target;
                // Code 158 opens the call settings page, tagged with the call-summary NUX entry
                // point, then completes the NUX.
                Intent settingsIntent = CoroutineUtils.newIntent(nuxFragment2.getContext(), PageAudioAndVideoCallsSettingActivity.class);
                settingsIntent.putExtra("rtc_settings_entrypoint", RtcSettingsEntryPoint.CALL_SUMMARY_NUX);
                // The settings page is started before completeNux runs, using the same fragment
                // context.
                ActivityLauncher.startInternal(nuxFragment2.getContext(), settingsIntent);
                nuxFragment2.completeNux(null, null, null);
                return Unit.INSTANCE;
            case 160:
                // Code 160 builds a settings row view on the fragment's context; the fragment must
                // be attached, or requireContext throws.
                ServiceLocator5.getService(116207);
                Context contextRequireContext2 = ((Fragment) this.target).requireContext();
                return new SettingsRowView(contextRequireContext2);
            case 161:
                ThreadMutedActivityBanner threadMutedActivityBanner = (ThreadMutedActivityBanner) this.target;
                return ((SessionStateFactory2) ServiceLocator7.getService(threadMutedActivityBanner.provider)).createState(threadMutedActivityBanner.session);
            case 162:
                MuteUnmuteAction muteUnmuteAction = (MuteUnmuteAction) this.target;
                return ((SessionStateFactory2) ServiceLocator7.getService(muteUnmuteAction.provider)).createState(muteUnmuteAction.session);
            case 163:
                MuteHolder muteHolder = (MuteHolder) this.target;
                return ((SessionStateFactory2) ServiceLocator7.getService(muteHolder.provider)).createState(muteHolder.session);
            case 164:
                // Codes 164, 166 and 167 build the notification settings row from the row's
                // context, fragment manager, session, thread key, enabled flag, listener and user.
                ThreadSettingsNotificationsRow threadSettingsNotificationsRow = (ThreadSettingsNotificationsRow) this.target;
                ServiceLocator7.ensureOpen(threadSettingsNotificationsRow.provider);
                FbUserSession fbUserSession7 = threadSettingsNotificationsRow.session;
                Context context12 = threadSettingsNotificationsRow.context;
                FragmentManagerCompat fragmentManager = threadSettingsNotificationsRow.fragmentManager;
                ActionListener2 actionListener2 = threadSettingsNotificationsRow.listener;
                ThreadKey threadKey5 = threadSettingsNotificationsRow.threadKey;
                User user = threadSettingsNotificationsRow.user;
                return ThreadSettingsRowFactory.create(context12, fragmentManager, fbUserSession7, threadKey5, threadSettingsNotificationsRow.isEnabled, actionListener2, user);
            case 165:
                ThreadSettingsMuteRow threadSettingsMuteRow = (ThreadSettingsMuteRow) this.target;
                return ((SessionStateFactory2) ServiceLocator7.getService(threadSettingsMuteRow.provider)).createState(threadSettingsMuteRow.session);
            case 166:
                ThreadSettingsThreadLevelCustomizingDisabledNotificationsRow threadSettingsThreadLevelCustomizingDisabledNotificationsRow = (ThreadSettingsThreadLevelCustomizingDisabledNotificationsRow) this.target;
                ServiceLocator7.ensureOpen(threadSettingsThreadLevelCustomizingDisabledNotificationsRow.provider);
                FbUserSession fbUserSession8 = threadSettingsThreadLevelCustomizingDisabledNotificationsRow.session;
                Context context13 = threadSettingsThreadLevelCustomizingDisabledNotificationsRow.context;
                FragmentManagerCompat fragmentManager2 = threadSettingsThreadLevelCustomizingDisabledNotificationsRow.fragmentManager;
                ActionListener2 actionListener22 = threadSettingsThreadLevelCustomizingDisabledNotificationsRow.listener;
                ThreadKey threadKey6 = threadSettingsThreadLevelCustomizingDisabledNotificationsRow.threadKey;
                User user2 = threadSettingsThreadLevelCustomizingDisabledNotificationsRow.user;
                return ThreadSettingsRowFactory.create(context13, fragmentManager2, fbUserSession8, threadKey6, threadSettingsThreadLevelCustomizingDisabledNotificationsRow.isEnabled, actionListener22, user2);
            case 167:
                ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow threadSettingsThreadLevelCustomizingEnabledNotificationsRow = (ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow) this.target;
                ServiceLocator7.ensureOpen(threadSettingsThreadLevelCustomizingEnabledNotificationsRow.provider);
                FbUserSession fbUserSession9 = threadSettingsThreadLevelCustomizingEnabledNotificationsRow.session;
                Context context14 = threadSettingsThreadLevelCustomizingEnabledNotificationsRow.context;
                FragmentManagerCompat fragmentManager3 = threadSettingsThreadLevelCustomizingEnabledNotificationsRow.fragmentManager;
                ActionListener2 actionListener23 = threadSettingsThreadLevelCustomizingEnabledNotificationsRow.listener;
                ThreadKey threadKey7 = threadSettingsThreadLevelCustomizingEnabledNotificationsRow.threadKey;
                User user3 = threadSettingsThreadLevelCustomizingEnabledNotificationsRow.user;
                return ThreadSettingsRowFactory.create(context14, fragmentManager3, fbUserSession9, threadKey7, threadSettingsThreadLevelCustomizingEnabledNotificationsRow.isEnabled, actionListener23, user3);
            case 168:
                MuteSettingsHolder muteSettingsHolder = (MuteSettingsHolder) this.target;
                return ((SessionStateFactory2) ServiceLocator7.getService(muteSettingsHolder.provider)).createState(muteSettingsHolder.session);
            case 169:
                ServiceLocator5.getService(82833);
                Context context15 = ((BannerHolder6) this.target).context;
                return new ApplicationHelper(context15);
            default:
                // Reached by any code without its own branch: returns the ViewModelStore of the
                // owner that ArgChecker.requireOwner finds for the target.
                return ArgChecker.requireOwner(this.target).getViewModelStore();
        }
    }
}
