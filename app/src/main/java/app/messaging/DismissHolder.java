/*
 * Reports whether this node can be dismissed.
 */
package app.messaging;

public interface DismissHolder extends GraphQlNodeMarker {
    boolean isDismissible();
}
