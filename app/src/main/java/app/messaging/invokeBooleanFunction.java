package app.messaging;

/**
 * An entry: its detail, primary and secondary texts, number and id.
 */
public interface invokeBooleanFunction extends GraphQlNodeMarker {
    EntryDetail getDetail();

    String getPrimaryText();

    String getSecondaryText();

    int getNumber();

    String getId();
}
