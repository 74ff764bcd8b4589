/*
 * Exposes a single ActionHolder8, which in turn yields a NodeAction.
 */
package app.messaging;

public interface ActionContainer2 extends GraphQlNodeMarker {
    ActionHolder8 getActionHolder();
}
