/*
 * Adapts a fragment-backed screen to the SessionBridge and ConfigData2 interfaces. Layout, views,
 * windows, dialogs, backgrounds and window-insets callbacks go to the shared HostState. Session
 * id, state, request and response binding, readiness and flags are forwarded unchanged to
 * garvoriaDelegate. The fragment supplies the Context for every call that needs one. The public
 * fields are assigned from outside and must be set before the methods that read them are called.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.facebook.dsp.core.ColorData;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class FragmentGarvoriaHost implements SessionBridge, ConfigData2 {

    public HostState host;
    public GarvoriaDelegate garvoriaDelegate;
    public Fragment fragment;
    public PlatformHost garvoriaPlatform;
    /**
     * Called by postTask before dispatch whenever the current screen is a ScreenType, so it must
     * be non-null whenever such a screen can be current.
     */
    public Function0 onKeyboardAnimating;

    @Override
    public final void addWindowInsetsCallback(FolderListener2 token) {
        ListenerRegistry listenerRegistry = this.host.listenerRegistry;
        // The registry exists only once a keyboard mode is set on the container. Without it,
        // adding throws instead of silently dropping the callback, unlike
        // removeWindowInsetsCallback.
        if(listenerRegistry != null) {
            listenerRegistry.windowInsets.callbacks.add(token);
            return ;
        }
        throw CollectionFactory.unsupportedOperation("In order to use window insets animation callback, you need to set a KeyboardMode to the container");
    }

    @Override
    public final boolean containsEntry(final String name) {
        boolean foundMatch = false;
        // Linear scan that stops at the first binding ViewHost2.matchesName accepts. False means
        // no view matched or host.views is empty.
        Iterator iterator = IterableHelpers.iteratorOf(this.host.views);
        while(iterator.hasNext()) {
            ViewBinding5 binding = (ViewBinding5) iterator.next();
            if(ViewHost2.matchesName(binding, name)) {
                foundMatch = true;
                break;
            }
        }
        return foundMatch;
    }

    @Override
    public final void postTask(MessageDeltaWithKeyOnly task, Runnable r) {
        // The keyboard hook always runs before the task is handed to the host, never after.
        if(this.host.layout.currentScreen instanceof ScreenType) {
            Function0 function0 = this.onKeyboardAnimating;
            function0.invoke();
        }
        this.host.dispatchTask(task, r);
    }

    @Override
    public final LayoutState getLayoutState() {
        return this.host.layout;
    }

    @Override
    public final java.lang.String getSessionId() {
        String sessionId = this.garvoriaDelegate.getSessionId();
        return sessionId;
    }

    @Override
    public final PlatformHost getPlatformHost(PlatformType platformType) {
        // Only the Garvoria platform is supported. Any other type, including null, throws an
        // illegal-argument error built from the type.
        if(platformType == PlatformType.Garvoria) {
            PlatformHost platformHost = this.garvoriaPlatform;
            return platformHost;
        }
        throw MessagingUtils2.illegalArgumentWithObject(platformType, "Unsupported platform type: ");
    }

    @Override
    public final int getState() {
        int state = this.garvoriaDelegate.getState();
        return state;
    }

    @Override
    public final Window getWindow() {
        Context context = this.fragment.getContext();
        // A detached fragment has no context; in that case no window is looked up and null is
        // returned.
        if(context != null) {
            return this.host.findWindow(context);
        }
        return null;
    }

    @Override
    public final void bindRequest(ViewHost2 viewHost, MessageDeltaWithThreadKey requestId, String dataSink) {
        ViewHost2 viewHost2 = viewHost;
        MessageDeltaWithThreadKey messageDeltaWithThreadKey = requestId;
        String string = dataSink;
        garvoriaDelegate.bindRequest(viewHost2, messageDeltaWithThreadKey, string);
    }

    @Override
    public final void resetState() {
        host.resetHost();
    }

    @Override
    public final void registerCallback(ViewHost2 viewHost, ViewRequest viewRequest) {
        // requireContext throws if the fragment is not attached, so registering is only valid
        // while attached.
        Context context = this.fragment.requireContext();
        Fragment fragment2 = this.fragment;
        HostState hostState2 = this.host;
        HostState hostState = this.host;
        // Records an OPEN event with the number of views held before this host is opened.
        ColorDefaults2.DEFAULT.record(OpenAction.OPEN, hostState.views.size());
        ViewRequest viewRequest2 = viewRequest;
        ViewOptions viewOptions = viewRequest.options;
        ValidationHelper3 params = viewRequest2.params;
        ViewHost2 host = viewHost;
        // The host is opened with the request's params and options first. Only then does
        // FragmentRegistrar register this bridge for the fragment.
        HostState.openHost(context, hostState2, params, host, viewOptions);
        FragmentRegistrar.register(context, fragment2, this);
    }

    @Override
    public final boolean isReady(MessageDeltaWithKeyAndFlag requestId) {
        boolean ready = garvoriaDelegate.isReady(requestId);
        return ready;
    }

    @Override
    public final boolean hasFlag(MessageDeltaWithKeyAndFlag requestId, String flag, boolean debugging) {
        MessageDeltaWithKeyAndFlag messageDeltaWithKeyAndFlag = requestId;
        String string = flag;
        boolean z = debugging;
        boolean hasFlag = garvoriaDelegate.hasFlag(messageDeltaWithKeyAndFlag, string, z);
        return hasFlag;
    }

    @Override
    public final void unregisterCallback(ViewHost2 viewHost, ViewRequest viewRequest) {
        ViewHost2 viewHost2 = viewHost;
        ViewRequest viewRequest2 = viewRequest;
        garvoriaDelegate.unregisterCallback(viewHost2, viewRequest2);
    }

    @Override
    public final void setSessionId(String sessionId) {
        String string = sessionId;
        garvoriaDelegate.setSessionId(string);
    }

    @Override
    public final void removeWindowInsetsCallback(FolderListener2 token) {
        ListenerRegistry listenerRegistry = host.listenerRegistry;
        // Removal is a no-op when no registry exists, so it tolerates the case that makes adding
        // throw.
        if(listenerRegistry != null) {
            listenerRegistry.windowInsets.callbacks.remove(token);
        }
    }

    @Override
    public final void bindResponse(ViewHost2 viewHost, MessageDeltaWithParticipant responseId, String dataSink) {
        ViewHost2 viewHost2 = viewHost;
        MessageDeltaWithParticipant messageDeltaWithParticipant = responseId;
        String string = dataSink;
        garvoriaDelegate.bindResponse(viewHost2, messageDeltaWithParticipant, string);
    }

    @Override
    public final void setBackground(Drawable background) {
        host.setBackgroundDrawable(background);
    }

    @Override
    public final void setTransitionsEnabled(boolean enabled) {
        // Without a container the flag is dropped, not stored for later.
        if(host.container != null) {
            host.container.config.transitionsEnabled = enabled;
        }
    }

    @Override
    public final void setFinishCallback(Evaluator callback) {
        ViewBinding5 viewBinding5 = HostState.findRootView(host);
        // Applies only to the root view, if there is one. A null callback clears any finish
        // callback; otherwise the callback is wrapped in an EvaluatorAdapter.
        if(viewBinding5 != null) {
            Object callback2 = callback;
            viewBinding5.finishCallback = callback2 != null ? new EvaluatorAdapter(callback) : null;
        }
    }

    @Override
    public final void showDialog(DialogRequest request) {
        // Needs an attached fragment, because requireContext throws otherwise.
        host.showDialog(fragment.requireContext(), request);
    }

    @Override
    public final void setStatusBarColor(ColorData color, float transparency) {
        ColorData data = color;
        float alpha = transparency;
        HostState hostState = host;
        Context context = fragment.requireContext();
        hostState.setStatusBar(data, alpha);
    }
}
