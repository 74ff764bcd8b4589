/*
 * Pairs a Holder8 with a Holder10, the same two types that Holder5 also exposes.
 */
package app.messaging;

public interface Pair22 extends GraphQlNodeMarker {
   Holder8 getPairA();

   Holder10 getPairB();
}
