/*
 * Two texts, two flags and three source references, and Holder5 returns it through getSourceS.
 */
package app.messaging;

public interface Participant2 extends GraphQlNodeMarker {
   String getText28();
   SourceRefAN getSourceAN();
   boolean isFlagH();
   SourceRefAO getSourceAO();
   SourceRefAP getSourceAP();
   String getText29();
   boolean isFlagI();
}
