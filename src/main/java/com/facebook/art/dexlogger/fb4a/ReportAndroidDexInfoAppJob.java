/*
 * Gathers facts about how the app's dex code was installed and compiled and logs them as one
 * android_dex_info analytics event. These include ART image, odex, vdex and dex-metadata sizes and
 * timestamps, the dex2oat command line, the installer, the boot class path, process start timings,
 * shared libraries, splits and memlock limits. run gets a clock from a provider and builds an
 * AppInstallInfoImpl over the context and package manager, then reads most values through it. A
 * shared gate flag is read and cleared under a lock, and the event is only filled when the sampler
 * keeps it. Field collection runs inside a trace section that is closed on both normal and failing
 * exits.
 */
package com.facebook.art.dexlogger.fb4a;

import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AppContextProvider;
import app.messaging.AppInstallInfo;
import X.AppInstallInfoImpl;
import app.messaging.BooleanUtils2;
import X.Clock2;
import app.messaging.Clock3;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import X.DexReportGate;
import kotlin.collections.EmptyList;
import X.EventSampler;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import X.SetFactory2;
import app.messaging.StringTable12;
import app.messaging.Strings2;
import X.TraceEvents;
import app.messaging.UserSessionProvider2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.system.Os;
import android.system.OsConstants;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.dextricks.DexStoreUtils;
import com.facebook.common.dextricks.OreoFileUtils;
import com.facebook.common.dextricks.RuntimeInternals;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class ReportAndroidDexInfoAppJob {
    /**
     * Supplies the clock for AppInstallInfoImpl; get is called on its provider on each run.
     */
    public final ServiceLocator7 clockProvider = ProviderFactory2.create(197313);

    public final void run() {
        // The cached application context is used when set, and the getter is only called when that
        // field is null.
        Context appContext = AppContextProvider.appContext;
        if (appContext == null) {
            appContext = AppContextProvider.get();
        }
        Clock3 clock3 = (Clock3) this.clockProvider.provider.get();
        Preconditions2.checkNotNullAt(clock3, 1);
        PackageManager packageManager = appContext.getPackageManager();
        // This return comes before the gate is read, so with no package manager the pending flag
        // stays set for a later run.
        if (packageManager == null) {
            return;
        }
        AppInstallInfo appInstallInfo = new AppInstallInfoImpl(appContext, packageManager, clock3);
        FbUserSession userSession = ((UserSessionProvider2) ServiceLocator6.forOrThrow(82373)).getUserSession();
        DexReportGate dexReportGate = DexReportGate.INSTANCE;
        EventSampler forSession = AnalyticsLoggerProvider.forSession(userSession);
        Preconditions2.checkNotNullAt(forSession, 0);
        boolean z;
        // Read-and-clear under the gate's lock, so if two runs race only one sees true. Because
        // the flag is cleared before the sampling check, an unsampled event is not retried.
        synchronized (dexReportGate) {
            z = DexReportGate.reportPending;
            DexReportGate.reportPending = false;
        }
        if (!z) {
            return;
        }
        AnalyticsEvent2 create = forSession.create("android_dex_info");
        if (!create.isSampled()) {
            return;
        }
        TraceEvents.beginSection("android_dex_info", -1319331948);
        try {
            create.putString("name", "base");
            LazyValue4 lazyValue = appInstallInfo.lazyValue;
            create.putLong("art_version_code", BooleanUtils2.forLong(lazyValue));
            File file = appInstallInfo.vdexFile;
            // A null or absent file reports 0 for both size and last-modified time, here and for
            // the ART, odex, vdex and dm files below.
            create.putLong(StringTable12.lookupString(1722), file != null && file.exists() ? file.lastModified() : 0L);
            Context context = appInstallInfo.context;
            // Reports -1 when the install or update time is unknown (-1). Otherwise the value is
            // now minus that time; for example, now 90000 and install 30000 give 60000.
            create.putLong("time_after_install_or_update", DexStoreUtils.getLastAppInstallOrUpdateTime(context) != -1L ? CoroutineUtils.boxLong(appInstallInfo.clock.now() - DexStoreUtils.getLastAppInstallOrUpdateTime(context)) : -1L);
            String baseOdexDex2OatCmdLine = OreoFileUtils.getBaseOdexDex2OatCmdLine(context);
            Preconditions2.checkNotNullValue(baseOdexDex2OatCmdLine);
            create.putString("dex2oat_cmdline", baseOdexDex2OatCmdLine);
            File file2 = appInstallInfo.artFile;
            create.putLong("art_image_size", file2 != null && file2.exists() ? file2.length() : 0L);
            create.putLong("art_image_last_modified", file2 != null && file2.exists() ? file2.lastModified() : 0L);
            File file3 = appInstallInfo.odexFile;
            create.putLong(StringTable12.lookupString(702), file3 != null && file3.exists() ? file3.length() : 0L);
            create.putLong(StringTable12.lookupString(1541), file3 != null && file3.exists() ? file3.lastModified() : 0L);
            create.putLong("vdex_size", file != null && file.exists() ? file.length() : 0L);
            if (appInstallInfo.cachedValue == -1L) {
                // evaluating the lazy value fills in cachedValue
                ((Number) lazyValue.getValue()).longValue();
            }
            create.putLong("get_art_version_code_ms", appInstallInfo.cachedValue);
            File installDir = appInstallInfo.installDir;
            String path;
            // A null install directory or path is logged as an empty apk_dir rather than null.
            if (installDir == null || (path = installDir.getPath()) == null) {
                path = "";
            }
            create.putString("apk_dir", path);
            Number vDexFileInDMSize = DexStoreUtils.getVDexFileInDMSize(context);
            create.putLong(StringTable12.lookupString(1248), vDexFileInDMSize != null ? vDexFileInDMSize.longValue() : 0L);
            Number baselineProfileInDMSize = DexStoreUtils.getBaselineProfileInDMSize(context);
            create.putLong("baseline_profile_size", baselineProfileInDMSize != null ? baselineProfileInDMSize.longValue() : 0L);
            create.putLong("baseline_profile_crc", DexStoreUtils.getBaselineProfileInDMCrc(context));
            File dmFile = appInstallInfo.dmFile;
            create.putLong("dm_size", dmFile != null && dmFile.exists() ? dmFile.length() : 0L);
            create.putString("installer_name", appInstallInfo.getInstallerPackage());
            long appComponentFactoryStart = Clock2.appComponentFactoryStart;
            Long appComponentFactoryLoadMs = null;
            // A stored value of -1 means the start was never recorded. In that case, or when the
            // difference is itself -1, the key is logged with a null Long; the application start
            // below follows the same rule.
            if (appComponentFactoryStart != -1L) {
                long delta = appComponentFactoryStart - Clock2.elapsedRealtime();
                if (delta != -1L) {
                    appComponentFactoryLoadMs = delta;
                }
            }
            create.putLong("app_component_factory_load_ms", appComponentFactoryLoadMs);
            long applicationStart = Clock2.applicationStart;
            Long applicationLoadMs = null;
            if (applicationStart != -1L) {
                long delta = applicationStart - Clock2.elapsedRealtime();
                if (delta != -1L) {
                    applicationLoadMs = delta;
                }
            }
            create.putLong("application_load_ms", applicationLoadMs);
            String bootClassPath = System.getenv("BOOTCLASSPATH");
            Preconditions2.checkNotNullResult(bootClassPath);
            create.putString("bootclasspath", bootClassPath);
            create.putLong("start_requested_to_bind_ms", AppInstallInfo.getProcessStartDelay());
            Long forkToBindMs = null;
            try {
                // Opens this process's stat entry under /proc, built from myPid, to find when the
                // kernel started the process.
                InputStream stream = new FileInputStream(CollectionFactory.newFile(Strings2.concat("/proc/", "/stat", android.os.Process.myPid())));
                Long startTimeTicks = null;
                try {
                    InputStream buffered = stream instanceof BufferedInputStream ? stream : new BufferedInputStream(stream, 8192);
                    // skip the first 21 space-separated fields; the 22nd is the process start time in clock ticks
                    int spaces = 0;
                    int read;
                    do {
                        read = buffered.read();
                    } while (read != -1 && read != ' ' || ++spaces < 21);
                    int first = buffered.read();
                    // The field must start with 1 through 9; a 0, any other byte or end of stream
                    // leaves the start time null.
                    if (first >= '1' && first <= '9') {
                        long value = first - '0';
                        while (true) {
                            int next = buffered.read();
                            // A number counts only when a space or end of stream ends it, and any
                            // other non-digit drops it. For example, the bytes '4', '2', ' ' give
                            // 42.
                            if (next == -1 || next == ' ') {
                                startTimeTicks = value;
                                break;
                            }
                            if (next < '0' || next > '9') {
                                break;
                            }
                            value = value * 10 + (next - '0');
                        }
                    }
                } catch (Throwable e) {
                    // On a read failure the stream is closed with any close error suppressed and
                    // the original error is rethrown. An IOException then reaches the catch below,
                    // leaving fork_to_bind_ms null.
                    CloseableHelper.closeAndSuppress(stream, e);
                    throw e;
                }
                stream.close();
                if (startTimeTicks != null) {
                    // Converts ticks to milliseconds using the system clock-tick rate. For
                    // example, 2500 ticks at 100 per second give 25000 ms, which is then
                    // subtracted from the process's elapsed-realtime start.
                    long startTimeMs = startTimeTicks * 1000L / Os.sysconf(OsConstants._SC_CLK_TCK);
                    forkToBindMs = android.os.Process.getStartElapsedRealtime() - startTimeMs;
                }
            } catch (IOException e) {
                // the fork time is reported as unknown
            }
            create.putLong("fork_to_bind_ms", forkToBindMs);
            String[] sharedLibraryFiles = context.getApplicationInfo().sharedLibraryFiles;
            Preconditions2.checkNotNullArray(sharedLibraryFiles);
            create.putList("shared_libraries", Arrays.asList(sharedLibraryFiles));
            String[] splitNames = context.getApplicationInfo().splitNames;
            List splits;
            // A null splitNames array is logged as an empty list.
            if (splitNames == null || (splits = SetFactory2.toMutableList(splitNames)) == null) {
                splits = EmptyList.INSTANCE;
            }
            create.putList("splits", splits);
            create.putLong("application_info_flags", CoroutineUtils.boxInt(context.getApplicationInfo().flags));
            // The true and false arguments are logged under the soft and hard memlock keys
            // respectively.
            create.putLong("rlimit_memlock_soft", RuntimeInternals.getMemlockLimit(true));
            create.putLong("rlimit_memlock_hard", RuntimeInternals.getMemlockLimit(false));
            // This is reached only when every value above was gathered without a throw.
            create.log();
        } catch (Throwable e) {
            // Ending the section before rethrowing keeps a failed run from leaving it open.
            TraceEvents.endSection(-1293120192);
            throw e;
        }
        // This is the normal-exit close; the early returns above happen before any section is
        // opened.
        TraceEvents.endSection(-641482921);
    }
}
