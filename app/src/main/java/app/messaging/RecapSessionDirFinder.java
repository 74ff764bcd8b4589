/*
 * Function reference to RecapHelper.findRecapSessionDir. invoke converts its argument to a
 * Context, takes its cache directory and returns the child entry named quicksnap_recap_session
 * built by CollectionFactory.childFile.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecapSessionDirFinder extends FunctionReferenceImpl implements Function1 {
    public static final RecapSessionDirFinder INSTANCE = new RecapSessionDirFinder();

    public RecapSessionDirFinder() {
        super(1, RecapHelper.class, "findRecapSessionDir", "findRecapSessionDir(Landroid/content/Context;)Ljava/io/File;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return CollectionFactory.childFile(DrawableFactory.toContext(obj).getCacheDir(), "quicksnap_recap_session");
    }
}
