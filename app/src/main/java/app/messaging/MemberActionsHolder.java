/*
 * Keeps an int count beside a MemberActionsState from community messaging.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.model.MemberActionsState;

public final class MemberActionsHolder {
    public int count;
    public MemberActionsState memberActions;
}
