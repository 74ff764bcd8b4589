/*
 * A node that holds a counter source.
 */
package app.messaging;

public interface CounterHolder5 extends GraphQlNodeMarker {
    CounterSource getCounterSource();
}
