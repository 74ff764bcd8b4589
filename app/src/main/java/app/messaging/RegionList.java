/*
 * A mutable holder for the region collection that RegionRegistry fills once and then scans.
 */
package app.messaging;

import java.util.Collection;

public final class RegionList {
    public Collection regions;
}
