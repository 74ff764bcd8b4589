/*
 * Provides a composer entry point that keeps the dependencies it is built with and never acts on
 * them. Construction is plain field assignment, and none of the methods shown touch the stored
 * context, user session, thread key, summary, colour scheme or capabilities. Every interface
 * method calls markUnimplemented, then opens and closes a call on the shared TraceSession3 under
 * the spec name and its own method name. It then returns a constant null or false, or nothing.
 * getStringArray alone keeps state: it builds an array sized by the size field and returns the
 * same array on every later call.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import androidx.fragment.app.FragmentManager;

// Entry point with no behaviour of its own: each callback only records the call in the interface spec trace.
public final class ComposerEntryPointSpecAdapterAlt implements ComposerEntryPointSpec {
    /**
     * Null until getStringArray first runs; after that it is the one array handed to all callers.
     */
    public String[] strings;
    public final ComposerHooksAdapter dependencyA;
    public final ComposerDependency dependencyB;
    /**
     * Both gatekeeper fields point at singleton instances fixed at construction.
     */
    public final GatekeeperStore2 defaults = GatekeeperDefaults.INSTANCE;
    public final GatekeeperStore featureFlags = GatekeeperStore.INSTANCE;
    public final ComposerCallback composerState;
    public final Capabilities capabilities;
    public final ComponentRegistry2 intentFactory;
    /**
     * -1 marks the length as unset; the first getStringArray call replaces it with 0.
     */
    public int size = -1;
    public final ComposerKeyboardDeps entryPointHost;
    /**
     * The singleton trace session shared by every instance, where each callback records its call.
     */
    public final TraceSession3 interfaceSpecLogger = TraceSession3.INSTANCE;
    public final MigColorScheme colorScheme;
    public final FbUserSession userSession;
    public final FragmentManager sessionSource;
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final Context context;

    /**
     * Each argument is stored as given, with no checks. The fragmentManager parameter is stored as
     * sessionSource and the ComposerCallback as composerState.
     */
    public ComposerEntryPointSpecAdapterAlt(
            Context context,
            FragmentManager fragmentManager,
            FbUserSession fbUserSession,
            ComponentRegistry2 componentRegistry2,
            ComposerHooksAdapter composerHooksAdapter,
            ComposerDependency composerDependency,
            ComposerCallback composerCallback,
            ThreadKey threadKey,
            ThreadSummary threadSummary,
            MigColorScheme migColorScheme,
            ComposerKeyboardDeps composerKeyboardDeps,
            Capabilities capabilities
    ) {
        this.context = context;
        this.userSession = fbUserSession;
        this.intentFactory = componentRegistry2;
        this.composerState = composerCallback;
        this.threadKey = threadKey;
        this.threadSummary = threadSummary;
        this.capabilities = capabilities;
        this.dependencyA = composerHooksAdapter;
        this.sessionSource = fragmentManager;
        this.dependencyB = composerDependency;
        this.entryPointHost = composerKeyboardDeps;
        this.colorScheme = migColorScheme;
    }

    @Override
    public ComposerButton getComposerButton(String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        // The call is opened and closed at once, so the trace shows an empty call.
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "getComposerButton");
        traceSession3.endCall();
        // Always returns null, so callers receive no button here.
        return null;
    }

    @Override
    public String[] getStringArray() {
        String[] result = strings;
        // Built only on the first call; a later change to size leaves the cached array as it is.
        if (result == null) {
            int length = size;
            // If size is untouched, the first call stores 0 in it and returns an empty array; if
            // size was set to 2 beforehand, the result is a two-element array of nulls.
            if (length == -1) {
                length = 0;
                size = 0;
            }
            result = new String[length];
            strings = result;
        }
        return result;
    }

    @Override
    public boolean isReallyNeeded(String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "isReallyNeeded");
        traceSession3.endCall();
        // Returns false for any string.
        return false;
    }

    @Override
    public boolean onActivityResult(Intent intent, String str, int requestCode, int resultCode) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onActivityResult");
        traceSession3.endCall();
        // The intent, request code and result code are ignored, and the result is always false.
        return false;
    }

    @Override
    public void onClick(String str) {
        // The void callbacks produce nothing but the trace record.
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onClick");
        traceSession3.endCall();
    }

    @Override
    public void onMoreDrawerKeyboardOpened(String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onMoreDrawerKeyboardOpened");
        traceSession3.endCall();
    }

    @Override
    public void onMoreDrawerKeyboardOpenedExposure(String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onMoreDrawerKeyboardOpenedExposure");
        traceSession3.endCall();
    }

    @Override
    public void onThreadUpdated(String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onThreadUpdated");
        traceSession3.endCall();
    }

    @Override
    public boolean onZeroRatingDialogCancel(Integer num, Object obj, String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onZeroRatingDialogCancel");
        traceSession3.endCall();
        // Both zero rating dialog callbacks ignore their arguments and return false.
        return false;
    }

    @Override
    public boolean onZeroRatingDialogConfirm(Integer num, Object obj, String str) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onZeroRatingDialogConfirm");
        traceSession3.endCall();
        return false;
    }
}
