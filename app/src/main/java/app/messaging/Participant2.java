/*
 * Two texts, two flags and three source references, and Holder5 returns it through getSourceS.
 */
package app.messaging;

public interface Participant2 extends GraphQlNodeMarker {
   default String getText28() {
       return null;
   }
   default SourceRefAN getSourceAN() {
       return null;
   }
   default boolean isFlagH() {
       return false;
   }
   default SourceRefAO getSourceAO() {
       return null;
   }
   default SourceRefAP getSourceAP() {
       return null;
   }
   default String getText29() {
       return null;
   }
   default boolean isFlagI() {
       return false;
   }
   default String getSourceTitle() { return null; }
   default SourceUrlHolderType getSourceUrlHolder() { return null; }
   default String getThreadLabel() { return null; }
   default boolean isThreadEnabled() { return false; }
   default boolean isThreadVisible() { return false; }
   default TargetListType getTargetList() { return null; }
}
