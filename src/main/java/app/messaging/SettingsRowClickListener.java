/*
 * Single click listener for many settings rows: kind picks a branch in onClick, and each branch
 * casts context, data and target to the types it expects, so the same field holds different
 * objects for different kinds. create stores a new listener on the ItemBuilder before building the
 * SettingsRowItem from it. Kinds 8 and 9 leave the switch and share a tail that opens the
 * availability preference screen. Every other branch, including default, returns inside the
 * switch.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.account.recovery.common.model.AccountCandidateModel;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.accessibility.settingsurface.AccessibilitySettingActivity;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecAccountSelection;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecBaseData;
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo;
import com.facebook.messaging.nativepagereply.plugins.mesettings.accountrow.AccountsSectionAccountRow;
import com.facebook.messenger.neue.availability.MessengerAvailabilityPreferenceActivity;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mci.TraceLogger;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.List;

public final class SettingsRowClickListener implements ClickListener8 {
    /**
     * Values 0 to 10 have their own branch; any other value falls to the default branch, which
     * opens an Intent through a browser launcher.
     */
    public final int kind;
    public final Object data;
    public final Object context;
    public final Object target;

    /**
     * Argument order is kind, context, data, target, and create follows the same order; swapping
     * context and data would break the casts in onClick.
     */
    public SettingsRowClickListener(int kind, Object context, Object data, Object target) {
        this.kind = kind;
        this.data = data;
        this.context = context;
        this.target = target;
    }

    public static SettingsRowItem create(ItemBuilder builder, Object context, Object data, Object target, int kind) {
        builder.listener = new SettingsRowClickListener(kind, context, data, target);
        return new SettingsRowItem(builder);
    }

    @Override
    public final void onClick(View v) {
        SettingData setting;
        switch (kind) {
            case 0: {
                ViewHelpers.getFutureValue(target);
                SessionLogger.logEvent((FbUserSession) data, "AccessibilitySetting");
                // For kind 0, context must be a Context and data the session used for logging.
                Context context = (Context) this.context;
                ActivityLauncher.launch(context, CoroutineUtils.createIntent(context, AccessibilitySettingActivity.class));
                return;
            }
            case 1: {
                // Kind 1: target is the recovery fragment, context the chosen
                // AccountCandidateModel and data a List; if the fragment has no activity, the
                // click does nothing.
                AccountRecoveryFragment fragment = (AccountRecoveryFragment) target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    fragment.candidate = (AccountCandidateModel) context;
                    fragment.candidate.markSelected();
                    String s = ((AccountLoginSegueRecBaseData) ((AccountLoginBaseFragment) fragment).segue).candidateName;
                    Preconditions2.checkNotNull(s);
                    GdprComponentFactory componentFactory = (GdprComponentFactory) LazyProvider4.get(fragment.factoryProvider);
                    FbUserSession session = fragment.userSession;
                    // userSession is read from the fragment and null-checked again before each of
                    // its four uses, throwing "Required value was null." if it is missing.
                    if (session == null) {
                        throw CollectionFactory.newNullError("Required value was null.");
                    }
                    DialogPresenter dialogPresenter = fragment.dialogPresenter;
                    Integer integer = LazyMode.DEFAULT_INTEGER;
                    OpenIdCredentialType credentialType = OpenIdCredentialType.GOOGLE;
                    // Builds a login handler for the GOOGLE credential type with the candidate's
                    // name, an empty string, that type's client id and the
                    // "recovery_select_account_" prefix; it is started before the screen changes.
                    LoginHandler loginHandler = componentFactory.createLoginHandler(activity, session, dialogPresenter, credentialType, integer, s, "", credentialType.clientId, "recovery_select_account_");
                    FbUserSession session1 = fragment.userSession;
                    if (session1 == null) {
                        throw CollectionFactory.newNullError("Required value was null.");
                    }
                    loginHandler.start(session1);
                    ((AccountLoginSegueRecBaseData) ((AccountLoginBaseFragment) fragment).segue).candidate = fragment.candidate;
                    fragment.showScreen(Screen.RECOVERY_METHOD_SELECTION);
                    AbstractCollection collection = ((AccountLoginSegueRecAccountSelection) ((AccountLoginBaseFragment) fragment).segue).getAccounts();
                    Preconditions2.checkResultNotNull(collection);
                    // num_accounts comes from the segue's account collection and account_position
                    // from the size of data; with three accounts and a two-entry list, the map
                    // gets num_accounts from 3 and account_position from 2.
                    int size = collection.size();
                    int size1 = ((List) data).size();
                    HashMap hashMap = CollectionFactory.newHashMap();
                    ProviderHelpers.putStringified("num_accounts", hashMap, size);
                    ProviderHelpers.putStringified("account_position", hashMap, size1);
                    Provider4 handlerProvider = fragment.actionHolder.provider;
                    // The handler is fetched from the provider separately for each dispatch;
                    // ACCOUNT_SELECTED with the counts is sent before RECOVERY_METHOD_SHOWN with a
                    // new empty map.
                    SessionActionHandler handler = (SessionActionHandler) handlerProvider.get();
                    FbUserSession session2 = fragment.userSession;
                    if (session2 == null) {
                        throw CollectionFactory.newNullError("Required value was null.");
                    }
                    handler.dispatch(session2, ActionContext.ACCOUNT_SELECTED, hashMap);
                    SessionActionHandler handler1 = (SessionActionHandler) handlerProvider.get();
                    FbUserSession session3 = fragment.userSession;
                    if (session3 == null) {
                        throw CollectionFactory.newNullError("Required value was null.");
                    }
                    handler1.dispatch(session3, ActionContext.RECOVERY_METHOD_SHOWN, CollectionFactory.newHashMap());
                    return;
                }
                return;
            }
            case 2: {
                ((AccountsPresenter) data).onAccountClicked((MessengerAccountInfo) context);
                AccountSwitchTask task = (AccountSwitchTask) LazyProvider4.get(((SwitchAccountsRow) target).providerKey);
                if (task.pending != null) {
                    task.execute();
                    return;
                }
                return;
            }
            case 3: {
                Context context1 = UiFactory.contextOf(data);
                TimeLabelRenderer renderer = (TimeLabelRenderer) target;
                MigColorScheme migColorScheme = renderer.colorScheme;
                String s2 = renderer.timeInfo.text;
                // A null time text is rendered as an empty string.
                TimeLabelHelper.render(context1, migColorScheme, null, s2 == null ? "" : s2, renderer.onClick);
                return;
            }
            case 4: {
                ((ClickCallbackHolder) target).callback.invoke(DrawableFactory.createDrawable(context), data);
                return;
            }
            case 5: {
                // Kind 5: target is the session, data the Context, and this.context is passed to
                // getFutureValue; the launch params carry the session's user id.
                ServiceLocator5.trace(115343);
                FbUserSession session3 = (FbUserSession) target;
                SessionLogger.logEvent(session3, "Orders");
                ViewHelpers.getFutureValue(this.context);
                Context context2 = (Context) data;
                BottomSheetCoordinator coordinator = StateUtils.newCoordinator();
                String s3 = ((FbUserSessionImpl) session3).userId;
                ParamBuilder params = new ParamBuilder("com.garvoria.www.garvoria.bmo.buyer.order.settings");
                params.put("user_id", s3);
                ResultWrapper.launchGarvoria(context2, coordinator, params);
                return;
            }
            case 6: {
                // Kind 6 acts only for accounts with extraInfo; logging and the broadcast happen
                // before the action null check, so they run even when no action is set.
                MessengerAccountInfo messengerAccountInfo2 = (MessengerAccountInfo) context;
                if (messengerAccountInfo2.extraInfo != null) {
                    AccountsSectionAccountRow row = (AccountsSectionAccountRow) target;
                    LazyProvider4.ensureOpen(row.lazyProvider);
                    FbUserSession session4 = (FbUserSession) data;
                    SessionLogger.logEvent(session4, "AccountRows");
                    LazyProvider4.ensureOpen(row.loggerProvider);
                    TraceLogger.broadcastEvent(10000008, 0, null);
                    AccountRowAction action = row.action;
                    if (action != null) {
                        ((LoadingActionHelper) LazyProvider4.get(row.helperKey)).setSource("AccountsSectionAccountRow");
                        action.handleAccountClick(session4, messengerAccountInfo2, null, null, true);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                EntryPointParams params = (EntryPointParams) target;
                Context context3 = (Context) this.context;
                FbUserSession session5 = (FbUserSession) data;
                EntryPointTracker tracker = (EntryPointTracker) LazyProvider4.get(params.trackerKey);
                FbUserSessionImpl impl = (FbUserSessionImpl) session5;
                String s4 = impl.userId;
                Preconditions2.checkValueNotNull(s4);
                // The tracker's entry point is set on every click, but the analytics event is
                // logged only when sampled; the launch below runs either way.
                tracker.entryPoint = "ME_SETTINGS";
                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(session5).newEvent(StringTable11.getString(2108));
                if (event.isSampled()) {
                    event.addParameter("entry_point", "ME_SETTINGS");
                    event.addParameter("page_id", s4);
                    event.log();
                }
                // Uses the session's token together with its user id, which was checked non-null
                // above.
                EntryLauncher.launch(context3, params.extra, s4, impl.sessionToken);
                return;
            }
            case 8: {
                setting = (SettingData) target;
                // Kind 8 opens the setting's provider and logs before the shared tail; kind 9 goes
                // to the tail with no logging.
                LazyProvider4.ensureOpen(setting.provider);
                SessionLogger.logEvent((FbUserSession) data, "ActiveStatusSetting");
                break;
            }
            case 9: {
                setting = (SettingData) target;
                break;
            }
            case 10: {
                // Kind 10: the view must be non-null; context is a ClickListener8 that handles the
                // click first, then a screen event is logged whose name joins a table string with
                // the row's key.
                Preconditions2.checkParameterNotNull(v);
                ((ClickListener8) context).onClick(v);
                SettingsEntry entry = (SettingsEntry) data;
                String s5 = ((SettingsRowItem) target).key.toString();
                Preconditions2.checkParameterNotNull(s5);
                ((ScreenLogger) LazyProvider4.get(entry.rowInfo.providerKey)).log(StringUtils2.concatStrings(StringTable10.getString(143), s5), LazyMode.MODE_DEFAULT);
                return;
            }
            default: {
                Preconditions2.checkArgumentNotNull(v, 0);
                ClickListener8 listener = (ClickListener8) context;
                // context may be null here, in which case only the browser launch runs.
                if (listener != null) {
                    listener.onClick(v);
                }
                // A nonzero CollectionFactory.sizeOf(target) selects the app host's launcher for
                // BROWSER_KEY; zero selects the current state's launcher.
                BrowserLauncher browserLauncher = CollectionFactory.sizeOf(target) != 0 ? AppHost.get().getBrowserLauncher(BrowserLauncherKey.BROWSER_KEY) : StateUtils.currentState().getBrowserLauncher();
                Preconditions2.checkResultNotNull(browserLauncher);
                try {
                    Intent intent = (Intent) data;
                    browserLauncher.launch(v.getContext(), intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    LazyProvider4.getErrorReporter(ErrorReporterKeys.ERROR_REPORTER).softReport("MeSettingsRowItemFactory", StringUtils2.concatStrings("ActivityNotFoundException from intent : ", ((Intent) data).getAction()), e);
                    return;
                }
            }
        }
        // Shared tail for kinds 8 and 9: context must be a Context, and the intent opens the
        // availability preference screen tagged with trigger_source "me_setting".
        Context context4 = (Context) this.context;
        BrowserLauncher launcher = ContinuationHelper.getLauncher(setting.launcherKey);
        LazyProvider4.ensureOpen(setting.lazyProvider);
        Intent intent2 = CoroutineUtils.createIntent(context4, MessengerAvailabilityPreferenceActivity.class).putExtra("trigger_source", "me_setting");
        Preconditions2.checkNotNull(intent2);
        launcher.launch(context4, intent2);
    }
}
