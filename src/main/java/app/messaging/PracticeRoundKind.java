/*
 * AudienceItem singleton whose name is the fixed key "practice_round", without the "kind:" prefix
 * that CloseFriendsKind and FamilyKind use.
 */
package app.messaging;

public final class PracticeRoundKind implements AudienceItem {
    public static final app.messaging.PracticeRoundKind INSTANCE = new app.messaging.PracticeRoundKind(0);

    public PracticeRoundKind() {}

    @Override
    public String getName() {
        return "practice_round";
    }

    public PracticeRoundKind(int i) {}
}
