/*
 * Routes LaunchAction callbacks to the router owned by a BubbleLauncher, always with
 * LazyMode.MODE_C and the stored session and params. Only launchDefault and launchWith start a
 * launch; launchBubble and launchAlternate are empty.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BubbleLaunchAction implements LaunchAction {

    public final LaunchParams params;
    public final FbUserSession userSession;
    public final LaunchHost host;
    public final BubbleLauncher launcher;

    public BubbleLaunchAction(final FbUserSession s, final BubbleLauncher l, final LaunchParams p, final LaunchHost host) {
        this.params = p;
        this.userSession = s;
        this.host = host;
        this.launcher = l;
    }

    @Override
    public void launchBubble() {

    }

    @Override
    public void launchAlternate() {

    }

    @Override
    public void launchDefault() {
        LaunchParams p = this.params;
        BubbleArgs args = p.bubbleArgs;
        LaunchRouter router = this.launcher.router;
        FbUserSession s = this.userSession;
        // When params carries bubble args, they are forwarded as-is with a null fourth argument;
        // otherwise a type-only BUBBLE launch is made from the host's context.
        if (args != null) {
            LaunchHost host = this.host;
            router.launchWithArgs(host.getContext(), s, args, null, p, LazyMode.MODE_C);
        } else {
            router.launchWithType(this.host.getContext(), s, LaunchType.BUBBLE, p, LazyMode.MODE_C);
        }

    }

    @Override
    public void launchWith(Context context, BubbleArgs args) {
        // Uses the caller's context, not the host's, so the launch can start from a context other
        // than the host.
        LaunchRouter router = this.launcher.router;
        FbUserSession s = this.userSession;
        LaunchParams p = this.params;
        router.launchWithArgs(context, s, args, null, p, LazyMode.MODE_C);

    }


}
