/*
 * Immutable placement, mode and nullable insets value with value equality; placement and mode are
 * compared with == while insets goes through ObjectChecks.areEqual.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ViewAnchor extends DataClassSuper {
    public final AnalyticsScreen placement;
    public final AnalyticsEventName mode;
    public final ImmutableMap insets;

    public ViewAnchor() {
        this(AnalyticsEventName.DEFAULT, AnalyticsScreen.DEFAULT, null);
    }

    /**
     * Arguments arrive as mode, placement, insets, unlike the field order; only mode is checked
     * through getClass(), so a null mode throws NullPointerException while a null placement is
     * stored as given.
     */
    public ViewAnchor(AnalyticsEventName analyticsEventName, AnalyticsScreen analyticsScreen, ImmutableMap multiMapBase) {
        super(0);
        analyticsEventName.getClass();
        this.placement = analyticsScreen;
        this.mode = analyticsEventName;
        this.insets = multiMapBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewAnchor) {
                ViewAnchor viewAnchor = (ViewAnchor) obj;
                if (this.placement == viewAnchor.placement && this.mode == viewAnchor.mode && ObjectChecks.areEqual(this.insets, viewAnchor.insets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds from placement, mixes in mode, then adds the insets hash.
        return HashMixer.combineHash(this.mode, CoroutineUtils.hashOf(this.placement)) + HashMixer.hashOf(this.insets);
    }
}
