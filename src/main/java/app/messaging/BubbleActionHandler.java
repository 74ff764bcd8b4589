/*
 * Bridges LaunchAction callbacks to the LaunchRouter held by the launcher holder, pairing each
 * launch with the stored session and params and always passing LazyMode.MODE_A. launchDefault
 * launches with LaunchType.BUBBLE, launchBubble with the type carried by bubbleArgs, and
 * launchWith forwards caller-supplied args with a null fourth argument; launchAlternate does
 * nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BubbleActionHandler implements LaunchAction {

    public final FbUserSession userSession;
    public final LaunchParams params;
    public final LaunchHost host;
    public final ArgsHolder bubbleArgs;
    public final ContextTargetHolder launcher;

    public BubbleActionHandler(final FbUserSession s, final ContextTargetHolder launcher, final LaunchParams p, final ArgsHolder bubbleArgs, final LaunchHost host) {
        this.userSession = s;
        this.params = p;
        this.host = host;
        this.bubbleArgs = bubbleArgs;
        this.launcher = launcher;
    }

    /**
     * Empty: the alternate path starts no launch for this handler.
     */
    @Override
    public void launchAlternate() {

    }


    @Override
    public void launchDefault() {
        this.launcher.target.launchWithType(this.host.getContext(), this.userSession, LaunchType.BUBBLE, this.params, LazyMode.MODE_A);

    }

    @Override
    public void launchWith(Context context, BubbleArgs args) {
        LaunchRouter router = this.launcher.target;
        FbUserSession s = this.userSession;
        LaunchParams p = this.params;
        router.launchWithArgs(context, s, args, null, p, LazyMode.MODE_A);
    }

    @Override
    public void launchBubble() {
        LaunchRouter router = this.launcher.target;
        FbUserSession s = this.userSession;
        LaunchParams p = this.params;
        // Unlike launchDefault, the type comes from bubbleArgs and is read at call time rather
        // than fixed to BUBBLE.
        LaunchType launchType = this.bubbleArgs.launchType;
        router.launchWithType(this.host.getContext(), s, launchType, p, LazyMode.MODE_A);
    }


}
