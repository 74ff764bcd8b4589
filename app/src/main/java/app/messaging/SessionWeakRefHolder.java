package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.lang.ref.WeakReference;

/**
 * Fields:
 *   session: FbUserSession
 *   ref: WeakReference
 *   pair: Pair2
 *   job1: Job
 *   job2: Job
 *   state: ExtraState
 */
public final class SessionWeakRefHolder
{
    public FbUserSession session;
    /**
     * WeakReference.get() can return null once the referent is collected.
     */
    public WeakReference ref;
    public Pair2 pair;
    public Job job1;
    public Job job2;
    /**
     * Volatile, so other threads see the latest write.
     */
    public volatile ExtraState state;
}
