/*
 * Persists hidden thread entries as one JSON string in preferences; each entry holds a thread id
 * and an optional expiry time in milliseconds. Every read goes through loadHiddenPets, which
 * parses the string and drops expired entries, so expired entries disappear from storage at the
 * next write. hideThread and unhideThread load, modify and save while holding the lock, whereas
 * getHiddenEntry and isHidden read without it. Storage problems are logged, not thrown: unreadable
 * data reads as an empty list, and a failed save still returns normally.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;

/**
 * Device-local storage for thread-level Gadget Pet hide state, persisted as
 * JSON in preferences.
 *
 * The list is capped to 50 entries.
 */

public final class HiddenPetStore {
    private static final String TAG = "GadgetPetHiddenPetPrefs";

    public FbUserSession userSession;
    public LazyValue4 prefsProvider;
    public ServiceLocator7 contextProvider;
    /**
     * Supplies the current time in milliseconds, used both to compute new expiries and to filter
     * out expired entries.
     */
    public ServiceLocator7 clock;
    public CodecKind jsonParser;
    /**
     * Serializes the load-modify-save sequences so that two concurrent writes cannot overwrite
     * each other's changes.
     */
    public Object lock;

    public GadgetPetHiddenState hideThread(ThreadHideRequest request, String threadId) {
        Preconditions2.requireNonNull(threadId);
        synchronized (lock) {
            long curNowMs = ServiceLocator7.currentTimeMs(clock);
            Number durationMs = request.durationMs;
            // A null duration hides the thread indefinitely; otherwise the expiry is now plus the
            // duration, for example 1000 + 60000 = 61000.
            Long expiresAtMs = durationMs != null ? Long.valueOf(durationMs.longValue() + curNowMs) : null;
            LongNameState entry = new LongNameState();
            entry.name = threadId;
            entry.id = expiresAtMs;

            // The list is already pruned of expired entries, so saving below also removes them
            // from storage.
            List current = loadHiddenPets(curNowMs);
            ArrayList filtered = CollectionFactory.newArrayList();
            Iterator it = current.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                Object threadEntry = element;
                // addIfNotMatching collects the entries for other threads, so hiding an already
                // hidden thread replaces its entry.
                HatchMessageHelpers.addIfNotMatching(
                    ((LongNameState) threadEntry).name,
                    element,
                    threadId,
                    filtered);
            }

            ArrayList capped = filtered;
            // At 50 or more entries, the list is reordered so that entries with an expiry come
            // first and indefinite ones after, each group keeping its order.
            if (filtered.size() >= 50) {
                AbstractCollection indefiniteHiddenPets = CollectionFactory.newArrayList();
                Iterator indefiniteHiddenPetsIterator = filtered.iterator();
                while (indefiniteHiddenPetsIterator.hasNext()) {
                    Object element = indefiniteHiddenPetsIterator.next();
                    Object hiddenPet = element;
                    if (((LongNameState) hiddenPet).id == null) {
                        indefiniteHiddenPets.add(element);
                    }
                }

                AbstractCollection expiringHiddenPets = CollectionFactory.newArrayList();
                Iterator expiringHiddenPetsIterator = filtered.iterator();
                while (expiringHiddenPetsIterator.hasNext()) {
                    Object element = expiringHiddenPetsIterator.next();
                    Object expiringHiddenPet = element;
                    if (((LongNameState) expiringHiddenPet).id == null) {
                        continue;
                    }

                    expiringHiddenPets.add(element);
                }

                // Expiring entries are ordered ahead of indefinite ones.
                capped = ListUtils.concat(expiringHiddenPets, indefiniteHiddenPets);
            }
            List singleEntry = Collections.singletonList(entry);
            // The list is trimmed to 49 and the new entry appended last, so at most 50 are stored;
            // for example, 50 filtered entries become 49 plus 1.
            List updated = ListUtils.concat(ListUtils.trim(capped, 49), singleEntry);

            saveHiddenPets(updated);

            GadgetPetHiddenState state = new GadgetPetHiddenState();
            // The caller gets the stored expiry, or null for an indefinite hide.
            state.expiresAtMs = entry.id;
            return state;
        }
    }

    public GadgetPetHiddenState getHiddenEntry(String threadId) {
        Preconditions2.requireNonNull(threadId);
        // The read is unlocked and returns the first entry whose name equals threadId.
        long curNowMs = ServiceLocator7.currentTimeMs(clock);
        Iterator it = loadHiddenPets(curNowMs).iterator();
        Object current = null;
        while (true) {
            boolean more = it.hasNext();
            if (more) {
                Object element = it.next();
                Object hiddenEntry = element;
                if (threadId.equals(((LongNameState) hiddenEntry).name)) {
                    current = element;
                    break;
                }
            } else {
                break;
            }
        }

        LongNameState hidden = (LongNameState) current;
        if (hidden != null) {
            GadgetPetHiddenState state = new GadgetPetHiddenState();
            state.expiresAtMs = hidden.id;
            return state;
        }
        // Returns null when the thread was never hidden or its entry has expired.
        return null;
    }

    public void unhideThread(String threadId) {
        Preconditions2.requireNonNull(threadId);
        synchronized (lock) {
            long curNowMs = ServiceLocator7.currentTimeMs(clock);
            List current = loadHiddenPets(curNowMs);

            ArrayList filtered = CollectionFactory.newArrayList();
            Iterator it = current.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                Object threadEntry = element;
                HatchMessageHelpers.addIfNotMatching(
                    ((LongNameState) threadEntry).name,
                    element,
                    threadId,
                    filtered);
            }

            // Writes back the remaining entries, which also drops any that had expired.
            saveHiddenPets(filtered);
        }
    }

    public boolean isHidden(String threadId) {
        Preconditions2.requireNonNullAt(threadId, 0);
        long curNowMs = ServiceLocator7.currentTimeMs(clock);
        List current = loadHiddenPets(curNowMs);
        // An empty list means nothing is hidden, so this returns early before iterating.
        if (current instanceof Collection && current.isEmpty()) {
            return false;
        }
        Iterator it = current.iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!threadId.equals(((LongNameState) it.next()).name));

        return true;
    }

    private final List loadHiddenPets(long nowMs) {
        // An absent or empty preference string yields an empty list without parsing.
        String jsonString = ((PrefsStore) prefsProvider.getValue()).getString("gadget_pet_hidden_threads", null);
        List loadedPets;
        if (jsonString != null && jsonString.length() != 0) {
            try {
                JsonElement json = jsonParser.parseElement(jsonString);
                SerialDescriptor descriptor = NumberParser3.ELEMENT_DESCRIPTOR;
                Preconditions2.requireNonNull(json);
                if (!(json instanceof JsonArray)) {
                    // A top level that is not an array throws, and the outer catch turns that into
                    // an empty list.
                    NumberParser3.failUnexpectedType("JsonArray", json);
                    throw ExceptionFactory.createAndThrow();
                }
                JsonArray jsonArray = (JsonArray) json;
                ArrayList parsedPets = CollectionFactory.newArrayList();
                loadedPets = parsedPets;
                Iterator jsonIterator = jsonArray.iterator();
                while (jsonIterator.hasNext()) {
                    JsonElement jsonEntry = (JsonElement) jsonIterator.next();
                    LongNameState hiddenState = null;
                    try {
                        JsonObject jsonPet = NumberParser3.asObject(jsonEntry);

                        // Key "t" holds the thread id; an entry without it, or with a null value,
                        // is skipped.
                        JsonElement name = LayoutHelpers.jsonGet("t", jsonPet);
                        if (name == null) {
                            continue;
                        }

                        String petName = NumberParser3.asPrimitive(name).contentOrNull();
                        if (petName == null) {
                            continue;
                        }

                        // Key "x" is optional; when it is absent, the entry never expires.
                        JsonElement expiresAtMs = LayoutHelpers.jsonGet("x", jsonPet);
                        Long expires = expiresAtMs != null ? Long.valueOf(NumberParser3.toLong(NumberParser3.asPrimitive(expiresAtMs))) : null;

                        hiddenState = new LongNameState();
                        hiddenState.name = petName;
                        hiddenState.id = expires;
                    } catch (IllegalArgumentException error) {
                        Logger4.warn(TAG, "Skipping an unreadable hidden Gadget Pet entry", error);
                        continue;
                    }

                    if (hiddenState != null) {
                        parsedPets.add(hiddenState);
                    }
                }
            } catch (IllegalArgumentException error) {
                Logger4.warn(TAG, "Failed to read hidden Gadget Pets", error);
                loadedPets = EmptyList.INSTANCE;
            }
        } else {
            loadedPets = EmptyList.INSTANCE;
        }


        ArrayList activePets = CollectionFactory.newArrayList();
        Iterator hiddenPetIterator = loadedPets.iterator();
        while (hiddenPetIterator.hasNext()) {
            Object element = hiddenPetIterator.next();
            Object pet = element;

            boolean active = false;

            Number expiresAt = ((LongNameState) pet).id;

            if (expiresAt != null) {
                // Expiry is strict: an entry that expires at 61000 is already inactive when nowMs
                // is 61000.
                active = nowMs < expiresAt.longValue();
            } else {
                active = true;
            }
            if (active) {
                activePets.add(element);
            }
        }

        return activePets;
    }

    private final void saveHiddenPets(List hiddenPets) {
        try {
            ArrayList serializedHiddenPets = ListCopier.newListFor(hiddenPets);
            for (Object hiddenPet : hiddenPets) {
                Attributes2 builder = new Attributes2();
                // Writes the same "t" and "x" keys that loadHiddenPets reads, omitting "x" for
                // indefinite entries so they round-trip as null.
                AttributeOps.putString("t", ((LongNameState) hiddenPet).name, builder);
                Long timeoutAtMs = ((LongNameState) hiddenPet).id;
                if (timeoutAtMs != null) {
                    AttributeOps.putNumber(timeoutAtMs, "x", builder);
                }
                serializedHiddenPets.add(builder.build());
            }

            JsonArray json = new JsonArray(serializedHiddenPets);

            PrefsEditor editor = AudienceStoreAccessor.getPrefsEditor(prefsProvider);
            editor.putString("gadget_pet_hidden_threads", json.toString());
            editor.save();
        } catch (Throwable error) {
            Logger4.warn(TAG, "Failed to persist hidden Gadget Pets", error);
        }
    }
}
