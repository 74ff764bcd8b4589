/*
 * Node interface with three strings plus an int count, declared between the second and third.
 */
package app.messaging;

public interface ThreeStrings extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    int getCount();
    String getThird();
}
