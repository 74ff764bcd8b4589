/*
 * Captures every argument of one ConnectorLayouts.ConnectorCard call so the card can be drawn
 * again later. invoke takes the composer from its two arguments and repeats the call with the same
 * captured values.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AvatarStatusContent extends Lambda implements Function2 {
    public final String $name;
    public final String $avatarUrl;
    public final Modifier $modifier;
    public final boolean $compact;
    public final boolean $dense;
    public final String $status;
    public final long $statusColor;
    public final Function2 $trailing;
    /**
     * $$changed is not forwarded raw: invoke passes it through ChangeFlags.update, while $$default
     * goes through unchanged, so the two int masks keep separate roles.
     */
    public final int $$changed;
    public final int $$default;

    public AvatarStatusContent(Modifier modifier, String name, String avatarUrl, String status, Function2 trailing, int changed, int defaults, long statusColor, boolean compact, boolean dense) {
        super(2);
        this.$name = name;
        this.$avatarUrl = avatarUrl;
        this.$modifier = modifier;
        this.$compact = compact;
        this.$dense = dense;
        this.$status = status;
        this.$statusColor = statusColor;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // castToComposer receives both invoke arguments, and only the composer it returns is used
        // below.
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        ConnectorLayouts.ConnectorCard(composer, this.$modifier, this.$name, this.$avatarUrl, this.$status, this.$trailing, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$statusColor, this.$compact, this.$dense);
        return Unit.INSTANCE;
    }
}
