/*
 * Graph node pairing a RecordVariant41 with a RecordVariant42.
 */
package app.messaging;

public interface Pair6 extends GraphQlNodeMarker {
   RecordVariant41 getFirst4();

   RecordVariant42 getSecond4();
}
