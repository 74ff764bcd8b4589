package app.messaging;

/** What callers read from PhotoMetadata through this type. */
public interface PhotoMetadataFields {
    boolean getPrimaryFlag();

    boolean getSecondaryFlag();

    int getTotalCount();

    boolean getTertiaryFlag();

    ColorNode8Fields getColorNode();

    boolean hasPrimaryFlag();

    boolean hasSecondaryFlag();

    boolean hasTotalCount();

    boolean hasTertiaryFlag();

    String getId();
}
