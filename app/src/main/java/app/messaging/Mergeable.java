/*
 * Contract for comparing two Mergeable instances and for loading items into a ColumnComponent for
 * a session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface Mergeable {
   boolean isSameAs(Mergeable p1);
   boolean canMerge(Mergeable p1);
   ColumnComponent loadItems(FbUserSession p1, LoadRequest p2, boolean p3);
}
