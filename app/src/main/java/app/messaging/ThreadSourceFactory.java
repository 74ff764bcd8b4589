/*
 * Builds a ThreadSourceData from a mailbox key and the session's viewer context from
 * AuthTokenProvider, storing the application context rather than the context passed in. A two-bit
 * BitSet marks each required property as it is set, and checkSet receives the bits, their names
 * and the count 2.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.BitSet;

public abstract class ThreadSourceFactory {
    public static final ThreadSourceData createThreadSource(Context context, FbUserSession fbUserSession, MailboxThreadSourceKey mailboxThreadSourceKey) {
        // Names are in bit order: bit 0 is dataKey and bit 1 is viewerContext.
        String[] strArr = {"dataKey", "viewerContext"};
        BitSet bitSet = new BitSet(2);
        ThreadSourceData threadSourceData = new ThreadSourceData();
        ((ThreadSourceBase) threadSourceData).appContext = context.getApplicationContext();
        bitSet.clear();
        threadSourceData.dataKey = mailboxThreadSourceKey;
        bitSet.set(0);
        threadSourceData.viewerContext = AuthTokenProvider.getViewerContext(fbUserSession);
        bitSet.set(1);
        ComponentBuilder4.checkSet(bitSet, strArr, 2);
        return threadSourceData;
    }
}
