/*
 * Binds one of three receiver methods as a Kotlin three-argument function, chosen by $arity: a
 * JavaScript message handler on a JsBridgeFragment, the same kind of handler on an
 * IabIntentHolder, or a soft report. The constructor passes the owner class, name and signature
 * for the chosen case, and invoke casts the arguments and routes them. Each message handler runs
 * at most one coroutine at a time per receiver, tracked in the receiver's job field.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.meta.mfa.platform.MfaPlatformCredentialManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class JsMessageHandlerAdapter extends FunctionReferenceImpl implements Function3 {
    public final int $arity;

    public JsMessageHandlerAdapter(Object obj, int i) {
        // The metadata comes from static helpers because the super call must come first and cannot
        // use instance state.
        super(3, obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        this.$arity = i;
    }

    /**
     * Values other than 0 and 1 map to the soft report case, matching the default branch in
     * invoke.
     */
    private static Class ownerOf(int i) {
        switch (i) {
            case 0:
                return JsBridgeFragment.class;
            case 1:
                return IabIntentHolder.class;
            default:
                return SoftReportLogger.class;
        }
    }

    private static String nameOf(int i) {
        switch (i) {
            case 0:
            case 1:
                return "onJavaScriptMessageReceived";
            default:
                return "softReport";
        }
    }

    private static String signatureOf(int i) {
        switch (i) {
            case 0:
            case 1:
                return "onJavaScriptMessageReceived(Ljava/lang/String;Ljava/lang/String;Landroidx/webkit/JavaScriptReplyProxy;)V";
            default:
                return "softReport(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V";
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$arity) {
            case 0:
                // The third argument is passed on untyped as the reply proxy in the message cases,
                // and cast to Throwable only for the soft report.
                String str = (String) obj;
                String str2 = (String) obj2;
                this.handleBridgeMessage(str, str2, obj3);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                this.handleCredentialMessage(str3, str4, obj3);
                return Unit.INSTANCE;
            default:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                this.softReport(str5, str6, (Throwable) obj3);
                return Unit.INSTANCE;
        }
    }

    private final Unit softReport(String eventType, String message, Throwable exception) {
        Preconditions2.checkNotNull(eventType);
        // Both strings are checked before the bound logger receives them; the throwable is
        // forwarded as it is.
        Preconditions2.checkNotNullOrEmpty(message);
        ((SoftReportLogger) this.receiver).report(eventType, message, exception);
        return Unit.INSTANCE;
    }

    public final void handleBridgeMessage(String str, String str2, Object replyProxy) {
        ScopedRequest scopedRequestLaunch;
        // Every message is logged, including one that is then dropped because a job is still
        // running.
        BooleanUtils2.logMessage(str, str2, replyProxy);
        JsBridgeFragment jsBridgeFragment = (JsBridgeFragment) this.receiver;
        Job jobHandle = jsBridgeFragment.job;
        // A new coroutine starts only when there is no job or the last one is no longer active; a
        // message that arrives while one runs is not handled here.
        if (jobHandle == null || !jobHandle.isActive()) {
            FragmentActivity fragmentActivity = jsBridgeFragment.activity;
            if (fragmentActivity != null) {
                // The coroutine is tied to the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
                scopedRequestLaunch = CoroutineLauncher2.launch(DispatcherProvider.getDispatcher(), new JsMessageCoroutine(replyProxy, jsBridgeFragment, str, str2, null, 0), lifecycleScope);
            } else {
                // With no activity nothing is launched and the stored job becomes null, so the
                // next message tries again.
                scopedRequestLaunch = null;
            }
            jsBridgeFragment.job = scopedRequestLaunch;
        }
    }

    public final void handleCredentialMessage(String str, String str2, Object replyProxy) {
        ScopedRequest scopedRequestLaunch;
        BooleanUtils2.logMessage(str, str2, replyProxy);
        IabIntentHolder iabIntentHolder = (IabIntentHolder) this.receiver;
        Job jobHandle = iabIntentHolder.job;
        if (jobHandle == null || !jobHandle.isActive()) {
            // Before each new launch, the credential manager produced by the factory, if there is
            // one, is reset.
            Context context = ((BaseBridgeHost) iabIntentHolder).context;
            if (context != null) {
                MfaPlatformCredentialManager mfaPlatformCredentialManager = (MfaPlatformCredentialManager) iabIntentHolder.managerFactory.invoke(context);
                if (mfaPlatformCredentialManager != null) {
                    mfaPlatformCredentialManager.reset();
                }
            }
            IntentHost intentHost = ((BaseBridgeHost) iabIntentHolder).intentHost;
            FragmentActivity fragmentActivity;
            // getActivity returns null when the fragment is not attached, and in that case the job
            // is left null as well.
            if (intentHost == null || (fragmentActivity = ((Fragment) intentHost).getActivity()) == null) {
                scopedRequestLaunch = null;
            } else {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
                // The lazy value is initialized here, before the coroutine is launched.
                iabIntentHolder.lazyHolder.getValue();
                // Passes 1 as the final argument, where the bridge handler passes 0.
                scopedRequestLaunch = CoroutineLauncher2.launch(DispatcherProvider.getDispatcher(), new JsMessageCoroutine(replyProxy, iabIntentHolder, str, str2, null, 1), lifecycleScope);
            }
            iabIntentHolder.job = scopedRequestLaunch;
        }
    }
}
