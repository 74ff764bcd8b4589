package app.messaging;

/**
 * The view of a model that CaptionHolder3, CountryHolder and DescriptionNode2 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface DescriptionHolder {
    default DescriptionSource getDescriptionSource() { return null; }
    default String getLabel() { return null; }
}

