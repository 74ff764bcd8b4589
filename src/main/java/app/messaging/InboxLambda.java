/*
 * Turns one Function1 object into many small callbacks, where the integer type fixed at
 * construction picks which body runs and the captured target is cast to whatever that body needs.
 * invoke runs most types directly, sends type 31 to handleBulkAction and sends every other type to
 * the static dispatch method; bodies that produce no value return Unit.INSTANCE, while dispatch
 * returns null for a type it does not handle. The bodies cover measuring thread-list views,
 * refresh requests, multi-select state and bulk-action dialogs, inbox event config lists, thread
 * option sections, note keys, mailbox loading and call-model subscriptions. Any throwable raised
 * inside invoke reaches the caller unchanged through sneakyThrow. A target whose class does not
 * match its type fails with ClassCastException at the body's first cast.
 */
package app.messaging;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.friendsinboxunit.plugins.inboxunit.itemsupplier.FriendsInboxUnitItemSupplierImplementation;
import com.facebook.messaging.inbox.fragment.plugins.core.eventsconfig.InboxEventsConfigProviderImpl;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.qrcode.fragments.fullscreenfragment.QrCodeFragment;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.messaging.threadlist.multiselect.handler.InboxMultiSelectEventHandler;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.orca.sheul.R;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One-argument function shared by many call sites; {@code type} selects which body runs.
 */
public final class InboxLambda extends LambdaBase implements Function1 {
    /**
     * Chooses the body: invoke itself handles 0-3, 5-7, 9-12, 14, 16-18, 23, 25, 29 and 31-36, and
     * dispatch handles 4, 8, 13, 15, 19-22, 24, 26-28 and 30. Any other value reaches the default
     * branch of dispatch and yields null rather than Unit.
     */
    public final int type;
    /**
     * The captured receiver of the body; its required class differs per type, for example
     * ComponentTree for type 2 and InboxMultiSelectEventHandler for types 31 and 32.
     */
    public final Object target;

    /**
     * Passes 1 to LambdaBase, which matches the single argument that invoke takes.
     */
    public InboxLambda(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Second half of the switch, reached only from the default branch of invoke, which passes
     * itself as lambda so each case can cast lambda back to InboxLambda and read target. Cases
     * that break fall through to the final Unit.INSTANCE; cases 15, 24, 26 and 27 return their own
     * value instead.
     */
    public static Object dispatch(int type, Object lambda, Object arg) {
        switch (type) {
            // Measures a row view as a square, so both dimensions get the same spec built from the
            // size its layout params carry. For a size of 48 the view is measured with
            // makeMeasureSpec(48) for width and for height.
            case 4: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                View view = (View) arg;
                Preconditions2.checkNotNull(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The view must already carry layout params; otherwise this fails with a message
                // taken from the string table, before the cast to SizedLayoutParams.
                Preconditions2.checkNotNullWithMessage(layoutParams, StringTable13.getStringByIndex(34));
                int size = ((SizedLayoutParams) layoutParams).getSize();
                MeasureSpecProvider specProvider = ((ItemMeasurer) inboxLambda.target).specProvider;
                view.measure(specProvider.makeMeasureSpec(size), specProvider.makeMeasureSpec(size));
                break;
            }
            // Ignores the argument and asks the friends unit to refresh under its fixed unit key
            // and a fixed reason string.
            case 8:
                ((FriendsInboxUnitItemSupplierImplementation) ((InboxLambda) lambda).target).refreshNotifier
                        .requestRefresh("FRIENDS_INBOX_UNIT", "selected threads changed");
                break;
            case 13: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                // The argument arrives boxed; it is unboxed and stored as the selection-mode flag
                // of the target.
                boolean active = CollectionFactory.unboxBoolean(arg);
                ((SelectionModeState) inboxLambda.target).active = active;
                break;
            }
            // Builds the full section list for thread options from a RequestProvider: base
            // sections (header, primary, secondary) and sixty option sections, with one extra
            // section appended at the end when a config flag allows it. The reporter in target
            // supplies the dependency provider, the session and its mobile config.
            case 15: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                RequestProvider provider = (RequestProvider) arg;
                Preconditions2.checkParameterNotNull(provider, 0);
                NativeDeserializeReporter reporter = (NativeDeserializeReporter) inboxLambda.target;
                ThreadOptionDependencies dependencies =
                        (ThreadOptionDependencies) ServiceLocator7.get(reporter.dependenciesProvider);
                // The current user's id is passed only to the fourth and sixth thread options.
                String accountId = ((FbUserSessionImpl) reporter.session).currentUserId;
                // primaryFlag and secondaryFlag go only to EighthThreadOption, while gatedSections
                // decides whether the primary and secondary sections are wrapped in gated
                // variants.
                boolean primaryFlag = CoroutineUtils.getBoolean(MobileConfigs.getDefault(), 36320687301869614L);
                boolean secondaryFlag = CoroutineUtils.getBoolean(MobileConfigs.getDefault(), 36320687305670725L);
                boolean gatedSections = CoroutineUtils.getBoolean(MobileConfigs.getDefault(), 36320687313666168L);
                Preconditions2.checkParameterNotNull(dependencies, 0);
                // Slot 0 holds the primary section and slot 1 the secondary section, either plain
                // or wrapped, so the list that follows always has two entries.
                ThreadOptionSection[] sections = new ThreadOptionSection[2];
                ThreadOptionSection secondSection;
                // The fences keep the field stores ordered as in the original constructors.
                if (gatedSections) {
                    // In the gated branch the wrapper and its inner section both hold the same
                    // provider, and the inner section is attached before the wrapper is put into
                    // the array.
                    GatedPrimarySection gatedPrimary = new GatedPrimarySection();
                    gatedPrimary.provider = provider;
                    PrimarySection primary = new PrimarySection();
                    primary.provider = provider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    gatedPrimary.inner = primary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sections[0] = gatedPrimary;
                    GatedSecondarySection gatedSecondary = new GatedSecondarySection();
                    secondSection = gatedSecondary;
                    gatedSecondary.provider = provider;
                    SecondarySection secondary = new SecondarySection();
                    secondary.provider = provider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    gatedSecondary.inner = secondary;
                } else {
                    PrimarySection primary = new PrimarySection();
                    primary.provider = provider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sections[0] = primary;
                    SecondarySection secondary = new SecondarySection();
                    secondSection = secondary;
                    secondary.provider = provider;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sections[1] = secondSection;
                List sectionList = Arrays.asList(sections);
                HeaderSection header = new HeaderSection();
                header.provider = provider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ArrayList baseSections = ListUtils.prepend(header, sectionList);
                // Exactly sixty slots, filled by three copies: 27 at offset 0, 27 at offset 27 and
                // 6 at offset 54, so 27+27+6 = 60. Changing the number of options means changing
                // the array size and these offsets together; a slot left null would fail the
                // parameter check in the loop below.
                ThreadOption[] optionArray = new ThreadOption[60];
                FirstThreadOption first = new FirstThreadOption(dependencies);
                SecondThreadOption second = new SecondThreadOption(dependencies);
                ThirdThreadOption third = new ThirdThreadOption(dependencies);
                FourthThreadOption fourth = new FourthThreadOption(dependencies, accountId);
                FifthThreadOption fifth = new FifthThreadOption(dependencies);
                SixthThreadOption sixth = new SixthThreadOption(accountId);
                SeventhThreadOption seventh = new SeventhThreadOption(dependencies);
                EighthThreadOption eighth = new EighthThreadOption(dependencies, primaryFlag, secondaryFlag);
                // This option and the fifteenth, twenty-eighth, thirty-third and fifty-third are
                // built with no arguments and receive dependencies through a field assignment,
                // followed by a fence.
                NinthThreadOption ninth = new NinthThreadOption();
                ninth.dependencies = dependencies;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TenthThreadOption tenth = new TenthThreadOption(dependencies);
                EleventhThreadOption eleventh = new EleventhThreadOption(0);
                TwelfthThreadOption twelfth = new TwelfthThreadOption(dependencies);
                ThirteenthThreadOption thirteenth = new ThirteenthThreadOption(0);
                FourteenthThreadOption fourteenth = new FourteenthThreadOption(dependencies);
                FifteenthThreadOption fifteenth = new FifteenthThreadOption();
                fifteenth.dependencies = dependencies;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // First batch: options one through twenty-seven go into slots 0-26 in declaration
                // order.
                System.arraycopy(new ThreadOption[]{first, second, third, fourth, fifth, sixth, seventh, eighth,
                        ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth,
                        new SixteenthThreadOption(dependencies), new SeventeenthThreadOption(dependencies),
                        new EighteenthThreadOption(0), new NineteenthThreadOption(dependencies),
                        new TwentiethThreadOption(dependencies), new TwentyFirstThreadOption(dependencies),
                        new TwentySecondThreadOption(dependencies), new TwentyThirdThreadOption(dependencies),
                        new TwentyFourthThreadOption(dependencies), new TwentyFifthThreadOption(dependencies),
                        new TwentySixthThreadOption(dependencies), new TwentySeventhThreadOption(dependencies)},
                        0, optionArray, 0, 27);
                TwentyEighthThreadOption twentyEighth = new TwentyEighthThreadOption();
                twentyEighth.dependencies = dependencies;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TwentyNinthThreadOption twentyNinth = new TwentyNinthThreadOption(dependencies);
                ThirtiethThreadOption thirtieth = new ThirtiethThreadOption(dependencies);
                ThirtyFirstThreadOption thirtyFirst = new ThirtyFirstThreadOption(dependencies);
                ThirtySecondThreadOption thirtySecond = new ThirtySecondThreadOption(dependencies);
                ThirtyThirdThreadOption thirtyThird = new ThirtyThirdThreadOption();
                thirtyThird.dependencies = dependencies;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ThirtyFourthThreadOption thirtyFourth = new ThirtyFourthThreadOption(dependencies);
                ThirtyFifthThreadOption thirtyFifth = new ThirtyFifthThreadOption(dependencies);
                ThirtySixthThreadOption thirtySixth = new ThirtySixthThreadOption(dependencies);
                ThirtySeventhThreadOption thirtySeventh = new ThirtySeventhThreadOption(dependencies);
                ThirtyEighthThreadOption thirtyEighth = new ThirtyEighthThreadOption(dependencies);
                ThirtyNinthThreadOption thirtyNinth = new ThirtyNinthThreadOption(dependencies);
                FortiethThreadOption fortieth = new FortiethThreadOption(dependencies);
                FortyFirstThreadOption fortyFirst = new FortyFirstThreadOption(dependencies);
                FortySecondThreadOption fortySecond = new FortySecondThreadOption(dependencies);
                FortyThirdThreadOption fortyThird = new FortyThirdThreadOption(dependencies);
                FortyFourthThreadOption fortyFourth = new FortyFourthThreadOption(dependencies);
                FortyFifthThreadOption fortyFifth = new FortyFifthThreadOption(dependencies);
                FortySixthThreadOption fortySixth = new FortySixthThreadOption(dependencies);
                FortySeventhThreadOption fortySeventh = new FortySeventhThreadOption(dependencies);
                FortyEighthThreadOption fortyEighth = new FortyEighthThreadOption(dependencies);
                FortyNinthThreadOption fortyNinth = new FortyNinthThreadOption(dependencies);
                FiftiethThreadOption fiftieth = new FiftiethThreadOption(dependencies);
                FiftyFirstThreadOption fiftyFirst = new FiftyFirstThreadOption(dependencies);
                FiftySecondThreadOption fiftySecond = new FiftySecondThreadOption(dependencies);
                FiftyThirdThreadOption fiftyThird = new FiftyThirdThreadOption();
                fiftyThird.dependencies = dependencies;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Second batch: twenty-eighth through fifty-fourth, 26 locals plus one inline
                // instance, making 27 entries for slots 27-53.
                System.arraycopy(new ThreadOption[]{twentyEighth, twentyNinth, thirtieth, thirtyFirst, thirtySecond,
                        thirtyThird, thirtyFourth, thirtyFifth, thirtySixth, thirtySeventh, thirtyEighth, thirtyNinth,
                        fortieth, fortyFirst, fortySecond, fortyThird, fortyFourth, fortyFifth, fortySixth,
                        fortySeventh, fortyEighth, fortyNinth, fiftieth, fiftyFirst, fiftySecond, fiftyThird,
                        new FiftyFourthThreadOption(dependencies)}, 0, optionArray, 27, 27);
                // Last batch: six options for slots 54-59, which completes the array.
                System.arraycopy(new ThreadOption[]{new FiftyFifthThreadOption(dependencies),
                        new FiftySixthThreadOption(dependencies), new FiftySeventhThreadOption(dependencies),
                        new FiftyEighthThreadOption(dependencies), new FiftyNinthThreadOption(dependencies),
                        new SixtiethThreadOption(dependencies)}, 0, optionArray, 54, 6);
                // A fixed-size list view over the array, so the loop below visits the options in
                // slot order.
                List optionList = Arrays.asList(optionArray);
                AbstractCollection optionSections = ListCopier2.newListFor(optionList);
                // Wraps each option in its own OptionSection in slot order, so the position of an
                // option in the array decides the position of its section.
                for (ThreadOption option : (List<ThreadOption>) optionList) {
                    Preconditions2.checkParameterNotNull(option, 0);
                    OptionSection optionSection = new OptionSection();
                    optionSection.option = option;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    optionSections.add(optionSection);
                }
                // All sections are joined here; the position of the extra section below depends
                // only on it being concatenated after this list.
                ArrayList allSections = ListUtils.concat(optionSections, baseSections);
                // This flag is read from the reporter's own mobile config rather than the default
                // one. When it is on, the extra option, built from the reporter and wrapped,
                // becomes a single final section.
                if (CoroutineUtils.getBoolean(reporter.mobileConfig, 36320764601909463L)) {
                    ExtraThreadOption extraOption = new ExtraThreadOption(reporter);
                    WrappedThreadOption wrappedOption = new WrappedThreadOption(extraOption);
                    OptionSection extraSection = new OptionSection();
                    extraSection.option = wrappedOption;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return ListUtils.concat(allSections, Collections.singletonList(extraSection));
                }
                return allSections;
            }
            // Turns multi-select on or off from a boxed boolean. The bulk-actions config is
            // rebuilt with the new enabled value while its four show flags are kept, the bulk
            // actions and list are refreshed, and the bottom bar is hidden exactly while
            // multi-select is enabled.
            case 19: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                boolean enabled = CollectionFactory.unboxBoolean(arg);
                ActionOptions2 actionOptions = (ActionOptions2) inboxLambda.target;
                MultiSelectBroadcastReceiver$BulkActionsConfig config = actionOptions.bulkActionsConfig;
                boolean showArchive = config.showArchive;
                boolean showDelete = config.showDelete;
                boolean showMarkRead = config.showMarkRead;
                boolean showLeave = config.showLeave;
                // The constructor receives a fixed 0 and false in the positions around enabled;
                // only enabled changes here, and the four show flags are copied from the previous
                // config.
                actionOptions.bulkActionsConfig = new MultiSelectBroadcastReceiver$BulkActionsConfig(0, enabled, false,
                        showArchive, showDelete, showMarkRead, showLeave);
                ActionOptions2.updateBulkActions(actionOptions);
                // Only on enabling, and only when the session-scoped flag is on, the container
                // content is expanded and the thread list's LithoView receives the call below;
                // disabling skips both.
                if (enabled) {
                    ServiceLocator7.warmUp(actionOptions.mobileConfigLazy);
                    if (CoroutineUtils.getBoolean(
                            ConfigLookup.forSession(ActionOptions2.getSession(actionOptions), 0), 72343003204694627L)) {
                        ContainerView container = ActionOptions2.findContainer(actionOptions);
                        if (container != null) {
                            ViewBinder5.setExpanded(null, container.contentView, true);
                        }
                        ThreadListLayout threadListLayout = actionOptions.threadListLayout;
                        if (threadListLayout != null) {
                            LithoView lithoView = threadListLayout.lithoView;
                            if (lithoView != null) {
                                lithoView.A19(true);
                            }
                        }
                    }
                }
                // The list refresh and the bottom-bar update run in both directions; with enabled
                // true the bar is hidden, and with false it is shown.
                ActionOptions2.refreshList(actionOptions, false);
                actionOptions.setBottomBarVisible(!enabled);
                break;
            }
            // Unlike type 19, replaces the whole bulk-actions config with the one given and
            // refreshes, without touching the bottom bar or the expansion state.
            case 20: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                MultiSelectBroadcastReceiver$BulkActionsConfig config = (MultiSelectBroadcastReceiver$BulkActionsConfig) arg;
                Preconditions2.checkParameterNotNull(config, 0);
                ActionOptions2 actionOptions = (ActionOptions2) inboxLambda.target;
                actionOptions.bulkActionsConfig = config;
                ActionOptions2.updateBulkActions(actionOptions);
                ActionOptions2.refreshList(actionOptions, false);
                break;
            }
            // Sets the bottom bar to the opposite of the boxed value, except when multi-select is
            // active and the user-scoped flag is on; in that case the inner break leaves the
            // switch with the bar untouched.
            case 21: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                boolean enabled = CollectionFactory.unboxBoolean(arg);
                ActionOptions2 actionOptions = (ActionOptions2) inboxLambda.target;
                if (actionOptions.isMultiSelectActive()) {
                    ServiceLocator7.warmUp(actionOptions.mobileConfigLazy);
                    if (CoroutineUtils.getBoolean(
                            ConfigLookup.forUser(ActionOptions2.getSession(actionOptions)), 72343003205022309L)) {
                        break;
                    }
                }
                actionOptions.setBottomBarVisible(!enabled);
                break;
            }
            // Shows a profile-switch tooltip at most once per tooltipShown flag, and only when the
            // MORE tab is visible, the nudge gate accepts the session and the user has more than
            // one profile.
            case 22: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                TooltipContext tooltipContext = (TooltipContext) arg;
                Preconditions2.checkParameterNotNull(tooltipContext, 0);
                ActionOptions2 actionOptions = (ActionOptions2) inboxLambda.target;
                TabVisibilityState tabVisibilityState = actionOptions.tabState;
                // The tab state must be set before this callback runs; otherwise this throws
                // instead of silently skipping the tooltip.
                if (tabVisibilityState == null) {
                    CoroutineUtils.throwNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                if (tabVisibilityState.visibleTabs.contains(TabType.MORE)) {
                    LazyValue gateValue = actionOptions.profileNudge.gate;
                    // The conditions are checked left to right, so compareAndSet flips
                    // tooltipShown only after every earlier check passes. With exactly one
                    // profile, size() > 1 is false and the flag stays unset for a later try.
                    if (((ProfileNudgeGate) gateValue.get()).isEligible(ActionOptions2.getSession(actionOptions))
                            && ((UserEligibility) ServiceLocator7.get(actionOptions.eligibilityLazy))
                                    .getProfiles(ActionOptions2.getSession(actionOptions)).size() > 1
                            && actionOptions.tooltipShown.compareAndSet(false, true)) {
                        String string = actionOptions.getString(2132034704);
                        Preconditions2.checkExpressionNotNull(string);
                        Integer start = LazyMode.START;
                        Integer end = LazyMode.END;
                        TooltipClickListener clickListener = new TooltipClickListener(actionOptions, 12);
                        // The tooltip is stored on actionOptions before show so that the same
                        // instance stays reachable after it is displayed.
                        TooltipHolder tooltipHolder = new TooltipHolder(tooltipContext, start, end, string, clickListener, true);
                        actionOptions.tooltip = tooltipHolder;
                        tooltipHolder.show(actionOptions.tooltipAnchor, 0);
                        ProfileNudgeGate gate = (ProfileNudgeGate) gateValue.get();
                        FbUserSession session = ActionOptions2.getSession(actionOptions);
                        Preconditions2.checkNotNull(session);
                        String userId = ((FbUserSessionImpl) session).userId;
                        // Records in the gate's store that the tooltip was shown, under a key made
                        // from the gate's prefix plus the user id followed by
                        // "/profile_long_press_shown", so each user on the device has their own
                        // key.
                        MessagingUtils2.setBooleanTrue(ServiceLocator7.resolve(gate.storeLazy),
                                RuntimeHelpers.extendKey(ProfileNudgeGate.PREF_PREFIX,
                                        Strings2.concatStrings(userId, "/profile_long_press_shown")));
                    }
                }
                break;
            }
            case 24:
                // Runs the captured Function0 and returns its result, not Unit.
                return ((Function0) ((InboxLambda) lambda).target).invoke();
            case 26: {
                // The content factory is optional on the target, but this body requires it: a null
                // factory throws NullPointerException, and otherwise its result is returned.
                Function0 contentFactory = ((ActionCallbacks) ((InboxLambda) lambda).target).contentFactory;
                if (contentFactory == null) {
                    throw CollectionFactory.newNullPointerException();
                }
                return contentFactory.invoke();
            }
            case 27: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                TouchEvent touchEvent = (TouchEvent) arg;
                Preconditions2.checkParameterNotNull(touchEvent, 0);
                // Action 0 is MotionEvent.ACTION_DOWN, so only the first touch of a gesture
                // reports the row's thread id to the host listener; moves and ups are ignored.
                if (touchEvent.getMotionEvent().getAction() == 0) {
                    ThreadRowBinding binding = (ThreadRowBinding) inboxLambda.target;
                    RowController controller = binding.controller;
                    String threadId = binding.threadRow.threadId;
                    controller.host.listener.onThreadTouched(threadId);
                }
                // Returns false, not Unit, for every touch event, down or not.
                return false;
            }
            case 28: {
                // The long-click handler is optional; when it is null the event is ignored and
                // Unit is still returned.
                Function0 onLongClick = ((RowActions) ((InboxLambda) lambda).target).onLongClick;
                if (onLongClick != null) {
                    onLongClick.invoke();
                }
                break;
            }
            // Opens the QR code screen from the search bar and decides whether the scanner part of
            // that screen is enabled.
            case 30: {
                InboxLambda inboxLambda = (InboxLambda) lambda;
                ClickEvent3 clickEvent = (ClickEvent3) arg;
                Preconditions2.checkNotNull(clickEvent);
                FbUserSession fbUserSession = ((SearchBarState) inboxLambda.target).session;
                View view = clickEvent.getView();
                AppInjector.ensureLoaded(163914);
                ContentViewManager2 contentViewManager = ContentViewManagers.from(view);
                Preconditions2.checkNotNull(fbUserSession);
                boolean scannerEnabled;
                // The scanner is enabled only when the feature gate and QrScannerGate both pass
                // and the user-scoped int config equals 1; for example, a variant of 2 or failing
                // gates leave it disabled.
                if (((FeatureGate13) ConfigLookup.lookupInstance(196674)).isEnabled(fbUserSession, 90)
                        && QrScannerGate.isAvailable(fbUserSession)) {
                    int variant = CoroutineUtils.getInt(MobileConfigs.getUserScoped(), 72621853956637647L);
                    scannerEnabled = true;
                    if (variant != 1) {
                        scannerEnabled = false;
                    }
                } else {
                    scannerEnabled = false;
                }
                // The fragment is configured before it is shown, so the entry source, entry point
                // and scanner flag are in place when the content view manager displays it.
                QrCodeFragment fragment = new QrCodeFragment();
                fragment.entrySource = "search_bar";
                fragment.entryPoint = QrEntryPoint.SEARCH_BAR;
                fragment.scannerEnabled = scannerEnabled;
                contentViewManager.showFragment(fragment, StringTable5.lookupString(356));
                break;
            }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a bulk action on the threads currently selected in the thread cache. DELETE and LEAVE
     * only build and show a confirmation dialog whose positive button does the work, while every
     * other action is applied at once, logged with the selection size and returns without a
     * dialog.
     */
    public static Object handleBulkAction(Object lambda, Object arg) {
        InboxLambda inboxLambda = (InboxLambda) lambda;
        BulkAction action = (BulkAction) arg;
        Preconditions2.checkParameterNotNull(action, 0);
        InboxMultiSelectEventHandler inboxMultiSelectEventHandler = (InboxMultiSelectEventHandler) inboxLambda.target;
        ComponentRegistry2 componentRegistry2 = inboxMultiSelectEventHandler.registry;
        AbstractCollection selectedThreads =
                ((ThreadCache2) ComponentRegistry2.lookup(componentRegistry2, 1, 82469)).getSelectedThreads();
        DialogBuilder dialogBuilder;
        int negativeText;
        DialogInterface.OnClickListener negativeListener;
        // Delete: the message uses a plural resource with the selection count. For 3 threads, the
        // count 3 picks the plural form and also fills the format argument.
        if (action == BulkAction.DELETE) {
            MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
            ScopedInjector.ensureScopedLoaded(82820);
            Context context = inboxMultiSelectEventHandler.context;
            dialogBuilder = AlertDialogFactory.create(context, colorScheme);
            AbstractCollection threadsToDelete =
                    ((ThreadCache2) ComponentRegistry2.lookup(componentRegistry2, 1, 82469)).getSelectedThreads();
            dialogBuilder.setMessage(context.getResources().getQuantityString(R.plurals.plurals_0x7f120029,
                    threadsToDelete.size(), CollectionFactory.boxInt(threadsToDelete.size())));
            dialogBuilder.setTitle(2132019959);
            // The positive listener receives the collection read just before, so it acts on the
            // selection as it stood when the dialog was built.
            dialogBuilder.setPositiveButton(new DeleteThreadsListener(threadsToDelete, inboxMultiSelectEventHandler, 4),
                    2132019961);
            negativeText = 2132019960;
            negativeListener = DismissClickListener.INSTANCE;
        } else if (action != BulkAction.LEAVE) {
            BulkAction archive = BulkAction.ARCHIVE;
            // Batch archive needs three things: the action is ARCHIVE, the archive policy supports
            // batch archive for this session, and the default config flag is on. Any other
            // non-delete, non-leave action takes the per-thread loop below.
            if (action == archive
                    && ((ArchivePolicy) ServiceLocator7.get(inboxMultiSelectEventHandler.archivePolicy))
                            .supportsBatchArchive(inboxMultiSelectEventHandler.userSession)
                    && CoroutineUtils.getBoolean(MobileConfigs.getDefault(), 36318922061395932L)) {
                ArrayList individualThreads = CollectionFactory.newArrayList();
                ArrayList batchThreads = CollectionFactory.newArrayList();
                // Splits the selection by needsPerThreadHandling: flagged threads are archived one
                // at a time, and the rest go together into one task. With 5 selected and 2
                // flagged, there are 2 applyAction calls and 3 threads in ArchiveThreadsTask.
                for (Object thread : selectedThreads) {
                    if (!((ThreadKey) thread).needsPerThreadHandling()) {
                        batchThreads.add(thread);
                    } else {
                        individualThreads.add(thread);
                    }
                }
                Iterator individualIterator = individualThreads.iterator();
                while (individualIterator.hasNext()) {
                    InboxMultiSelectEventHandler.applyAction(archive, CoroutineUtils.nextThreadKey(individualIterator),
                            inboxMultiSelectEventHandler);
                }
                Fragment fragment = (Fragment) ((FragmentRegistry) componentRegistry2).fragmentRef.get();
                LifecycleOwner viewLifecycleOwner = fragment != null ? fragment.getViewLifecycleOwner() : null;
                // getClass throws NullPointerException when the fragment or its view lifecycle
                // owner is absent. This happens after the individual archives have already run, so
                // only the batch launch depends on a live fragment view.
                viewLifecycleOwner.getClass();
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                // The batch archive runs as a coroutine in the fragment view's lifecycle scope, so
                // it is tied to that view's lifecycle rather than finishing before this method
                // returns.
                CoroutineLauncher2.launch(new ArchiveThreadsTask(inboxMultiSelectEventHandler, batchThreads, null),
                        lifecycleScope);
            } else {
                Iterator threadIterator = selectedThreads.iterator();
                while (threadIterator.hasNext()) {
                    // Each selected key must be non-null before applyAction; a null element stops
                    // the loop, and threads after it are left untouched.
                    ThreadKey threadKey = CoroutineUtils.nextThreadKey(threadIterator);
                    Preconditions2.checkElementNotNull(threadKey);
                    InboxMultiSelectEventHandler.applyAction(action, threadKey, inboxMultiSelectEventHandler);
                }
            }
            // The logged count is the size of the whole selection, whichever path was taken, so
            // for the 5-thread example above it is 5.
            BulkActionLogger.INSTANCE.logAction(inboxMultiSelectEventHandler.userSession, action,
                    selectedThreads.size());
            return Unit.INSTANCE;
        } else {
            MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
            AbstractCollection threadsToLeave =
                    ((ThreadCache2) ComponentRegistry2.lookup(componentRegistry2, 1, 82469)).getSelectedThreads();
            Context context = inboxMultiSelectEventHandler.context;
            int count = threadsToLeave.size();
            // Leave: the runner holds the selected threads and runs only when the user confirms
            // through LeaveConfirmListener.
            ViewBinderActionRunner leaveRunner = new ViewBinderActionRunner(inboxMultiSelectEventHandler, threadsToLeave, 8);
            ScopedInjector.ensureScopedLoaded(82820);
            dialogBuilder = AlertDialogFactory.create(context, colorScheme);
            String quantityString = context.getResources()
                    .getQuantityString(R.plurals.plurals_0x7f1200d0, count, CollectionFactory.boxInt(count));
            Preconditions2.checkExpressionNotNull(quantityString);
            dialogBuilder.setMessage(quantityString);
            dialogBuilder.setPositiveButton(new LeaveConfirmListener(leaveRunner), 2132026800);
            negativeText = 2132020222;
            negativeListener = CancelClickListener.INSTANCE;
        }
        // Shared tail reached only by the DELETE and LEAVE paths, because every other action has
        // already returned; each path sets its own negative text and listener first.
        dialogBuilder.setNegativeButton(negativeListener, negativeText);
        dialogBuilder.create().show();
        return Unit.INSTANCE;
    }

    /**
     * The whole switch sits inside one try block, so any throwable from any body, including those
     * reached through dispatch and handleBulkAction, is rethrown by sneakyThrow without being
     * wrapped.
     */
    @Override
    public Object invoke(Object arg) {
        try {
            int type = this.type;
            switch (type) {
                // Completes the target with the argument; a NullPointerException during completion
                // is logged and swallowed, so the caller still receives Unit, while any other
                // exception propagates.
                case 0:
                    try {
                        ((FutureCompleter) target).complete(arg);
                    } catch (NullPointerException e) {
                        Logger4.error("EncryptedBackupsManagerApi",
                                "NPE during future completion - likely null completion task", e);
                    }
                    break;
                case 1: {
                    // Forwards a non-null argument to the wrapped function and returns its result;
                    // a null argument throws NullPointerException before the delegate is called.
                    Function1 delegate = (Function1) target;
                    if (arg == null) {
                        throw CollectionFactory.newNullPointerException();
                    }
                    return delegate.invoke(arg);
                }
                case 2: {
                    PendingLayout layout = (PendingLayout) arg;
                    Preconditions2.checkParameterNotNull(layout, 0);
                    ComponentTree tree = (ComponentTree) target;
                    // The check and the store happen under the tree's monitor, so two callers
                    // cannot both replace the pending layout. A layout with version 4 replaces one
                    // with version 3, while an equal version 3 is ignored because the comparison
                    // is strict.
                    synchronized (tree) {
                        PendingLayout current = tree.A08;
                        if (current == null || current.version < layout.version) {
                            tree.A08 = layout;
                            TreeMountState mountState = ComponentTree.A06(tree);
                            if (mountState != null) {
                                TreeMountState newState = layout.mountState;
                                boolean flag = TreeFlags.isEnabled(tree.A0W);
                                // The mount state is updated only when the tree has one, with the
                                // new layout's mount state, its version and a flag read from the
                                // tree.
                                mountState.update(newState, layout.version, flag);
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    EffectScope scope = (EffectScope) arg;
                    Preconditions2.checkParameterNotNull(scope, 0);
                    Object[] effectKeys = new Object[2];
                    EffectInputs inputs = (EffectInputs) target;
                    effectKeys[0] = inputs.first;
                    effectKeys[1] = inputs.second;
                    // Registers an effect with the target's two inputs as keys, first then second,
                    // and the callback gets the same inputs object.
                    scope.useEffect(new EffectCallback(inputs), effectKeys);
                    break;
                }
                case 5: {
                    List items = (List) arg;
                    PagedLoader loader;
                    DataClassSuper result;
                    // A non-null list is remembered as the latest items and reported as
                    // NO_MORE_DATA. A null list instead reports whatever was stored by the last
                    // non-null call, wrapped in CachedResult.
                    if (items != null) {
                        items.size();
                        loader = (PagedLoader) target;
                        loader.latestItems.set(items);
                        LoadStatus status = LoadStatus.NO_MORE_DATA;
                        result = new LoadedResult(status, items);
                    } else {
                        loader = (PagedLoader) target;
                        List cachedItems = (List) loader.latestItems.get();
                        result = new CachedResult(cachedItems);
                    }
                    ((LoadListener) loader.listenerHolder.listenerLazy.get()).onResult(loader, result);
                    break;
                }
                case 6: {
                    ImmutableCollection collection = (ImmutableCollection) arg;
                    if (collection == null) {
                        throw CollectionFactory.newNullPointerException();
                    }
                    ((ContactsCache) InjectorLookup.getInstance(((ContactsSyncHandler) target).injector, 65589))
                            .storeContacts(collection);
                    return collection;
                }
                case 7: {
                    ImmutableList keys = (ImmutableList) arg;
                    Preconditions2.checkParameterNotNull(keys, 0);
                    // Returns the future at once; FutureCallbackAdapter completes it when the
                    // fetch for these keys reports back.
                    SettableFuture future = SettableFuture.create();
                    ((ThreadFetcher) InjectorLookup.getInstance(((ThreadFetchHandler) target).injector, 65590))
                            .fetch(new FutureCallbackAdapter(future, 0), keys, false);
                    return future;
                }
                case 9:
                    // Returns the current value of the view model's thread list state instead of
                    // Unit.
                    return ((InboxViewModel) target).threadListState.getValue();
                case 10: {
                    EventConfigList configs = (EventConfigList) arg;
                    Preconditions2.checkParameterNotNull(configs, 0);
                    InboxEventsConfigProviderImpl provider = (InboxEventsConfigProviderImpl) target;
                    FbUserSession session = provider.session;
                    // Appends the core event configs in a fixed order: six configs, a divider, six
                    // more configs and a closing divider. The same divider instance is reused each
                    // time.
                    configs.add(new FirstCoreEventConfig(session));
                    Context context = provider.context;
                    configs.add(new SecondCoreEventConfig(session, context));
                    configs.add(new ThirdCoreEventConfig(session, context));
                    configs.add(new FourthCoreEventConfig(session));
                    configs.add(new FifthCoreEventConfig(0));
                    configs.add(new SixthCoreEventConfig(session));
                    EventConfig divider = EventConfigDivider.INSTANCE;
                    configs.add(divider);
                    configs.add(new SeventhCoreEventConfig(session));
                    configs.add(new EighthCoreEventConfig(session));
                    configs.add(new NinthCoreEventConfig(session));
                    configs.add(new TenthCoreEventConfig(session));
                    configs.add(new EleventhCoreEventConfig(session));
                    configs.add(new TwelfthCoreEventConfig(session));
                    configs.add(divider);
                    break;
                }
                case 11: {
                    EventConfigList configs = (EventConfigList) arg;
                    Preconditions2.checkParameterNotNull(configs, 0);
                    FbUserSession session = ((InboxEventsConfigProviderImpl) target).session;
                    // Appends twenty-one entries in order: two configs, a divider, four configs,
                    // seven dividers and then seven configs, all sharing the session.
                    configs.add(new FirstExtraEventConfig(session));
                    configs.add(new SecondExtraEventConfig(session));
                    EventConfigDivider divider = EventConfigDivider.INSTANCE;
                    configs.add(divider);
                    configs.add(new ThirdExtraEventConfig(session));
                    configs.add(new FourthExtraEventConfig(session));
                    configs.add(new FifthExtraEventConfig(session));
                    configs.add(new SixthExtraEventConfig(session));
                    configs.add(divider);
                    configs.add(divider);
                    configs.add(divider);
                    configs.add(divider);
                    configs.add(divider);
                    configs.add(divider);
                    configs.add(divider);
                    configs.add(new SeventhExtraEventConfig(session));
                    configs.add(new EighthExtraEventConfig(session));
                    configs.add(new NinthExtraEventConfig(session));
                    configs.add(new TenthExtraEventConfig(session));
                    configs.add(new EleventhExtraEventConfig(session));
                    configs.add(new TwelfthExtraEventConfig(session));
                    EventConfig last = new ThirteenthExtraEventConfig(session);
                    configs.add(last);
                    break;
                }
                case 12: {
                    EventConfigList configs = (EventConfigList) arg;
                    Preconditions2.checkParameterNotNull(configs, 0);
                    // Adds the target plugin config followed by a single divider.
                    configs.add((PluginEventConfig) target);
                    EventConfig divider = EventConfigDivider.INSTANCE;
                    configs.add(divider);
                    break;
                }
                case 14: {
                    BindingRequest request = (BindingRequest) arg;
                    Preconditions2.checkParameterNotNull(request, 0);
                    Object payload = request.payload;
                    // The request must carry a payload; a null one throws NullPointerException
                    // before the cast to BindingInput.
                    if (payload == null) {
                        throw CollectionFactory.newNullPointerException();
                    }
                    BindingInput input = (BindingInput) payload;
                    BindingResolver resolver = (BindingResolver) target;
                    ItemType itemType = input.itemType;
                    MigColorScheme colorScheme = input.colorScheme;
                    RegistryHolder3 holder = resolver.registryHolder;
                    String key = itemType.getKey();
                    // The binding is looked up by item type, color scheme and the type's key; when
                    // none matches, the IllegalStateException names that key so the missing type
                    // can be identified.
                    Binding binding = holder.registry.bindings.findBinding(itemType, colorScheme, key);
                    if (binding == null) {
                        throw RuntimeHelpers.newIllegalStateException("No binding found for type ", itemType.getKey());
                    }
                    BindingResultBuilder builder = new BindingResultBuilder(0);
                    builder.binding = binding;
                    return new BindingResult(builder);
                }
                case 16: {
                    RenderRequest request = (RenderRequest) arg;
                    Preconditions2.checkParameterNotNull(request, 0);
                    return RowRenders.render((RowRenderer) target, request);
                }
                case 17: {
                    NoteRow row = (NoteRow) arg;
                    Preconditions2.checkParameterNotNull(row, 0);
                    NoteItem noteItem = row.noteItem;
                    // Builds the row's key. A note row with a user id gives keyFactory.create(note
                    // id or null, preview bucket id or null, profile id). A prompt row gives the
                    // prompt id as a string, so prompt id 42 becomes "42". Every other row gives
                    // null.
                    Long noPreviewId = null;
                    if (noteItem != null) {
                        User user = noteItem.getUser();
                        if (user != null) {
                            String profileId = user.id;
                            if (profileId != null) {
                                NotesUnitSupplier supplier = (NotesUnitSupplier) target;
                                StaticUnitConfig unitConfig = NotesUnitSupplier.UNIT_CONFIG;
                                NoteKeyFactory keyFactory = (NoteKeyFactory) ServiceLocator7.get(supplier.keyFactory);
                                Note note = noteItem.getNote();
                                Long noteId = note != null ? Long.valueOf(note.noteId) : null;
                                MontageBucketPreview preview = noteItem.montagePreview;
                                return keyFactory.create(noteId,
                                        preview != null ? Long.valueOf(preview.bucket.bucketId) : noPreviewId, profileId);
                            }
                        }
                    } else {
                        PromptItem promptItem = row.promptItem;
                        if (promptItem != null) {
                            NotePrompt prompt = promptItem.prompt;
                            if (prompt != null) {
                                return String.valueOf(prompt.promptId);
                            }
                        }
                    }
                    return null;
                }
                // Unlike type 8, forwards the caller's reason string to the thread-list refresh
                // request.
                case 18: {
                    String reason = (String) arg;
                    Preconditions2.checkParameterNotNull(reason, 0);
                    ThreadListItemSupplierImplementation implementation = (ThreadListItemSupplierImplementation) target;
                    StaticUnitConfig unitConfig = ThreadListItemSupplierImplementation.UNIT_CONFIG;
                    implementation.refreshNotifier.requestRefresh("MSYS_THREAD_LIST", reason);
                    break;
                }
                // Types 23 and 25 share a body: both ignore the argument and run the target's
                // onClick.
                case 23:
                case 25:
                    ((ActionCallbacks) target).onClick.invoke();
                    break;
                case 29: {
                    ThreadSummary summary = (ThreadSummary) arg;
                    Preconditions2.checkParameterNotNull(summary, 0);
                    boolean matches;
                    // When requireTimestamp is set, only threads with a positive timestamp pass,
                    // so 0 or a negative value is rejected; when it is clear, every thread passes.
                    // The boolean is returned boxed.
                    if (((ThreadFilter) target).requireTimestamp.get()) {
                        long timestamp = summary.timestampMs;
                        matches = false;
                        if (timestamp > 0L) {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                    return matches;
                }
                case 31:
                    return handleBulkAction(this, arg);
                case 32: {
                    boolean selectionMode = CollectionFactory.unboxBoolean(arg);
                    InboxMultiSelectEventHandler handler = (InboxMultiSelectEventHandler) target;
                    long timeout = InboxMultiSelectEventHandler.TIMEOUT_MS;
                    ThreadCache2 cache = (ThreadCache2) ComponentRegistry2.lookup(handler.registry, 1, 82469);
                    // Sets the cache's selection mode from the boxed value. Turning it off also
                    // empties the selection and publishes it, so observers see an empty selection
                    // as well as the mode change.
                    cache.setSelectionMode(selectionMode);
                    if (!selectionMode) {
                        cache.selected.clear();
                        ThreadCache2.publishSelection(cache);
                    }
                    break;
                }
                case 33: {
                    Preconditions2.checkParameterNotNull(arg, 0);
                    MailboxLoader loader = (MailboxLoader) target;
                    MailboxLoaderCompanion companion = MailboxLoader.COMPANION;
                    MailboxFeature feature = (MailboxFeature) loader.mailboxFeature.getValue();
                    // Wraps the argument in a callback, creates a cancellable future for the
                    // mailbox API handle, and passes the feature and that future on to
                    // cancelIfNotDoneWith together with a completion handler.
                    MailboxTaskCallback callback = new MailboxTaskCallback(arg, 5);
                    MailboxApiHandle task = CoroutineUtils.getApiHandle(feature, 0);
                    MailboxFutureImpl future = CancellableTask.create(task, callback);
                    RuntimeHelpers.cancelIfNotDoneWith(future, task, new MailboxCompletionHandler(feature, future, 13), false);
                    break;
                }
                case 34: {
                    Preconditions2.checkNotNull(arg);
                    MailboxLoader loader = (MailboxLoader) target;
                    MailboxLoaderCompanion companion = MailboxLoader.COMPANION;
                    // Forwards the non-null argument to the loader's result listener when one is
                    // set; with no listener the result is dropped.
                    Function1 listener = loader.resultListener;
                    if (listener != null) {
                        listener.invoke(arg);
                    }
                    break;
                }
                case 35: {
                    // Registers two selectors for CallModel on the registry, primary first and
                    // then secondary, before subscribing the owner. Each selector is added to the
                    // CallModel list in the property map, which is created on first use, and put
                    // in the selectors map with a null value.
                    SubscriptionRegistry registry = (SubscriptionRegistry) arg;
                    Preconditions2.checkParameterNotNull(registry, 0);
                    PrimaryCallModelSelector primarySelector = PrimaryCallModelSelector.INSTANCE;
                    TraceSection.begin("SubscriptionInitializerV3.selectProperty", 1783356618);
                    int endCookie = -684778319;
                    Throwable error;
                    PropertyMap propertyMap;
                    PropertyMap selectors;
                    // Nested trace sections: if the inner block throws, the inner and outer
                    // sections are each closed before the throwable is rethrown; on success they
                    // are closed in the same nesting order.
                    try {
                        TraceSection.begin("SubscriptionInitializerV3.selectProperty", 1752229650);
                        try {
                            propertyMap = registry.propertyMap;
                            Object existing = propertyMap.get(CallModel.class);
                            if (existing == null) {
                                Class<CallModel> modelClass = CallModel.class;
                                existing = new ArrayList<>();
                                propertyMap.put(modelClass, existing);
                            }
                            List propertySelectors = (List) existing;
                            ArgumentChecks.requireArgument(primarySelector, 1);
                            propertySelectors.add(primarySelector);
                            selectors = registry.selectors;
                            ArgumentChecks.requireArgument(primarySelector, 1);
                            selectors.put(primarySelector, null);
                        } catch (Throwable inner) {
                            TraceSection.end(-1368483176);
                            throw inner;
                        }
                        TraceSection.end(-1168162984);
                    } catch (Throwable outer) {
                        error = outer;
                        TraceSection.end(endCookie);
                        throw error;
                    }
                    TraceSection.end(-931800995);
                    SecondaryCallModelSelector secondarySelector = SecondaryCallModelSelector.INSTANCE;
                    TraceSection.begin("SubscriptionInitializerV3.selectProperty", -1615532728);
                    endCookie = -443019705;
                    try {
                        TraceSection.begin("SubscriptionInitializerV3.selectProperty", -2012007953);
                        try {
                            // Reads the same CallModel list, so the secondary selector is appended
                            // after the primary one; the list is created here only if it is still
                            // absent.
                            Object existing = propertyMap.get(CallModel.class);
                            if (existing == null) {
                                Class<CallModel> modelClass = CallModel.class;
                                existing = CollectionFactory.newArrayList();
                                propertyMap.put(modelClass, existing);
                            }
                            List propertySelectors = (List) existing;
                            ArgumentChecks.requireArgument(secondarySelector, 1);
                            propertySelectors.add(secondarySelector);
                            ArgumentChecks.requireArgument(secondarySelector, 1);
                            selectors.put(secondarySelector, null);
                        } catch (Throwable inner) {
                            TraceSection.end(-1417011255);
                            throw inner;
                        }
                        TraceSection.end(-1481624519);
                    } catch (Throwable outer) {
                        error = outer;
                        TraceSection.end(endCookie);
                        throw error;
                    }
                    TraceSection.end(-527673901);
                    CallSubscriptionOwner owner = (CallSubscriptionOwner) target;
                    // Subscribing comes last, so the subscriber is added only after both selectors
                    // are in place.
                    registry.subscribe(new CallModelSubscriber(owner));
                    break;
                }
                case 36:
                    // Forwards only non-null arguments to the wrapped function and ignores null;
                    // unlike type 1 it returns Unit and not the delegate's result.
                    if (arg != null) {
                        Function1 delegate = (Function1) target;
                        delegate.invoke(arg);
                    }
                    break;
                default:
                    // Every type not listed above is handled by dispatch, which also yields null
                    // for types that neither switch knows.
                    return dispatch(type, this, arg);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is, checked or not. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
