/*
 * The source end of a SourceTargetPair.
 */
package app.messaging;

public interface SourceEndpoint {
}
