/*
 * Groups Dimensions42, Dimensions5, a SourceRefQ and a label string.
 */
package app.messaging;

public interface Holder4 extends GraphQlNodeMarker {
   SourceRefQ getSourceQ();
   Dimensions42 getDimensions();
   Dimensions5 getDimensions2();
   String getLabelG();
}
