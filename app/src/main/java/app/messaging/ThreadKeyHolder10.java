/*
 * Graph node pairing a thread key with a RecordVariant21 info record.
 */
package app.messaging;

public interface ThreadKeyHolder10 extends GraphQlNodeMarker {
   GraphQlTreeType getThreadKey();

   RecordVariant21 getThreadInfo();
}
