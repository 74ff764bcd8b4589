/*
 * A tagged node's source of values (TaggedNode); its typed value and tagged alternate are read
 * through TypedValueHolder and AlternateValueHolder, which the node implements beside it.
 */
package app.messaging;

public interface TaggedValueSource {
}
