package app.messaging;

/**
 * Puts the fields of the card a card event is about: whether it is tokenized (vv) and verified
 * (cc), as "true" or "false", and its network name, as CardDetails holds them in A06, A03 and
 * A0C. A field that is not known is put as null.
 */
public abstract class CardRequestFields {
    public static final void addCardFields(LogEventBuilder builder, Boolean vv, Boolean cc, String cardNetwork) {
        builder.put("vv", vv != null ? String.valueOf(vv.booleanValue()) : null);
        builder.put("cc", cc != null ? String.valueOf(cc.booleanValue()) : null);
        builder.put("card_network", cardNetwork);
    }
}
