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
   default String getSourceTitle() { return null; }
   default SourceUrlHolderType getSourceUrlHolder() { return null; }
   default String getThreadLabel() { return null; }
   default boolean isThreadEnabled() { return false; }
   default boolean isThreadVisible() { return false; }
   default TargetListType getTargetList() { return null; }
}
