/*
 * Supplies one shared factory whose new, unstarted threads all carry the same fixed name, which
 * makes them easy to spot in thread dumps.
 */
package app.messaging;

import java.util.concurrent.ThreadFactory;

public final class BrowserLiteThreadFactory implements ThreadFactory {

    public static final BrowserLiteThreadFactory INSTANCE = new BrowserLiteThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BrowserLiteWebViewClient-executor");
    }
}
