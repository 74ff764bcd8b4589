/*
 * Runs mantle calls named by a string, either directly or async, and builds an immutable map of
 * lexicon options whose values are MantleDataValue entries: a string, a stemmer flag, an optional
 * max-word flag, the cache key and an optional initialization flag.
 */
package app.messaging;

import com.facebook.mantle.common.mantledatavalue.MantleDataValue;
import com.google.common.collect.ImmutableMap;

public interface LexiconConfigFactory {
    Object invokeMantleCall(String str, SuspendCallback callback) throws MantleCallException;

    Object invokeMantleCallAsync(String str, SuspendCallback callback) throws MantleCallException;

    static ImmutableMap buildLexiconConfig(MantleDataValue cacheKey, Boolean bool, String str, boolean z, boolean z2) {
        // Both arguments are checked before the builder is created, ahead of any entry being
        // added.
        NullChecks.checkStringNotNull(str);
        NullChecks.checkNotNull(cacheKey);
        ImmutableMap.Builder immutableMap$Builder = new ImmutableMap.Builder();
        immutableMap$Builder.put(StringTable12.lookupString(765), new MantleDataValue(MantleValueType.STRING, str));
        Boolean valueOf = Boolean.valueOf(z);
        immutableMap$Builder.put("lexiconStemmerEnabled", new MantleDataValue(MantleValueType.BOOLEAN, valueOf));
        // The max-word-check entry is present only when bool is non-null; a null bool leaves the
        // key out instead of storing false.
        if (bool != null) {
            immutableMap$Builder.put("lexiconMaxWordCheckEnabled", new MantleDataValue(MantleValueType.BOOLEAN, bool));
        }
        immutableMap$Builder.put("lexiconCacheKey", cacheKey);
        // Initialization is stored only as true, so the map never holds it as false; there are
        // three fixed puts and up to two optional ones.
        if (z2) {
            immutableMap$Builder.put("lexiconInitialization", new MantleDataValue(MantleValueType.BOOLEAN, CollectionFactory.boxedTrue()));
        }
        return ThreadViewHelper.buildImmutableMap(immutableMap$Builder);
    }
}
