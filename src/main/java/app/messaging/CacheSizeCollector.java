/*
 * Walks a cache tree, counting files and bytes per visit. Files modified after cutoff.endTime are
 * counted separately and collected into staleFiles. A directory is also collected when every file
 * in it matched. Counters reset at each pre-visit, so fileCount and staleCount cover one directory
 * at a time.
 */
package app.messaging;

import java.io.File;
import java.util.List;

public final class CacheSizeCollector implements CacheFileVisitor {
    public int fileCount;
    public List staleFiles;
    public long totalBytes;
    public long staleBytes;
    public int staleCount;
    public PerfMarkerSession cutoff;

    @Override
    public final void onPostVisit(File file) {
        // An empty directory (fileCount 0) is never added, even though 0 == 0.
        if (this.fileCount != 0 && this.fileCount == this.staleCount) {
            this.staleFiles.add(file);
        }
    }

    @Override
    public final void onPreVisit(File file) {
        this.fileCount = 0;
        this.staleCount = 0;
    }

    @Override
    public final void onVisit(File file) {
        this.fileCount++;
        this.totalBytes += file.length();
        if (this.cutoff != null && file.lastModified() > this.cutoff.endTime) {
            this.staleCount++;
            this.staleBytes += file.length();
            this.staleFiles.add(file);
        }
    }
}
