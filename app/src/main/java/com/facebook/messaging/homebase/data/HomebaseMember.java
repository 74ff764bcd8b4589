/*
 * A member of a community home base; HomebaseMemberHolder and HomebaseMemberHolder2 hold one. No
 * field of it is read yet.
 */
package com.facebook.messaging.homebase.data;

public final class HomebaseMember {
}
