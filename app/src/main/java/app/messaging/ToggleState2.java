package app.messaging;

/**
 * Three independent booleans; nothing here stops on, pending and locked all holding.
 */
public interface ToggleState2 extends GraphNode {
    boolean isOn();
    boolean isPending();
    boolean isLocked();
}
