/*
 * Scene factory that builds a ListItemBinding from a params source, list and callback. The cast
 * runs before the check, and a null input passes the cast, so the check is what catches it.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadViewSourceFactory implements SceneFactory {
    public ThreadViewSourceFactory() {
    }

    @Override
    public Object createScene(Object obj, List list, Function1 function1) {
        ThreadViewParamsSource threadViewParamsSource = (ThreadViewParamsSource) obj;
        RuntimeHelpers.checkNonNullArgs(threadViewParamsSource, list, function1);
        return new ListItemBinding(threadViewParamsSource, list, function1);
    }

    public ThreadViewSourceFactory(int i) {
    }
}
