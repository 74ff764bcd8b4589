/*
 * The cross-app launches now active, at most one for each CrossAppLaunchType
 * (BrireNexLaunchStateHandler adds one on start and removes it on completion, under this object's
 * lock).
 */
package app.messaging;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.HashMap;

public final class InvocationRegistry {
    public final HashMap<CrossAppLaunchType, ActiveInvocation> activeInvocations = new HashMap<>();
}
