package app.messaging;

import android.content.res.Resources;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooleanStringHelper {
    private BooleanStringHelper() {
    }

    /** A map of the first key to its value, then each pair's first to its second, in order. */
    public static java.util.Map mapOf(Object key, Object value, android.util.Pair... pairs) {
        java.util.Map map = new java.util.LinkedHashMap();
        map.put(key, value);
        for (android.util.Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The model's "id" field (ContinuationHelper reads it). */
    public static String getIdString(BaseModel2 model) {
        return ContinuationHelper.getIdString(model);
    }

    public static String readId(BaseModel2 model) {
        return ContinuationHelper.getIdString(model);
    }

    public static String getIdValue(BaseModel2 model) {
        return ContinuationHelper.getIdString(model);
    }

    /** The model's "name" field (ContinuationHelper reads it). */
    public static String getNameString(BaseModel2 model) {
        return ContinuationHelper.getNameString(model);
    }

    /** The model's "uri" field (ContinuationHelper reads it). */
    public static String getUri(BaseModel2 model) {
        return ContinuationHelper.readUri(model);
    }

    public static String getUriValue(BaseModel2 model) {
        return ContinuationHelper.readUri(model);
    }

    public static String getUriString(BaseModel2 model) {
        return ContinuationHelper.readUri(model);
    }

    /** The nested child tree of a wrapper model: the one child tree it holds, or null. */
    public static ElementNode getNestedTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    public static String readUri(BaseModel2 model) {
        return ContinuationHelper.readUri(model);
    }

    /** A new instance of the named class, made by its no-argument constructor. */
    public static Object forName(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static boolean addNext(ArrayList list, Iterator iterator) {
        return list.add(iterator.next());
    }

    /** Ends a data class's toString with its last field and the closing parenthesis. */
    public static String appendBooleanField(String label, StringBuilder sb, boolean value) {
        return sb.append(label).append(value).append(')').toString();
    }

    public static Set toSet(List list) {
        return CollectionsKt.toSet(list);
    }

    public static String getQuantityString(Resources resources, int id, int quantity) {
        return resources.getQuantityString(id, quantity);
    }

    public static String getPluralString(Resources resources, int id, int quantity) {
        return resources.getQuantityString(id, quantity);
    }

    public static String quantityString(Resources resources, int id, int quantity) {
        return resources.getQuantityString(id, quantity);
    }

    /** A boolean written to a parcel as an int. */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static Boolean boxBoolean(boolean value) {
        return value;
    }

    public static long toLong(int value) {
        return value;
    }

    public static <T> T resolveLazy(LazyProvider4 provider) {
        return (T) provider.get();
    }

    /** The string that a parameter map holds under the key's name. */
    public static String getStringParam(ParamKey key, java.util.AbstractMap params) {
        return (String) params.get(key.value);
    }

    // The id, uri and name fields of a model, read from the tree it wraps (as ContinuationHelper
    // reads them).

    private static final int ID = 3355; // "id".hashCode()
    private static final int URI = 116076; // "uri".hashCode()
    private static final int NAME = 3373707; // "name".hashCode()

    private static GraphQlTree treeOf(Object model) {
        if (model instanceof BaseModel2) {
            return ((BaseModel2) model).tree;
        }
        if (model instanceof BaseModel) {
            return ((BaseModel) model).tree;
        }
        return (GraphQlTree) model;
    }

    public static String readId(Object model) { return treeOf(model).getString(ID); }
    public static String getIdString(Object model) { return treeOf(model).getString(ID); }
    public static String getIdValue(Object model) { return treeOf(model).getString(ID); }
    public static String getId(Object model) { return treeOf(model).getString(ID); }
    public static String readUri(Object model) { return treeOf(model).getString(URI); }
    public static String getUri(Object model) { return treeOf(model).getString(URI); }
    public static String getUriString(Object model) { return treeOf(model).getString(URI); }
    public static String getUriValue(Object model) { return treeOf(model).getString(URI); }
    public static String getName(Object model) { return treeOf(model).getString(NAME); }
    public static String getNameValue(Object model) { return treeOf(model).getString(NAME); }
}
