/*
 * Four-argument callback with two behaviours chosen by kind. Kind 0 launches a thread action for a
 * user session, context, thread key and string. Kind 1 resolves a thread view color scheme from a
 * spec lookup built from the four arguments. Any other kind returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionActionLambda extends LambdaBase implements Function4 {
    public final int kind;

    public SessionActionLambda(int i) {
        super(4);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                FbUserSession fbUserSession = (FbUserSession) obj;
                Context context = (Context) obj2;
                ThreadKeyValue threadKeyValue = (ThreadKeyValue) obj3;
                String str = (String) obj4;
                ArgChecks.checkAllNotNull(fbUserSession, context, threadKeyValue, str);
                MaisaLauncher launcher = new MaisaLauncher();
                Request request = RequestDefaults.DEFAULT_REQUEST;
                OnMessageLongClickCopy onMessageLongClickCopy = new OnMessageLongClickCopy(0);
                boolean launch = MaisaLauncher.launch(null, context, null, request, fbUserSession, launcher, null, threadKeyValue, str, ValueSupplier2.forKind(79), new TaggedFunction(onMessageLongClickCopy, 106));
                // Reports true if the launch call returned true or if the holder's element flag is
                // true after the call.
                boolean z = launch || onMessageLongClickCopy.element;
                return z;
            case 1:
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkNotNullArgument(obj2);
                Preconditions2.checkNotNullAt(obj3, 2);
                // The spec array takes the arguments in the order second, first, third, fourth,
                // followed by two nulls. The fourth argument is not null-checked before use.
                return ColorSchemeProvider.get((LoadState) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_colorscheme_ThreadViewColorSchemeInterfaceSpec",
                        "All", new Object[]{obj2, obj, obj3, obj4, null, null}));
            default:
                return null;
        }
    }
}
