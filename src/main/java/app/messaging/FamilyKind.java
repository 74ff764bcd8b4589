/*
 * AudienceItem singleton whose name is the fixed key "kind:family".
 */
package app.messaging;

public final class FamilyKind implements AudienceItem {
    public static final app.messaging.FamilyKind INSTANCE = new app.messaging.FamilyKind(0);

    public FamilyKind() {}

    @Override
    public String getName() {
        return "kind:family";
    }

    public FamilyKind(int i) {}
}
