/*
 * Builds a lazily evaluated log line recording a change in whether chiclets are active. The line
 * also carries the two drawer states, the main and secondary slide buckets, the orientation and
 * whether chiclets are allowed. Values are captured at construction and formatted as key=value
 * pairs only when invoke runs.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChicletsActiveLogger extends Lambda implements Function0 {
    public final boolean $active;
    public final int $drawerState;
    public final int $secondaryDrawerState;
    public final int $mainSlideBucket;
    public final int $secondarySlideBucket;
    public final int $orientation;
    public final boolean $chicletsAllowed;

    /**
     * The five ints map in order to drawer state, secondary drawer state, main slide bucket,
     * secondary slide bucket and orientation. The two booleans follow with active before allowed,
     * so swapping them would silently swap the logged fields.
     */
    public ChicletsActiveLogger(int i, int i2, int i3, int i4, int i5, boolean active, boolean allowed) {
        this.$active = active;
        this.$drawerState = i;
        this.$secondaryDrawerState = i2;
        this.$mainSlideBucket = i3;
        this.$secondarySlideBucket = i4;
        this.$orientation = i5;
        this.$chicletsAllowed = allowed;
        super(0);
    }

    @Override 
    public final Object invoke() {
        boolean active = this.$active;
        int i = this.$drawerState;
        int i2 = this.$secondaryDrawerState;
        int i3 = this.$mainSlideBucket;
        int i4 = this.$secondarySlideBucket;
        int i5 = this.$orientation;
        boolean allowed = this.$chicletsAllowed;
        StringBuilder sb = new StringBuilder();
        // Example: ints 1, 2, 3, 4 and 5 with active true and allowed false give
        // "event=chiclets_active_changed active=true drawer=1 secondary_drawer=2
        // main_slide_bucket=3 secondary_slide_bucket=4 orientation=5 chiclets_allowed=false".
        sb.append("event=chiclets_active_changed active=");
        sb.append(active);
        sb.append(" drawer=");
        sb.append(i);
        sb.append(" secondary_drawer=");
        sb.append(i2);
        sb.append(" main_slide_bucket=");
        sb.append(i3);
        sb.append(" secondary_slide_bucket=");
        sb.append(i4);
        sb.append(" orientation=");
        sb.append(i5);
        sb.append(" chiclets_allowed=");
        sb.append(allowed);
        return sb.toString();
    }
}
