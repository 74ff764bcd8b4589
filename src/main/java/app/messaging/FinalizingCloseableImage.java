/*
 * Closes an image that is still open when it is finalized, logging its class name and identity
 * hash first. The trace exit code differs for an image already closed, one closed here, and a
 * close that throws, which is rethrown.
 */
package app.messaging;

public abstract class FinalizingCloseableImage extends AbstractCloseableImage {
    @Override
    public void finalize() {
        int token = TraceLogger2.enter(-1478204919);
        int i;
        if (isClosed()) {
            i = -314259687;
        } else {
            LogConfig.logFormat("CloseableImage", "finalize: %s %x still open.", CollectionUtils2.arrayOf(CollectionUtils2.classNameOf(this), System.identityHashCode(this)));
            try {
                close();
                i = 1474047542;
            } catch (Throwable th) {
                TraceLogger2.exit(-1687256618, token);
                throw th;
            }
        }
        TraceLogger2.exit(i, token);
    }
}
