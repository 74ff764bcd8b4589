package app.messaging;

/**
 * Node that exposes a StyleKind value through getStyle.
 */
public interface StyledBase extends GraphQlNodeMarker {
    StyleKind getStyle();
}
