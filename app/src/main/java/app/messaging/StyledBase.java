package app.messaging;

/**
 * Node that exposes a StyleKind value through getStyle.
 */
public interface StyledBase extends GraphQlNodeMarker {
    default StyleKind getStyle() {
        return null;
    }

    default StyleKind getKind() {
        return null;
    }
}
