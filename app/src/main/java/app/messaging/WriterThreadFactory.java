/*
 * Creates daemon threads named "xsl-e2e-writer", so these writer threads never keep the process
 * alive on their own.
 */
package app.messaging;

import java.util.concurrent.ThreadFactory;

public final class WriterThreadFactory implements ThreadFactory {
    public static final WriterThreadFactory INSTANCE = new WriterThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "xsl-e2e-writer");
        thread.setDaemon(true);
        return thread;
    }
}
