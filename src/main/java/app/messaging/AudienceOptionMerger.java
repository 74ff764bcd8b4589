/*
 * Merges audience data for the quicksnap audience dial. mergeAudienceOption builds a new option
 * field by field, preferring the input, then the existing option, then a default. resolveAudience
 * swaps an audience for the map entry with the same key, keeping the caller's id when that entry
 * has none.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey$Server;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public abstract class AudienceOptionMerger {
   public static final MsgrQuicksnapAudienceOption mergeAudienceOption(MsgrQuicksnapAudienceOption option, AudienceOptionInput input, List audiences) {
      List mergedAudiences = audiences;
      Preconditions2.requireNonNull(input);
      LazyValue4[] serializers = MsgrQuicksnapAudienceOption.childSerializers;
      // input.key must be the server key type, or this cast throws ClassCastException.
      String serverId = ((MsgrQuicksnapAudienceKey$Server)input.key).serverId;

      AudienceKind kind;
      // The kind is taken from an existing option when it has one; the input's closeFriends flag
      // decides only when there is none.
      if (option == null || (kind = option.type) == null) {
         if (input.closeFriends) {
            kind = AudienceKind.CLOSE_FRIENDS;
         } else {
            kind = AudienceKind.CUSTOM_LIST;
         }
      }

      String label = input.details.label;
      // The order is the input label, then the option label, then a string resource for close
      // friends or empty text for any other audience.
      if (label == null && (option == null || (label = option.label) == null)) {
         if (input.closeFriends) {
            label = AppContextProvider.get().getString(2132030572);
         } else {
            label = "";
         }
      }

      String subtitle = input.details.subtitle;
      if (subtitle == null) {
         if (option != null) {
            subtitle = option.subtitle;
            if (subtitle == null) {
               subtitle = "";
            }
         } else {
            subtitle = "";
         }
      }

      Integer status = input.details.status;
      // Status can stay null when neither the input nor the option has one.
      if (status == null) {
         if (option != null) {
            status = option.status;
         } else {
            status = null;
         }
      }

      // An explicit audiences list wins even when empty; only null falls back to the option's
      // list.
      if (audiences == null) {
         if (option != null) {
            mergedAudiences = option.audiences;
            if (mergedAudiences == null) {
               mergedAudiences = EmptyList.INSTANCE;
            }
         } else {
            mergedAudiences = EmptyList.INSTANCE;
         }
      }

      return new MsgrQuicksnapAudienceOption(kind, status, serverId, label, subtitle, mergedAudiences);
   }

   @NeverInline
   public static final MsgrQuicksnapAudience resolveAudience(MsgrQuicksnapAudience audience, Map audiencesByKey) {
      Preconditions2.requireNonNull(audience);
      Preconditions2.requireNonNullParam(audiencesByKey);
      MsgrQuicksnapAudience known = (MsgrQuicksnapAudience)audiencesByKey.get(audience.key);
      if (known != null) {
         String knownId = known.id;
         // Every other field comes from the map entry; only the id can come from the argument.
         String id = knownId == null ? audience.id : knownId;
         return MsgrQuicksnapAudience.create(known.key, known.avatarUrl, id, known.kind, known.flag);
      }

      // For an unknown key, the argument itself is returned.
      return audience;
   }
}
