package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Reads a list of ThreadKey objects from a Bundle field.
 * Handles multiple storage formats: a Parcelable ArrayList,
 * a String[], or a single String.
 */
public final class ThreadKeyListReader {

    public ExtrasParserConfig keyResolver;

    /**
     * Reads ThreadKey values from a Bundle field.
     *
     * <p>Supports 3 storage formats:
     * <ol>
     *   <li>ArrayList&lt;ThreadKey&gt; (Parcelable)</li>
     *   <li>String[]</li>
     *   <li>Single String</li>
     * </ol>
     *
     * <p>If formats 2-3 are used, the strings are parsed into ThreadKeys
     * via ExtrasParserConfig (thread key resolver).
     *
     * @param bundle Bundle to read from
     * @param reader ThreadKeyListReader instance
     * @param key Bundle key containing the thread key list
     * @return ImmutableList of ThreadKeys, or empty list if key not found
     */
    public static final ImmutableList readThreadKeys(Bundle bundle,
            ThreadKeyListReader reader, String key) {

        // Check if key exists
        if (!bundle.containsKey(key)) {
            // A missing key yields an empty list, never null.
            return ImmutableList.of();
        }

        // Try Parcelable ArrayList<ThreadKey> first
        ArrayList threadKeys = bundle.getParcelableArrayList(key);
        // A key holding another type reads as null here, so the string formats are tried next.
        if (threadKeys != null) {
            // copyOf rejects null elements, so a stored list containing null throws.
            return ImmutableList.copyOf(threadKeys);
        }

        String[] stringArray = bundle.getStringArray(key);
        ExtrasParserConfig parser;
        List keyList;
        if (stringArray != null) {
            // The resolver is read only on the string paths; the Parcelable path never touches
            // reader.
            parser = reader.keyResolver;
            keyList = SetFactory2.asList(stringArray);
        } else {
            // Final fallback: single String
            String singleString = bundle.getString(key);
            // Key present but none of the three formats matched: also an empty list.
            if (singleString == null) {
                return ImmutableList.of();
            }
            parser = reader.keyResolver;
            keyList = Collections.singletonList(singleString);
        }

        // Parse the strings to ThreadKeys
        Preconditions2.checkNotNull(keyList);
        ImmutableList.Builder<ThreadKey> builder = ImmutableList.<ThreadKey>builder();

        Iterator iterator = keyList.iterator();
        while (iterator.hasNext()) {
            ThreadKey threadKey = ExtrasParserConfig.parseThreadKey(parser, CollectionFactory.nextString(iterator));
            // One unparseable string aborts the whole read instead of being skipped.
            if (threadKey == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            builder.add(threadKey);
        }

        return builder.build();
    }
}
