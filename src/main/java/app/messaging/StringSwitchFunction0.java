/*
 * Depending on caseIndex, either builds a word index from the captured text or records a trace
 * event keyed by that text. Case 0 normalizes the text and keeps only the words that contain an
 * apostrophe. It then maps each word's normalized lowercase form to a collection of its normalized
 * parts. Cases 1, 2 and every other index first make sure the shared trace registry is
 * initialized. They then end, flag, or begin and complete the entry for that text. Every case
 * except 0 returns Unit.
 */
package app.messaging;

import java.text.Normalizer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringSwitchFunction0 extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final String text;

    public StringSwitchFunction0(String text, int index) {
        super(0);
        this.caseIndex = index;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                LinkFilter anchorFilter = TextPatterns.defaultFilter;
                // NFC composes characters first, so a word typed with combining marks gives the
                // same keys as its precomposed form.
                String normalized = Normalizer.normalize(this.text, Normalizer.Form.NFC);
                Preconditions2.checkNotNull(normalized);
                // Every char 8217 becomes char 39, the apostrophe that the filter below tests for.
                String replaced = normalized.replace((char) 8217, (char) 39);
                AbstractCollection lines = WordSplitter.splitWords(replaced);
                ArrayList result = CollectionFactory.newArrayList();
                // keep only the words that contain an apostrophe
                for (Object line : lines) {
                    if (StringUtils.contains((String) line, '\'')) {
                        result.add(line);
                    }
                }
                // The map is sized from the filtered word count and keeps insertion order. A later
                // word with the same key replaces the value of the earlier entry but keeps that
                // entry's original position.
                LinkedHashMap map = CoroutineUtils.newLinkedHashMap(ListCopier.mapCapacity(result));
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    Object word = CollectionFactory.nextString(it);
                    String lower = MessagingHelpers2.toLowerRoot((String) word);
                    StringBuilder apostrophesSB = CollectionFactory.newStringBuilder();
                    // The key is the lowercased word rebuilt char by char through
                    // appendNormalizedChar.
                    int lenA = lower.length();
                    for (int i = 0; i < lenA; i++) {
                        WordSplitter.appendNormalizedChar(lower, apostrophesSB, i);
                    }
                    String apostrophesStr = apostrophesSB.toString();
                    List parts = WordSplitter.splitParts(lower);
                    // values comes from ListCopier.newCollection(parts), and the loop then adds
                    // one normalized string per part.
                    AbstractCollection values = ListCopier.newCollection(parts);
                    Iterator partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        String clean = CollectionFactory.nextString(partIterator);
                        StringBuilder cleanSB = CollectionFactory.newStringBuilder();
                        int lenC = clean.length();
                        for (int ci = 0; ci < lenC; ci++) {
                            WordSplitter.appendNormalizedChar(clean, cleanSB, ci);
                        }
                        values.add(cleanSB.toString());
                    }
                    map.put(apostrophesStr, values);
                }
                return map;
            }
            case 1: {
                TraceRegistry idx = TraceRegistries.registry;
                String t = this.text;
                Preconditions2.checkNotNullParameter(t);
                TraceRegistry.ensureInitialized();
                // This case only ends the registry entry keyed by the text.
                TraceRegistry.end(idx, t);
                break;
            }
            case 2: {
                TraceRegistry idx = TraceRegistries.registry;
                String t = this.text;
                Preconditions2.checkNotNullParameter(t);
                TraceRegistry.ensureInitialized();
                TraceEntry clz = (TraceEntry) idx.entries.get(t);
                // An unknown key is ignored. A known entry is flagged and stamped with the current
                // reading of the registry clock.
                if (clz != null) {
                    clz.flagged = true;
                    clz.timestamp = MessagingUtils2.invokeAsLong(idx.clock);
                }
                break;
            }
            default: {
                TraceRegistry idx = TraceRegistries.registry;
                String t = this.text;
                Preconditions2.checkNotNullParameter(t);
                TraceRegistry.ensureInitialized();
                TraceRegistry.begin(idx, t);
                TraceEntry clz = (TraceEntry) idx.entries.get(t);
                // After begin, an entry not yet completed gets the clock time, is marked
                // completed, and ends its parent if it has one. An entry that is already completed
                // is left alone, so repeated calls neither re-stamp it nor end its parent again.
                if (clz != null && !clz.completed) {
                    clz.timestamp = MessagingUtils2.invokeAsLong(idx.clock);
                    clz.completed = true;
                    if (clz.hasParent) {
                        TraceRegistry.end(idx, clz.parentKey);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
