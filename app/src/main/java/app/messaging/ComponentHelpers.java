package app.messaging;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;

/**
 * Small helpers of the components: the Android and render contexts of a scope, the empty
 * component, events and props read from what a callback is given, string and id building, and the
 * checks that the components' callers make on their arguments.
 */
public final class ComponentHelpers {
    private ComponentHelpers() {
    }

    // Contexts

    public static Context androidContext(ComponentContext2 c) {
        return c.getAndroidContext();
    }

    public static Context contextOf(ComponentContext2 c) {
        return c.getAndroidContext();
    }

    /** The render context of the scope a primitive component builds its output in. */
    public static RenderContext getComponentContext(Dispatcher4 scope) {
        return scope.getRenderContext();
    }

    // Components and events

    /** A component that renders nothing. */
    public static Component emptyComponent() {
        return DrawableFactory.emptyComponent();
    }

    /** The view event a callback was given (which must be there). */
    public static ViewEvent asViewEvent(Object event) {
        Preconditions2.checkNotNull(event);
        return (ViewEvent) event;
    }

    /** The click event a click handler was given (which must be there). */
    public static ClickEvent asClickEvent(Object event) {
        Preconditions2.checkNotNull(event);
        return (ClickEvent) event;
    }

    /** Calls the callback with the argument; gives what it hands back. */
    public static Object invokeWith(Object callback, Object argument) {
        return ((Function1) callback).invoke(argument);
    }

    /** Builds the text (or other component) the builder holds and adds it to the children. */
    public static void addText(ButtonAccessibilityBuilder builder, List children) {
        children.add(builder.build());
    }

    /** The string prop of the screen query under the field id (null when it has none). */
    public static String getQueryString(GarvoriaScreenQuery props, int fieldId) {
        return props.getString(fieldId);
    }

    // Strings, ids and values

    /** The string resource formatted with the argument, in the context's locale. */
    public static String getFormattedString(ComponentContext2 c, String argument, int resId) {
        return c.getFormattedString(resId, argument);
    }

    /** A styled string builder on the context's resources. */
    public static AlertBuilder styledString(Context context) {
        return new AlertBuilder(context.getResources());
    }

    /** Appends the separator and then the text. */
    public static StringBuilder appendSeparated(String separator, String text, StringBuilder builder) {
        return builder.append(separator).append(text);
    }

    /** The given values that are not null, in their order. */
    public static List listOfNotNull(Object... values) {
        ArrayList list = new ArrayList(values.length);
        for (Object value : values) {
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /** The stable id of a grid cell from its position. */
    public static long toLongId(int position) {
        return position;
    }

    public static BitSet newBitSet(int size) {
        return new BitSet(size);
    }

    public static ColorDrawable colorDrawable(int color) {
        return new ColorDrawable(color);
    }

    // Checks

    public static void checkNotNullArgs(FbUserSession session, MigColorScheme colorScheme, String title, String subtitle) {
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNull(colorScheme);
        Preconditions2.checkNotNull(title);
        Preconditions2.checkNotNull(subtitle);
    }

    /** The composer is a late-initialised property that was read before it was set. */
    public static void throwComposerUninitialized() {
        throw new UninitializedPropertyAccessException("lateinit property composer has not been initialized");
    }
}
