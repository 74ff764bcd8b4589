/*
 * Node interface with three strings: first, second and subtitle.
 */
package app.messaging;

public interface TextTriple extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    String getSubtitle();
}
