/*
 * Returns a copy of the archive carrying the timestamp that the map holds under its
 * clientMutationId. When the map has no such timestamp, the archive is returned unchanged.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.Map;

public abstract class ArchiveTimestamper {
   public static final MsgrQuicksnapArchive withTimestamp(MsgrQuicksnapArchive archive, Map timestamps) {
      // flag records whether the map has a key for this archive, and it is passed for each of the
      // last three copy arguments.
      boolean flag = RuntimeHelpers.containsKeyFor(archive, timestamps);
      Number timestamp = CoroutineUtils.getNumberFromMap(archive.clientMutationId, timestamps);
      if (timestamp != null) {
         archive = MsgrQuicksnapArchive.copyWith$default(null, archive, null, null, null, null, null, null, null, null, 262139, timestamp.longValue(), flag, flag, flag);
      }

      return archive;
   }
}
