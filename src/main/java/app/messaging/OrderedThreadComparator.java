/*
 * Compares items in one of several modes chosen by the constructor's int. Mode 0 treats the items
 * as long ids and orders them by counts held in a shared map, highest first. Every other mode
 * treats them as MessageWrapper values: contact-source items come first, then, when byValue is
 * set, higher parsed sort values. Only mode 1 then breaks remaining ties by putting unflagged
 * threads ahead.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.AbstractMap;
import java.util.Comparator;

public final class OrderedThreadComparator implements Comparator {
    /**
     * 0 selects the count ordering, 1 selects the wrapper ordering with the flag tie-break, and
     * any other value selects the wrapper ordering without it.
     */
    public final int mode;
    /**
     * Read only in mode 0, where it must be an AbstractMap keyed by Long, because the ids are
     * boxed to Long for lookup.
     */
    public final Object state;
    /**
     * In mode 0 this turns on the count lookup, and without it both counts stay 0; in the other
     * modes it turns on the sort-value comparison.
     */
    public final boolean byValue;

    public OrderedThreadComparator(int i, Object obj, boolean z) {
        this.mode = i;
        this.state = obj;
        this.byValue = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        boolean z;
        boolean z1;
        switch (this.mode) {
            case 0: {
                long id2 = CollectionFactory.toLong(obj2);
                boolean useCounts = this.byValue;
                int i = 0;
                Integer count = 0;
                Integer count2;
                if (useCounts) {
                    AbstractMap map = (AbstractMap) this.state;
                    Long key2 = id2;
                    Number number = CoroutineUtils.getFromMap(key2, map);
                    // Counts below 2, and missing counts, are treated as 0, so an id counted once
                    // ranks with an id not in the map.
                    if (number != null && number.intValue() >= 2) {
                        count2 = MessagingUtils2.intOrZero(CoroutineUtils.getFromMap(key2, map));
                    } else {
                        count2 = count;
                    }
                } else {
                    count2 = count;
                }
                long id = CollectionFactory.toLong(obj);
                if (useCounts) {
                    AbstractMap map = (AbstractMap) this.state;
                    Long key = id;
                    Number number = CoroutineUtils.getFromMap(key, map);
                    if (number != null && number.intValue() >= 2) {
                        Number number1 = CoroutineUtils.getFromMap(key, map);
                        count = number1 != null ? number1.intValue() : i;
                    }
                }
                // The second item's count is passed first, which reverses compareValues' order;
                // with {5=3, 7=1}, compare(7, 5) compares 3 for id 5 against 0 for id 7, since 1
                // is below 2.
                return CollectionFactory.compareValues(count2, count);
            }
            case 1: {
                MessageWrapper v = (MessageWrapper) obj;
                MessageWrapper v2 = (MessageWrapper) obj2;
                // z and z1 first hold the contact-source test; Boolean.compare(z1, z) at the end
                // puts a true first item ahead, so contact-source items sort first.
                z = ContactSourceChecker.isContactSourceItem(v);
                z1 = ContactSourceChecker.isContactSourceItem(v2);
                if (z == z1) {
                    if (this.byValue) {
                        Number number = ScoreParser.toNumber(v.getSortValue());
                        float floatValue = number != null ? number.floatValue() : 0.0F;
                        Number number1 = ScoreParser.toNumber(v2.getSortValue());
                        // The arguments are swapped so higher sort values come first; a null parse
                        // counts as 0.0.
                        int compare = Float.compare(number1 != null ? number1.floatValue() : 0.0F, floatValue);
                        if (compare != 0) {
                            return compare;
                        }
                    }
                    ThreadItem threadItem = v.threadItem;
                    boolean flagged = false;
                    if (threadItem != null) {
                        ThreadSummary threadSummary = threadItem.summary;
                        if (threadSummary != null) {
                            ThreadKey threadKey = threadSummary.threadKey;
                            if (threadKey != null) {
                                flagged = threadKey.isFlagged();
                            }
                        }
                    }
                    // z and z1 are reused as not-flagged, so the Boolean.compare at the end places
                    // unflagged threads before flagged ones; a missing item, summary or key counts
                    // as unflagged.
                    z = !flagged;
                    ThreadItem threadItem2 = v2.threadItem;
                    boolean flagged2 = false;
                    if (threadItem2 != null) {
                        ThreadSummary threadSummary2 = threadItem2.summary;
                        if (threadSummary2 != null) {
                            ThreadKey threadKey2 = threadSummary2.threadKey;
                            if (threadKey2 != null) {
                                flagged2 = threadKey2.isFlagged();
                            }
                        }
                    }
                    z1 = !flagged2;
                }
                break;
            }
            default: {
                MessageWrapper v3 = (MessageWrapper) obj;
                MessageWrapper v4 = (MessageWrapper) obj2;
                z = ContactSourceChecker.isContactSourceItem(v3);
                z1 = ContactSourceChecker.isContactSourceItem(v4);
                if (z == z1) {
                    if (this.byValue) {
                        Number number = ScoreParser.toNumber(v3.getSortValue());
                        float floatValue3 = number != null ? number.floatValue() : 0.0F;
                        Number number1 = ScoreParser.toNumber(v4.getSortValue());
                        // Without a flag tie-break this mode returns the score comparison
                        // directly, even when it is 0.
                        return Float.compare(number1 != null ? number1.floatValue() : 0.0F, floatValue3);
                    }
                    // Without byValue, items from the same source compare equal in these modes.
                    return 0;
                }
                break;
            }
        }
        return Boolean.compare(z1, z);
    }
}
