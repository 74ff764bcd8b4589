/*
 * Reads identifiers out of ThreadEntry4 values by checking which wrapped kind each one is and
 * reaching into its node. It can return a numeric id, a string id, the wrapped ThreadView or
 * ThreadIdentity, or a thread key string for an identity.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Helpers that read ids from the two ThreadEntry4 kinds, SnapshotKeyHolder and ThreadIdentityRef.
 * Any other kind throws.
 */
public abstract class SnapshotKeys {
   @NeverInline
   public static final long getIdAsLong(ThreadEntry4 entry) {
      Preconditions.checkNotNull(entry);
      Number number = getNumericIdOrNull(entry);
      // An entry with no parseable number maps to 0, so 0 also means the id is missing.
      return number != null ? number.longValue() : 0L;
   }

   public static final ThreadIdentity getEntityOrNull(ThreadEntry4 entry) {
      Preconditions.checkNotNull(entry);
      if (entry instanceof SnapshotKeyHolder) {
         // A SnapshotKeyHolder has no identity, so null here is a normal result.
         return null;
      }

      if (!(entry instanceof ThreadIdentityRef)) {
         throw CoroutineErrors.unexpectedType();
      }

      return ((ThreadIdentityRef)entry).identity;
   }

   @NeverInline
   public static final ThreadView getKeyOrNull(ThreadEntry4 entry) {
      Preconditions.checkParameterNotNull(entry, 0);
      if (entry instanceof SnapshotKeyHolder) {
         return ((SnapshotKeyHolder)entry).key;
      }

      if (!(entry instanceof ThreadIdentityRef)) {
         throw CoroutineErrors.unexpectedType();
      }

      // A ThreadIdentityRef carries no ThreadView, so the result is null.
      return null;
   }

   public static final Long getNumericIdOrNull(ThreadEntry4 entry) {
      Preconditions.checkParameterNotNull(entry, 0);
      FieldNode field;
      int fieldId;
      if (entry instanceof SnapshotKeyHolder) {
         field = ((SnapshotKeyHolder)entry).key.node;
         // The two kinds store the numeric id under different field ids, so the lookup id is
         // chosen per kind.
         fieldId = -719065162;
      } else {
         if (!(entry instanceof ThreadIdentityRef)) {
            throw CoroutineErrors.unexpectedType();
         }

         field = ((ThreadIdentityRef)entry).identity.node;
         fieldId = -363088345;
      }

      // Null when the stored string is not a number.
      return LongParser.parseNumber(field.getStringValue(fieldId));
   }

   public static final String getStringId(ThreadEntry4 entry) {
      Preconditions.checkParameterNotNull(entry, 0);
      ReactionEntry reactionEntry;
      if (entry instanceof SnapshotKeyHolder) {
         reactionEntry = ((SnapshotKeyHolder)entry).key;
      } else {
         if (!(entry instanceof ThreadIdentityRef)) {
            throw CoroutineErrors.unexpectedType();
         }

         reactionEntry = ((ThreadIdentityRef)entry).identity;
      }

      // Both ThreadView and ThreadIdentity are assignable to ReactionEntry, and the same field id
      // is read for either kind.
      return reactionEntry.node.getStringValue(3355);
   }

   public static final String getThreadKeyString(ThreadIdentity identity) {
      Preconditions.checkNotNull(identity);
      ElementNode node = identity.node;
      Number number = BooleanStringHelper.getNumber(node, 3355);
      // When that child field exists and field 3355 is numeric, the key is the negated number, so
      // 42 becomes "-42". Otherwise the raw string value is returned.
      if (node.getField(StringResources.getString(117), -635684140) != null && number != null) {
         return String.valueOf(-number.longValue());
      } else {
         String key = node.getStringValue(3355);
         Preconditions.checkNotNull(key);
         return key;
      }
   }
}
