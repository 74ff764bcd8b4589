/*
 * A subtitle node with one string, which some models read as getValueString and others as getUri,
 * so each name hands on to the other.
 */
package app.messaging;

public interface SubtitleApi extends GraphQlNodeMarker {
    default String getValueString() {
        return getUri();
    }

    default String getUri() {
        return getValueString();
    }
}
