/*
 * Compose's clickable modifier under the names and argument orders the screens call it by. Each
 * form passes the same parts (the modifier it chains on, the interaction source, the indication,
 * the role, the click label, the click action and whether it is enabled), in its own order and
 * with parts left null; the parts are told apart by their types. Numbers among them are the
 * callers' default flags and are not parts. With no indication given, the theme's indication
 * (LocalIndication) shows the press. Compose's functions carry mangled JVM names, so they are
 * called through handles.
 */
package app.messaging;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Clickables {
    private static final MethodHandle CLICKABLE = find("clickable-XHw0xAI", MethodType.methodType(Modifier.class,
            Modifier.class, boolean.class, String.class, Role.class, Function0.class));
    private static final MethodHandle CLICKABLE_INDICATION = find("clickable-O2vRcR0", MethodType.methodType(Modifier.class,
            Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class,
            Function0.class));

    private Clickables() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(ClickableKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The modifier chained with a click of the given parts, in any order. */
    private static Modifier of(boolean enabled, Object... parts) {
        Modifier modifier = null;
        MutableInteractionSource source = null;
        Indication indication = null;
        Role role = null;
        String label = null;
        Function0 onClick = null;
        for (Object part : parts) {
            if (part instanceof Modifier && modifier == null) {
                modifier = (Modifier) part;
            } else if (part instanceof MutableInteractionSource) {
                source = (MutableInteractionSource) part;
            } else if (part instanceof Indication) {
                indication = (Indication) part;
            } else if (part instanceof Role) {
                role = (Role) part;
            } else if (part instanceof String) {
                label = (String) part;
            } else if (part instanceof Function0) {
                onClick = (Function0) part;
            }
        }
        if (modifier == null) {
            modifier = Modifier.Companion;
        }
        if (onClick == null) {
            return modifier;
        }
        try {
            if (source == null && indication == null) {
                return (Modifier) CLICKABLE.invoke(modifier, enabled, label, role, onClick);
            }
            return (Modifier) CLICKABLE_INDICATION.invoke(modifier, source, indication, enabled, label, role, onClick);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier clickable(Object a, Object b, Object c) { return of(true, a, b, c); }
    public static Modifier clickable(Object a, Object b, boolean enabled) { return of(enabled, a, b); }
    public static Modifier clickable(Object a, Object b, Object c, boolean enabled) { return of(enabled, a, b, c); }
    public static Modifier clickable(Object a, Object b, Object c, Object d, boolean enabled) { return of(enabled, a, b, c, d); }
    public static Modifier clickable(Object a, Object b, Object c, Object d, Object e, Object f, boolean enabled) { return of(enabled, a, b, c, d, e, f); }

    public static Modifier onClick(Object a, Object b, Object c, Object d, boolean enabled) { return of(enabled, a, b, c, d); }
    public static Modifier simpleClickable(Object a, Object b, Object c, Object d, boolean enabled) { return of(enabled, a, b, c, d); }
    public static Modifier clickableLabeled(Object a, Object b, Object c, Object d, boolean enabled) { return of(enabled, a, b, c, d); }
    public static Modifier clickableWithRole(Object a, Object b, Object c, Object d, boolean enabled) { return of(enabled, a, b, c, d); }
    public static Modifier clickableWith(Object a, Object b, Object c, Object d, boolean enabled) { return of(enabled, a, b, c, d); }
    public static Modifier clickableWith(Object a, Object b, Object c, Object d, Object e, Object f, boolean enabled) { return of(enabled, a, b, c, d, e, f); }
}
