/*
 * Supplies the executors and scheduler for main, background, IO and UI work, plus a plain
 * ExecutorService.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public interface ThreadStateListener4 {
    MainExecutor getMainExecutor();

    BackgroundExecutor getBackgroundExecutor();

    IoExecutor getIoExecutor();

    UiScheduler getUiScheduler();

    ExecutorService getExecutorService();
}
