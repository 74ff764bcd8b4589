/*
 * Id, int count, MediaPair and a SourceRefR reference.
 */
package app.messaging;

public interface IdHolder32 extends GraphQlNodeMarker {
   int getCount4();

   MediaPair getPair();

   SourceRefR getSourceR();

   String getId();
}
