package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.model.User;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AtomicFlags {
    private AtomicFlags() {
    }

    /** The user flow logger (service 131105) that the provider hands out. */
    public static UserFlowLogger getFlowLogger(LazyProvider4 provider) {
        return (UserFlowLogger) provider.get();
    }

    /** A user's id as a number; user ids are decimal strings. */
    public static long getUserId(User user) {
        return Long.parseLong(user.id);
    }

    public static AtomicBoolean newFlag() {
        return new AtomicBoolean();
    }

    /** Sets the flag if it was clear; true when this call set it. */
    public static boolean trySet(AtomicBoolean flag) {
        return flag.compareAndSet(false, true);
    }

    public static AtomicReference newReference() {
        return new AtomicReference();
    }

    public static boolean isAtLeast(int value, int minimum) {
        return value >= minimum;
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    public static Iterator keyIterator(AbstractMap map) {
        return map.keySet().iterator();
    }

    public static String toStringValue(Object value) {
        return String.valueOf(value);
    }

    public static boolean matches(Object value, Function1 predicate) {
        return (Boolean) predicate.invoke(value);
    }

    public static Configuration getConfiguration(Context context) {
        return context.getResources().getConfiguration();
    }

    public static void setPorterDuffMode(Paint paint, PorterDuff.Mode mode) {
        paint.setXfermode(new PorterDuffXfermode(mode));
    }
    public static AtomicReference createReference() { return new AtomicReference(); }

    /** True while the flag is clear. */
    public static boolean isNotSet(AtomicBoolean flag) {
        return !flag.get();
    }

    /** The text of a JSON object's field, or fallback when the field is absent or null. */
    public static String getStringOrDefault(JsonNode node, String field, String fallback) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? fallback : value.asText();
    }
}
