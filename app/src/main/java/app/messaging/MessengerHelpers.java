package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessengerHelpers {
    private MessengerHelpers() {
    }

    public static boolean isNotEqual(Object a, Object b) { return !Objects.equals(a, b); }

    public static kotlin.Pair newIntPair(int first, int second) { return new kotlin.Pair(first, second); }
    public static kotlin.Pair newLongPair(long first, long second) { return new kotlin.Pair(first, second); }

    public static String getPathOrEmpty(Uri uri) {
        String path = uri.getPath();
        return path != null ? path : "";
    }

    /** The text with every match of regex taken out. */
    public static String joinStrings(String text, String regex) { return text.replaceAll(regex, ""); }

    public static int getBundleInt(Bundle bundle, String key) { return bundle.getInt(key); }

    public static Activity castToActivity(Context context) { return (Activity) context; }

    public static String errorMessageOrString(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }

    public static String errorMessageOrUnknown(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : "unknown";
    }

    public static ImmutableList.Builder newListBuilder() { return ImmutableList.builder(); }

    public static String nextString(Iterator iterator) { return (String) iterator.next(); }

    /** A new map with key to value first, then the entries of map. */
    public static LinkedHashMap newSingletonLinkedMap(String key, String value, Map map) {
        LinkedHashMap result = new LinkedHashMap();
        result.put(key, value);
        result.putAll(map);
        return result;
    }

    /** An empty map sized for as many entries as map holds. */
    public static LinkedHashMap newLinkedHashMapOfSize(LinkedHashMap map) {
        return new LinkedHashMap(Math.max(16, (int) (map.size() / 0.75f) + 1));
    }

    public static String stackTraceOf(Throwable error) { return android.util.Log.getStackTraceString(error); }

    public static <T> T nextValue(Iterator iterator) { return (T) iterator.next(); }

    // Services behind the handles that fields hold, and by id

    public static <T> T getMediaService(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getSyncService(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getNotificationService(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getChatService(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getStorageService(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getCallService(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getChatService(LazyProvider4 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getConfig(LazyProvider4 handle) { return ServiceLocator7.get(handle); }
    public static <T> T logger(LazyProvider4 handle) { return ServiceLocator7.get(handle); }

    public static <T> T getWindowStore() { return ServiceLocator6.getService(197323); }
    public static <T> T getRtcStore() { return ServiceLocator6.getService(49248); }
    public static <T> T getVideoConfig() { return ServiceLocator5.getService(83536); }

    // Children of the message trees, read by type name and the hash of the field's name

    public static ElementNode getEncryptedContentField(ElementNode node) {
        return node.getField("FBMessageEncryptedContent", -1851174195);
    }

    public static ElementNode getE2eeThreadMetadataField(ElementNode node) {
        return node.getField("MessagingViewerE2EEThreadMetadata", -1630179524);
    }

    public static boolean hasAnyOverlap(Iterable first, Iterable second) {
        java.util.Set seen = new java.util.HashSet();
        for (Object value : first) {
            seen.add(value);
        }
        for (Object value : second) {
            if (seen.contains(value)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T getIndexedValue(int id) { return ServiceLocator6.getService(id); }

    /** Puts where the flow was entered from on the flow, as data its report must keep. */
    public static void annotateEntryPoint(Provider4 loggerProvider, String entryPoint, long flowId) {
        ((com.facebook.quicklog.reliability.UserFlowLogger) loggerProvider.get()).flowAnnotateWithCrucialData(flowId, "ENTRY_POINT", entryPoint);
    }

    /** The bytes as URL-safe base64 text with no padding or line breaks (flags 11, as they are read back). */
    public static String base64UrlEncode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, 11);
    }
}
