/*
 * Builds native page optimizer state from an AppComponentsSnapshot and connects it to the library
 * loader. getSoFileLoaderForExperiment reads the snapshot, returns null when the feature is off,
 * and otherwise wraps a new handler in a PageOptimizerLoader together with the loader flags. The
 * constructor copies settings, resolves the pageopt and page_profiles directories under the data
 * dir, and builds the deps block that the native calls receive. discardProfile later closes an
 * armed profiling window once, without saving, using the handle, paths and deps block stored on
 * the handler.
 */
package com.facebook.superpack.superattic;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.Strings2;
import X.AppComponentsSnapshotLoader;
import X.PageOptimizerLoader;
import X.ApkDeps;
import X.AppComponentsSnapshot;
import app.messaging.FeatureFlags6;
import app.messaging.Logger4;
import X.NativeLibraryLoader;

import android.content.Context;

import com.facebook.perf.background.BackgroundStartupDetector;

import java.io.IOException;

public class PageOptimizerUffdHandler {
    /**
     * Static, so the handler most recently constructed with a successfully computed block replaces
     * it for every reader; it is left unchanged when computing the block fails.
     */
    public static volatile byte[] apkDepsBlock;
    public final Context appContext;
    public final AppComponentsSnapshot config;
    public final boolean featureFlagEnabled;
    public final boolean profilingEnabled;
    public final boolean fallbackModeEnabled;
    public final boolean writePageoptEnabled;
    public final boolean verboseLogging;
    public final boolean primaryModeEnabled;
    public final boolean cleanupEnabled;
    public final boolean asyncInit;
    public final boolean sweepEnabled;
    public final boolean errnoGuardEnabled;
    public final int faultThreshold;
    public final int minProfileCount;
    public final int maxProfileCount;
    public final int profileTimeoutMs;
    public final int workerCount;
    public final int maxPages;
    public final String pageoptPath;
    public final String profilePagesPath;
    public volatile long profileHandle = 0;
    public volatile boolean profilingArmed = false;
    public volatile boolean profilingEnded = false;
    /**
     * Zero means the start type is not known yet, and discardProfile then derives it from the cold
     * start mode.
     */
    public volatile int startType = 0;
    /**
     * Holds the APK deps block, with the extraDeps bytes appended when extraDeps is non-empty;
     * stays null when computing the block throws IOException.
     */
    public byte[] depsBlock;
    public boolean initFailed;

    public PageOptimizerUffdHandler(Context context, AppComponentsSnapshot appComponentsSnapshot) {
        this.profilingEnabled = appComponentsSnapshot.profilingEnabled;
        this.sweepEnabled = appComponentsSnapshot.sweepEnabled;
        this.appContext = context.getApplicationContext();
        this.config = appComponentsSnapshot;
        this.writePageoptEnabled = appComponentsSnapshot.writePageoptEnabled;
        boolean primaryMode = appComponentsSnapshot.primaryModeEnabled;
        this.primaryModeEnabled = primaryMode;
        // A non-positive maxPages falls back to 64: 0 or -1 become 64, while 10 stays 10.
        this.maxPages = appComponentsSnapshot.maxPages > 0 ? appComponentsSnapshot.maxPages : 64;
        // Fallback mode is on only when primary mode is off and fallback was requested, so the two
        // are never both true.
        this.fallbackModeEnabled = !primaryMode && appComponentsSnapshot.fallbackModeRequested;
        this.faultThreshold = appComponentsSnapshot.faultThreshold;
        this.verboseLogging = appComponentsSnapshot.verboseLogging;
        this.cleanupEnabled = appComponentsSnapshot.cleanupEnabled;
        this.errnoGuardEnabled = appComponentsSnapshot.errnoGuardEnabled;
        this.workerCount = appComponentsSnapshot.workerCount;
        this.asyncInit = appComponentsSnapshot.asyncInit;
        this.maxProfileCount = appComponentsSnapshot.maxProfileCount;
        this.minProfileCount = appComponentsSnapshot.minProfileCount;
        this.profileTimeoutMs = appComponentsSnapshot.profileTimeoutMs;
        String extraDeps = appComponentsSnapshot.extraDeps;
        // A null extraDeps skips all path and deps setup and reaches the throw below; an empty
        // string is accepted and adds no bytes.
        if (extraDeps != null) {
            this.pageoptPath = Strings2.concat(CollectionFactory.getDataDirPath(context), "/pageopt");
            this.profilePagesPath = Strings2.concat(CollectionFactory.getDataDirPath(context), "/page_profiles");
            this.featureFlagEnabled = FeatureFlags6.getInstance().isEnabled();
            try {
                byte[] block = ApkDeps.computeBlock(context);
                this.depsBlock = block;
                // Appends the extras after the computed block: a 16-byte block with extraDeps "ab"
                // gives an 18-byte block, computed bytes first. getBytes uses the platform default
                // charset.
                if (!extraDeps.isEmpty()) {
                    byte[] bytes = extraDeps.getBytes();
                    byte[] combined = new byte[block.length + bytes.length];
                    System.arraycopy(block, 0, combined, 0, block.length);
                    System.arraycopy(bytes, 0, combined, block.length, bytes.length);
                    block = combined;
                    this.depsBlock = block;
                }
                apkDepsBlock = block;
                return;
            } catch (IOException e) {
                Logger4.logException("SuperAttic", "Failed to compute apk deps block", e);
                this.initFailed = true;
                return;
            }
        }
        AppComponentsSnapshot.reportNull(extraDeps);
        throw ExceptionFactory.createAndThrow();
    }

    public static NativeLibraryLoader getSoFileLoaderForExperiment(Context context) {
        AppComponentsSnapshot config = AppComponentsSnapshotLoader.load(context);
        if (config == null || !config.pageOptimizerEnabled) {
            return null;
        }
        boolean uffdLoading = config.uffdLoadingEnabled;
        // Loader profiling and sweep both depend on uffd loading: when uffdLoadingEnabled is
        // false, both are false regardless of the disable flags.
        boolean loaderProfiling = uffdLoading && !config.loaderProfilingDisabled;
        boolean loaderSweep = uffdLoading && !config.loaderSweepDisabled;
        boolean preload = config.preloadEnabled;
        boolean lazyInit = config.lazyInitEnabled;
        PageOptimizerUffdHandler pageOptimizerUffdHandler = new PageOptimizerUffdHandler(context, config);
        return new PageOptimizerLoader(pageOptimizerUffdHandler, uffdLoading, loaderProfiling, loaderSweep, preload, lazyInit);
    }

    public static void discardProfile(PageOptimizerUffdHandler pageOptimizerUffdHandler) {
        try {
            // Locking the handler keeps concurrent calls from both ending the window.
            // profilingEnded is set before any native work, so the body runs at most once per
            // handler, even when the native call fails or throws.
            synchronized (pageOptimizerUffdHandler) {
                if (!pageOptimizerUffdHandler.profilingEnded) {
                    pageOptimizerUffdHandler.profilingEnded = true;
                    if (pageOptimizerUffdHandler.profilingArmed) {
                        int type = pageOptimizerUffdHandler.startType;
                        // A zero startType is resolved from the cold start mode: modes 3 and 4
                        // give 1, modes 1 and 2 give 2, and any other mode, or no detector, leaves
                        // 0.
                        if (type == 0) {
                            type = 0;
                            if (BackgroundStartupDetector.backgroundStartupDetector != null) {
                                int coldStartMode = BackgroundStartupDetector._coldStartMode;
                                if (coldStartMode == 3 || coldStartMode == 4) {
                                    type = 1;
                                } else if (coldStartMode == 1 || coldStartMode == 2) {
                                    type = 2;
                                }
                            }
                        }
                        // Maps the start type to the profile type given to native code: 1 stays 1,
                        // 2 becomes 3, and every other value becomes 0.
                        int profileType = 0;
                        if (type == 1) {
                            profileType = 1;
                        } else if (type == 2) {
                            profileType = 3;
                        }
                        long handle = pageOptimizerUffdHandler.profileHandle;
                        String pageopt = pageOptimizerUffdHandler.pageoptPath;
                        String profilePages = pageOptimizerUffdHandler.profilePagesPath;
                        byte[] deps = pageOptimizerUffdHandler.depsBlock;
                        // Makes sure the loader class is initialized before the native call.
                        UffdLoader uffdLoader = PageOptimizerLoader.uffdLoader;
                        // Passes save=false and always names libcoldstart.so; a nonzero result is
                        // only logged.
                        int endProfilingWindow = endProfilingWindow(handle, pageopt, profilePages, deps, false, profileType, "libcoldstart.so");
                        if (endProfilingWindow != 0) {
                            Logger4.logMessage("SuperAttic", Strings2.concatWithInt("Ending the profiling window failed with error ", endProfilingWindow));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            Logger4.logException("SuperAttic", "Failed to discard the profile for this start type", throwable);
        }
    }

    public static native long initPageOptimizerUffd(String pageoptPath, String profilePath, byte[] depsBlock, boolean profiling, boolean sweep, int maxPages, boolean verbose, int threshold, int minCount, int maxCount, String libraryName);

    public static native boolean sweepAndGeneratePageopt(String pageoptPath, String profilePath, byte[] depsBlock, String libraryName, boolean force, int minCount, int maxCount, int timeoutMs);

    public static native int endProfilingWindow(long handle, String pageoptPath, String profilePath, byte[] depsBlock, boolean save, int profileType, String libraryName);
}
