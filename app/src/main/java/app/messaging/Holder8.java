/*
 * Text, second string, flag, Holder22 and SourceRefZ2, and both Pair22 and Holder5 use it.
 */
package app.messaging;

public interface Holder8 extends GraphQlNodeMarker {
   String getSecondString3();
   boolean isFlagD();
   Holder22 getHolder4();
   String getText7();
   SourceRefZ2 getSourceZ();
}
