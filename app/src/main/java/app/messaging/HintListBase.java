/*
 * A node that may hold a hint holder child.
 */
package app.messaging;

public interface HintListBase extends GraphQlNodeMarker {
    HintHolderBase getHintHolder();
}
