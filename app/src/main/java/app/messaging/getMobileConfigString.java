package app.messaging;

/** What callers read from VariantLabelNode through this type. */
public interface getMobileConfigString {
    String getLabel();

    VariantEnum getVariant();
}
