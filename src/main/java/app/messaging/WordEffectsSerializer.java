/*
 * Writes the magic word effects of a message as three JSON arrays, lengths, offsets and the words
 * themselves, under "word_effects". Each array is filled by walking the effects list in order, so
 * values from the same effect are added at matching steps of the three walks. It is registered
 * only for HiddenListItem messages.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WordEffectsSerializer implements PhotoListener {
    public final SourceKeys key = SourceKeys.INSTANCE;

    @Override
    public final ComposerFactory getPhotoInfo() {
        return this.key;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        // The cast requires the found metadata to be a SuggestionListImpl; a different type throws
        // ClassCastException.
        List effects = ((SuggestionListImpl) metadata).effects;
        JSONObject json = CollectionFactory.newObject();
        // A collection from ListCopier2.copyToCollection(effects) receives one length per effect,
        // e.g. effects with lengths 3 and 5 add 3 then 5.
        AbstractCollection lengths = ListCopier2.copyToCollection(effects);
        Iterator it = effects.iterator();
        while (it.hasNext()) {
            CollectionFactory.addValue(lengths, ((WordEffect) it.next()).magicWordLength);
        }
        try {
            JSONArray lengthsArray = new JSONArray();
            Iterator it2 = lengths.iterator();
            while (it2.hasNext()) {
                lengthsArray.put(RuntimeHelpers.nextValue(it2));
            }
            json.put("magic_word_lengths", lengthsArray);
        } catch (JSONException e) {
        }
        // Offsets are collected the same way in a second pass over the same list.
        AbstractCollection offsets = ListCopier2.copyToCollection(effects);
        Iterator it3 = effects.iterator();
        while (it3.hasNext()) {
            CollectionFactory.addValue(offsets, ((WordEffect) it3.next()).magicWordOffset);
        }
        try {
            JSONArray offsetsArray = new JSONArray();
            Iterator it4 = offsets.iterator();
            while (it4.hasNext()) {
                offsetsArray.put(RuntimeHelpers.nextValue(it4));
            }
            json.put("magic_word_offsets", offsetsArray);
        } catch (JSONException e2) {
        }
        // Words are added with add() directly, without CollectionFactory.addValue, and are copied
        // into the array as the objects themselves.
        AbstractCollection words = ListCopier2.copyToCollection(effects);
        Iterator it5 = effects.iterator();
        while (it5.hasNext()) {
            words.add(((WordEffect) it5.next()).magicWord);
        }
        String wordsKey = StringTable12.lookupString(1448);
        try {
            JSONArray wordsArray = new JSONArray();
            Iterator it6 = words.iterator();
            while (it6.hasNext()) {
                wordsArray.put(it6.next());
            }
            json.put(wordsKey, wordsArray);
        } catch (JSONException e3) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            ResultWrapper.addMetadata(dwellRecord, json, "word_effects");
        } catch (JSONException e4) {
        }
    }
}
