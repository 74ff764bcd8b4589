/*
 * Function reference to Context.getCacheDir. invoke turns its argument into a Context through
 * UiHelpers.contextOf and returns that context's cache directory File.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextCacheDirGetter extends FunctionReferenceImpl implements Function1 {
    public static final ContextCacheDirGetter INSTANCE = new ContextCacheDirGetter();

    public ContextCacheDirGetter() {
        super(1, Context.class, "getCacheDir", "getCacheDir()Ljava/io/File;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return UiHelpers.contextOf(obj).getCacheDir();
    }
}
