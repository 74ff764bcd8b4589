/*
 * Groups Participant2, Holder8, Holder9 and Holder10, and Holder8 and Holder10 also pair in
 * Pair22.
 */
package app.messaging;

public interface Holder5 extends GraphQlNodeMarker {
   Participant2 getSourceS();
   Holder8 getPairA2();
   Holder9 getSourceT();
   Holder10 getPairB2();
}
