/*
 * AudienceItem singleton whose name is the fixed key "select_friends", without the "kind:" prefix
 * that CloseFriendsKind and FamilyKind use.
 */
package app.messaging;

public final class SelectFriendsKind implements AudienceItem {
    public static final app.messaging.SelectFriendsKind INSTANCE = new app.messaging.SelectFriendsKind(0);

    public SelectFriendsKind() {}

    @Override
    public String getName() {
        return "select_friends";
    }

    public SelectFriendsKind(int i) {}
}
