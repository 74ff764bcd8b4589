/*
 * Node interface with three strings, read through getFirst, getSecond and getThird.
 */
package app.messaging;

public interface TripleText2 extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    String getThird();
}
