package app.messaging;

/**
 * Node interface returning two nested holders, a DismissHolder and a ShareHolder.
 */
public interface ActionHolder29 extends GraphQlNodeMarker {
    DismissHolder getDismiss();
    ShareHolder getShare();
}
