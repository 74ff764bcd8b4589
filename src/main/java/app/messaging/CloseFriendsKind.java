/*
 * AudienceItem singleton whose name is the fixed key "kind:close_friends"; the int constructor
 * ignores its argument.
 */
package app.messaging;

public final class CloseFriendsKind implements AudienceItem {
    public static final app.messaging.CloseFriendsKind INSTANCE = new app.messaging.CloseFriendsKind(0);

    public CloseFriendsKind() {}

    @Override
    public String getName() {
        return "kind:close_friends";
    }

    public CloseFriendsKind(int i) {}
}
