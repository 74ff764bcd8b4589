/*
 * Holds two lists and one extra value as public fields for callers to fill in.
 */
package app.messaging;

import java.util.List;

public final class DetectionStoreLists {
    public List firstList;
    public List secondList;
    public Object extra;

    // Leaves every field unset.
    public DetectionStoreLists(int unused) {}
}
