/*
 * Holds a BIV, a flag and two fresh multimaps: a HashMultimap, which drops duplicate key-value
 * pairs, and an ArrayListMultimap, which keeps them.
 */
package app.messaging;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultimap;

public final class MultimapHolder {
    public BIV biv;
    public boolean flag;
    public MessageUpdate map = HashMultimap.create();
    public ReactionsDataContext map2 = ArrayListMultimap.create();
}
