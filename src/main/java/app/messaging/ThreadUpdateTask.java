/*
 * Task that records a contact event through MemberRowFactory.logContactEvent, passing
 * IntConstants.FIRST when run and IntConstants.SECOND when cancelled. Both calls use the same
 * manager, subscriber, listener and cache given at construction. The stored session is not passed
 * to either call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.HashMap;

public final class ThreadUpdateTask implements Task {
    public final HashMap cache;
    public final MerlinManager manager;
    public final MemberRowFactory subscriber;
    public final FbUserSession session;
    public final ThreadReference listener;

    public ThreadUpdateTask(FbUserSession userSession, MerlinManager manager, MemberRowFactory subscriber, ThreadReference listener, HashMap hashMap) {
        this.subscriber = subscriber;
        this.session = userSession;
        this.listener = listener;
        this.manager = manager;
        this.cache = hashMap;
    }

    @Override
    public final void cancel() {
        MemberRowFactory.logContactEvent(this.manager, this.subscriber, this.listener, IntConstants.SECOND, this.cache);
    }

    @Override
    public final void run() {
        MemberRowFactory.logContactEvent(this.manager, this.subscriber, this.listener, IntConstants.FIRST, this.cache);
    }
}
