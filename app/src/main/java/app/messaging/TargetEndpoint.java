/*
 * The target end of a SourceTargetPair.
 */
package app.messaging;

public interface TargetEndpoint {
}
