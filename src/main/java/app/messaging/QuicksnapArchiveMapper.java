/*
 * Indexes quicksnap archives into a hash map keyed by a gate-dependent key and wraps the map as
 * KeyedArchives.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.AbstractMap;
import java.util.List;

public abstract class QuicksnapArchiveMapper {
   public static final KeyedArchives indexArchives(FeatureGate gate, List archives) {
      NullChecks.checkNotNull(archives);
      AbstractMap map = CoroutineErrors.newHashMap(ListCopier.capacityFor(archives));

      for (Object archive : archives) {
         // Archives with equal keys overwrite earlier ones, so the last one in list order remains.
         map.put(ArchiveKeyHelper.keyFor(gate, (MsgrQuicksnapArchive)archive), archive);
      }

      return KeyedArchives.of(map, 25);
   }
}
