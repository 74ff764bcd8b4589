/*
 * Builds view-model objects for a thread screen from settings held in mutable public fields.
 * create makes an empty binder, hands it to the given function to fill in, and returns whatever
 * that function returns. createViewModel then picks the product by class: a
 * ComposerReplacementLoggerPlugin wrapping this binder, or a SessionThreadStringPairParams built
 * from the fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DirectThreadBinder {
    public FbUserSession userSession;
    public ThreadKey threadKey;

    /**
     * name and tag start as empty strings, so a caller that never sets them still gets non-null
     * values in the params object.
     */
    public String name = "";
    public String tag = "";

    public static final Object create(Function1 function1) {
        return function1.invoke(new DirectThreadBinder());
    }

    public final Object createViewModel(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        // isAssignableFrom matches when cls is ComposerPlugin or any supertype of it, so a request
        // for a broader interface also gets the plugin.
        if (cls.isAssignableFrom(ComposerPlugin.class)) {
            return new ComposerReplacementLoggerPlugin(this);
        }
        if (cls.isAssignableFrom(SessionThreadStringPairParams.class)) {
            String str = name;
            FbUserSession fbUserSession = userSession;
            // userSession and threadKey have no defaults: both must be set before this branch
            // runs, or checkNotNull throws.
            Intrinsics.checkNotNull(fbUserSession);
            String str2 = tag;
            ThreadKey threadKey2 = threadKey;
            Intrinsics.checkNotNull(threadKey2);
            return new SessionThreadStringPairParams(fbUserSession, threadKey2, str, str2);
        }
        throw BooleanUtils3.unsupportedClass(cls);
    }
}
