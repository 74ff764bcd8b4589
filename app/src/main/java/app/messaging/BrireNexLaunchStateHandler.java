/*
 * Keeps a shared registry of active cross-app launches in step with the launch events this handler
 * receives. On the start event it reads the launch type from the event, then locks the registry
 * from the provider. It refuses a second active entry for the same type, stores a new entry
 * holding this handler's result sink, and remembers the type in activeType. On the completion
 * event it removes the remembered type from the registry and clears activeType. Any other event
 * name throws.
 */
package app.messaging;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;
import com.facebook.xapp.applaunch.event.api.OnInvocationStarting;

import java.util.AbstractMap;

public final class BrireNexLaunchStateHandler implements EventHandler4 {
    public CrossAppLaunchType activeType;
    public ActivityResultSink callback;
    public ServiceLocator7 registryProvider;

    @Override
    public String getName() {
        return "BrireNexLaunchStateEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        CrossAppLaunchType brireNexLaunchType;
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkArgNotNull(str);
        if (str.equals("com.facebook.xapp.applaunch.event.api.OnInvocationStarting")) {
            CrossAppLaunchType brireNexLaunchType2 = ((OnInvocationStarting) composerEvent3).launchType;
            InvocationRegistry invocationRegistry = (InvocationRegistry) ServiceLocator7.get(this.registryProvider);
            ActivityResultSink activityResultSink = this.callback;
            // The registry is shared between handlers, so the containsKey check and the put run
            // under one lock; otherwise two starts for the same type could both pass the check.
            synchronized (invocationRegistry) {
                Preconditions2.checkNotNull(brireNexLaunchType2);
                Preconditions2.checkArgNotNull(activityResultSink);
                brireNexLaunchType = brireNexLaunchType2;
                AbstractMap abstractMap = invocationRegistry.activeInvocations;
                if (abstractMap.containsKey(brireNexLaunchType2)) {
                    // Throwing here skips the final assignment, so activeType keeps whatever it
                    // held before.
                    throw MessagingUtils2.illegalStateWithObject(brireNexLaunchType2, "An invocation is already active for ");
                }
                ActiveInvocation activeInvocation = new ActiveInvocation();
                activeInvocation.callback = activityResultSink;
                abstractMap.put(brireNexLaunchType2, activeInvocation);
            }
        } else if (str.equals("com.facebook.xapp.applaunch.event.api.OnInvocationCompleted")) {
            CrossAppLaunchType brireNexLaunchType3 = this.activeType;
            // A completion with no recorded start touches no registry entry; it only clears
            // activeType.
            if (brireNexLaunchType3 != null) {
                InvocationRegistry invocationRegistry2 = (InvocationRegistry) ServiceLocator7.get(this.registryProvider);
                synchronized (invocationRegistry2) {
                    invocationRegistry2.activeInvocations.remove(brireNexLaunchType3);
                }
            }
            brireNexLaunchType = null;
        } else {
            throw MessagingUtils2.internalEventError(str);
        }
        // Reached only by the two known events: the start event stores the new type and the
        // completion event stores null.
        this.activeType = brireNexLaunchType;
    }
}
