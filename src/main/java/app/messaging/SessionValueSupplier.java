/*
 * Supplies a session-derived value chosen by the id, reading from a SessionSource for ids 0 to 2
 * and from a ValueHolder11 for any other id. Ids 0 to 2 return the ImmutableSet.of()
 * constant, the session itself, or an immutable list of the session's entries followed by "en".
 * Any other id reports whether a last-contacts-sync time is stored.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

import com.google.common.base.Supplier;

public final class SessionValueSupplier implements Supplier {
   public final int $id;
   public final Object $this;

   public SessionValueSupplier(Object target, int id) {
      this.$id = id;
      this.$this = target;
   }

   @Override
   public Object get() {
      Object value;
      switch(this.$id) {
      case 0:
         ((SessionSource)this.$this).sessionProvider.get();
         value = ImmutableSet.of();
         break;
      case 1:
         value = ((SessionSource)this.$this).session();
         break;
      case 2:
         SessionSource source = (SessionSource)this.$this;
         ImmutableListBuilder builder = new ImmutableListBuilder();
         source.sessionProvider.get();
         builder.addAll(source.session());
         // "en" is added after the session's entries, so it is always the last element of the
         // built list.
         builder.add("en");
         value = builder.build();
         break;
      default:
         ValueHolder11 holder = (ValueHolder11)this.$this;
         LazyProvider4.ensureOpen(holder.sessionKey);
         SessionInfo sessionInfo = holder.sessionInfo;
         // A missing sessionInfo throws through CollectionUtils2.throwNullIllegalState instead of
         // yielding a value.
         if (sessionInfo == null) {
            throw CollectionUtils2.throwNullIllegalState();
         }

         // With the -1 default, compareTo against 0 gives -1 when no time is stored, 0 for a zero
         // time and 1 for any positive time, and intToBoolean turns that sign into the result.
         long lastSyncTime = (new UserPrefsReader(sessionInfo.session)).getLong(SyncStateKeys.LAST_CONTACTS_SYNC_CLIENT_TIME_MS, -1L);
         value = BooleanUtils2.intToBoolean(Long.valueOf(lastSyncTime).compareTo(0L));
      }

      return value;
   }
}
