/*
 * Stand-in for a base of the GraphQL runtime's generated tree models, which can't be had. It reads
 * like GraphQlTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

public class BaseModelWithTree extends GraphQlTree {
    /** The values resolved from raw fields (such as string enums), by field key. */
    private final Map<Integer, Object> resolved = new HashMap<>();

    public BaseModelWithTree(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    /** The string field keyed key (as getCachedNullableString). */
    public final String A0F(int key) {
        return getCachedNullableString(key);
    }

    /** The child tree keyed key read as cls (as getCachedNullableTree), or null when it is missing. */
    public final BaseModelWithTree A0A(Class cls, int key, int typeTag) {
        return (BaseModelWithTree) getCachedNullableTree(key, cls, typeTag);
    }

    /** The child tree keyed key read as a plain BaseModelWithTree, or null when it is missing. */
    public final BaseModelWithTree A09(int key) {
        return (BaseModelWithTree) getCachedNullableTree(key, BaseModelWithTree.class, 0);
    }

    /** The list of child trees keyed key, each read as cls (as getCachedTreeList). */
    public final ImmutableList A0B(int key, Class cls, int typeTag) {
        return getCachedTreeList(key, cls, typeTag);
    }

    /** The enum field keyed key, or unset when it is missing or unknown (as getCachedEnum). */
    public final <E extends Enum<E>> E A0D(int key, E unset) {
        return getCachedEnum(key, unset);
    }

    /** The value resolved earlier for the field keyed key (stored by A01), or null when none is. */
    public static Object A00(BaseModelWithTree model, String unset, int key) {
        return model.resolved.get(key);
    }

    /** Keeps value as the one resolved for the field keyed key. */
    public static void A01(BaseModelWithTree model, Object value, int key) {
        model.resolved.put(key, value);
    }
}
