package app.messaging;

/**
 * A GraphQL node with one version string, which some models read as getTextU and others as
 * getVersion (the same field), so each name hands on to the other.
 */
public interface TextHolderAD extends GraphQlNodeMarker {
    default String getTextU() {
        return getVersion();
    }

    default String getVersion() {
        return getTextU();
    }
}
