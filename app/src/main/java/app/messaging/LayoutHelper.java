package app.messaging;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes the values of the node that a layout emits (its measure policy, composition locals,
 * parent context, modifier), as Compose's Updater does: a value is remembered and handed to its
 * setter when the node is new or the value differs from the one written last. The setter takes
 * the node and the value; set's other names are the ones callers use.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void set(Composer composer, Object value, Object setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, asSetter(setter));
        }
    }

    @SuppressWarnings("unchecked")
    private static Function2<Object, Object, Unit> asSetter(Object setter) {
        if (setter instanceof SuspendFunction2) {
            SuspendFunction2 function = (SuspendFunction2) setter;
            return (node, value) -> {
                function.invoke(node, value);
                return Unit.INSTANCE;
            };
        }
        return (Function2<Object, Object, Unit>) setter;
    }
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
