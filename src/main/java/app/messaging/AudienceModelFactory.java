package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

public abstract class AudienceModelFactory {
   public static final UserRowModel createAudienceModel(MsgrQuicksnapAudience audience, Integer type, boolean enabled) {
      Preconditions2.checkNotNullAt(audience, 0);
      String id = audience.id;
      String label = audience.name;
      // Null label and subtitle are passed on as empty strings rather than null.
      if (label == null) {
         label = "";
      }

      String subtitle = audience.shortName;
      if (subtitle == null) {
         subtitle = "";
      }

      boolean selected = audience.selected;
      return new UserRowModel(type, id, label, subtitle, enabled, selected, false, true);
   }
}
