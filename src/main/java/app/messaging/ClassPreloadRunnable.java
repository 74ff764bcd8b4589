/*
 * Runs one ClassPreloader through three phases in order: onPreloadBegin, then preloadClasses, then
 * onPreloadSuccess. Each phase is wrapped in its own Systrace section, and "Succeeded" is reported
 * to an optional listener at the end. While preloadClasses runs, the current thread is registered
 * as paused in the fallback dex loader, and it is resumed afterwards. An Exception,
 * NoClassDefFoundError or UnsatisfiedLinkError from any phase goes to onPreloadFailure and to the
 * listener as a "Failed : " message. Other Errors propagate.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.common.dextricks.fallback.FallbackDexLoader;

public final class ClassPreloadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ClassPreloadController$ensurePreloaded$2";
    public final PreloadResultListener listener;
    public final ClassPreloader preloader;

    public ClassPreloadRunnable(PreloadResultListener preloadResultListener, ClassPreloader classPreloader) {
        this.preloader = classPreloader;
        this.listener = preloadResultListener;
    }

    @Override
    public final void run() {
        ClassPreloader classPreloader = this.preloader;
        // This name is appended to the label of the preloading trace section, giving
        // "StartPreloading." followed by the name.
        String name = ClassNameUtil.getName(classPreloader.getClass());
        try {
            SystemClock.elapsedRealtime();
            Systrace2.beginSection(1L, "ClassPreload.onPreloadBegin", -340982001);
            try {
                classPreloader.onPreloadBegin();
            } catch (Throwable th) {
                // Every phase ends its trace section on both the throwing path and the normal
                // path, so beginSection and endSection stay paired when an exception escapes.
                Systrace2.endSection(1L, -103452348);
                throw th;
            }
            Systrace2.endSection(1L, -352375170);
            Systrace2.beginSection(1L, Strings2.concatStrings("StartPreloading.", name), 533465116);
            try {
                // Pause fallback dex loading for the current thread while classes are preloaded
                FallbackDexLoader loader = FallbackDexLoaders.loader;
                if (loader != null) {
                    // The loader is cast to ThreadPausingDexLoader, and its paused-thread set is
                    // changed only while holding its monitor.
                    ThreadPausingDexLoader pausingLoader = (ThreadPausingDexLoader) loader;
                    synchronized (pausingLoader) {
                        long threadId = MessagingHelpers2.currentThreadId();
                        // If the thread id is already in the set, add returns false, meaning this
                        // thread is already paused, and an exception is thrown instead of pausing
                        // twice.
                        if (!pausingLoader.pausedThreads.add(threadId)) {
                            throw CollectionFactory.createException(Strings2.concatStringLong("Already paused for thread ", threadId));
                        }
                    }
                }
                classPreloader.preloadClasses();
            } catch (Throwable th2) {
                // On failure, resume is called even when no loader is installed. The success path
                // below checks for a loader first.
                FallbackDexLoaders.resume();
                Systrace2.endSection(1L, -126588493);
                throw th2;
            }
            if (FallbackDexLoaders.loader != null) {
                FallbackDexLoaders.resume();
            }
            Systrace2.endSection(1L, -1772413280);
            Systrace2.beginSection(1L, "ClassPreload.onPreloadSuccess", 1453153715);
            try {
                classPreloader.onPreloadSuccess();
            } catch (Throwable th3) {
                Systrace2.endSection(1L, 878169514);
                throw th3;
            }
            Systrace2.endSection(1L, 1172172191);
            PreloadResultListener preloadResultListener = this.listener;
            if (preloadResultListener != null) {
                SystemClock.elapsedRealtime();
                Systrace2.beginSection(1L, "ClassPreload.notifyListener", 2003937934);
                try {
                    preloadResultListener.onPreloadResult("Succeeded");
                } catch (Throwable th4) {
                    Systrace2.endSection(1L, -489561038);
                    throw th4;
                }
                Systrace2.endSection(1L, -2087380637);
            }
        } catch (Exception | NoClassDefFoundError | UnsatisfiedLinkError e) {
            // Once a phase fails, onPreloadSuccess and the "Succeeded" report are skipped. The
            // listener instead receives the exception message after "Failed : ".
            classPreloader.onPreloadFailure(e);
            PreloadResultListener preloadResultListener2 = this.listener;
            if (preloadResultListener2 != null) {
                preloadResultListener2.onPreloadResult(Strings2.concatStrings("Failed : ", e.getMessage()));
            }
        }
    }
}
