/*
 * List state that holds a raw list of segments and a flag that marks it complete.
 */
package app.messaging;

import java.util.List;

public final class SegmentListState implements ListState2 {
    public List segments;
    public boolean isComplete;
}
