/*
 * Produces the feedback prompt model for the "usefulness_feedback" key. The first call settles
 * whether the plugin is enabled and caches the outcome in state, together with a configured
 * UserInterestFeedbackExtensionComponentImpl. When featureFlags has no answer, the kill switch
 * must be on and a MobileConfig check must also pass. Each later call reads the prompt, the button
 * texts and the dismissible flag from the JSON payload. It returns a UserInterestFeedbackModel
 * only when both button texts exist, and null otherwise. Tracer sections bracket each stage and
 * are closed on every exit.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.plugins.userinterestfeedback.extensioncomponent.UserInterestFeedbackExtensionComponentImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class UserInterestFeedbackComponentFactory implements ComponentFactory {
    public UserInterestFeedbackExtensionComponentImpl component;
    public Context context;
    public ThreadViewController2 dataSource;
    public GatekeeperStore featureFlags;
    public GatekeeperStore2 gatekeeperSource;
    public CallbackKeysHolder keys;
    /**
     * Null means undecided. LoadState2.LOCK means component is set, and LoadState2.absentSentinel
     * makes every later call return null for the life of this factory.
     */
    public Object state;
    public TraceSession3 tracer;
    public FbUserSession userSession;

    @Override
    public Component2 buildComponent(FriendRequestModel friendRequestModel, MigColorScheme migColorScheme, String str, JsonObject jsonObject, int i) {
        AtomicInteger newCounter = CoroutineUtils.newCounter();
        TraceSession3 traceSession3 = tracer;
        traceSession3.begin("messaging.inbox.jewel.extensioncomponent.JewelExtensionComponentInterfaceSpec", "buildComponent");
        // Declared outside the try, so it stays null when the payload has no "prompt" entry; the
        // model accepts a null prompt.
        String prompt = null;
        try {
            if (!str.equals("usefulness_feedback")) {
                return null;
            }
            // The plugin's availability is resolved once and cached in state.
            if (state == null) {
                newCounter.getAndIncrement();
                TraceSession3 pluginTracer = tracer;
                pluginTracer.enter("messaging.inbox.jewel.userinterestfeedback.extensioncomponent.UserInterestFeedbackExtensionComponentImpl");
                try {
                    try {
                        GatekeeperStore gatekeeperStore = featureFlags;
                        Boolean lookupFlag = gatekeeperStore != null
                                ? gatekeeperStore.lookupFlag("com.facebook.messaging.inbox.jewel.plugins.userinterestfeedback.extensioncomponent.UserInterestFeedbackExtensionComponentImpl")
                                : null;
                        // A non-null featureFlags answer decides on its own. Unlike the fallback
                        // path, it does not consult the MobileConfig gate.
                        if (lookupFlag != null) {
                            if (lookupFlag) {
                                Context context = this.context;
                                FbUserSession fbUserSession = userSession;
                                ThreadViewController2 threadViewController2 = dataSource;
                                // This component receives no callback keys; its fourth dependency
                                // comes from ProviderFactory2 instead.
                                RuntimeHelpers.checkNotNull3(context, fbUserSession, threadViewController2);
                                UserInterestFeedbackExtensionComponentImpl userInterestFeedbackExtensionComponentImpl = new UserInterestFeedbackExtensionComponentImpl();
                                userInterestFeedbackExtensionComponentImpl.context = context;
                                userInterestFeedbackExtensionComponentImpl.userSession = fbUserSession;
                                userInterestFeedbackExtensionComponentImpl.dataSource = threadViewController2;
                                userInterestFeedbackExtensionComponentImpl.provider = ProviderFactory2.getProvider(115705);
                                // Same ordering as the other branch: every field is set before
                                // this write, and the instance is stored in component only after
                                // it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                component = userInterestFeedbackExtensionComponentImpl;
                                state = LoadState2.LOCK;
                            } else {
                                state = LoadState2.absentSentinel;
                            }
                        } else {
                            boolean enabled;
                            GatekeeperStore2 gatekeeperStore2 = gatekeeperSource;
                            Boolean killSwitch = gatekeeperStore2 != null
                                    ? gatekeeperStore2.getBoolean("com.facebook.messaging.inbox.jewel.plugins.userinterestfeedback.InboxJewelUserinterestfeedbackKillSwitch")
                                    : null;
                            // A value from gatekeeperSource is used directly. Only a missing store
                            // or a null value falls back to the per-session cache.
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                int sessionCode = LoadState2.currentSessionCode;
                                int cachedCode = UserInterestKillSwitchCache.sessionCode;
                                // The cached flag counts only when it was recorded under the
                                // current session code; a stale code is treated as no cache.
                                Boolean cached = cachedCode == sessionCode ? UserInterestKillSwitchCache.sessionFlag : null;
                                if (cached != null) {
                                    enabled = cached;
                                } else {
                                    // Kill switch defaults to enabled for the current session.
                                    if (UserInterestKillSwitchCache.sessionFlag == null || cachedCode != sessionCode) {
                                        newCounter.getAndIncrement();
                                        pluginTracer.mark("messaging.inbox.jewel.userinterestfeedback.InboxJewelUserinterestfeedbackKillSwitch");
                                        try {
                                            UserInterestKillSwitchCache.sessionFlag = true;
                                            UserInterestKillSwitchCache.sessionCode = sessionCode;
                                        } finally {
                                            // The trace mark is closed even if writing the cache
                                            // fails.
                                            pluginTracer.finish();
                                        }
                                    }
                                    enabled = UserInterestKillSwitchCache.sessionFlag;
                                }
                            }
                            // gateOpen stays false unless the kill switch is on and the
                            // MobileConfig check passes. fbUserSession2 is read only on that path,
                            // so it is null whenever the gate is closed.
                            boolean gateOpen = false;
                            FbUserSession fbUserSession2 = null;
                            if (enabled) {
                                fbUserSession2 = userSession;
                                // userSession must already be set at this point, before the
                                // MobileConfig check, not only when the component is created.
                                Preconditions2.checkNotNull(fbUserSession2);
                                ServiceLocator5.getService(114756);
                                // This is the second gate: even with the kill switch on, a false
                                // config result marks the plugin absent.
                                gateOpen = CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfigSource(), 36318539810026738L);
                            }
                            if (gateOpen) {
                                Context context2 = this.context;
                                ThreadViewController2 threadViewController22 = dataSource;
                                RuntimeHelpers.checkNotNull3(context2, fbUserSession2, threadViewController22);
                                UserInterestFeedbackExtensionComponentImpl userInterestFeedbackExtensionComponentImpl2 = new UserInterestFeedbackExtensionComponentImpl();
                                userInterestFeedbackExtensionComponentImpl2.context = context2;
                                userInterestFeedbackExtensionComponentImpl2.userSession = fbUserSession2;
                                userInterestFeedbackExtensionComponentImpl2.dataSource = threadViewController22;
                                userInterestFeedbackExtensionComponentImpl2.provider = ProviderFactory2.getProvider(115705);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                component = userInterestFeedbackExtensionComponentImpl2;
                                state = LoadState2.LOCK;
                            } else {
                                state = LoadState2.absentSentinel;
                            }
                        }
                    } catch (Exception e) {
                        // Only Exception is caught. The plugin is recorded absent, so later calls
                        // return null without retrying, while an Error leaves state null for
                        // another attempt.
                        state = LoadState2.absentSentinel;
                        throw e;
                    }
                } catch (Throwable th) {
                    // With Systrace tag 4 enabled, a closing section is written before logging and
                    // rethrowing. The success path closes the section after this block.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                Logger4.log(2);
            }
            // Covers a disabled result just computed as well as one cached earlier.
            if (state == LoadState2.absentSentinel) {
                return null;
            }
            newCounter.getAndIncrement();
            traceSession3.switchTo("messaging.inbox.jewel.userinterestfeedback.extensioncomponent.UserInterestFeedbackExtensionComponentImpl", "buildComponent");
            UserInterestFeedbackModel userInterestFeedbackModel;
            try {
                UserInterestFeedbackExtensionComponentImpl userInterestFeedbackExtensionComponentImpl = component;
                Preconditions2.requireNonNull(migColorScheme);
                // Each value is read through toString of the JSON element and then stripped of the
                // '"' character, so a JSON string "Thanks" becomes Thanks. A missing key leaves
                // the value null.
                Object promptElement = jsonObject.get("prompt");
                userInterestFeedbackModel = null;
                // Defaults to false. It turns true only for an isDismissible value that parses as
                // true ignoring case, such as true or "TRUE".
                boolean dismissible = false;
                if (promptElement != null) {
                    String promptRaw = promptElement.toString();
                    if (promptRaw != null) {
                        prompt = StringUtils.trimChar(promptRaw, '"');
                    }
                }
                // The model is only built when both button texts are present.
                Object positiveElement = jsonObject.get("positiveButtonText");
                if (positiveElement != null) {
                    String positiveRaw = positiveElement.toString();
                    if (positiveRaw != null) {
                        String positiveText = StringUtils.trimChar(positiveRaw, '"');
                        if (positiveText != null) {
                            // The negative text is read only after a positive text is found.
                            // isDismissible is optional and never blocks the model.
                            Object negativeElement = jsonObject.get("negativeButtonText");
                            if (negativeElement != null) {
                                String negativeRaw = negativeElement.toString();
                                if (negativeRaw != null) {
                                    String negativeText = StringUtils.trimChar(negativeRaw, '"');
                                    if (negativeText != null) {
                                        Object dismissibleElement = jsonObject.get("isDismissible");
                                        if (dismissibleElement != null) {
                                            String dismissibleRaw = dismissibleElement.toString();
                                            if (dismissibleRaw != null) {
                                                String dismissibleText = StringUtils.trimChar(dismissibleRaw, '"');
                                                if (dismissibleText != null && Boolean.parseBoolean(dismissibleText)) {
                                                    dismissible = true;
                                                }
                                            }
                                        }
                                        // FeedbackItem and the event factory both capture the
                                        // request model, the component and the index i, so the
                                        // model carries this call's inputs.
                                        FeedbackItem feedbackItem = new FeedbackItem(friendRequestModel, userInterestFeedbackExtensionComponentImpl, i);
                                        ComponentEventFactory create = ComponentEventFactory.create(friendRequestModel, userInterestFeedbackExtensionComponentImpl, i, 17);
                                        userInterestFeedbackModel = new UserInterestFeedbackModel();
                                        userInterestFeedbackModel.colorScheme = migColorScheme;
                                        userInterestFeedbackModel.prompt = prompt;
                                        userInterestFeedbackModel.positiveText = positiveText;
                                        userInterestFeedbackModel.negativeText = negativeText;
                                        userInterestFeedbackModel.dismissible = dismissible;
                                        userInterestFeedbackModel.item = feedbackItem;
                                        userInterestFeedbackModel.eventFactory = create;
                                        // Written after every model field is set, mirroring the
                                        // ordering used when publishing the component.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                throw th2;
            }
            MessagingUtils2.endSystraceSection();
            Logger4.log(2);
            // Null when either button text is missing; otherwise the model is returned as the
            // Component2 result.
            return userInterestFeedbackModel;
        } finally {
            traceSession3.end();
        }
    }
}
