/*
 * Carries an int count and a community messaging Member, both publicly writable.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.model.Member;

public final class MemberHolder {
    public int count;
    public Member member;
}
