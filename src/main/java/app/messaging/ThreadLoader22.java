/*
 * Builds an object for the requested class: either a banner report plugin bound to this loader, or
 * XgSessionThreadAltParams made from the public fragment host, session and thread key fields,
 * which must be assigned first.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadLoader22 {
    public FragmentManager fragmentManager;
    public FbUserSession userSession;
    public ThreadKey threadKey;

    public ThreadLoader22() {
    }

    public final Object create(Class cls) {
        Preconditions2.checkNotNullParameter(cls, 0);
        // isAssignableFrom matches when cls is ComposerPlugin itself or one of its supertypes, so
        // this branch is tested first; a class that matches neither branch throws.
        if (cls.isAssignableFrom(ComposerPlugin.class)) {
            return new AboveComposerBannerReportHandlerPlugin(this);
        }
        if (cls.isAssignableFrom(XgSessionThreadAltParams.class)) {
            FbUserSession session = userSession;
            Preconditions2.checkNotNull(session);
            FragmentManager manager = fragmentManager;
            Preconditions2.checkNotNull(manager);
            ThreadKey key = threadKey;
            Preconditions2.checkNotNull(key);
            return new XgSessionThreadAltParams(manager, session, key);
        }
        throw BooleanUtils3.unsupportedClass(cls);
    }

    public ThreadLoader22(int i) {
    }
}
