/*
 * Gathers facts about this app's installation. The constructor works out where compilation
 * artifacts are expected, starting from the directory of the APK's source path. The static helper
 * measures how late the process started, and getInstallerPackage asks the package manager which
 * package installed the app. Every File field is computed once and stays null when the source path
 * is missing.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import dalvik.annotation.optimization.NeverInline;
import dalvik.system.VMRuntime;

import java.io.File;

public abstract class AppInstallInfo {
    public final Context context;
    public final PackageManager packageManager;
    public final InfoProvider infoProvider;
    /**
     * Starts at -1 in the constructor.
     */
    public long cachedValue;
    public final File installDir;
    public final File oatDir;
    public final File artFile;
    public final File odexFile;
    public final File vdexFile;
    public final File dmFile;
    public final LazyValue lazyValue;

    public AppInstallInfo(Context context, PackageManager packageManager, InfoProvider infoProvider) {
        this.context = context;
        this.packageManager = packageManager;
        this.infoProvider = infoProvider;
        this.cachedValue = -1L;
        String sourceDir = context.getApplicationInfo().sourceDir;
        this.installDir = sourceDir != null ? CollectionFactory.fileOf(sourceDir).getParentFile() : null;
        // Built from the "oat/" prefix and the runtime's instruction set under installDir.
        // artFile, odexFile and vdexFile all derive from it, so they are null whenever it is.
        this.oatDir = this.installDir != null ? StringConcat.newFileInDir("oat/", VMRuntime.getRuntime().vmInstructionSet(), this.installDir) : null;
        this.artFile = this.oatDir != null ? CollectionFactory.childFile(this.oatDir, "base.art") : null;
        this.odexFile = this.oatDir != null ? CollectionFactory.childFile(this.oatDir, "base.odex") : null;
        this.vdexFile = this.oatDir != null ? CollectionFactory.childFile(this.oatDir, "base.vdex") : null;
        // base.dm is placed directly in installDir, not in the oat directory.
        this.dmFile = this.installDir != null ? CollectionFactory.childFile(this.installDir, "base.dm") : null;
        this.lazyValue = LazyFactory.createLazy(LazyMode.DEFAULT, this, 8);
    }

    // Time between the request to start this process and its actual start; only available on API 33+.
    @NeverInline
    public static final Long getProcessStartDelay() {
        // The two Process start timestamps exist only from API 33, so null means unavailable.
        // Example: a start requested at 1000 ms uptime and made at 1250 gives 250.
        if (Build.VERSION.SDK_INT >= 33) {
            return android.os.Process.getStartUptimeMillis() - android.os.Process.getStartRequestedUptimeMillis();
        }
        return null;
    }

    public final String getInstallerPackage() {
        try {
            // API 30 and later use getInstallSourceInfo, older releases use
            // getInstallerPackageName, and an unknown package name yields null.
            if (Build.VERSION.SDK_INT >= 30) {
                return this.packageManager.getInstallSourceInfo(this.context.getPackageName()).getInstallingPackageName();
            }
            return this.packageManager.getInstallerPackageName(this.context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
