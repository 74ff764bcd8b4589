/*
 * create builds a ValueHolder24 from a Context, the session, a StringListProvider, ThreadInfo2 and
 * Capabilities, while getComponent returns the ColorKey that the factory is registered under.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface ComponentFactory13 {
    ValueHolder24 create(Context context, FbUserSession fbUserSession, StringListProvider stringListProvider, ThreadInfo2 threadInfo2, Capabilities capabilities);

    ColorKey getComponent();
}
