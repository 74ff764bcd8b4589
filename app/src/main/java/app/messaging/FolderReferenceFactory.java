/*
 * Maps folder codes to ParticipantRole values and builds FolderReference objects from raw ids.
 * fromId splits a Long into a StringFolderReference for positive values or a
 * NumericFolderReference looked up in folderByCode for the rest. fromIdString parses a string id
 * for a known folder and logs before dropping ids that are not numbers. folderByCode is filled
 * once in the static initializer and only read afterwards.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.Pair;

public final class FolderReferenceFactory {
   /**
    * Shared instance, also exposed as FolderReference.FACTORY.
    */
   public static final FolderReferenceFactory $INSTANCE = new FolderReferenceFactory(0);
   /**
    * Keys run from 0 to 37, one per ParticipantRole listed below; any other code has no entry.
    */
   public static final Map folderByCode;

   static {
      // Folder code to folder
      Pair[] pairs = new Pair[38];
      // The first 27 pairs, codes 0 to 26, go into slots 0 to 26 of the 38-slot array.
      System.arraycopy(new Pair[]{
         new Pair(ValueHelpers.zero(), ParticipantRole.INBOX),
         new Pair(1, ParticipantRole.PENDING),
         new Pair(2, ParticipantRole.OTHER),
         new Pair(3, ParticipantRole.SPAM),
         new Pair(4, ParticipantRole.HIDDEN),
         new Pair(5, ParticipantRole.LEGACY),
         new Pair(6, ParticipantRole.DISABLED),
         new Pair(7, ParticipantRole.BLOCKED),
         new Pair(8, ParticipantRole.BACKGROUND),
         new Pair(9, ParticipantRole.DONE),
         new Pair(10, ParticipantRole.ARCHIVED),
         new Pair(11, ParticipantRole.BUSINESS),
         new Pair(12, ParticipantRole.MPLACE),
         new Pair(13, ParticipantRole.JOBS),
         new Pair(14, ParticipantRole.COMMUNITY),
         new Pair(15, ParticipantRole.RESTRICTED),
         new Pair(16, ParticipantRole.BC_PARTNERSHIP),
         new Pair(17, ParticipantRole.E2EE_CUTOVER),
         new Pair(18, ParticipantRole.BUSINESS_SUPPORT),
         new Pair(19, ParticipantRole.INTEROP),
         new Pair(20, ParticipantRole.E2EE_CUTOVER_ARCHIVED),
         new Pair(21, ParticipantRole.E2EE_CUTOVER_PENDING),
         new Pair(22, ParticipantRole.E2EE_CUTOVER_OTHER),
         new Pair(23, ParticipantRole.AI_ACTIVE),
         new Pair(24, ParticipantRole.SALSA_RESTRICTED),
         new Pair(25, ParticipantRole.MESSENGER_MARKETING_MESSAGE),
         new Pair(26, ParticipantRole.SECRET_CONVERSATIONS)
      }, 0, pairs, 0, 27);
      // The remaining 11 pairs, codes 27 to 37, fill slots 27 to 37, so all 38 slots are set
      // before the map is built.
      System.arraycopy(new Pair[]{
         new Pair(27, ParticipantRole.WEBCHAT_PLUGIN),
         new Pair(28, ParticipantRole.NFB_OVERFLOW),
         new Pair(29, ParticipantRole.INTEROP_PENDING),
         new Pair(30, ParticipantRole.E2EE_CUTOVER_RESTRICTED),
         new Pair(31, ParticipantRole.META_AI_THREAD),
         new Pair(32, ParticipantRole.META_AI_GROUP_SIDE_CHAT),
         new Pair(33, ParticipantRole.META_AI_IG_GROUP_SIDE_CHAT),
         new Pair(34, ParticipantRole.JOBS_V2),
         new Pair(35, ParticipantRole.CREATOR_AUTOMATED_REPLIES),
         new Pair(36, ParticipantRole.GENERAL),
         new Pair(37, ParticipantRole.META_AI_SUPPORT_THREAD)
      }, 0, pairs, 27, 11);
      // Built from the fully filled array; a new code needs both a new pair and a larger array and
      // copy count.
      folderByCode = MapFactory.mapOf(pairs);
   }

   public FolderReferenceFactory() {
   }

   /**
    * The id is stored as parsed, not negated, so an id "3" gives id 3, and toIdString on the
    * result returns "-3".
    */
   public static final NumericFolderReference fromIdString(ParticipantRole folder, String id) {
      Number number = LongParser.parseNumber(id);
      // An id that LongParser.parseNumber cannot read yields a logged warning naming the folder
      // and the id, then null.
      if (number == null) {
         Logger4.warning("FbnThreadFolderReference", CollectionFactory.appendSuffix("\" isn't a number", CollectionFactory.startMessageWith(folder, "Dropping the ").append(" folder reference, whose id \"").append(id)));
         return null;
      } else {
         long value = number.longValue();
         return new NumericFolderReference(folder, value);
      }
   }

   /**
    * A null id and a value below Integer.MIN_VALUE both return null.
    */
   public final FolderReference fromId(Long id) {
      if (id != null) {
         long value = id.longValue();
         if (value >= Integer.MIN_VALUE) {
            // Positive ids are string ids; zero and negative ids carry a folder code
            if (value > 0L) {
               // For example 123 becomes a string reference with id "123".
               String idString = String.valueOf(value);
               StringFolderReference reference = new StringFolderReference();
               reference.id = idString;
               // This volatile write comes after the id assignment, so the id store is ordered
               // before the reference is returned.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return reference;
            }

            // The negated value is the folder code: -3 looks up code 3 and gets SPAM.
            ParticipantRole folder = (ParticipantRole)CollectionFactory.mapGet(folderByCode, -(int)value);
            if (folder == null) {
               // Codes with no map entry, such as 99 from -99, still produce a reference, tagged
               // with the unrecognized value.
               folder = ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }

            // The stored id is the positive code, so -3 yields id 3, and toIdString gives back
            // "-3".
            return new NumericFolderReference(folder, -value);
         }
      }

      // Reached for a null id or one below the int range.
      return null;
   }

   public FolderReferenceFactory(int unused) {
   }
}
