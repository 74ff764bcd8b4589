/*
 * Exposes a status label read from a string field and an active check that is delegated to
 * MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class ReactionSummary extends BaseModel2 implements StatusText2 {
    @Override
    public boolean isStatusActive() {
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public String getStatusLabel() {
        return this.realm.getStringField(-691563590);
    }

    public ReactionSummary(ElementNode realm){
        super(realm);
    }
}
