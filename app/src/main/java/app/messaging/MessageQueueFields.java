/*
 * The MessageQueue and Message members that the message queue pump reads by reflection; each is
 * null where this Android doesn't have it.
 */
package app.messaging;

import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Each static field is resolved once, at class load, by looking up a declared member and making it
 * accessible, and holds null if that fails, so loading never throws. MessageQueuePump.create needs
 * only queueMessages, messageNext and messageTarget.
 */
public final class MessageQueueFields {
    public static final Field queueMessages = field(MessageQueue.class, "mMessages");
    public static final Method queueNext = method(MessageQueue.class, "next");
    public static final Field messageNext = field(Message.class, "next");
    public static final Field messageTarget = field(Message.class, "target");
    public static final Field messageWhen = field(Message.class, "when");

    /**
     * getDeclaredField sees only members declared on owner itself, not inherited ones.
     */
    static Field field(Class<?> owner, String name) {
        try {
            return accessible(owner.getDeclaredField(name));
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }

    static Method method(Class<?> owner, String name) {
        try {
            // With no parameter types, this matches only the no-argument overload, such as next().
            return accessible(owner.getDeclaredMethod(name));
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }

    static <T extends AccessibleObject> T accessible(T member) {
        // A RuntimeException thrown here reaches the callers' catch, which returns null.
        member.setAccessible(true);
        return member;
    }
}
