/*
 * A handle processor as a node: its id and name.
 */
package app.messaging;

public interface HandleProcessorLike {
    String getId();

    String getName();
}
