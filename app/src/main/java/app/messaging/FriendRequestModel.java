package app.messaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One item of the notifications jewel (a friend request, a reminder, a mention, ...): what the
 * list shows and logs. sourceId holds the item's extra params as a JSON object (the results
 * transformers write "thread_pk", "sender_fbid", ... into it); payload holds its extra data,
 * also a JSON object.
 */
public class FriendRequestModel {

    public String id;
    public String itemId;
    public String requestId;
    public String type;
    public Integer typeCode;
    public String title;
    public String subtitle;
    public String message;
    public String displayName;
    public String senderId;
    public String senderKey;
    public String senderName;
    public String userId;
    public String userKey;
    public String userName;
    public String friendId;
    public String recipientUserId;
    public String source;
    public String sourceId;
    public String imageUrl;
    public String secondaryImageUrl;
    public String thumbnailUrl;
    public String pictureUrl;
    public String photoUrl;
    public String prefetchUrl;
    public String actionUri;
    public String viewKey;
    public String eventId;
    public String eventTag;
    public String payload;
    public long timestamp;
    public long requestTime;
    public long timeoutMs;
    public Integer requestCount;
    public Double score;
    public Object response;
    public Object visibility;
    public boolean read;
    public List actions = new ArrayList();

    public String getSourceId() {
        return sourceId;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isUnseen() {
        return !read;
    }

    public String getLabel() {
        return eventTag;
    }

    /** The extra param under this key, or null. */
    public String getParam(String key) {
        return readString(sourceId, key);
    }

    /** The value under this key among the extra params, or null. */
    public String getValue(String key) {
        return getParam(key);
    }

    /** The value under this key in the payload, or null. */
    public String getExtra(String key) {
        return readString(payload, key);
    }

    /** Writes key = value into the model's extra params. */
    public static void setParam(FriendRequestModel model, Object helper, String key, String value) {
        JSONObject params = parse(model.sourceId);
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        model.sourceId = params.toString();
    }

    private static String readString(String json, String key) {
        JSONObject object = parse(json);
        return object.isNull(key) ? null : object.optString(key, null);
    }

    private static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
