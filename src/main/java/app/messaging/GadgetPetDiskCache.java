/*
 * Persists gadget pets and per-thread unread flags in a string-keyed preferences store, with one
 * entry per thread key. A pet is stored as a JSON string under "gadget_pet:" plus the thread key.
 * petToJson writes the shape that getPet parses back, so field names in the two methods must
 * change together. getPet reads without taking the lock, but when a stored entry fails to parse it
 * removes that entry under the lock, so later reads of that key simply miss. Unread flags live
 * under a separate "gadget_pet_unread:" prefix, and getCachedThreadIds builds its answer by
 * scanning every key in the store.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.GadgetPetSpriteAsset;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSnapshot;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class GadgetPetDiskCache implements GadgetPetStore {
    /**
     * Monitor taken around the eviction write in getPet; no other method in this class uses it.
     */
    public Object lock;
    /**
     * Resolved on every call rather than cached in a field: reads cast the value to PrefsStore,
     * and writes get an editor from it through AudienceStoreAccessor.
     */
    public LazyValue4 prefsLazy;
    public ServiceLocator7 services;

    /**
     * Returns null both when no entry exists and when the stored JSON cannot be decoded; in the
     * second case the entry is also deleted.
     */
    @Override
    public final GadgetPet getPet(String threadKey) {
        Preconditions2.checkParamNotNull(threadKey, 0);
        PrefsStore prefs = (PrefsStore) this.prefsLazy.getValue();
        String key = "gadget_pet:" + threadKey;
        // The null default separates an absent key from a stored string, so a miss returns before
        // any parsing.
        String raw = prefs.getString(key, null);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject jsonObject = CoroutineUtils.parseJsonObject(raw);
            // id, name and timezone go through getRequiredJsonString, while the other top-level
            // strings use optString, which yields an empty string for an absent key;
            // generationStatus instead defaults to "COMPLETE", so a record without it reads as
            // complete.
            String jsonString2 = ThreadViewHelper.getRequiredJsonString("id", jsonObject);
            String jsonString3 = ThreadViewHelper.getRequiredJsonString("name", jsonObject);
            String jsonString4 = jsonObject.optString("threadId");
            Preconditions2.checkNotNull(jsonString4);
            String jsonString5 = jsonObject.optString("artStyle");
            Preconditions2.checkNotNull(jsonString5);
            String jsonString6 = jsonObject.optString("generationStatus", "COMPLETE");
            Preconditions2.checkNotNull(jsonString6);
            // getJSONObject, getInt and getLong throw JSONException when a key is missing or not
            // convertible, so a record without the snapshot or any meter goes to the eviction
            // branch.
            JSONObject snap = jsonObject.getJSONObject("snapshot");
            Preconditions2.checkNotNull(snap);
            Meters meters = new Meters(snap.getInt("hunger"), snap.getInt("happiness"), snap.getInt("energy"));
            long timestampMs = snap.getLong("lastTickMs");
            int schemaVersion = snap.getInt("version");
            String timezone = ThreadViewHelper.getRequiredJsonString("timezone", snap);
            // The transient block is optional; when it is absent, the snapshot carries a null
            // PetOwnerInfo.
            JSONObject jsonObject1 = snap.optJSONObject("transient");
            PetOwnerInfo petOwnerInfo = null;
            if (jsonObject1 != null) {
                // An absent displayState reads as an empty string, and an unrecognised name makes
                // valueOf throw. Both yield a null mood instead of failing the whole record, and
                // fallbackDisplayState is handled the same way. For example, a block holding only
                // expiresAtMs decodes to two null moods with that expiry.
                String displayState = jsonObject1.optString("displayState");
                Preconditions2.checkNotNullString(displayState);
                PetMood ownerMood = null;
                if (displayState.length() > 0) {
                    try {
                        ownerMood = PetMood.valueOf(displayState);
                    } catch (IllegalArgumentException ignored) {
                        ownerMood = null;
                    }
                }
                // A missing expiry defaults to 0.
                long expiresAtMs = jsonObject1.optLong("expiresAtMs", 0L);
                String fallbackDisplayState = jsonObject1.optString("fallbackDisplayState");
                Preconditions2.checkNotNullString(fallbackDisplayState);
                PetMood fallbackMood = null;
                if (fallbackDisplayState.length() > 0) {
                    try {
                        fallbackMood = PetMood.valueOf(fallbackDisplayState);
                    } catch (IllegalArgumentException ignored) {
                        fallbackMood = null;
                    }
                }
                petOwnerInfo = new PetOwnerInfo(ownerMood, fallbackMood, expiresAtMs);
            }
            // Only meters, owner info, timezone, version and lastTickMs are restored; the
            // remaining constructor slots get null, EmptyList.INSTANCE or 0L, so nothing else
            // is recovered from storage.
            PetSnapshot petSnapshot = new PetSnapshot(meters, null, null, null, null, null, null, null, petOwnerInfo, timezone, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, schemaVersion, timestampMs, 0L);
            JSONObject optJSONObject = jsonObject.optJSONObject("spriteAssets");
            Map spriteAssets;
            // A record without spriteAssets gets a fresh empty map rather than null, so callers
            // can iterate without a check.
            if (optJSONObject == null) {
                spriteAssets = MapFactory2.newMap();
            } else {
                // The LinkedHashMap keeps entries in the order the JSON key iterator yields them.
                LinkedHashMap linkedHashMap = CoroutineUtils.newLinkedHashMap();
                spriteAssets = linkedHashMap;
                Iterator<String> it = optJSONObject.keys();
                Preconditions2.checkNotNull(it);
                while (it.hasNext()) {
                    String jsonString = CollectionFactory.nextKey(it);
                    Preconditions2.checkNotNullString(jsonString);
                    KindEnum3 kindEnum3;
                    // Key names that are not KindEnum3 constants, and the unrecognised placeholder
                    // constant, are skipped, so one unknown kind does not evict the whole pet.
                    try {
                        kindEnum3 = KindEnum3.valueOf(jsonString);
                    } catch (IllegalArgumentException ignored) {
                        continue;
                    }
                    if (kindEnum3 != KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && kindEnum3 != null) {
                        String localPath = null;
                        // A JSON null or an empty string both leave localPath null, but the asset
                        // is still added; this matches petToJson writing JSONObject.NULL for a
                        // missing path.
                        if (!optJSONObject.isNull(jsonString)) {
                            String value = optJSONObject.optString(jsonString);
                            Preconditions2.checkNotNullString(value);
                            if (value.length() > 0) {
                                localPath = value;
                            }
                        }
                        GadgetPetSpriteAsset asset = new GadgetPetSpriteAsset();
                        asset.localPath = localPath;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        linkedHashMap.put(kindEnum3, asset);
                    }
                }
            }
            JSONObject optJSONObject2 = jsonObject.optJSONObject("spriteLocalPathsByMood");
            Map spriteLocalPaths;
            if (optJSONObject2 == null) {
                spriteLocalPaths = MapFactory2.newMap();
            } else {
                LinkedHashMap linkedHashMap2 = CoroutineUtils.newLinkedHashMap();
                spriteLocalPaths = linkedHashMap2;
                Iterator<String> it2 = optJSONObject2.keys();
                Preconditions2.checkNotNull(it2);
                while (it2.hasNext()) {
                    String jsonString = CollectionFactory.nextKey(it2);
                    Preconditions2.checkNotNullString(jsonString);
                    PetMood petMood;
                    // Mood keys that do not name a PetMood constant are skipped.
                    try {
                        petMood = PetMood.valueOf(jsonString);
                        if (petMood == null) {
                            continue;
                        }
                    } catch (IllegalArgumentException ignored) {
                        continue;
                    }
                    String path = optJSONObject2.optString(jsonString);
                    Preconditions2.checkNotNullString(path);
                    // Empty paths are dropped, so a mood stored with "" is absent from the decoded
                    // map.
                    if (path.length() > 0) {
                        linkedHashMap2.put(petMood, path);
                    }
                }
            }
            GadgetPet gadgetPet = new GadgetPet();
            gadgetPet.id = jsonString2;
            gadgetPet.name = jsonString3;
            gadgetPet.snapshot = petSnapshot;
            gadgetPet.threadId = jsonString4;
            gadgetPet.artStyle = jsonString5;
            gadgetPet.generationStatus = jsonString6;
            gadgetPet.spriteAssets = spriteAssets;
            // petToJson never writes pendingSync, so every decoded pet starts with it false.
            gadgetPet.pendingSync = false;
            gadgetPet.spriteLocalPathsByMood = spriteLocalPaths;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return gadgetPet;
        } catch (final JSONException err) {
            Logger4.logError("PrefsBackedGadgetPetDiskCache", "Failed to decode cached pet for thread=%s; evicting", threadKey, err);
            final Object lock = this.lock;
            synchronized(lock) {
                PrefsEditor prefsEditor = AudienceStoreAccessor.getPrefsEditor(this.prefsLazy);
                String str2 = "gadget_pet:";
                String thread = str2 + threadKey;
                prefsEditor.remove(thread);
                prefsEditor.commit();
                return null;
            }
        }
    }

    /**
     * Encodes a pet into the shape getPet expects. The pet's snapshot, its meters and every sprite
     * asset value must be non-null. The transient block is written only when present, and each
     * mood inside it only when non-null, so a null mood round-trips as an absent key that getPet
     * reads back as null.
     */
    public static final JSONObject petToJson(GadgetPet pet) {
        try {
            JSONObject object = CollectionFactory.newJsonObject();
            object.put("id", pet.id);
            object.put("name", pet.name);
            object.put("threadId", pet.threadId);
            object.put("artStyle", pet.artStyle);
            object.put("generationStatus", pet.generationStatus);
            PetSnapshot snap = pet.snapshot;
            JSONObject snapJson = CollectionFactory.newJsonObject();
            Meters m = snap.meters;
            snapJson.put("hunger", m.hunger);
            snapJson.put("happiness", m.happiness);
            snapJson.put("energy", m.energy);
            snapJson.put("lastTickMs", snap.lastTickMs);
            snapJson.put("version", snap.version);
            snapJson.put("timezone", snap.timezone);
            final PetOwnerInfo transient1 = snap.transientState;
            if (transient1 != null) {
                JSONObject jSONObject3 = CollectionFactory.newJsonObject();
                PetMood displayState = transient1.displayState;
                if (displayState != null) {
                    jSONObject3.put("displayState", displayState.name());
                }
                jSONObject3.put("expiresAtMs", transient1.expiresAtMs);
                PetMood fallbackDisplayState = transient1.fallbackDisplayState;
                if (fallbackDisplayState != null) {
                    jSONObject3.put("fallbackDisplayState", fallbackDisplayState.name());
                }
                snapJson.put("transient", jSONObject3);
            }
            object.put("snapshot", snapJson);
            JSONObject jSONObject5 = CollectionFactory.newJsonObject();
            // Map iteration order decides the order of keys in the output object.
            Iterator entries = CollectionFactory.entryIterator(pet.spriteAssets);
            while (entries.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(entries);
                KindEnum3 kindEnum3 = (KindEnum3) entry.getKey();
                GadgetPetSpriteAsset asset = (GadgetPetSpriteAsset) entry.getValue();
                Object localPath = asset.localPath;
                // A null path becomes JSONObject.NULL so the kind key is still written; a plain
                // null would make put remove the key, and the asset would vanish on reload.
                if (localPath == null) {
                    localPath = JSONObject.NULL;
                }
                jSONObject5.put(kindEnum3.name(), localPath);
            }
            object.put("spriteAssets", jSONObject5);
            JSONObject jSONObject6 = CollectionFactory.newJsonObject();
            Iterator it2 = CollectionFactory.entryIterator(pet.spriteLocalPathsByMood);
            while (it2.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it2);
                PetMood petMood = (PetMood) entry.getKey();
                Object path = entry.getValue();
                // Paths are written as they are; an empty path written here is dropped again by
                // getPet.
                jSONObject6.put(petMood.name(), path);
            }
            object.put("spriteLocalPathsByMood", jSONObject6);
            return object;
        } catch (final Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writing false removes the key instead of storing false, so a cleared flag and a never-set
     * flag read the same; each call commits at once.
     */
    @Override
    public final void setUnread(String threadKey, boolean unread) {
        Preconditions2.checkNotNullParam(threadKey);
        PrefsEditor prefsEditor = AudienceStoreAccessor.getPrefsEditor(this.prefsLazy);
        String str = "gadget_pet_unread:" + threadKey;
        String key = str;
        if (unread) {
            prefsEditor.putBoolean(key, true);
        } else {
            prefsEditor.remove(key);
        }
        prefsEditor.commit();
    }

    @Override
    public final boolean isUnread(String threadKey) {
        Preconditions2.checkParamNotNull(threadKey, 0);
        PrefsStore store = (PrefsStore) this.prefsLazy.getValue();
        // An absent key reads as false.
        return store.getBoolean("gadget_pet_unread:" + threadKey, false);
    }

    /**
     * Takes every key currently in the store, keeps those that pass ThreadKeyFunctions.create(16)
     * and maps the survivors through ThreadKeyFunctions.create(17); duplicate results collapse
     * because the result is a set.
     */
    @Override
    public final Set getCachedThreadIds() {
        PrefsStore store = (PrefsStore) this.prefsLazy.getValue();
        IterableSequence keys = ListUtils.wrapIterable(store.getAll().keySet());
        FilteredSequence filtered = SequenceUtils.filter(ThreadKeyFunctions.create(16), keys);
        ThreadKeyFunctions mapper = ThreadKeyFunctions.create(17);
        return SequenceUtils.toSet(new MappedSequence(mapper, filtered));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
