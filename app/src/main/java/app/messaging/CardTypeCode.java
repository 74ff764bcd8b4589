package app.messaging;

/**
 * A card network as payments name it: its association key and the name that users read (each
 * FbPaymentCardType carries one).
 */
public final class CardTypeCode {
    public final String association;
    public final String humanReadableName;

    public CardTypeCode(String association, String humanReadableName) {
        this.association = association;
        this.humanReadableName = humanReadableName;
    }
}
