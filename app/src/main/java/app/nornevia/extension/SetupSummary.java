/*
 * Builds a plain-text diagnostic report about the host app and each listed control, and separately
 * measures folders with "analytics" in their names under the app's data directory. build reads
 * shared state from Settings, CrashGuard, HostScreens and the signature helper, then appends one
 * line per fact, one line per control and any recorded hook errors. The folder scan passes one
 * two-slot budget array through folders and storeSize, so entries visited and directories opened
 * while finding stores reduce what is left for sizing them. When the budget runs out, the sizes
 * are marked with a plus sign.
 */
package app.nornevia.extension;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class SetupSummary {
    private SetupSummary() {}

    /**
     * The package lookup uses the context's own package name, and a lookup failure propagates
     * instead of producing a partial report.
     */
    public static String build(Context context, SettingsText text) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        boolean paused = Settings.preferences.getBoolean("paused", false);
        boolean safeMode = CrashGuard.isSafeMode();
        StringBuilder report = new StringBuilder();
        report.append("NorneVia v0.29.0\n");
        report.append("Host package: ").append(context.getPackageName()).append('\n');
        report.append("Settings provider: ").append(HostScreens.settingsProviderFound(context) ? "found" : "missing").append('\n');
        report.append("Host version: ").append(info.versionName == null ? "unknown" : info.versionName).append('\n');
        report.append("Host version code: ").append(info.getLongVersionCode()).append('\n');
        report.append("Patched from: ").append(ProblemReport.patchedFrom(HostScreens.originalBuild(), Settings.preview)).append('\n');
        report.append("Android API: ").append(Build.VERSION.SDK_INT).append('\n');
        report.append("Paused: ").append(paused).append('\n');
        report.append("Safe mode: ").append(safeMode).append('\n');
        if (Settings.preview) report.append("Mode: UI preview. Does not change Messenger.\n");
        report.append(text.get("setup_activity_help")).append('\n');
        report.append("Controls:\n");
        for (String[] control : SettingsActivity.CONTROLS) {
            String key = control[0];
            boolean installed = Settings.installed.contains(key);
            boolean enabled = Settings.preferences.getBoolean(key, false);
            long active = Settings.lastActive(key);
            Boolean restart = Settings.heldUntilRestart(key);
            // active is derived, not stored: it is true only outside preview when the control is
            // installed, selected, not paused, not in safe mode and reported available.
            // last_active shows whole seconds, so a timestamp 65400 ms old prints "65s ago", and
            // zero prints "none". until_restart is left out when null.
            report.append(key).append(": installed=").append(installed)
                    .append(", selected=").append(enabled)
                    .append(", active=").append(!Settings.preview && installed && enabled && !paused && !safeMode && Settings.available(key))
                    .append(", last_active=").append(active == 0 ? "none" : ((System.currentTimeMillis() - active) / 1000) + "s ago")
                    .append(restart == null ? "" : ", until_restart=" + restart)
                    .append(", scope=").append(text.control(control, 2)).append('\n');
        }
        String lateStart = HostScreens.lateStart;
        report.append("Late start: ").append(lateStart == null ? "not needed" : lateStart).append('\n');
        String dataDir = context.getApplicationInfo().dataDir;
        // A null data directory prints "unreadable" without scanning anything.
        report.append("Analytics stores: ").append(dataDir == null ? "unreadable" : analyticsStores(new File(dataDir))).append('\n');
        report.append("Facebook caller checks: ").append(MessengerSignature.callerSummary()).append('\n');
        Map<String, String> hookErrors = Settings.lastHookErrors();
        if (!hookErrors.isEmpty()) report.append("Hook errors:\n");
        // Only the text before the last '|' of a stored value is shown, so "a|b|c" prints "a|b".
        // The time is still read from the full value and truncated to whole seconds.
        for (Map.Entry<String, String> error : hookErrors.entrySet()) {
            String value = error.getValue();
            int split = value.lastIndexOf('|');
            report.append(error.getKey()).append(": ").append(split < 0 ? value : value.substring(0, split))
                    .append(", ").append(Instant.ofEpochMilli(Settings.hookErrorTime(value)).truncatedTo(ChronoUnit.SECONDS))
                    .append('\n');
        }
        return report.toString();
    }

    public static String analyticsStores(File dataDir) {
        // The default limits are 20000 entries visited and 2000 directories opened.
        return analyticsStores(dataDir, 20000, 2000);
    }

    public static String analyticsStores(File dataDir, int maxEntryVisits, int maxDirectoryVisits) {
        Path directory = dataDir.toPath();
        // budget[0] limits directory entries visited, budget[1] limits directories opened.
        int[] budget = {maxEntryVisits, maxDirectoryVisits};
        // A null result means the data directory itself could not be listed. At this level every
        // subfolder is kept, not only analytics-named ones.
        List<Path> roots = folders(directory, budget, false);
        if (roots == null) return "unreadable";
        // TreeMap keys keep the output sorted by name. A key is either a folder name or
        // "parent/child".
        Map<String, Path> stores = new TreeMap<>();
        for (Path root : roots) {
            // A matching top-level folder is sized as a whole and is not searched further, so
            // matching folders inside it get no entries of their own.
            if (namesAnalytics(root)) {
                stores.put(root.getFileName().toString(), root);
                continue;
            }
            // Look one level deeper for analytics-named folders.
            List<Path> children = folders(root, budget, true);
            // A subfolder that cannot be read is skipped silently.
            if (children == null) continue;
            for (Path child : children) stores.put(root.getFileName() + "/" + child.getFileName(), child);
        }
        List<String> results = new ArrayList<>();
        for (Map.Entry<String, Path> entry : stores.entrySet()) results.add(storeSize(entry.getKey(), entry.getValue(), budget));
        return results.isEmpty() ? "none" : String.join(", ", results);
    }

    private static List<Path> folders(Path directory, int[] budget, boolean namedAnalyticsOnly) {
        List<Path> result = new ArrayList<>();
        // The check happens after the decrement, so an exhausted budget returns an empty list
        // rather than null, and the caller reads that as "no folders".
        if (budget[1]-- <= 0) return result;
        try (DirectoryStream<Path> children = Files.newDirectoryStream(directory)) {
            for (Path child : children) {
                // Every entry costs one visit, even one that is filtered out. Stopping here
                // returns the partial list with no truncation marker.
                if (budget[0]-- <= 0) break;
                if (namedAnalyticsOnly && !namesAnalytics(child)) continue;
                // Links are not followed, so a symbolic link to a directory is never treated as a
                // folder.
                if (Files.isDirectory(child, LinkOption.NOFOLLOW_LINKS)) result.add(child);
            }
            return result;
        } catch (IOException | DirectoryIteratorException | SecurityException e) {
            return null;
        }
    }

    private static boolean namesAnalytics(Path directory) {
        // Locale.ROOT keeps the match the same under any device locale.
        return directory.getFileName().toString().toLowerCase(Locale.ROOT).contains("analytics");
    }

    private static String storeSize(String name, Path directory, int[] budget) {
        long files = 0, bytes = 0;
        boolean truncated = false;
        // The walk is breadth-first through this queue, and each directory opened costs one
        // directory visit.
        ArrayDeque<Path> pending = new ArrayDeque<>();
        pending.add(directory);
        while (!pending.isEmpty()) {
            if (budget[1]-- <= 0) {
                truncated = true;
                break;
            }
            // An unreadable directory is skipped and does not set truncated. Counts gathered from
            // it before the failure are kept.
            try (DirectoryStream<Path> children = Files.newDirectoryStream(pending.poll())) {
                for (Path child : children) {
                    if (budget[0]-- <= 0) {
                        truncated = true;
                        break;
                    }
                    // A symbolic link is neither a directory nor a regular file here, so it is
                    // neither queued nor counted. Other entries, such as device files, are also
                    // ignored.
                    BasicFileAttributes attributes = Files.readAttributes(child, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
                    if (attributes.isDirectory()) pending.add(child);
                    else if (attributes.isRegularFile()) {
                        files++;
                        bytes += attributes.size();
                    }
                }
                // The inner break leaves only the entry loop, so this one is needed to stop the
                // walk.
                if (truncated) break;
            } catch (IOException | DirectoryIteratorException | SecurityException ignored) {
            }
        }
        // A "+" means both counts are lower bounds, because the walk stopped early.
        String suffix = truncated ? "+" : "";
        return name + " " + files + suffix + " files " + bytes + suffix + " bytes";
    }
}
