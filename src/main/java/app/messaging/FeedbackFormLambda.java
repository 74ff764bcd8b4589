/*
 * Replays an identity card render. The constructor captures the identity, its content text, two
 * modification-date strings, refresh and open-file callbacks, top and bottom padding and the
 * refreshing flag, and invoke passes them with the received composer to IdentityCardBuilder.build.
 * Nothing here calls the callbacks; they only travel to the builder, which decides when refresh or
 * open-file runs.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class FeedbackFormLambda extends Lambda implements Functions14 {
    public final IdentityInfo $identity;
    public final String $content;
    public final boolean $isRefreshing;
    public final Function0<Unit> $onRefresh;
    /**
     * Declared to accept a String; it is forwarded as is and never called here.
     */
    public final Function1<? super String, Unit> $onOpenFile;
    public final String $soulModifiedDate;
    public final String $memoryModifiedDate;
    public final float $topPadding;
    public final float $bottomPadding;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The two date strings come after content and before the callbacks; since all three are
     * String, a swapped argument would compile without complaint.
     */
    public FeedbackFormLambda(Modifier modifier, IdentityInfo identity, String content, String soulModifiedDate, String memoryModifiedDate, Function0<Unit> onRefresh, Function1<? super String, Unit> onOpenFile, float topPadding, float bottomPadding, int changed, int defaultFlags, boolean isRefreshing) {
        super(2);
        this.$identity = identity;
        this.$content = content;
        this.$isRefreshing = isRefreshing;
        this.$onRefresh = onRefresh;
        this.$onOpenFile = onOpenFile;
        this.$soulModifiedDate = soulModifiedDate;
        this.$memoryModifiedDate = memoryModifiedDate;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
        IdentityInfo identity = this.$identity;
        String content = this.$content;
        boolean isRefreshing = this.$isRefreshing;
        Function0<Unit> onRefresh = this.$onRefresh;
        Function1<? super String, Unit> onOpenFile = this.$onOpenFile;
        String soulModifiedDate = this.$soulModifiedDate;
        String memoryModifiedDate = this.$memoryModifiedDate;
        float topPadding = this.$topPadding;
        float bottomPadding = this.$bottomPadding;
        // Only $$changed is converted; the default mask and every other value go through
        // unchanged, with isRefreshing last.
        IdentityCardBuilder.build(composer, this.$modifier, identity, content, soulModifiedDate, memoryModifiedDate, onRefresh, onOpenFile, topPadding, bottomPadding, ChangeFlags.changedFlags(this.$$changed), this.$$default, isRefreshing);
        return Unit.INSTANCE;
    }
}
