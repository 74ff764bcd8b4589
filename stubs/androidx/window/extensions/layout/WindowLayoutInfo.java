/*
 * Stand-in for the window extensions library (androidx.window.extensions:extensions), which the
 * device's vendor provides and no registry here serves: the layout of a window as the device reports
 * it, the list of its display features (folds and hinges).
 */
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List getDisplayFeatures() {
        return displayFeatures;
    }
}
