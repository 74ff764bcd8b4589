/*
 * The set operations that the app's files share: sets made from given values (in their order),
 * a set with one element more or less, a set minus another, and the "add the key, then hand on
 * the same set" step that field-set builders chain.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {
    }

    // Sets of given values

    public static Set setOfTwo(Object first, Object second) {
        Set set = new LinkedHashSet(2);
        set.add(first);
        set.add(second);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOfAll(Object[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(values)));
    }

    public static Set setOf(Object[] values) {
        return setOfAll(values);
    }

    public static HashSet newHashSet(Object[] values) {
        return new HashSet(Arrays.asList(values));
    }

    public static Set toSet(Iterable values) {
        Set set = new LinkedHashSet();
        for (Object value : values) {
            set.add(value);
        }
        return set;
    }

    // One element more or less, a set less another (new sets; the given ones stay as they are)

    public static Set plus(Object element, Set set) {
        Set result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set insert(Object element, Set set) {
        return plus(element, set);
    }

    public static Set minus(Object element, Set set) {
        Set result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    public static Set subtract(Iterable values, Iterable removed) {
        Set result = toSet(values);
        for (Object value : removed) {
            result.remove(value);
        }
        return result;
    }

    public static boolean contains(Collection set, Object element) {
        return set.contains(element);
    }

    // Field-set builders: add the key to the set and hand on the same set

    public static HashSet withEntry(String key, HashSet set, HashSet target) {
        target.add(key);
        return set;
    }

    public static HashSet withElement(String key, HashSet set, HashSet target) {
        return withEntry(key, set, target);
    }

    public static HashSet withField(String key, HashSet set, HashSet target) {
        return withEntry(key, set, target);
    }

    public static HashSet newSetWithKey(String key, HashSet set, HashSet target) {
        return withEntry(key, set, target);
    }
}
