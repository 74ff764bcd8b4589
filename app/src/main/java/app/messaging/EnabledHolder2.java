/*
 * Reports whether the node is marked as enabled.
 */
package app.messaging;

public interface EnabledHolder2 extends GraphQlNodeMarker {
    boolean isEnabled();
}
