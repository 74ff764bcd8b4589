package app.messaging;

import android.content.res.Resources;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

// Readers of the fields that many models share (id, uri, name: each model's tree holds them under
// the String hashCode of the field's name, as every other field), and small helpers of compiled
// data classes: the last field of a toString, parcel booleans, loops that add as they go.
public abstract class ContinuationHelper {

    private static final int ID = 3355; // "id".hashCode()
    private static final int URI = 116076; // "uri".hashCode()
    private static final int NAME = 3373707; // "name".hashCode()

    public static String readId(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getIdValue(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getIdString(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getId(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    /** The same reads on the JSON-backed models (BaseModel). */
    public static String getId(BaseModel model) {
        return model.tree.getString(ID);
    }

    public static String getName(BaseModel model) {
        return model.tree.getString(NAME);
    }

    public static String getUri(BaseModel model) {
        return model.tree.getString(URI);
    }

    public static String readUri(BaseModel model) {
        return model.tree.getString(URI);
    }

    public static String readId(BaseModel model) {
        return model.tree.getString(ID);
    }

    public static String readName(BaseModel model) {
        return model.tree.getString(NAME);
    }

    public static ElementNode readChildNode(BaseModel model) {
        return childOf(model.tree);
    }

    public static String getIdField(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String readIdString(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String idOf(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String stringIdOf(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getStringId(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getNodeId(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String toIdString(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getRecordId(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String getEntryId(BaseModel2 model) {
        return model.ModelRuntime.getString(ID);
    }

    public static String readUri(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String getUri(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String getUriString(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String getUriField(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String getUriValue(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String readUriString(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String uriOf(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String getEntryUri(BaseModel2 model) {
        return model.ModelRuntime.getString(URI);
    }

    public static String readName(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getName(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getNameValue(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getNameString(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getNameField(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String readNameString(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getStringName(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getEntryName(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    public static String getDefaultName(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String appendFlag(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String formatBooleanTail(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String finishWithFlag(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String appendBoolean(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String appendField(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String appendBooleanField(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String toStringWithBoolean(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String formatWithBoolean(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // The last field of a data class's toString: its label, its value and the closing parenthesis.
    public static String appendLast(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    // A plural string whose one format argument is the count.
    public static String getQuantityString(Resources resources, int count, int pluralsId) {
        return resources.getQuantityString(pluralsId, count, Integer.valueOf(count));
    }

    public static String getPluralString(Resources resources, int count, int pluralsId) {
        return resources.getQuantityString(pluralsId, count, Integer.valueOf(count));
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean readFlag(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void addNext(Collection target, Iterator iterator) {
        target.add(iterator.next());
    }

    public static void addNextItem(Collection target, Iterator iterator) {
        target.add(iterator.next());
    }

    public static void addNextElement(Collection target, Iterator iterator) {
        target.add(iterator.next());
    }

    public static void copyNext(Collection target, Iterator iterator) {
        target.add(iterator.next());
    }

    // Adds the row and gives the next position, for loops that advance by the call.
    public static int addAndAdvance(Object row, Collection target, int position) {
        target.add(row);
        return position + 1;
    }

    // Adds the row and gives the next position, for loops that advance by the call.
    public static int addRecordAndAdvance(Object row, Collection target, int position) {
        target.add(row);
        return position + 1;
    }

    // Adds the row and gives the next position, for loops that advance by the call.
    public static int appendAndNext(Object row, Collection target, int position) {
        target.add(row);
        return position + 1;
    }

    // Adds the row and gives the next position, for loops that advance by the call.
    public static int addAndNext(Object row, Collection target, int position) {
        target.add(row);
        return position + 1;
    }

    // Adds the row and gives the next position, for loops that advance by the call.
    public static int appendItem(Object row, Collection target, int position) {
        target.add(row);
        return position + 1;
    }

    // Adds the row and gives the next position, for loops that advance by the call.
    public static int advance(Object row, Collection target, int position) {
        target.add(row);
        return position + 1;
    }

    public static Iterator iteratorOf(Iterable iterable) {
        return iterable.iterator();
    }

    public static Iterator iteratorFor(Iterable iterable) {
        return iterable.iterator();
    }

    public static Object getMapValue(String key, Map map) {
        return map.get(key);
    }

    // Adds the tag to the set and hands back the set (a builder's add that returns its target).
    public static HashSet addElement(String tag, HashSet set, HashSet result) {
        set.add(tag);
        return result;
    }

    // Flattening: the next element is a collection whose elements all go to the list.
    public static void addAllNext(ArrayList list, Iterator iterator) {
        list.addAll((Collection) iterator.next());
    }

    public static String getStringValue(BaseModel2 model) {
        return model.ModelRuntime.getString(NAME);
    }

    // The child tree of a model that holds one (a wrapper of a single object field): the first
    // field of its tree whose value is an object, read as a tree; null when it has none.
    static ElementNode childOf(ElementNode tree) {
        JSONObject json = tree == null ? null : tree.getJson();
        if (json == null) {
            return null;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (!key.startsWith("__") && value instanceof JSONObject) {
                return ElementNode.of((JSONObject) value);
            }
        }
        return null;
    }

    public static ElementNode readChildNode(BaseModel2 model) {
        return childOf(model.ModelRuntime);
    }

    public static ElementNode findListWrapper(BaseModel2 model) {
        return childOf(model.ModelRuntime);
    }

    public static ElementNode readChildTree(BaseModel model) {
        return childOf(model.tree);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getChildNode(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNodeRef(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getChildTree(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getChildElement(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNestedNode(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNestedTree(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getOptionTree(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTreeNode(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNodeTree(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInnerNode(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nodeFor(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getChildNodeOf(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getWrappedTree(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T readChild(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNode(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNodeOf(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNamedTree(BaseModel2 model) {
        return (T) childOf(model.ModelRuntime);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextPurchase(Iterator iterator) {
        return (T) iterator.next();
    }

    public static ElementNode toElementNode(Object value) {
        return (ElementNode) value;
    }

    // An instance made by the class's no-argument constructor; its failures are thrown unchanged.
    public static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw ContinuationHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    public static Object newInstanceOf(String className) {
        try {
            return newInstance(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw ContinuationHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    // Takes the iterator's next element into list unless the excluded set holds it.
    public static void collectMatching(Collection list, Iterator iterator, Collection excluded) {
        Object element = iterator.next();
        if (!excluded.contains(element)) {
            list.add(element);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Compiled code calls this for the class's static set-up alone; calling it loads the class.
    public static void ensureInitialized() {
    }

    public static ElementNode asHandle(Object value) {
        return (ElementNode) value;
    }

    // A map of a first entry and the given pairs, in that order (Kotlin's mapOf of pairs).
    public static Map mapOf(String key, boolean value, Pair2 second, Pair2 third, Pair2 fourth) {
        return entries(key, value, second, third, fourth);
    }

    public static Map buildFields(String key, long value, Pair2 second, Pair2 third, Pair2 fourth) {
        return entries(key, value, second, third, fourth);
    }

    @SuppressWarnings("unchecked")
    private static Map entries(String key, Object value, Pair2... pairs) {
        Map map = new java.util.LinkedHashMap();
        map.put(key, value);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    // Takes the iterator's next element into list when it is not empty (text, a collection) or null.
    @SuppressWarnings("unchecked")
    public static void addNextIfNotEmpty(ArrayList list, Iterator iterator) {
        Object element = iterator.next();
        boolean empty = element == null
                || (element instanceof CharSequence && ((CharSequence) element).length() == 0)
                || (element instanceof Collection && ((Collection) element).isEmpty());
        if (!empty) {
            list.add(element);
        }
    }

    public static void putUserKey(android.content.ContentValues values, com.facebook.user.model.UserKey userKey, String column) {
        values.put(column, userKey.getKeyString());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getActivityLauncher(LazyService service) {
        return (T) service.get();
    }

    // A number field of a tree (a timestamp, a count), or null when the field is unset.
    public static Number getNumber(ElementNode tree, int key) {
        Object value = tree.getValue(key);
        return value instanceof Number ? (Number) value : null;
    }

    // A string variable of a mutation's input, under the name the caller gives.
    public static void putStringField(EventData3 input, String value, String name) {
        EventData3.put(input, value, name);
    }

    public static void putStringArg(EventData3 input, String value, String name) {
        EventData3.put(input, value, name);
    }

    // Runs a mutation on the session's GraphQL executor (id 65630); the future gets its result.
    public static SettableFuture submitRequest(GraphQlRequestFactory mutation, FbUserSession session) {
        return GraphQlExecutor.execute(ServiceTable.get(65630, session), GraphQlRequest.create(mutation));
    }

    // Runs a query on the session's GraphQL executor (id 65630) and waits for its result; a
    // failure comes back as an unchecked exception.
    public static ArchiveGridResult executeQuery(FbUserSession session, GraphQlRequest request) {
        return Futures.getUnchecked(GraphQlExecutor.execute(ServiceTable.get(65630, session), request));
    }
}
