/*
 * Static helpers that the payment forms, dialogs and message builders share; each does what its
 * name says.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AlertBuilderFactory {
    private AlertBuilderFactory() {
    }

    /** The live data's current value, as the component renders it. */
    public static Boolean observeBoolean(MutableLiveData liveData, ComponentContext3 context) {
        return (Boolean) liveData.getValue();
    }

    public static String observeString(MutableLiveData liveData, ComponentContext3 context) {
        return (String) liveData.getValue();
    }

    public static Integer observeInt(MutableLiveData liveData, ComponentContext3 context) {
        return (Integer) liveData.getValue();
    }

    public static MutableLiveData createIntLiveData(int value) {
        return new MutableLiveData(value);
    }

    public static MutableLiveData createIntState(int value) {
        return new MutableLiveData(value);
    }

    public static NoWhenBranchMatchedException noWhenBranchMatchedException() {
        return new NoWhenBranchMatchedException();
    }

    /** Puts the iterator's next entry into the map. */
    public static void addNextEntry(LinkedHashMap map, Iterator iterator) {
        Map.Entry entry = (Map.Entry) iterator.next();
        map.put(entry.getKey(), entry.getValue());
    }

    /** Parses a JSON object; a JSONException reaches the caller undeclared, as from Kotlin. */
    public static JSONObject parseJson(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw AlertBuilderFactory.<RuntimeException>rethrow(e);
        }
    }

    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }

    public static Provider4 getLazyProvider() {
        return new LazyProvider4();
    }

    /** A map of text keys to text values, with the empty string as the default value. */
    public static EntryMetadata createDefaultConfig() {
        return new EntryMetadata(FieldKind.TEXT, FieldKind.TEXT, "");
    }

    /** The node's location child, read as a profile; null when the node has none. */
    public static ProfileFields getProfileFields(GraphQlTree tree) {
        return (ProfileFields) tree.getCachedNullableTree("location".hashCode(), ProfileNode17.class, 0);
    }

    /** The model's unkeyed child tree, as BaseModel2.getChildNode reads it. */
    public static ElementNode getChildNode(BaseModel2 model) {
        return BaseModel2.getChildNode(model);
    }

    /**
     * The model's name child, the node that the tree models (Cover2, RequestInfo) read under the
     * key 1254546617 as their text or sender name; null when the model has none.
     */
    public static ElementNode getNameTree(BaseModel2 model) {
        return model.tree.getTreeField(1254546617);
    }

    /** The tree itself read as a profile picture reference (its uri). */
    public static ProfileRefData toProfileRefData(GraphQlTree tree) {
        return tree.reinterpretAs(ImageMetadataType.class, 0);
    }

    /** The tree itself read as an image fragment (its uri, width and height). */
    public static ImageMetadataType toImageFragment(GraphQlTree tree) {
        return tree.reinterpretAs(ImageMetadataType.class, 0);
    }

    /**
     * The message-info objects of the XMA layouts' image messages (favicon, header icon): their
     * presence bits, then their fields in field-number order.
     */
    public static Object[] getProtoFieldNames() {
        return new Object[]{"bitField0_", "fallbackUrl_", "height_", "url_", "urlExpirationTimestampMs_", "width_"};
    }

    /** Puts value into the intent under key and hands the intent back for chaining. */
    public static android.content.Intent putParcelableExtra(android.content.Intent intent, android.os.Parcelable value, String key) {
        return intent.putExtra(key, value);
    }

    /** The model's "edge" child, or null. */
    public static ElementNode readEdge(BaseModel2 model) {
        return model.runtime.getChild(3108285);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getRefNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }
}
