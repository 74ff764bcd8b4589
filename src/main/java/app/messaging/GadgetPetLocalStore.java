/*
 * Writes and reads pets as JSON strings in prefs under a key the caller gives, using the Json
 * codec with a serializer resolved for GadgetPet. Writes hold lock and apply the edit; reads do
 * not take the lock. Both pass the pet through copyWithFlags, with false on write and true on
 * read, and both log and swallow errors.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.gadget.data.model.GadgetPet;

/** Stores GadgetPet objects as serialized strings in prefs. */
public final class GadgetPetLocalStore {

  public FbUserSession userSession;
  public LazyValue4 prefsProvider;
  public LazyProvider4 petCache;

  public Json serializer;
  public Object lock;

  public static final void persistPet(GadgetPetLocalStore localStore,
                                       GadgetPet pet,
                                       String key) {
    synchronized (localStore.lock) {
      try {
        PrefsEditor edit = AudienceStoreAccessor.getPrefsEditor(localStore.prefsProvider);

        Json codec = localStore.serializer;
        // Only the copy made by copyWithFlags is serialized, not the pet that was passed in.
        GadgetPet safeCopy = GadgetPet.copyWithFlags(pet, null, null, 383, false);

        SerializerMap serializerMap = codec.serializerMap;
        edit.putString(key, codec.serialize(safeCopy,
            ClassMapper.mapFor(ClassTypeResolver.resolve(GadgetPet.class), serializerMap)));
        edit.apply();
      } catch (Throwable t) {
        Logger4.logError("GadgetPetLocalStore", "Failed to persist Gadget Pet", t);
      }
    }
  }

  public final GadgetPet readPet(String key) {
    Preconditions2.checkNotNull(key);

    PrefsStore prefs = (PrefsStore) prefsProvider.getValue();
    String str = prefs.getString(key, null);
    GadgetPet currentPet = null;

    // A missing key returns null. Unparseable JSON also returns null, after the error is logged.
    if (str != null) {
      try {
        Json codec = serializer;
        SerializerMap serializerMap = codec.serializerMap;

        Object obj = codec.deserialize(str,
            ClassMapper.mapFor(ClassTypeResolver.resolve(GadgetPet.class), serializerMap));
        currentPet = GadgetPet.copyWithFlags(
            (GadgetPet) obj, null, null, 383, true);
      } catch (Throwable t) {
        Logger4.logError("GadgetPetLocalStore", "Failed to read cached Gadget Pet", t);
      }
    }

    return currentPet;
  }
}
