/*
 * A shared thread factory that wraps each runnable in a new Thread with the platform's default
 * name and settings.
 */
package app.messaging;

import java.util.concurrent.ThreadFactory;

public final class PlainThreadFactory implements ThreadFactory {
    public static final PlainThreadFactory INSTANCE = new PlainThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
