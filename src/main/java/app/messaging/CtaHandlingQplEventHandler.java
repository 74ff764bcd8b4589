/*
 * Follows one app-launch invocation through its lifecycle events and ends a launch trace for the
 * originating message once the invocation completes. OnInvocationContextCreated captures the
 * message id and clears the other state. OnStrategyExecutionStarting and OnIntentLaunch track the
 * launch target package. A LaunchDone strategy outcome turns that package into a caller type, and
 * OnInvocationCompleted passes the id, caller type and success flag to endTrace before resetting
 * everything. The three mutable fields are shared across calls without synchronization, so the
 * events are expected in that order for one invocation at a time.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.xapp.applaunch.core.model.LaunchResult;
import com.facebook.xapp.applaunch.event.api.OnIntentLaunch;
import com.facebook.xapp.applaunch.event.api.OnInvocationCompleted;
import com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted;

import java.util.Set;

public final class CtaHandlingQplEventHandler implements EventHandler4 {
    public static final Set trustedAppPackages = SetFactory2.of("com.facebook.wakizashi", "com.facebook.katana");
    /**
     * Stays null until a LaunchDone outcome classifies the launch, and is passed to endTrace as it
     * stands, possibly null.
     */
    public Integer callerType;
    public ServiceLocator7 handlerProvider;
    public String launchPackage;
    /**
     * A null id means OnInvocationCompleted ends no trace, though it still resets state.
     */
    public String messageId;
    public FbUserSession userSession;

    @Override
    public String getName() {
        return "CtaHandlingQplEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 composerEvent3, String str) {
        Message message;
        // The code is compared first and the full event name is then confirmed with equals; a code
        // match with a different name breaks out to the unsupported-event throw at the end.
        switch (StateUtils.eventCode(composerEvent3, str)) {
            case -1559855404:
                if (!str.equals("com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated")) {
                    break;
                }
                InvocationSource invocationSource = ((InvocationContext) ((OnInvocationContextCreated) composerEvent3).invocationContext).source;
                // Only a ContextHolder5 source with a non-null message yields an id; any other
                // source leaves messageId null, which later suppresses endTrace.
                this.messageId = (!(invocationSource instanceof ContextHolder5) || (message = ((ContextHolder5) invocationSource).message) == null) ? null : message.messageId;
                // Cleared per invocation so a package or caller type from an earlier invocation
                // that never completed is not carried into this one.
                this.launchPackage = null;
                this.callerType = null;
                return;
            case -1261752112:
                if (!str.equals("com.facebook.xapp.applaunch.event.api.OnInvocationCompleted")) {
                    break;
                }
                OnInvocationCompleted onInvocationCompleted = (OnInvocationCompleted) composerEvent3;
                String str2 = this.messageId;
                LaunchResult launchResult = onInvocationCompleted.result;
                // True only for LaunchResult.SUCCESS; any other result counts as a failure.
                boolean isEqual = CollectionFactory.isEqual(launchResult, LaunchResult.SUCCESS);
                try {
                    // On failure the reason passed is the prefix app_switch_ joined to the result
                    // as formatted by enumToLowerCase; on success the reason is null.
                    if (str2 != null) {
                        ((XmaLaunchTracer) ServiceLocator7.get(this.handlerProvider)).endTrace(this.callerType, str2, !isEqual ? Strings2.concatStrings("app_switch_", ComposeHelpers.enumToLowerCase(launchResult)) : null, isEqual);
                        return;
                    }
                    return;
                } finally {
                    // Runs on every exit path, including a null id or an exception from endTrace,
                    // so the next invocation starts clean.
                    this.messageId = null;
                    this.launchPackage = null;
                    this.callerType = null;
                }
            case -714427942:
                if (!str.equals("com.facebook.xapp.applaunch.event.api.OnIntentLaunch")) {
                    break;
                }
                Intent intent = ((OnIntentLaunch) composerEvent3).intent;
                ComponentName component = intent.getComponent();
                // The explicit component's package is preferred, falling back to the intent's
                // package; an implicit intent can leave both null.
                String packageName = component != null ? component.getPackageName() : null;
                if (packageName == null) {
                    packageName = intent.getPackage();
                }
                this.launchPackage = packageName;
                return;
            case -443758575:
                if (!str.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted")) {
                    break;
                }
                // Other outcomes leave callerType unchanged, which is null after context creation.
                if (!Preconditions2.areEqual(((OnStrategyExecutionCompleted) composerEvent3).outcome, LaunchDone.INSTANCE)) {
                    return;
                }
                // Classify the app that handled the launch.
                if (AppContextProvider.get().getPackageName().equals(this.launchPackage)) {
                    this.callerType = LazyMode.CALLER_SELF;
                    return;
                }
                // Checked in a fixed order: lite package, then the trusted set, then the store
                // package, else CALLER_OTHER; for example "com.android.vending" gives
                // CALLER_PLAY_STORE.
                Integer num = "com.facebook.lite".equals(this.launchPackage) ? LazyMode.CALLER_LITE : ListUtils.contains(trustedAppPackages, this.launchPackage) ? LazyMode.CALLER_FACEBOOK : "com.android.vending".equals(this.launchPackage) ? LazyMode.CALLER_PLAY_STORE : LazyMode.CALLER_OTHER;
                this.callerType = num;
                return;
            case 793558458:
                if (!str.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting")) {
                    break;
                }
                // Each strategy attempt records its own target; a strategy that launches no intent
                // leaves this null.
                this.launchPackage = null;
                return;
            default:
                break;
        }
        throw EventErrors.unsupportedEvent(str);
    }
}
