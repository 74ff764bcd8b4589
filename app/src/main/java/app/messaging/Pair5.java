/*
 * Pairs a TreeModelCurrencyLookup with a TreeModelThemeLookup.
 */
package app.messaging;

public interface Pair5 extends GraphQlNodeMarker {
   TreeModelCurrencyLookup getFirst3();

   TreeModelThemeLookup getSecond3();

    default GraphQlTreeType getTimestamp() {
        return null;
    }
}
