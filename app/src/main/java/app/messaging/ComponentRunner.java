/*
 * Runs a component's value factory once for the place it renders at and keeps its result: the
 * next render at the same place with equal keys gets the kept value, other keys run the factory
 * again (outside a render scope the factory runs each time). Values, drawables and child
 * components that a render builds are made through it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ComponentRunner {
    private ComponentRunner() {
    }

    public static <T> T run(ComponentContext2 c, Function0 factory, Object keys) {
        return SpacingFactory.remember(c, factory, keys);
    }
}
