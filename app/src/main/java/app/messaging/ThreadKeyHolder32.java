/*
 * Graph node pairing a thread key with a RecordVariant24 info list.
 */
package app.messaging;

public interface ThreadKeyHolder32 extends GraphQlNodeMarker {
   RecordVariant24 getThreadInfoList();

   GraphQlTreeType getThreadKey();
}
