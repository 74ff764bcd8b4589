package app.messaging;

/**
 * A GraphQL node with one IconHolderType child (ContextHolder28 reads it as its context info).
 * Each member falls through the other name to the one its implementer gives (null when it gives
 * none).
 */
public interface IconWrapperType extends GraphQlNodeMarker {
    default IconHolderType getIconWrapper() { return getContextInfo(); }
    default IconHolderType getContextInfo() { return null; }
}
