/*
 * Computes one int from Resources, the session, thread info, a component context, a raw List and
 * an int index.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public interface MediaStackLayoutStrategy {
    int resolve(Resources resources, FbUserSession fbUserSession, MessageThreadInfo messageThreadInfo, ComponentContextRef componentContextRef, List list, int index);
}
