/*
 * Routes one click to one of many unrelated screen actions. Each instance pairs a target object
 * with an integer type, and onClick switches on that type, casts the target to the class that type
 * expects and runs the action: launching an activity, flipping a setting, logging and showing a
 * sheet, or invoking a stored callback. Target and type are fixed at construction, so a mismatched
 * pair fails with a ClassCastException only when the click happens. Types 2 to 6 and 12 forward
 * the view to a target that is itself a ClickListener8. Types 26 to 28 end in a shared tail that
 * runs a thread view model with a chosen listener and then dismisses the profile sheet.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.upsell.activity.StorageSettingsEbUpsellActivity;
import com.facebook.messaging.encryptedbackups.nux.activity.EncryptedBackupsNuxActivity;
import com.facebook.messaging.friending.immersiveprofile.fragment.ImmersiveProfileBottomSheetFragment;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;
import com.facebook.messaging.invites.settingsurface.InviteFriendSettingActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.audience.picker.MontageAudiencePickerActivity;
import com.facebook.messaging.montage.blocking.MontageHiddenUsersActivity;
import com.facebook.messaging.nativepagereply.faq.mesettings.BusinessInboxFAQSettingActivity;
import com.facebook.messaging.nativepagereply.faq.nux.FAQNuxFragment;
import com.facebook.messaging.nativepagereply.plugins.toolstab.toolstabitem.faqitem.FAQToolsTabItem;
import com.facebook.messaging.presence.settings.activestatus.pausedialog.ActiveStatusPauseBottomSheetDialog;
import com.facebook.messaging.professionalmode.businesstools.upsell.ProModeBusinessToolsUpsellBottomSheet;
import com.facebook.messaging.reels.unreadsettings.UnreadReelsSettingsActivity;
import com.facebook.messaging.reels.unreadviewer.UnreadReelsViewerActionMenuDialogFragment;
import com.facebook.messaging.wellbeing.harmfulcontent.safewebsitebrowsing.plugins.privacysettings.safewebsitebrowsingprivacysettings.SafeWebsiteBrowsingPrivacySettings;
import com.facebook.messaging.wellbeing.selfremediation.restrict.plugins.privacysettings.RestrictedListPrivacySettings;
import com.facebook.messaging.wellbeing.spectra.contacts.view.SpectraContactsActivity;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementing ClickListener8 lets one instance serve as the target of another, which is what
 * dispatch depends on when it casts the target to ClickListener8.
 */
public final class ClickDispatcher5 implements ClickListener8 {
    /**
     * The object the selected case casts and acts on. Its required class depends on type: for
     * example TargetPositionController for types 0 and 1, RingtonePreference for type 13, and
     * Function0 for the default branch.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick. Values with no case of their own, such as 24, 35, 44
     * or anything above 62, fall to the default branch.
     */
    public final int type;

    /**
     * Stores both values unchecked. Whether the target's class matches the type is only tested by
     * the casts in onClick, at click time.
     */
    public ClickDispatcher5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Same as the constructor, with owner stored as the target and index as the type.
     */
    public static ClickDispatcher5 of(Object owner, int index) {
        return new ClickDispatcher5(owner, index);
    }

    /**
     * Packs the four arguments into a ClickDelegate and pairs it with type 12. That case forwards
     * through dispatch, and dispatch casts the target to ClickListener8, so the delegate must
     * implement ClickListener8 or the click throws.
     */
    public static ClickDispatcher5 create(Object dispatcher, Object callback, int variant, boolean flag) {
        ClickDelegate delegate = new ClickDelegate(variant, dispatcher, callback, flag);
        return new ClickDispatcher5(delegate, 12);
    }

    /**
     * Used by types 2 to 6 and 12. The view is null-checked before the target's onClick receives
     * it, so a null view stops here instead of reaching the listener.
     */
    public static void dispatch(View view, ClickDispatcher5 dispatcher) {
        Preconditions2.checkNotNull(view);
        ClickListener8 listener = (ClickListener8) dispatcher.target;
        listener.onClick(view);
    }

    @Override
    public void onClick(View view) {
        // These four locals are what the tail after the labelled block reads. Java's
        // definite-assignment rule holds because each path that reaches the tail sets all four,
        // and every other case returns before it.
        MigBottomSheetDialogFragment sheet;
        ThreadKey threadKey;
        FbUserSession userSession;
        DialogClickListener listener;
        // Cases 26 to 28 leave this block to run the shared thread action below.
        sheetAction:
        {
            // Set only by cases 26 and 27. After their plain break, these three values feed the
            // AdminActionCallback built at the end of the block. Case 28 leaves them unset and
            // jumps past that construction with break sheetAction.
            AdminChange change;
            BottomSheetHost sheetHost;
            int actionType;
            // Cases 26 and 27 leave the switch with a plain break and land on the
            // AdminActionCallback line. Case 28 leaves the labelled block entirely, and every
            // other case returns directly.
            switch (this.type) {
                case 0: {
                    // The controller must already hold a message sender. A null sender throws
                    // through the factory instead of proceeding. The sender's click listener then
                    // runs without the view.
                    TargetPositionController controller = (TargetPositionController) this.target;
                    MessageSender2 sender = controller.messageSender;
                    if (sender == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    sender.getClickListener().onClick();
                    return;
                }
                case 1: {
                    // Shares the sender requirement of type 0, then toggles the ringtone flag on
                    // the sender and reports the new value to the controller.
                    TargetPositionController controller = (TargetPositionController) this.target;
                    MessageSender2 sender = controller.messageSender;
                    if (sender == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    PrefKey flag = RingtoneConstants.RINGTONE_FLAG;
                    // The value written is the negation of what sendWithFlag returns for this flag
                    // just before the write, so each click stores the opposite of the previously
                    // reported value.
                    MessageSender2.setFlag(
                            sender.getThreadKey(),
                            sender,
                            flag,
                            !ThreadSettingsHelpers.sendWithFlag(sender, flag, true)
                    );
                    // sendWithFlag is called again after setFlag, so updateFlag receives the value
                    // as it stands after the write rather than the one read before it.
                    TargetPositionController.updateFlag(
                            controller,
                            24L,
                            ThreadSettingsHelpers.sendWithFlag(sender, flag, true)
                    );
                    // Runs last so the redraw sees both the stored flag and the controller's
                    // updated copy.
                    controller.refresh();
                    return;
                }
                // Types 2 to 6, like type 12, behave the same here: each forwards the view through
                // dispatch to a target that must be a ClickListener8.
                case 2: {
                    dispatch(view, this);
                    return;
                }
                case 3: {
                    dispatch(view, this);
                    return;
                }
                case 4: {
                    dispatch(view, this);
                    return;
                }
                case 5: {
                    dispatch(view, this);
                    return;
                }
                case 6: {
                    dispatch(view, this);
                    return;
                }
                case 7: {
                    // The fragment's context is read twice, once to build the intent and once to
                    // launch it. Each read is null-checked because a fragment that is not attached
                    // returns null from getContext.
                    Fragment fragment = ((ToggleState3) this.target).fragment;
                    Context localContext1 = fragment.getContext();
                    if (localContext1 == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    AudienceMode mode = AudienceMode.BLOCKLIST;
                    // The enum mode is put as a Serializable extra under the key "mode", so the
                    // picker activity has to read it back by that key.
                    Intent intent = CoroutineUtils.intentFor(localContext1, MontageAudiencePickerActivity.class);
                    intent.putExtra("mode", mode);
                    Context localContext2 = fragment.getContext();
                    if (localContext2 == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    IntentLauncher.launch(localContext2, intent);
                    return;
                }
                case 8: {
                    Fragment fragment = ((ToggleState3) this.target).fragment;
                    Intent intent = CoroutineUtils.intentFor(fragment.getContext(), MontageHiddenUsersActivity.class);
                    // Only the context used for launching is checked here, and a null one throws
                    // IllegalStateException.
                    Context localContext2 = fragment.getContext();
                    if (localContext2 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    IntentLauncher.launch(localContext2, intent);
                    return;
                }
                case 9: {
                    // The view is validated as argument 0. The holder's dispatcher then receives
                    // its stored payload together with the fixed arguments 0 and 6.
                    Preconditions2.checkArg(view, 0);
                    DispatchHolder holder = (DispatchHolder) this.target;
                    holder.dispatcher.dispatch(holder.payload, 0, 6);
                    return;
                }
                case 10: {
                    RingtonePreference pref = ((RingtoneHolder) this.target).preference;
                    // A holder without a preference throws, naming ringtonePreference. The
                    // explicit throw after throwIfNull makes sure the branch never falls through
                    // to pref.onClick with null.
                    if (pref == null) {
                        Preconditions2.throwIfNull("ringtonePreference");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pref.onClick();
                    return;
                }
                case 11: {
                    // The tab event is logged first, so it is recorded whichever outcome follows:
                    // the one-time NUX fragment, the screen request, or the settings activity.
                    FAQToolsTabItem item = (FAQToolsTabItem) this.target;
                    item.tabHelper.logTabEvent(item.session, item.entryPoint, ToolsTabKey.FAQ.keyName);
                    FbSharedPreferences prefs = RuntimeHelpers.getSharedPreferences();
                    FbUserSessionImpl session = (FbUserSessionImpl) item.session;
                    // The seen flag is kept per user and account: the key path takes the user id
                    // plus "/", then the account id plus "/", then has_seen_faq_nux. Two accounts
                    // of one user therefore each see the NUX once.
                    PrefKey2 key = PrefPaths.faqRoot
                            .child(StringUtils2.concatStrings(session.userId, "/"))
                            .child(StringUtils2.concatStrings(session.accountId, "/"))
                            .child("has_seen_faq_nux");
                    // The flag is written before the NUX is shown. The NUX therefore appears at
                    // most once per key even if showing it fails. When the context is not a
                    // FragmentActivity, the flag is still set, no NUX is shown, and control falls
                    // through to open the FAQ on this same click.
                    if (!prefs.getBoolean(key, false)) {
                        TraceUtils.setBooleanTrue(prefs.edit(), key);
                        Context context = item.context;
                        if (context instanceof FragmentActivity) {
                            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                            // Returning here means the first qualifying click only shows the NUX.
                            // The FAQ itself opens on a later click, once the flag reads true.
                            new FAQNuxFragment(0).show(manager, "FAQNuxFragment");
                            return;
                        }
                    }
                    ServiceLocator5.get(82438);
                    FbUserSession userSession1 = item.session;
                    // With the gate on, the FAQ opens as a Garvoria screen whose page_id is the
                    // session's user id and whose has_seen_nux is true. Otherwise the settings
                    // activity opens with a "tools_tab" extra.
                    if (NativePageReplyGate.isFeatureEnabledForSession(userSession1)) {
                        String id = ((FbUserSessionImpl) userSession1).userId;
                        Boolean hasSeenNux = true;
                        Map map = MapFactory2.mapOf(
                                "platform",
                                null,
                                PairFactory.pair("has_seen_nux", hasSeenNux),
                                PairFactory.pair("page_id", id)
                        );

                        // Entries are copied into a fresh LinkedHashMap so their insertion order
                        // is kept. A negative count from copyEntries is treated as a failed copy
                        // and raises the missing-params error before any request is built.
                        LinkedHashMap hashMap = CoroutineUtils.newLinkedHashMap();
                        boolean succeeded = MapFactory2.copyEntries(hashMap, map) >= 0;
                        if (!succeeded) {
                            throw MessagingHelpers2.missingParamsError();
                        }

                        // A second LinkedHashMap receives every entry after it passes through
                        // SerializableValueMapper. The request then carries both the mapped form
                        // and the immutable copy made next.
                        LinkedHashMap serializable = CoroutineUtils.newLinkedHashMap();
                        Iterator it = CollectionFactory.iterator(hashMap);
                        while (it.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(it);
                            StateUtils.putMapped(entry.getKey(), serializable, entry, SerializableValueMapper.INSTANCE);
                        }

                        // The immutable copy is taken from hashMap, not from serializable, so it
                        // holds the unmapped values.
                        Map param = MapFactory2.immutableCopy(hashMap);

                        String string = StringTable2.lookupString(318);

                        // The first argument is the same Boolean object placed under has_seen_nux.
                        // The other numeric and boolean arguments are fixed values passed through
                        // unchanged.
                        GarvoriaScreenRequest request = new GarvoriaScreenRequest(
                                hasSeenNux,
                                null,
                                string,
                                null,
                                null,
                                param,
                                serializable,
                                719983200,
                                0L,
                                true
                        );

                        GarvoriaRenderer rendered = GarvoriaRenderer.DEFAULT;
                        Context ctx = item.context;
                        // The launcher comes from the default renderer and the item's context.
                        // startGarvoria below receives that same context, the request, the host
                        // params and this launcher, with 1 as its last argument.
                        GarvoriaLauncher launcher = rendered.createLauncher(ctx, null, true);

                        GarvoriaConfig config = new GarvoriaConfig(null, null, null, null, true);

                        GarvoriaHostParams params = new GarvoriaHostParams(
                                config,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false
                        );
                        StateUtils.startGarvoria(ctx, request, params, launcher, 1);
                        return;
                    }
                    // When the gate is off, the FAQ settings activity is opened through the
                    // browser launcher, not through startActivity.
                    BrowserLauncher browser = UiHelpers.getBrowserLauncher();
                    Intent emptyIntent = CoroutineUtils.intentFor(item.context, BusinessInboxFAQSettingActivity.class);
                    String tabKey = StringTable5.lookupString(0);
                    // The extra's key comes from a string table lookup. Intent.putExtra returns
                    // the same intent, and the null check guards that returned reference before it
                    // is launched.
                    Intent intent2 = emptyIntent.putExtra(tabKey, "tools_tab");
                    Preconditions2.checkNotNullExpression(intent2);
                    browser.launch(item.context, intent2);
                    return;
                }
                // Same forwarding as types 2 to 6. The create factory builds instances of this
                // type around a ClickDelegate.
                case 12: {
                    dispatch(view, this);
                    return;
                }
                case 13: {
                    // Here the target is the RingtonePreference itself. In type 10 it is reached
                    // through a RingtoneHolder and null-checked first.
                    RingtonePreference pref = (RingtonePreference) this.target;
                    pref.onClick();
                    return;
                }
                case 14: {
                    PendingOmnipickerFragment pendingFragment = (PendingOmnipickerFragment) this.target;
                    OmnipickerConfig omnipickerConfig = PendingOmnipickerFragment.CONFIG;
                    // The context comes from getActivity. A fragment with no activity makes the
                    // click do nothing. A session is needed only for logging: without one, the
                    // invite screen still opens.
                    Context localContext3 = pendingFragment.getActivity();
                    if (localContext3 != null) {
                        FbUserSession fbUserSession1 = pendingFragment.fbUserSession;
                        if (fbUserSession1 != null) {
                            ServiceLocator7.ensureOpen(pendingFragment.lifecycleHolder);
                            ContactsLogger.logEvent(InviteClickSource.NEW_MESSAGE, fbUserSession1);
                        }
                        InviteEntryPoint inviteEntryPoint = InviteEntryPoint.NEW_MESSAGE;
                        Intent intent = CoroutineUtils.intentFor(localContext3, InviteFriendSettingActivity.class);
                        intent.putExtra("invite_link_entry_point", inviteEntryPoint);
                        // Started directly on the activity context. Types 15 and 16 go through
                        // MessagingHelpers.startActivityWithIntent with a fragment context
                        // instead.
                        localContext3.startActivity(intent);
                        return;
                    }
                    return;
                }
                case 15: {
                    PendingOmnipickerFragment pendingFragment = (PendingOmnipickerFragment) this.target;
                    OmnipickerConfig omnipickerConfig = PendingOmnipickerFragment.CONFIG;
                    // Same flow as type 14, but with the NEW_MESSAGE_SEARCH source and entry
                    // point, and getContext in place of getActivity.
                    Context localContext4 = pendingFragment.getContext();
                    if (localContext4 != null) {
                        FbUserSession fbUserSession1 = pendingFragment.fbUserSession;
                        if (fbUserSession1 != null) {
                            ServiceLocator7.ensureOpen(pendingFragment.lifecycleHolder);
                            ContactsLogger.logEvent(InviteClickSource.NEW_MESSAGE_SEARCH, fbUserSession1);
                        }
                        InviteEntryPoint inviteEntryPoint = InviteEntryPoint.NEW_MESSAGE_SEARCH;
                        Intent intent2 = CoroutineUtils.intentFor(localContext4, InviteFriendSettingActivity.class);
                        intent2.putExtra("invite_link_entry_point", inviteEntryPoint);
                        MessagingHelpers.startActivityWithIntent(localContext4, intent2);
                        return;
                    }
                    return;
                }
                case 16: {
                    PendingOmnipickerFragment pendingFragment = (PendingOmnipickerFragment) this.target;
                    OmnipickerConfig omnipickerConfig = PendingOmnipickerFragment.CONFIG;
                    Context localContext5 = pendingFragment.getContext();
                    // Unlike types 14 and 15, both the context and the session must be present.
                    // Without a session nothing is logged and the contacts screen is not opened.
                    if (localContext5 != null) {
                        FbUserSession fbUserSession2 = pendingFragment.fbUserSession;
                        if (fbUserSession2 != null) {
                            ServiceLocator7.ensureOpen(pendingFragment.spectraLifecycleHolder);
                            ContactsLogger2.logEvent(
                                    ContactsAction.ADD_CONTACTS_TAPPED,
                                    ContactsSource.SPECTRA_KID_START_NEW_CHAT,
                                    fbUserSession2,
                                    null,
                                    null
                            );
                            Intent intent3 = CoroutineUtils.intentFor(localContext5, SpectraContactsActivity.class);
                            // extra_add_contacts is set to true, and the prior module is recorded
                            // as SPECTRA_KID_START_NEW_CHAT, the same source used in the log call
                            // above.
                            intent3.putExtra("extra_add_contacts", true);
                            intent3.putExtra("extra_prior_module", "SPECTRA_KID_START_NEW_CHAT");
                            MessagingHelpers.startActivityWithIntent(localContext5, intent3);
                            return;
                        }
                    }
                    return;
                }
                case 17: {
                    PendingOmnipickerFragment pendingFragment = (PendingOmnipickerFragment) this.target;
                    OmnipickerConfig omnipickerConfig = PendingOmnipickerFragment.CONFIG;
                    // Looked up before the session check and passed into the request as its last
                    // argument.
                    Object parserObj = ServiceLocator5.get(116261);
                    FbUserSession fbUserSession3 = pendingFragment.fbUserSession;
                    // A missing session throws here instead of quietly returning, unlike types 14
                    // to 16.
                    if (fbUserSession3 == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so the launch below never gets a null context.
                    Context ctx5 = pendingFragment.requireContext();
                    OmnipickerMode modeFinal = OmnipickerMode.PRO_MODE_OMNIPICKER;
                    OmnipickerSource sourceFinal = OmnipickerSource.CREATE_AD;
                    // The launcher is a per-session service, so it is looked up with the checked
                    // session.
                    OmnipickerLauncher launcher = (OmnipickerLauncher) ServiceLocator4.get(fbUserSession3, 114720);
                    OmnipickerRequest request = new OmnipickerRequest(2, ctx5, fbUserSession3, modeFinal, sourceFinal, parserObj);
                    launcher.launch(request);
                    ProModeHelper helper = (ProModeHelper) ServiceLocator5.get(116194);
                    // The session is read and checked again after launching. helper.enable
                    // therefore gets the session the fragment holds at that moment, along with the
                    // same mode that was launched.
                    FbUserSession fbUserSession4 = pendingFragment.fbUserSession;
                    if (fbUserSession4 == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    helper.enable(fbUserSession4, modeFinal);
                    return;
                }
                case 18: {
                    Fragment fragment = (Fragment) this.target;
                    OmnipickerConfig omnipickerConfig = PendingOmnipickerFragment.CONFIG;
                    // Each click generates a fresh flow id and starts the named user flow under
                    // it. That same id goes to ViewModelHolder.startFlow so both sides record one
                    // flow.
                    UserFlowLogger flowLogger = (UserFlowLogger) ServiceLocator6.get(131105);
                    long flowId = flowLogger.generateNewFlowId(209520455);
                    MessengerUtils.startUserFlow(
                            flowLogger,
                            "create_new_message_3p_1_to_1_chat_click",
                            flowId,
                            false
                    );
                    // The last argument is false here and true in type 19. Otherwise the two cases
                    // differ in flow name and in type 19's extra marked point.
                    ViewModelHolder.startFlow(UiFactory.wrapFragmentView(fragment), null, flowId, false);
                    return;
                }
                case 19: {
                    Fragment fragment = (Fragment) this.target;
                    OmnipickerConfig omnipickerConfig = PendingOmnipickerFragment.CONFIG;
                    UserFlowLogger flowLogger = (UserFlowLogger) ServiceLocator6.get(131105);
                    long flowId = flowLogger.generateNewFlowId(586033211);
                    MessengerUtils.startUserFlow(
                            flowLogger,
                            "interop_combined_group_thread_creation",
                            flowId,
                            false
                    );
                    // The button-click point is marked before the id is handed to the view model,
                    // so it is recorded ahead of any work the view model starts.
                    flowLogger.flowMarkPoint(flowId, "group_thread_creation_button_click");
                    ViewModelHolder.startFlow(UiFactory.wrapFragmentView(fragment), null, flowId, true);
                    return;
                }
                case 20: {
                    ListState state = (ListState) this.target;
                    Function1<Boolean, Unit> cb = state.callback;
                    // Hands the negated isPending value and the callback to
                    // ProviderFactory.runIfFalse, which decides whether the callback runs and with
                    // what Boolean.
                    ProviderFactory.runIfFalse(!state.isPending, cb);
                    return;
                }
                case 21: {
                    // Runs the holder's stored action. A null action throws NullPointerException.
                    Function0<Unit> cb = ((ActionHolder) this.target).action;
                    cb.invoke();
                    return;
                }
                case 22: {
                    QuicksnapHolder holder = (QuicksnapHolder) this.target;
                    // The whole body runs only while pendingState is null. A click made while a
                    // scheduled action is still outstanding does nothing.
                    if (holder.pendingState == null) {
                        Provider4 asProvider = holder.prefsHolder.provider;
                        ActiveStatusUtils utils = (ActiveStatusUtils) asProvider.get();
                        // The active status as read before this click. Both splits below depend on
                        // it: false means this click turns status on, and true leads to the pause
                        // sheet.
                        boolean simpleFlag = utils.isActiveStatusEnabled();
                        ToggleDeps deps = (ToggleDeps) ServiceLocator7.get(holder.deps);

                        FbUserSession fbUserSession5 = holder.userSession;
                        if (fbUserSession5 == null) {
                            CoroutineUtils.throwMissingState();
                            throw ExceptionFactory.createAndThrow();
                        }
                        LongStateHolder stateHolder = (LongStateHolder) ServiceLocator4.get(fbUserSession5, 116040);
                        AvailabilityLogger logger = (AvailabilityLogger) ServiceLocator7.get(deps.loggerProvider);

                        PointEditor pointEditor;
                        // Switch-on path: log the switch, update the active entity status with a
                        // copresence id, mark toggle_on, then update status a second time with a
                        // new token and the copresence feed state.
                        if (!simpleFlag) {
                            AvailabilityLogger.logSwitch(logger, "android_availability_preference_switch_on");
                            Provider4 entityProvider = deps.updaterProvider.provider;
                            ActiveEntityUpdater updater = (ActiveEntityUpdater) entityProvider.get();
                            // fetch(true) must return a non-null Number. Its long value is sent as
                            // a decimal string, so 42 becomes "42".
                            Number copresId = CopresenceHelper.getInstance().fetch(true);
                            Preconditions2.checkNotNullExpression(copresId);
                            long id = copresId.longValue();

                            Integer lastActivity = IntConstants.TOGGLE_SOURCE;
                            ActiveEntityUpdater.updateStatus(
                                    fbUserSession5,
                                    updater,
                                    null,
                                    true,
                                    null,
                                    lastActivity,
                                    null,
                                    null,
                                    null,
                                    String.valueOf(id),
                                    false
                            );

                            // This chain completes its own marker edit. The pointEditor completed
                            // after the branch belongs to the copresence mark made below.
                            AppointmentEventHelper.getLogger(stateHolder.state)
                                    .markPointWithEditor(stateHolder.id, "toggle_on")
                                    .addPointData("shown_active_entity_count", 0)
                                    .markerEditingCompleted();
                            // The copresence feed state decides only the fifth argument of the
                            // second update and which marker name is used. Every other argument
                            // matches between the two calls.
                            boolean copresFeedIsActive = ((CopresenceChecker) ServiceLocator7.get(deps.copresenceProvider))
                                    .isEnabled(fbUserSession5);
                            LongStateHolder holderCopy = (LongStateHolder) ServiceLocator4.get(fbUserSession5, 116040);
                            ActiveEntityUpdater innerUpdater = (ActiveEntityUpdater) entityProvider.get();
                            CopresenceHelper helper = CopresenceHelper.getInstance();
                            long copresenceToken;
                            // nextId is called while holding the CopresenceHelper instance's lock,
                            // so it cannot interleave with other code that synchronizes on the
                            // same instance.
                            synchronized (helper) {
                                copresenceToken = IdGenerator.nextId();
                            }
                            if (copresFeedIsActive) {
                                String token = String.valueOf(copresenceToken);
                                ActiveEntityUpdater.updateStatus(
                                        fbUserSession5,
                                        innerUpdater,
                                        null,
                                        true,
                                        true,
                                        lastActivity,
                                        null,
                                        null,
                                        null,
                                        token,
                                        false
                                );
                                UserFlowLogger userFlow2 = AppointmentEventHelper.getLogger(holderCopy.state);
                                pointEditor = userFlow2.markPointWithEditor(holderCopy.id, "copresence_toggle_on");
                            } else {
                                String idString = String.valueOf(copresenceToken);
                                ActiveEntityUpdater.updateStatus(
                                        fbUserSession5,
                                        innerUpdater,
                                        null,
                                        true,
                                        false,
                                        lastActivity,
                                        null,
                                        null,
                                        null,
                                        idString,
                                        false
                                );
                                UserFlowLogger userFlow2 = AppointmentEventHelper.getLogger(holderCopy.state);
                                pointEditor = userFlow2.markPointWithEditor(holderCopy.id, "copresence_toggle_off");
                            }
                        } else {
                            // Switch-off path: it only logs and marks toggle_off_attempt here. The
                            // status change is left to the pause sheet shown further down.
                            AvailabilityLogger.logSwitch(logger, "android_availability_preference_switch_off");
                            pointEditor = AppointmentEventHelper.getLogger(stateHolder.state)
                                    .markPointWithEditor(stateHolder.id, "toggle_off_attempt")
                                    .addPointData("shown_active_entity_count", 0);
                        }
                        // One completion call covers whichever editor the branches produced: the
                        // copresence mark on the on path, or the toggle_off_attempt mark on the
                        // off path.
                        pointEditor.markerEditingCompleted();

                        // Second split on the same pre-click value. Turning on either applies the
                        // opt-in at once or schedules it. Turning off opens the pause sheet.
                        if (!simpleFlag) {
                            ActiveStatusChecker checker = (ActiveStatusChecker) ServiceLocator7.get(holder.checkerProvider);
                            FbUserSession session = holder.userSession;
                            if (session == null) {
                                Preconditions2.throwIfNull("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // When the checker does not block the session, the opt-in, the sync
                            // activation, the seen marking and the reset all run immediately,
                            // followed by the refresh below.
                            if (!checker.isBlocked(session)) {
                                boolean isOn = true;
                                ((ActiveStatusUtils) asProvider.get()).setOptIn(isOn);
                                SyncController controllerObj = (SyncController) ServiceLocator7.get(holder.syncProvider);
                                FbUserSession fbUserSession8 = holder.userSession;
                                if (fbUserSession8 == null) {
                                    Preconditions2.throwIfNull("fbUserSession");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                controllerObj.setActive(fbUserSession8, null, isOn);
                                ActiveStatusUtils statusUtils = (ActiveStatusUtils) asProvider.get();
                                FbUserSession fbUserSession9 = holder.userSession;
                                if (fbUserSession9 == null) {
                                    Preconditions2.throwIfNull("fbUserSession");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                statusUtils.markSeen(fbUserSession9);
                                ((ActiveStatusResetter) ServiceLocator7.get(holder.resetProvider)).reset();
                            } else {
                                // When blocked, pendingState is set and the UI refreshed before
                                // scheduling. The check at the top of this case then ignores
                                // further clicks until the state is cleared.
                                holder.pendingState = true;
                                holder.refresh();
                                SyncController syncControllerObj = (SyncController) ServiceLocator7.get(holder.syncProvider);
                                FbUserSession fbUserSession8 = holder.userSession;
                                if (fbUserSession8 == null) {
                                    Preconditions2.throwIfNull("fbUserSession");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // The callbacks built from holder with codes 62 and 160 are passed
                                // along with 0L and true. The returned Long identifies the
                                // scheduled action when one is created.
                                Long result = syncControllerObj.scheduleAction(
                                        fbUserSession8,
                                        0L,
                                        MomentsDispatchFunction.create(holder, 62),
                                        CallbackFactory2.createCallback(holder, 160),
                                        true
                                );
                                // If pendingState was cleared while scheduleAction ran, return at
                                // once, without storing an id or refreshing again.
                                if (holder.pendingState == null) {
                                    return;
                                }
                                // A non-null result is kept as pendingId and the pending state
                                // stays set. Returning skips the refresh below, so the pending
                                // display remains.
                                if (result != null) {
                                    holder.pendingId = result;
                                    return;
                                }
                                // Nothing was scheduled, so the pending state is cleared and the
                                // refresh below shows the cleared state.
                                holder.pendingState = null;
                            }
                            holder.refresh();
                            return;
                        }
                        // The pause sheet is shown only when the manager has not saved its state,
                        // because a fragment transaction after state saving throws. It is also
                        // skipped when a fragment tagged PauseActiveStatus is already present, so
                        // repeated clicks do not stack sheets.
                        FragmentManager manager = holder.getParentFragmentManager();
                        if (!manager.isStateSaved() && manager.findFragmentByTag("PauseActiveStatus") == null) {
                            new ActiveStatusPauseBottomSheetDialog().showSheet(manager, "PauseActiveStatus");
                            return;
                        }
                    }
                    return;
                }
                case 23: {
                    SettingsCardHolder holder = (SettingsCardHolder) this.target;
                    SettingsCard card = holder.parent;
                    // targetState is the opposite of the card's current enabled value. Turning on
                    // logs and shows the upsell sheet. Turning off logs twice and then asks for
                    // confirmation in a dialog.
                    boolean targetState = !holder.enabled;

                    ServiceLocator5.get(115663);

                    SettingsFragment fragment = card.fragment;
                    FbUserSession session10 = fragment.userSession;
                    AnalyticsEvent2 event;

                    // The session is checked separately on each path, because each path creates
                    // its event from that session before doing anything else.
                    if (targetState) {
                        if (session10 == null) {
                            Preconditions2.throwIfNull("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        event = AnalyticsLoggerProvider.get(session10)
                                .newEvent(StringTable11.getString(2151));
                        // Fields are filled only when the event is sampled. An unsampled event
                        // skips this logging entirely and the sheet is still shown.
                        if (event.isSampled()) {
                            MessengerUtils.logPromodeEnablement(event);
                            MessagingUiHelpers.logEntryPoint(
                                    event,
                                    new SettingsEntryPointC(0),
                                    "settings"
                            );
                        }
                        new ProModeBusinessToolsUpsellBottomSheet().show(
                                fragment.mFragmentManager,
                                KClassRef.of(ProModeBusinessToolsUpsellBottomSheet.class)
                        );
                        return;
                    }

                    if (session10 == null) {
                        Preconditions2.throwIfNull("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }

                    event = AnalyticsLoggerProvider.get(session10)
                            .newEvent(StringTable11.getString(2150));
                    if (event.isSampled()) {
                        MessengerUtils.logPromodeEnablement(event);
                        MessagingUiHelpers.logEntryPoint(
                                event,
                                new SettingsEntryPointA(0),
                                "settings"
                        );
                    }

                    MigColorScheme scheme = card.scheme;
                    Context ctx = fragment.getContext();
                    // Without a context, the off path stops after its first event. No second event
                    // is logged and no dialog is shown.
                    if (ctx == null) {
                        return;
                    }

                    // This one service object goes to both dialog listeners, so the positive and
                    // negative buttons act through the same instance.
                    Object localObject2 = ServiceLocator5.get(115663);

                    session10 = fragment.userSession;
                    if (session10 == null) {
                        Preconditions2.throwIfNull("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }

                    // A second event, with the B entry point, is logged on the off path. Turning
                    // off therefore records two events before the dialog appears.
                    AnalyticsEvent2 event2 = AnalyticsLoggerProvider.get(session10)
                            .newEvent(StringTable11.getString(2153));
                    if (event2.isSampled()) {
                        MessengerUtils.logPromodeEnablement(event2);
                        MessagingUiHelpers.logEntryPoint(
                                event2,
                                new SettingsEntryPointB(0),
                                "settings"
                        );
                    }

                    ServiceLocator5.get(82820);
                    // The title, message and button labels are resource ids. The positive
                    // DialogClickListener2 uses code 27 and the negative ClickHandler3 uses code
                    // 8, and both hold the service and the fragment.
                    DialogBuilder builder = AlertDialogFactory.create(ctx, scheme);
                    builder.setTitle(2132028663);
                    builder.setMessage(2132028660);
                    DialogClickListener2 positiveListener = new DialogClickListener2(
                            localObject2,
                            fragment,
                            27
                    );
                    builder.setPositiveButton(positiveListener, 2132028662);
                    ClickHandler3 negativeListener = new ClickHandler3(
                            8,
                            ctx,
                            localObject2,
                            fragment
                    );
                    builder.setNegativeButton(negativeListener, 2132028661);
                    ViewHelpers.showDialog(builder);
                    return;
                }

                case 25: {
                    ((EventHost) this.target).listener.onOpen();
                    return;
                }

                case 26: {
                    ProfileActionListener actionListener = ((EventHost) this.target).listener;
                    // AdminChange 0 with actionType 2 goes with the make_admin action. Case 27
                    // uses 1 and 3 for remove_admin. Both values reach the AdminActionCallback
                    // built after the switch.
                    change = new AdminChange(0);
                    // The listener must be an ImmersiveProfileActions. Its fragment becomes the
                    // sheet dismissed at the end, and its sheetHost goes into the callback.
                    ImmersiveProfileActions actions = (ImmersiveProfileActions) actionListener;
                    ImmersiveProfileBottomSheetFragment fragment = actions.fragment;
                    sheet = fragment;
                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                    ServiceLocator7.ensureOpen(fragment.serviceLocator);
                    FbUserSession session11 = sheet.fbUserSession;
                    EntryOrigin entryOrigin = fragment.entryOrigin;
                    // The entry origin, target user and thread key are each required by the
                    // button-click log. A missing one throws before anything is logged or run.
                    if (entryOrigin == null) {
                        MessagingUtils.throwMissingEntryPoint();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ActionSurface actionSurface = ActionSurface.IMMERSIVE_PROFILE_VIEW_CHAT_ACTIONS_SECTION;
                    ButtonKind buttonKind = ButtonKind.MAKE_ADMIN_BUTTON;
                    User targetUser = fragment.targetUser;
                    if (targetUser == null) {
                        MessagingUtils.throwMissingUser();
                        throw ExceptionFactory.createAndThrow();
                    }
                    long userFbid = AppointmentEventHelper.getUserIdLong(targetUser);
                    ThreadKey threadKeyObj = fragment.threadKey;
                    if (threadKeyObj == null) {
                        Preconditions2.throwIfNull("threadKey");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String threadKeyString = threadKeyObj.buildKeyString();
                    ButtonLogger.logButtonClick(
                            buttonKind,
                            entryOrigin,
                            actionSurface,
                            session11,
                            threadKeyString,
                            userFbid
                    );
                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "make_admin");
                    // threadKey is read and checked again after logging, because the shared tail
                    // passes it to the thread view model.
                    threadKey = fragment.threadKey;
                    if (threadKey == null) {
                        Preconditions2.throwIfNull("threadKey");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // requireContext is called only for its check. It throws if the sheet is not
                    // attached, which stops the action before the view model runs.
                    sheet.requireContext();
                    userSession = sheet.fbUserSession;
                    sheetHost = actions.sheetHost;
                    actionType = 2;
                    // A plain break leaves the switch but stays inside the labelled block, so the
                    // AdminActionCallback is built before the tail runs.
                    break;
                }

                case 27: {
                    ProfileActionListener actionListener = ((EventHost) this.target).listener;
                    change = new AdminChange(1);
                    ImmersiveProfileActions actions = (ImmersiveProfileActions) actionListener;
                    ImmersiveProfileBottomSheetFragment fragment = actions.fragment;
                    sheet = fragment;
                    // Unlike case 26, no button click is logged here, only the remove_admin
                    // action. The thread key check also uses DrawableFactory's thrower.
                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "remove_admin");
                    threadKey = fragment.threadKey;
                    if (threadKey == null) {
                        DrawableFactory.throwMissingThreadKey();
                        throw ExceptionFactory.createAndThrow();
                    }
                    sheet.requireContext();
                    userSession = sheet.fbUserSession;
                    sheetHost = actions.sheetHost;
                    actionType = 3;
                    break;
                }

                case 28: {
                    ImmersiveProfileBottomSheetFragment fragment =
                            ((ImmersiveProfileActions) ((EventHost) this.target).listener).fragment;
                    sheet = fragment;
                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                    ServiceLocator7.ensureOpen(fragment.serviceLocator);
                    FbUserSession session11 = sheet.fbUserSession;
                    EntryOrigin entryOrigin = fragment.entryOrigin;
                    if (entryOrigin == null) {
                        MessagingUtils.throwMissingEntryPoint();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ActionSurface actionSurface = ActionSurface.IMMERSIVE_PROFILE_VIEW_CHAT_ACTIONS_SECTION;
                    ButtonKind buttonKind = ButtonKind.REMOVE_BUTTON;
                    User targetUser = fragment.targetUser;
                    if (targetUser == null) {
                        MessagingUtils.throwMissingUser();
                        throw ExceptionFactory.createAndThrow();
                    }
                    long userFbid = AppointmentEventHelper.getUserIdLong(targetUser);
                    ThreadKey threadKeyObj = fragment.threadKey;
                    if (threadKeyObj == null) {
                        Preconditions2.throwIfNull("threadKey");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String threadKeyString = threadKeyObj.buildKeyString();
                    ButtonLogger.logButtonClick(
                            buttonKind,
                            entryOrigin,
                            actionSurface,
                            session11,
                            threadKeyString,
                            userFbid
                    );

                    // The same required fields and button-click log as case 26, with REMOVE_BUTTON
                    // and the remove_group_member action.
                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "remove_group_member");

                    threadKey = fragment.threadKey;
                    if (threadKey == null) {
                        Preconditions2.throwIfNull("threadKey");
                        throw ExceptionFactory.createAndThrow();
                    }
                    sheet.requireContext();
                    userSession = sheet.fbUserSession;
                    // SimpleCallback with code 1 takes the place of the admin callback. The
                    // labelled break skips the AdminActionCallback line, because change, sheetHost
                    // and actionType are never set on this path.
                    listener = new SimpleCallback(sheet, 1);
                    break sheetAction;
                }

                case 29: {
                    ((EventHost) this.target).listener.onAccept();
                    return;
                }
                case 30: {
                    ((EventHolder) this.target).listener.onRetry();
                    return;
                }
                case 31: {
                    ListenerHolder holder = (ListenerHolder) this.target;
                    // The host must be an ImmersiveProfileActions. fragment and fragment2 refer to
                    // the same sheet object.
                    ImmersiveProfileBottomSheetFragment fragment = ((ImmersiveProfileActions) holder.host).fragment;
                    ImmersiveProfileBottomSheetFragment fragment2 = fragment;
                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                    ServiceLocator7.ensureOpen(fragment.serviceLocator);

                    FbUserSession session12 = fragment2.fbUserSession;
                    EntryOrigin entryOrigin = fragment.entryOrigin;
                    if (entryOrigin == null) {
                        MessagingUtils.throwMissingEntryPoint();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ActionSurface actionSurface = ActionSurface.IMMERSIVE_PROFILE_VIEW_PRIVACY_SECTION;
                    ButtonKind buttonKind = ButtonKind.DISMISS_BUTTON;

                    User targetUser = fragment.targetUser;
                    if (targetUser == null) {
                        Preconditions2.throwIfNull("user");
                        throw ExceptionFactory.createAndThrow();
                    }
                    long userFbid = AppointmentEventHelper.getUserIdLong(targetUser);
                    ThreadKey threadKeyObj = fragment.threadKey;
                    if (threadKeyObj == null) {
                        DrawableFactory.throwMissingThreadKey();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String threadKeyString = threadKeyObj.buildKeyString();
                    // The button-click log needs the entry origin, the user and the thread key.
                    // Each is checked first, and a missing one throws before this call.
                    ButtonLogger.logButtonClick(
                            buttonKind,
                            entryOrigin,
                            actionSurface,
                            session12,
                            threadKeyString,
                            userFbid
                    );

                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "hide_suggestion");

                    // The subscription helper comes from the fragment's services and is shared by
                    // the toast handle and the lookup below.
                    SubscriptionHelper subHelper = (SubscriptionHelper) DrawableFactory.getService(fragment2, 163859);
                    DismissHandle dismissHandle = ToastFactory.create(
                            ThreadSettingsHelpers.requireFragmentContext(fragment2, 164135),
                            fragment2.getParentFragmentManager(),
                            subHelper
                    );

                    User user = fragment.targetUser;
                    if (user == null) {
                        Preconditions2.throwIfNull("user");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // A subscription is looked up by the user's display name and marked subscribed
                    // only when one is found. A missing one is skipped without error.
                    Subscription subscription = subHelper.getByName(MessagingUtils.getDisplayName(user));
                    if (subscription != null) {
                        subHelper.setSubscribed(subscription, true);
                    }

                    FbUserSession session6 = fragment2.fbUserSession;
                    User user2 = fragment.targetUser;
                    if (user2 == null) {
                        Preconditions2.throwIfNull("user");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Logs the dismissal with the display name and a string-table text. The sheet
                    // is dismissed only after every read of its fields is done.
                    dismissHandle.logDismiss(
                            session6,
                            MessagingUtils.getDisplayName(user2),
                            StringTable11.getString(1133),
                            null,
                            null
                    );

                    fragment2.dismissSheet();
                    return;
                }
                case 32: {
                    EventHandler6 handler4 = (EventHandler6) this.target;
                    // The handler receives a new ClickEvent3 built with 0 on each click, not the
                    // clicked view.
                    handler4.handle(new ClickEvent3(0));
                    return;
                }
                case 33: {
                    ActionHolder2 holder6 = (ActionHolder2) this.target;
                    Function0<Unit> cb = holder6.callback;
                    cb.invoke();
                    return;
                }
                case 34: {
                    ThreadSettingsHolder holder = (ThreadSettingsHolder) this.target;
                    // isBiim selects one of two paths and is flipped after either one, so
                    // consecutive clicks alternate between them.
                    ThreadSettingsState settings = holder.holder.state;

                    if (settings.isBiim) {
                        FbUserSession fbUserSession2 = settings.userSession;
                        if (fbUserSession2 == null) {
                            Preconditions2.throwIfNull("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        MailboxBatchFeature mailboxBatchFeature = (MailboxBatchFeature) ServiceLocator4.get(fbUserSession2, 83288);
                        ThreadSummary threadSummaryObj = settings.threadSummary;
                        if (threadSummaryObj == null) {
                            Preconditions2.throwIfNull("threadSummary");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The BIIM path deletes the BIIM_THREAD_SETTING item for the thread's msys
                        // id through the per-session mailbox batch feature.
                        mailboxBatchFeature.deleteItem("BIIM_THREAD_SETTING", threadSummaryObj.threadKey.getMsysId());
                    } else {
                        ResultFlag resultFlag = (ResultFlag) ServiceLocator7.get(settings.resultFlagProvider);
                        FbUserSession fbUserSession2 = settings.userSession;
                        if (fbUserSession2 == null) {
                            Preconditions2.throwIfNull("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        ThreadSummary threadSummaryObj = settings.threadSummary;
                        if (threadSummaryObj == null) {
                            Preconditions2.throwIfNull("threadSummary");
                            throw ExceptionFactory.createAndThrow();
                        }
                        long msysId = threadSummaryObj.threadKey.getMsysId();

                        // messageAsPage picks the flag constant. The logged setting name is chosen
                        // from that constant's int value, not from messageAsPage directly: a
                        // non-zero value logs THREAD_SETTING_MESSAGE_AS_PAGE_TOGGLE, and zero logs
                        // BIIM_THREAD_SETTING.
                        boolean is13 = settings.messageAsPage;
                        Integer enableFlag = is13 ? IntConstants.ON_VALUE : IntConstants.OFF_VALUE;
                        String threadId;
                        if (enableFlag.intValue() != 0) {
                            threadId = "THREAD_SETTING_MESSAGE_AS_PAGE_TOGGLE";
                        } else {
                            threadId = "BIIM_THREAD_SETTING";
                        }
                        resultFlag.logFlag(fbUserSession2, null, threadId, msysId);

                        // When messageAsPage is false, the host found from hostView replaces the
                        // thread_settings_fragment before the thread flag update.
                        if (!is13) {
                            View hostView = settings.hostView;
                            ControllerFactory2.findHost(hostView).replaceFragment("thread_settings_fragment");
                        }
                        EntryPointUtils entryPointUtils = (EntryPointUtils) ServiceLocator7.get(settings.entryPointProvider);
                        FbUserSession fbUserSession3 = settings.userSession;
                        if (fbUserSession3 == null) {
                            Preconditions2.throwIfNull("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        ThreadSummary threadSummaryObj2 = settings.threadSummary;
                        if (threadSummaryObj2 == null) {
                            Preconditions2.throwIfNull("threadSummary");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // This update uses the thread's primary id, while the log above used its
                        // msys id. It passes the same flag constant and the negated messageAsPage.
                        long primaryThreadKey = threadSummaryObj2.threadKey.primaryId;
                        boolean isOff = !is13;
                        entryPointUtils.updateThreadFlag(fbUserSession3, enableFlag, primaryThreadKey, isOff);
                    }

                    // XOR with true flips the flag, then the refresh redraws from the new state.
                    settings.isBiim ^= true;
                    ThreadSettingsState.refresh(settings);
                    return;
                }
                case 36: {
                    ContentViewManager2 cvm = (ContentViewManager2) this.target;
                    // The controls fragment is added only while the manager is showing. Otherwise
                    // the click is ignored.
                    if (cvm.isShowing()) {
                        cvm.addFragment(new QuicksnapControlsFragment(), "MsgrQuicksnapControlsFragment");
                        return;
                    }
                    return;
                }
                case 37: {
                    MutedHolder holder7 = (MutedHolder) this.target;
                    Function1<Boolean, Unit> cb = holder7.callback;
                    // Same pattern as type 20: runIfFalse receives the negated flag and the
                    // callback, and decides whether the callback runs.
                    ProviderFactory.runIfFalse(!holder7.flag, cb);
                    return;
                }
                case 38: {
                    ContentViewManager2 cvm = ((MutedHolder) this.target).host;
                    // Adds the muted-participants fragment without the isShowing check that type
                    // 36 makes.
                    cvm.addFragment(new QuicksnapMutedFragment(), "MsgrQuicksnapMutedParticipantsFragment");
                    return;
                }
                case 39: {
                    ReadReceiptFragment fragment = (ReadReceiptFragment) this.target;
                    // The flag is flipped first. A runnable built from the fragment is then posted
                    // to the main handler to run on a later loop turn, while the logger gets the
                    // new value right away. For example, false becomes true and true is sent.
                    fragment.isRead ^= true;
                    CollectionFactory.getMainHandler().post(new ReadReceiptRunnable(fragment));
                    boolean newVal = fragment.isRead;
                    FbUserSession fbUserSession2 = fragment.userSession;
                    if (fbUserSession2 == null) {
                        CoroutineUtils.throwMissingState();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The logger is a per-session service and needs both the session and the
                    // thread key. Either one missing throws after the flag has already been
                    // flipped and the runnable posted.
                    ReadReceiptLogger receiptLogger = (ReadReceiptLogger) ServiceLocator4.get(fbUserSession2, 196661);
                    ThreadKey threadKeyObj = fragment.threadKey;
                    if (threadKeyObj == null) {
                        DrawableFactory.throwMissingThreadKey();
                        throw ExceptionFactory.createAndThrow();
                    }
                    receiptLogger.setReadReceipt(threadKeyObj, newVal);
                    return;
                }
                case 40: {
                    Function0<Unit> cb = ((ActionHolder3) this.target).callback;
                    cb.invoke();
                    return;
                }
                case 41: {
                    UnreadReelsViewerActionMenuDialogFragment fragment = (UnreadReelsViewerActionMenuDialogFragment) this.target;
                    MigBottomSheetCompanion config4 = MigBottomSheetDialogFragment.companion;
                    // The listener and the viewer's logger are both required. Either one null
                    // throws before anything is logged or opened.
                    UnreadReelsMenuListener listener2 = fragment.listener;
                    if (listener2 == null) {
                        Preconditions2.throwIfNull("listener");
                        throw ExceptionFactory.createAndThrow();
                    }
                    UnreadReelsViewer viewer = listener2.viewer;
                    ReelsLogger logger2 = viewer.logger;
                    if (logger2 == null) {
                        Preconditions2.throwIfNull("unreadReelsLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    AnalyticsEvent2 logEvent = AnalyticsLoggerProvider.get(logger2.userSession)
                            .newEvent("messenger_reels_recap_click_event");
                    // Event fields are set only when sampled: a single-click impression, a recap
                    // surface and nested params naming the settings button.
                    if (logEvent.isSampled()) {
                        logEvent.setImpressionType(ImpressionType.SINGLE_CLICK, "event_type");
                        RecapSurface recapSurface = new RecapSurface(0);
                        TraceUtils.logMajorMinorSurface(ImpressionSurface.REELS_VIEWER, recapSurface);
                        logEvent.setSurface(recapSurface, "surface");
                        EventParams params = new RecapButtonParams(0);
                        params.put(ActionSource.BUTTON, "type");
                        EventParams buttonParams = new RecapButtonTypeParams(0);
                        buttonParams.put(ButtonKind.SETTINGS_BUTTON, "type");
                        params.putNested(buttonParams, "button");
                        ThreadSettingsHelpers.logButtonType(logEvent, params);
                    }
                    // The settings screen is opened through the browser launcher with the viewer's
                    // context, before the viewer's own fragment is touched.
                    Intent settingsIntent = CoroutineUtils.intentFor(viewer.getContext(), UnreadReelsSettingsActivity.class);
                    BrowserLauncher browserLauncher = UiHelpers.getBrowserLauncher();
                    Context ctx = viewer.getContext();
                    browserLauncher.launch(ctx, settingsIntent);
                    ContentViewManager2 cvm = viewer.contentViewManager;
                    if (cvm == null) {
                        Preconditions2.throwIfNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // If the content view manager is showing, the UnreadReelsViewerFragment is
                    // replaced. The action sheet is dismissed on every path that gets this far.
                    if (cvm.isShowing()) {
                        ContentViewManager2 cvm2 = viewer.contentViewManager;
                        if (cvm2 == null) {
                            Preconditions2.throwIfNull("contentViewManager");
                            throw ExceptionFactory.createAndThrow();
                        }
                        cvm2.replaceFragment("UnreadReelsViewerFragment");
                    }
                    fragment.dismissSheet();
                    return;
                }
                case 42: {
                    DelayedHolder holder = (DelayedHolder) this.target;
                    DelayedThreadLoader loader = holder.loader;
                    // Types 42 and 43 differ only in the constant passed to load: FIRST here,
                    // SECOND in type 43.
                    loader.load(IntConstants.FIRST);
                    return;
                }
                case 43: {
                    DelayedThreadLoader loader2 = ((DelayedHolder) this.target).loader;
                    loader2.load(IntConstants.SECOND);
                    return;
                }
                case 45: {
                    DelegateStage stage3 = (DelegateStage) this.target;
                    java.util.Set set = DelegateStage.STAGE_KEYS;
                    // Logs the add-contacts tap with SPECTRA_KID_SEARCH as its source, then
                    // navigates with the stage's search context.
                    ServiceLocator7.ensureOpen(stage3.sessionHolder);
                    ContactsLogger2.logEvent(
                            ContactsAction.ADD_CONTACTS_TAPPED,
                            ContactsSource.SPECTRA_KID_SEARCH,
                            stage3.session,
                            null,
                            null
                    );
                    ContactsNav.navigate(stage3.searchContext);
                    return;
                }
                case 46: {
                    SearchResultsBuilder builder = (SearchResultsBuilder) this.target;
                    MessageSendTracker tracker = builder.searchParams;
                    // A null tracker makes the click do nothing. Type 46 clears the tracker's log
                    // and type 47 flushes it.
                    if (tracker != null) {
                        tracker.clearLog();
                        return;
                    }
                    return;
                }
                case 47: {
                    SearchResultsBuilder builder4 = (SearchResultsBuilder) this.target;
                    MessageSendTracker tracker4 = builder4.searchParams;
                    if (tracker4 != null) {
                        tracker4.flush();
                        return;
                    }
                    return;
                }
                case 48: {
                    GalleryPresenter gallery = (GalleryPresenter) this.target;
                    SecureStorageFragment secureFragment = gallery.host.holder;
                    ThreadManagerViewData threadData = secureFragment.viewData;
                    // The view data is required. It supplies the logger, the onboarding controller
                    // and the launch params used below.
                    if (threadData == null) {
                        DrawableFactory.throwMissingState();
                        throw ExceptionFactory.createAndThrow();
                    }
                    Context ctx = secureFragment.requireContext();

                    ((ThreadLogger) ServiceLocator7.get(threadData.threadLogger))
                            .logEvent("STORAGE_SETTINGS_TURN_ON_SECURE_STORAGE_CLICK");
                    // The current status comes from the snapshot held by the onboarding state
                    // supplier. A null status maps to -1 so the switch below can handle it.
                    BackupStatus status = (BackupStatus) ((StateSnapshot) ((OnboardingState) ServiceLocator7.get(threadData.controllerHolder))
                            .getStateSupplier().getValue()).getStatus();
                    int index18;
                    if (status == null) {
                        index18 = -1;
                    } else {
                        index18 = status.ordinal();
                    }

                    // Only ordinals 0 and 2 act. 0 logs EB_SETUP and opens the upsell activity. 2
                    // logs EB_RESTORE and opens the NUX in restore mode. -1, 1 and any other
                    // ordinal leave only the click log recorded above.
                    switch (index18) {
                        case 0:
                            ((ThreadLogger) ServiceLocator7.get(threadData.threadLogger))
                                    .logEventWith("EB_FLOW_TYPE", "EB_SETUP");
                            Intent nuxIntent = CoroutineUtils.intentFor(ctx, StorageSettingsEbUpsellActivity.class);
                            MessagingHelpers.launchIntent(ctx, nuxIntent, threadData.launchParams);
                            break;
                        case 2:
                            ((ThreadLogger) ServiceLocator7.get(threadData.threadLogger))
                                    .logEventWith("EB_FLOW_TYPE", "EB_RESTORE");
                            RestoreMode restoreMode = RestoreMode.Restore;
                            FlowEntryPoint entryPoint = FlowEntryPoint.DEVICE_STORAGE_SETTINGS_UPSELL;
                            Intent ebIntent = EncryptedBackupsNuxActivity.createIntent(ctx, entryPoint, restoreMode, false, false);
                            MessagingHelpers.launchIntent(ctx, ebIntent, threadData.launchParams);
                            break;
                    }
                    return;
                }
                case 49: {
                    Preconditions2.checkNotNull(view);
                    SafeWebsiteBrowsingPrivacySettings prefs = (SafeWebsiteBrowsingPrivacySettings) this.target;
                    // The click and its view go to the controller obtained from the settings' view
                    // holder.
                    SafeBrowsingController controller2 = (SafeBrowsingController) ServiceLocator7.get(prefs.viewHolder);
                    controller2.handleClick(view);
                    return;
                }
                case 50: {
                    ThreadActionsDialog dialog = (ThreadActionsDialog) this.target;
                    ThreadActionsDialogState dialogState = dialog.state;
                    ThreadSummary summary = dialog.thread;
                    FbUserSession session9 = dialog.userSession;
                    Preconditions2.checkNotNull(summary);
                    Preconditions2.checkNotNullArgument(session9);

                    ThreadActionsStore store = (ThreadActionsStore) ServiceLocator7.get(dialogState.store);

                    // threadKeyToString may throw IllegalStateException. The thread key's own
                    // toString is then used, so the store still receives a key string.
                    String keyString;
                    try {
                        keyString = MessagingHelpers2.threadKeyToString(summary.threadKey);
                    } catch (IllegalStateException e) {
                        keyString = summary.threadKey.toString();
                    }

                    // Each element of the built settings is turned into a name and added to a
                    // HashSet, which drops duplicate names before the store update.
                    AbstractCollection settings19 = ThreadActionsDialogState.buildSettings(session9, summary);

                    Preconditions2.checkNotNull(keyString);
                    HashSet keys = CollectionFactory.newHashSet();
                    Iterator it = settings19.iterator();
                    while (it.hasNext()) {
                        keys.add(UiFactory.nextUserName(it));
                    }

                    // The names are stored under this key. The state's dialog is then refreshed
                    // and dismissed, each step only if a dialog is present.
                    ThreadActionsStore.updateActions(store, keyString, keys);

                    ThreadActionsDialog dialog2 = dialogState.dialog;
                    if (dialog2 != null) {
                        dialog2.refresher.refresh();
                    }
                    ThreadActionsDialog dialog2b = dialogState.dialog;
                    if (dialog2b != null) {
                        dialog2b.dismiss();
                    }

                    ThreadActionsLogger logger5 = dialogState.logger;
                    if (logger5 != null) {
                        logger5.logOpen(session9);
                    }

                    // The summary log runs only when a logger exists, and throws if contextRef is
                    // null at that point.
                    if (dialogState.logger != null) {
                        if (dialogState.contextRef == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        ThreadActionsLogger.logSummary(session9, summary);
                        return;
                    }
                    return;
                }
                case 51: {
                    ThreadActionsDialog dialog = (ThreadActionsDialog) this.target;
                    ThreadActionsDialogState dialogState = dialog.state;
                    FbUserSession session9 = dialog.userSession;
                    Preconditions2.checkNotNull(session9);

                    // If the state still holds a dialog, a bottom sheet is shown on that dialog's
                    // fragment manager with its session and thread. checkArgs validates those
                    // three values first.
                    ThreadActionsDialog dialog3 = dialogState.dialog;
                    if (dialog3 != null) {
                        BottomSheetHost host = (BottomSheetHost) ServiceLocator5.get(115880);
                        FbUserSession nameFbid = dialog3.userSession;
                        FragmentManager fm = dialog3.fragmentManager;
                        ThreadSummary summary = dialog3.thread;
                        RuntimeHelpers.checkArgs(nameFbid, fm, summary);
                        host.show(fm, nameFbid, null, summary, null);
                    }
                    ThreadActionsDialog dialog3b = dialogState.dialog;
                    if (dialog3b != null) {
                        dialog3b.dismiss();
                    }

                    // The dismissal is logged only when a logger exists.
                    ThreadActionsLogger logger7 = dialogState.logger;
                    if (logger7 != null) {
                        logger7.logDismiss(session9);
                        return;
                    }
                    return;
                }
                case 52: {
                    ThreadActionsDialog dialog = (ThreadActionsDialog) this.target;
                    SessionState6 session6 = (SessionState6) dialog.sessionState.getValue();
                    FbUserSession session9 = dialog.userSession;
                    ThreadSummary summary = dialog.thread;
                    ThreadKey threadKey11 = CoroutineUtils.threadKeyOf(summary);
                    IconSource iconSource = IconSource.MESSAGES;
                    // Blocks the thread with UNTIL_BACK_ON, records the block warning card as the
                    // source, passes the summary's own blockSource through, and then closes the
                    // dialog.
                    session6.block(
                            session9,
                            threadKey11,
                            MuteDuration.UNTIL_BACK_ON,
                            BlockWarningSource.BLOCK_WARNING_CARD,
                            iconSource,
                            summary.blockSource
                    );
                    dialog.dismiss();
                    return;
                }
                case 53: {
                    ThreadActionsDialog dialog = (ThreadActionsDialog) this.target;
                    // Only closes the dialog, with no logging or state change.
                    dialog.dismiss();
                    return;
                }
                case 54: {
                    BlockRequestHolder holder = (BlockRequestHolder) this.target;
                    FeedbackReportFragment fragment = holder.fragment;
                    if (fragment == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    BlockUtils blockutils = (BlockUtils) ServiceLocator5.get(115923);
                    // checkBlocked on the fragment's blockFlag chooses between opening a resolved
                    // help path through the payments launcher and opening the block help. Both
                    // paths need a session and an attached fragment.
                    boolean blocked = FeedbackReportFragment.checkBlocked(fragment, fragment.blockFlag);
                    FbUserSession session = fragment.userSession;
                    if (blocked) {
                        if (session == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        Context ctx = fragment.requireContext();
                        ((PaymentsLauncher) ServiceLocator7.get(blockutils.launcherProvider))
                                .launch(
                                        ctx,
                                        BlockUtils.resolveUrl(blockutils, "/help/messenger-app/863157058843539/ref=learn_more"),
                                        session,
                                        "BlockUtils.openLearnMoreLinkForBlockInMSplitThread"
                                );
                        return;
                    }
                    if (session == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    Context ctx = fragment.requireContext();
                    blockutils.openBlockHelp(session, ctx);
                    return;
                }
                case 55: {
                    // Forwards to a plain View.OnClickListener target, unlike types 2 to 6 and 12,
                    // which expect a ClickListener8.
                    Preconditions2.checkNotNull(view);
                    ((View.OnClickListener) this.target).onClick(view);
                    return;
                }
                case 56: {
                    Preconditions2.checkNotNull(view);
                    // After ensureOpen on the settings' session, a new RestrictedListFragment is
                    // added to the host found from the clicked view, with mode OFF_VALUE.
                    ServiceLocator7.ensureOpen(((RestrictedListPrivacySettings) this.target).session);
                    RestrictedListFragment fragment7 = new RestrictedListFragment();
                    String key = "restricted_list_fragment";
                    ControllerFactory2.findHost(view)
                            .addFragmentWithMode(fragment7, IntConstants.OFF_VALUE, key);
                    return;
                }
                case 57: {
                    ActionHolder4 holder2 = (ActionHolder4) this.target;
                    Function0<Unit> cb2 = holder2.callback;
                    cb2.invoke();
                    return;
                }
                case 58: {
                    // Types 58 and 59 share an ActionHolder5 target but run its first and second
                    // callback respectively.
                    ActionHolder5 holder8 = (ActionHolder5) this.target;
                    Function0<Unit> cb8 = holder8.callback;
                    cb8.invoke();
                    return;
                }
                case 59: {
                    ActionHolder5 holder5 = (ActionHolder5) this.target;
                    Function0<Unit> cb5 = holder5.callback2;
                    cb5.invoke();
                    return;
                }
                case 60: {
                    NotesAudienceHolder holder4 = (NotesAudienceHolder) this.target;
                    NotesAudiencePickerFragmentController controller3 = holder4.notesController;
                    // The controller is set to the CLOSE_FRIENDS audience type on each click, with
                    // no toggle back.
                    controller3.setAudience(NotesAudienceControlType.CLOSE_FRIENDS);
                    return;
                }
                case 61: {
                    ActionsHolder holder3 = (ActionsHolder) this.target;
                    MigBottomSheetDialogFragment fragment5 = holder3.host.fragment;
                    // Posts an empty fragment result under a string-table key to the parent
                    // fragment manager, then dismisses. A listener registered there for that key
                    // receives the result. Type 62 does the same with a different key.
                    fragment5.getParentFragmentManager().setFragmentResult(StringTable.lookupString(359), Bundle.EMPTY);
                    fragment5.dismissSheet();
                    return;
                }
                case 62: {
                    ActionsHolder holder9 = (ActionsHolder) this.target;
                    MigBottomSheetDialogFragment fragment6 = holder9.host.fragment;
                    fragment6.getParentFragmentManager().setFragmentResult(StringTable.lookupString(360), Bundle.EMPTY);
                    fragment6.dismissSheet();
                    return;
                }
                default: {
                    // Every other type, including gaps such as 24, 35 and 44, treats the target as
                    // a Function0 and invokes it. A target of any other class throws
                    // ClassCastException.
                    Function0<Unit> callback0 = (Function0<Unit>) this.target;
                    callback0.invoke();
                    return;
                }
            }
            // Reached only by the plain breaks of cases 26 and 27, which set actionType, change,
            // sheet and sheetHost before breaking.
            listener = new AdminActionCallback(actionType, change, sheet, sheetHost);
        }
        // Shared tail for cases 26 to 28. A thread view model is created for the session and
        // thread key, with a caller context named after the sheet fragment, and the chosen
        // listener is run on it.
        ThreadSubscriptionManager manager = InternalHelpers.getLocalSingletonC();
        CallerContext callerContext = CallerContext.fromName("ImmersiveProfileBottomSheetFragment");
        ThreadSubscriptionManager.createThreadViewModel(
                StateListener3.INSTANCE,
                userSession,
                callerContext,
                manager,
                threadKey
        ).run(listener);
        // Dismissal follows the run call in the same click, for all three admin and member
        // actions.
        sheet.dismissSheet();
    }
}
