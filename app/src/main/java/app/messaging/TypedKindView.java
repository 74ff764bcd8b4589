/*
 * A node's kind, an enum field; its nodes read it as getStatus or getKind (one key), so each hands on
 * to its pair.
 */
package app.messaging;

public interface TypedKindView extends GraphQlNodeMarker {
    default EnumKind2 getStatus() {
        return getKind();
    }

    default EnumKind2 getKind() {
        return getStatus();
    }
}
