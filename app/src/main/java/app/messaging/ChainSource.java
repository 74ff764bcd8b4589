/*
 * The source that a TransformHolder4 chains its transforms from.
 */
package app.messaging;

public class ChainSource {
}
