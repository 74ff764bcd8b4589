/*
 * Graph node pairing a thread key with a RecordVariant23 metadata record.
 */
package app.messaging;

public interface ThreadKeyHolder23 extends GraphQlNodeMarker {
   GraphQlTreeType getThreadKey();

   RecordVariant23 getThreadMetadata();
}
