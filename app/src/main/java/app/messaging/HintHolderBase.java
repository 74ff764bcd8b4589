/*
 * A node holding a hint value (HintHolder).
 */
package app.messaging;

public interface HintHolderBase extends GraphQlNodeMarker {
    HintValueBase getHintValue();
}
