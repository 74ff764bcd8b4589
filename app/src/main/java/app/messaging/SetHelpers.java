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

    // Sets made from two others, and one element more, less or toggled (new sets, in the callers'
    // order: the element first, then the set)

    public static LinkedHashSet union(Iterable first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object value : first) {
            result.add(value);
        }
        for (Object value : second) {
            result.add(value);
        }
        return result;
    }

    /** The values of the first that the second lacks. */
    public static LinkedHashSet difference(Iterable values, Iterable removed) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object value : values) {
            result.add(value);
        }
        for (Object value : removed) {
            result.remove(value);
        }
        return result;
    }

    public static Set minus(Iterable values, Set removed) {
        return difference(values, removed);
    }

    /** The values of the first that the second holds too. */
    public static LinkedHashSet intersectKeys(Iterable values, Collection kept) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object value : values) {
            if (kept.contains(value)) {
                result.add(value);
            }
        }
        return result;
    }

    public static Set withElement(Object element, Set set) {
        return plus(element, set);
    }

    public static Set remove(Object element, Set set) {
        return minus(element, set);
    }

    public static Set without(Object element, Set set) {
        return minus(element, set);
    }

    public static Set withoutElement(Object element, Set set) {
        return minus(element, set);
    }

    public static Set removeElement(Object element, Set set) {
        return minus(element, set);
    }

    public static Set removeFromSet(Object element, Set set) {
        return minus(element, set);
    }

    /** The set less the element where it holds it, else the set with it. */
    public static Set toggleElement(Object element, Set set) {
        return set.contains(element) ? minus(element, set) : plus(element, set);
    }
}
