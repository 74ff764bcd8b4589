/*
 * Scene factory that casts its input to a ThreadViewParamsSource, checks it together with the list
 * and callback, and wraps all three in a new ThreadViewState3. It holds no state.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadViewLoaderFactory2 implements SceneFactory {
    public ThreadViewLoaderFactory2() {
    }

    @Override
    public Object createScene(Object obj, List list, Function1 function1) {
        ThreadViewParamsSource threadViewParamsSource = (ThreadViewParamsSource) obj;
        RuntimeHelpers.checkNonNullArgs(threadViewParamsSource, list, function1);
        return new ThreadViewState3(threadViewParamsSource, list, function1);
    }

    public ThreadViewLoaderFactory2(int i) {
    }
}
