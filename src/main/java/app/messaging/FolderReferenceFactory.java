package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.Pair;

/**
 * Turns raw ids into folder references: positive ids become string references, zero and negative
 * ids become numeric references keyed by folder code.
 */
public final class FolderReferenceFactory {
   public static final FolderReferenceFactory $INSTANCE = new FolderReferenceFactory(0);
   public static final Map folderByCode;

   static {
      // Folder code to folder
      Pair[] pairs = new Pair[38];
      // The 38 pairs are copied in two batches, 27 then 11, so codes 0 through 37 fill the array.
      // A new code needs a larger array and count, or its slot stays null.
      System.arraycopy(new Pair[]{
         Pair.of(ContextUtil.zero(), ParticipantRole.INBOX),
         Pair.of(1, ParticipantRole.PENDING),
         Pair.of(2, ParticipantRole.OTHER),
         Pair.of(3, ParticipantRole.SPAM),
         Pair.of(4, ParticipantRole.HIDDEN),
         Pair.of(5, ParticipantRole.LEGACY),
         Pair.of(6, ParticipantRole.DISABLED),
         Pair.of(7, ParticipantRole.BLOCKED),
         Pair.of(8, ParticipantRole.BACKGROUND),
         Pair.of(9, ParticipantRole.DONE),
         Pair.of(10, ParticipantRole.ARCHIVED),
         Pair.of(11, ParticipantRole.BUSINESS),
         Pair.of(12, ParticipantRole.MPLACE),
         Pair.of(13, ParticipantRole.JOBS),
         Pair.of(14, ParticipantRole.COMMUNITY),
         Pair.of(15, ParticipantRole.RESTRICTED),
         Pair.of(16, ParticipantRole.BC_PARTNERSHIP),
         Pair.of(17, ParticipantRole.E2EE_CUTOVER),
         Pair.of(18, ParticipantRole.BUSINESS_SUPPORT),
         Pair.of(19, ParticipantRole.INTEROP),
         Pair.of(20, ParticipantRole.E2EE_CUTOVER_ARCHIVED),
         Pair.of(21, ParticipantRole.E2EE_CUTOVER_PENDING),
         Pair.of(22, ParticipantRole.E2EE_CUTOVER_OTHER),
         Pair.of(23, ParticipantRole.AI_ACTIVE),
         Pair.of(24, ParticipantRole.SALSA_RESTRICTED),
         Pair.of(25, ParticipantRole.MESSENGER_MARKETING_MESSAGE),
         Pair.of(26, ParticipantRole.SECRET_CONVERSATIONS)
      }, 0, pairs, 0, 27);
      System.arraycopy(new Pair[]{
         Pair.of(27, ParticipantRole.WEBCHAT_PLUGIN),
         Pair.of(28, ParticipantRole.NFB_OVERFLOW),
         Pair.of(29, ParticipantRole.INTEROP_PENDING),
         Pair.of(30, ParticipantRole.E2EE_CUTOVER_RESTRICTED),
         Pair.of(31, ParticipantRole.META_AI_THREAD),
         Pair.of(32, ParticipantRole.META_AI_GROUP_SIDE_CHAT),
         Pair.of(33, ParticipantRole.META_AI_IG_GROUP_SIDE_CHAT),
         Pair.of(34, ParticipantRole.JOBS_V2),
         Pair.of(35, ParticipantRole.CREATOR_AUTOMATED_REPLIES),
         Pair.of(36, ParticipantRole.GENERAL),
         Pair.of(37, ParticipantRole.META_AI_SUPPORT_THREAD)
      }, 0, pairs, 27, 11);
      // Built once at class load and shared by every lookup in fromId.
      folderByCode = MapFactory.mapOf(pairs);
   }

   public FolderReferenceFactory() {
   }

   /**
    * Returns null and logs a warning when the id does not parse. Otherwise the parsed value is
    * stored unchanged, not negated.
    */
   public static final NumericFolderReference fromIdString(ParticipantRole folder, String id) {
      Number number = LongParser.parseNumber(id);
      if (number == null) {
         Logger4.instance.w("FbnThreadFolderReference", CollectionUtils.appendSuffix("\" isn't a number", CollectionUtils.startMessage(folder, "Dropping the ").append(" folder reference, whose id \"").append(id)));
         return null;
      } else {
         long value = number.longValue();
         return new NumericFolderReference(folder, value);
      }
   }

   public final FolderReference fromId(Long id) {
      if (id != null) {
         long value = id.longValue();
         // Ids below Integer.MIN_VALUE return null, because the code lookup below casts to int.
         if (value >= Integer.MIN_VALUE) {
            // Positive ids are string ids; zero and negative ids carry a folder code
            if (value > 0L) {
               String idString = String.valueOf(value);
               StringFolderReference reference = new StringFolderReference();
               reference.id = idString;
               // The volatile write orders the id store before the reference is returned.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return reference;
            }

            // Negates the id to get the code, so id -10 looks up code 10, which is ARCHIVED.
            // Unknown codes fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
            ParticipantRole folder = (ParticipantRole)CollectionFactory.mapGet(folderByCode, -(int)value);
            if (folder == null) {
               folder = ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }

            // Stores the positive code, so -10 becomes 10. toIdString negates it back to "-10".
            return new NumericFolderReference(folder, -value);
         }
      }

      // A null id also returns null.
      return null;
   }

   public FolderReferenceFactory(int unused) {
   }
}
