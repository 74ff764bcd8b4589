/*
 * Converts quicksnap creation info to and from JSON for the mutation engine. On write it compacts
 * archived audience recipients, and deserialize fills them back in. Writing drops the name and
 * handle of an archived recipient whose id matches an entry in the top-level audiences list with
 * equal name and handle. Reading restores both fields for archived recipients that have neither,
 * looking them up by id in the same list. Both directions index the audiences by id before
 * scanning the archive, and keep the archive's recipient order.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlin.collections.EmptyList;

import com.facebook.messaging.muteng.common.MutationEngineSerializer;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QuicksnapSerializer implements MutationEngineSerializer {
   /**
    * One Json codec per serializer instance, shared by every read and write.
    */
   public final Json codec = SerializerFactory.create(166);

   // Fills in missing audience names and handles in the archive from the creation info's audiences.
   public static final MsgrQuicksnapCreationInfo withResolvedAudiences(MsgrQuicksnapCreationInfo info) {
      // Info without needsResolution set is returned unchanged, with no lookup done.
      if (!info.needsResolution) {
         return info;
      }
      MsgrQuicksnapArchive archive = info.archive;
      // Without an archive there is nothing to resolve, but the result still goes through
      // copyWithArchive with a null archive.
      if (archive == null) {
         return MsgrQuicksnapCreationInfo.copyWithArchive(null, info, 15728639);
      }
      List audiences = info.audiences;
      // Builds an id-to-audience map sized for the audiences list; each putAudience call advances
      // the iterator, which is what ends the loop.
      AbstractMap audiencesById = CoroutineUtils.associate(ListSizing.capacityFor(audiences));
      Iterator iterator = audiences.iterator();
      while (iterator.hasNext()) {
         AudienceStoreAccessor.putAudience(audiencesById, iterator);
      }
      List archived = archive.audienceRecipients;
      ArrayList resolved = ListSizing.newListFor(archived);
      for (MsgrQuicksnapAudience audience : (List<MsgrQuicksnapAudience>) archived) {
         // Only recipients missing both fields are resolved; one with just a name or just a handle
         // is kept as is. Example: archived {id A, no name, no handle} with audience A = {N, H}
         // becomes {A, N, H}, keeping its own type and enabled flag.
         if (audience.name == null && audience.handle == null) {
            MsgrQuicksnapAudience known = (MsgrQuicksnapAudience) audiencesById.get(audience.id);
            // A recipient whose id is absent from the map is kept unchanged.
            if (known != null) {
               String name = known.name;
               String handle = known.handle;
               String id = audience.id;
               boolean enabled = audience.enabled;
               audience = MsgrQuicksnapAudience.create(id, name, handle, audience.type, enabled);
            }
         }
         resolved.add(audience);
      }
      return MsgrQuicksnapCreationInfo.copyWithArchive(MsgrQuicksnapArchive.withAudiences(archive, resolved), info, 15724543);
   }

   /**
    * Decodes JSON into creation info. If an archive exists and the top-level audiences are
    * non-empty, the archive's recipients are cleared and copyWithFlags is called with true as its
    * final argument; otherwise withResolvedAudiences runs. The interface's deserialize below does
    * not call this method.
    */
   public final MsgrQuicksnapCreationInfo readCreationInfo(String serialized) {
      MsgrQuicksnapCreationInfo info = (MsgrQuicksnapCreationInfo) codec.deserialize(serialized,
            ClassMapper.serializerFor(ClassTypeResolver.resolve(MsgrQuicksnapCreationInfo.class), SerializerOptions.DEFAULT));
      MsgrQuicksnapArchive archive = info.archive;
      if (archive != null && !info.audiences.isEmpty()) {
         return MsgrQuicksnapCreationInfo.copyWithFlags(MsgrQuicksnapArchive.withAudiences(archive, EmptyList.INSTANCE), info, null, 11530239, 0L,
               true);
      }
      return withResolvedAudiences(info);
   }

   public String writeCreationInfo(MsgrQuicksnapCreationInfo info) {
      MsgrQuicksnapCreationInfo result = info;
      Json serializer = codec;
      SerialStrategy strategy = ClassMapper.serializerFor(ClassTypeResolver.resolve(MsgrQuicksnapCreationInfo.class), SerializerOptions.DEFAULT);
      // Compaction runs only when an archive exists and both its recipients and the top-level
      // audiences are non-empty; in every other case the info is serialized unchanged.
      MsgrQuicksnapArchive archive = info.archive;
      if (archive != null) {
         List archived = archive.audienceRecipients;
         if (!archived.isEmpty()) {
            List audiences = info.audiences;
            if (!audiences.isEmpty()) {
               // Leaving this block through break allNamed means every archived recipient has a
               // name or a handle, and only then does compaction proceed.
               allNamed: {
                  if (!(archived instanceof Collection) || !archived.isEmpty()) {
                     Iterator iterator = archived.iterator();
                     MsgrQuicksnapAudience audience;
                     do {
                        if (!iterator.hasNext()) {
                           break allNamed;
                        }
                        audience = DignosaurusUtils.nextAudience(iterator);
                     } while (audience.name != null || audience.handle != null);
                     // An archived audience has neither name nor handle: write as is.
                     return serializer.serialize(result, strategy);
                  }
               }
               AbstractMap audiencesById = CoroutineUtils.associate(ListSizing.capacityFor(audiences));
               Iterator iterator = audiences.iterator();
               while (iterator.hasNext()) {
                  AudienceStoreAccessor.putAudience(audiencesById, iterator);
               }
               ArrayList stripped = ListSizing.newListFor(archived);
               boolean changed = false;
               // Drop names and handles that can be restored from the creation info's audiences.
               for (MsgrQuicksnapAudience audience : (List<MsgrQuicksnapAudience>) archived) {
                  MsgrQuicksnapAudience known = (MsgrQuicksnapAudience) audiencesById.get(audience.id);
                  if (known != null) {
                     String name = audience.name;
                     if (name != null) {
                        String handle = audience.handle;
                        // A recipient is stripped only when its name and handle are both non-null
                        // and equal to those of the indexed audience, so both stay recoverable by
                        // id. Example: archived {A, N, H} with audience A = {N, H} is written as
                        // {A, null, null}, while {A, N, H2} keeps both fields.
                        if (handle != null && Checks.areEqual(known.name, name) && Checks.areEqual(known.handle, handle)) {
                           String id = audience.id;
                           boolean enabled = audience.enabled;
                           audience = MsgrQuicksnapAudience.create(id, null, null, audience.type, enabled);
                           changed = true;
                        }
                     }
                  }
                  stripped.add(audience);
               }
               // If no recipient was stripped, the original info is serialized and no copy is
               // made.
               if (changed) {
                  result = MsgrQuicksnapCreationInfo.copyAll(null, MsgrQuicksnapArchive.withAudiences(archive, stripped), info,
                        null, null, null, null, null, null, null, null, null, null, null, 15724543, 0L, 0L,
                        false, false, false, true, false);
               }
            }
         }
      }
      return serializer.serialize(result, strategy);
   }

   @Override
   public Object deserialize(String serialized) {
      // Decoded info always passes through withResolvedAudiences, which restores stripped
      // recipient names and handles when needsResolution is set.
      return withResolvedAudiences((MsgrQuicksnapCreationInfo) codec.deserialize(serialized,
            ClassMapper.serializerFor(ClassTypeResolver.resolve(MsgrQuicksnapCreationInfo.class), SerializerOptions.DEFAULT)));
   }

   @Override
   public String serialize(Object value) {
      // Any value that is not creation info fails with ClassCastException.
      return writeCreationInfo((MsgrQuicksnapCreationInfo) value);
   }
}
