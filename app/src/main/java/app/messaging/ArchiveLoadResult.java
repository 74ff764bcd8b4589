/*
 * One emission of the quicksnap archive grid: the archives loaded so far, whether a load or a sync
 * is running, the cursor of the next page (null at the end) and where the groups come from.
 */
package app.messaging;

import java.util.List;

public final class ArchiveLoadResult {
    public List archives;
    public boolean loading;
    public boolean syncing;
    public String cursor;
    public ArchiveGroupSource groupSource;
}
