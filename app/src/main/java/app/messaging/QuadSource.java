/*
 * The common type of CountedListContent and QuadTextContent.
 */
package app.messaging;

public interface QuadSource {
}
