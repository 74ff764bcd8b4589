package app.messaging;

import kotlin.jvm.functions.Function2;

/**
 * Writes one value of a layout node (its measure policy, composition locals, key hash or
 * modifier): invoke takes the node and the value. The composables hold the same setter as a
 * Function2, a SuspendFunction2 or a Functions14, so it is each of them.
 */
@SuppressWarnings("rawtypes")
public interface NodeSetter extends Function2, SuspendFunction2, Functions14 {
    @Override
    Object invoke(Object node, Object value);

    /** The setter that hands node and value on to a setter of Compose UI (ComposeUiNode's). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static NodeSetter of(Function2 setter) {
        return (node, value) -> setter.invoke(node, value);
    }
}
