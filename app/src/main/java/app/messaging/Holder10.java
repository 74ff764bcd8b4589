/*
 * Holder32, text, two source references and a running boolean.
 */
package app.messaging;

public interface Holder10 extends GraphQlNodeMarker {
   Holder32 getHolder5();

   String getText10();

   SourceRefAB getSourceAB();

   SourceRefAC getSourceAC();

   boolean isRunning3();
}
