/*
 * Serializable saved audience options: an option map, a list of audience ids, an enabled flag and
 * a timestamp, with a companion and a child serializer table.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapAudienceOptionLastDrawnStore$SavedOptions$Companion;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudienceOptions2 {
   public static final MsgrQuicksnapAudienceOptionLastDrawnStore$SavedOptions$Companion Companion = new MsgrQuicksnapAudienceOptionLastDrawnStore$SavedOptions$Companion(0);
   public Map options;
   public List audienceIds;
   public boolean enabled;
   public long timestamp;
   /**
    * Four serializer slots: two are null and two are filled from lazy factories in EAGER mode.
    */
   public static final LazyValue4[] $childSerializers = new LazyValue4[]{null, Functions.createLazyValue(LazyMode.EAGER, 81), null, LazyFactory2.createLazy(LazyMode.EAGER, new ServiceFactory2(135))};
}
