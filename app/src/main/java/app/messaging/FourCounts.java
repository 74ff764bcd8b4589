/*
 * Four counted-text nodes, each of a distinct type with the same text and count getters.
 */
package app.messaging;

public interface FourCounts extends GraphQlNodeMarker {
    CountedTextA getCountA();
    CountedTextB getCountB();
    CountedTextC getCountC();
    CountedTextD getCountD();
}
