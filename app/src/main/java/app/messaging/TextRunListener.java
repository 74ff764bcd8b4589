/*
 * Declares callbacks for runs tracked by a config event: start, end, span bounds, a toggle with a
 * background flag, clear and select, a config newly set at an index, and a navigation event
 * (nothing by default for the last two).
 */
package app.messaging;

public interface TextRunListener {
    void onRunStart(ConfigEvent runTracker, int runType);

    void onRunEnd(ConfigEvent runTracker, int runType);

    void onRunSpan(ConfigEvent runTracker, int runStart, int runEnd);

    void onRunToggle(ConfigEvent runTracker, int runToggle, boolean isBackground);

    void onRunCleared(ConfigEvent runTracker);

    void onRunSelected(ConfigEvent runTracker, int runType);

    default void configNewlySet(ConfigEvent runTracker, int index) {
    }

    default void historyScanForForwardLink(ConfigEvent navigation) {
    }
}
