/*
 * Implements the composer entry point interface spec as an adapter that stores its collaborators
 * and does nothing more with them. The constructor only assigns fields, and no method here reads
 * the context, session, thread, colour scheme, capabilities or other dependencies. Each interface
 * callback takes the same three steps: it calls markUnimplemented, runs a beginCall and endCall
 * pair on the shared TraceSession3 that names the spec and the method, and returns a fixed null or
 * false. getStringArray is the only method with state; it builds and caches an array whose length
 * comes from the size field.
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
public final class ComposerEntryPointSpecAdapter implements ComposerEntryPointSpec {
    /**
     * Stays null until the first getStringArray call, then holds the cached array that every later
     * call returns.
     */
    public String[] strings;
    public final ComposerHooksAdapter dependencyA;
    public final ComposerDependency dependencyB;
    /**
     * Both gatekeeper stores are bound to singletons when the object is built and are never
     * replaced.
     */
    public final GatekeeperStore2 defaults = GatekeeperDefaults.INSTANCE;
    public final GatekeeperStore featureFlags = GatekeeperStore.INSTANCE;
    public final ComposerCallback composerState;
    public final Capabilities capabilities;
    public final ComponentRegistry2 intentFactory;
    /**
     * -1 means no length has been set; getStringArray turns it into 0 on first use.
     */
    public int size = -1;
    public final ComposerKeyboardDeps entryPointHost;
    /**
     * The singleton trace session that every instance writes its call records to.
     */
    public final TraceSession3 interfaceSpecLogger = TraceSession3.INSTANCE;
    public final MigColorScheme colorScheme;
    public final FbUserSession userSession;
    public final FragmentManager sessionSource;
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final Context context;

    /**
     * Every argument is stored as given, with no null checks. The fragmentManager parameter ends
     * up in sessionSource and the ComposerCallback in composerState.
     */
    public ComposerEntryPointSpecAdapter(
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
        // beginCall and endCall run back to back, so the trace records a call with no work inside
        // it.
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "getComposerButton");
        traceSession3.endCall();
        // Always null, so callers get no button from this entry point.
        return null;
    }

    @Override
    public String[] getStringArray() {
        String[] result = strings;
        // The array is allocated only once, so changing size after the first call does not resize
        // the cached array.
        if (result == null) {
            int length = size;
            // If size is still -1, the first call sets it to 0 and returns an empty array; if size
            // had been set to 3 first, a three-slot array of nulls is built instead.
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
        // Always false, whatever string is passed.
        return false;
    }

    @Override
    public boolean onActivityResult(Intent intent, String str, int requestCode, int resultCode) {
        CoroutineUtils.markUnimplemented();
        TraceSession3 traceSession3 = interfaceSpecLogger;
        traceSession3.beginCall("messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec", "onActivityResult");
        traceSession3.endCall();
        // Ignores the intent and both codes and returns false every time.
        return false;
    }

    @Override
    public void onClick(String str) {
        // The void callbacks leave only the trace record behind.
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
