/*
 * Captures the inputs of one paginated agent-session list and replays them into
 * DividerSection.renderSessionList with a composer. The cursor, paging flags, refresh and
 * load-more callbacks and the two item states travel unchanged from the constructor to that call.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AgentSessionListContent extends LambdaBase implements Function2 {
    public final float $bottomPadding;
    public final String $nextCursor;
    public final Function1 $onActionClick;
    public final Function0<Unit> $onLoadMore;
    public final Function0<Unit> $onRefresh;
    public final Modifier $modifier;
    public final boolean $hasMore;
    public final ImmutableList $dayGroups;
    public final float $topPadding;
    public final boolean $isLoadingMore;
    public final boolean $isRefreshing;
    public final ImmutableList $subAgents;
    public final int $$changed;
    public final int $$changed1;
    /**
     * The change and default ints are stored raw, and ChangeFlags.changedLow and changedHigh are
     * applied to the first two only inside invoke.
     */
    public final int $$default;

    public AgentSessionListContent(Modifier modifier, String nextCursor, Function0 onRefresh, Function0 onLoadMore, Function1 onActionClick, ImmutableList dayGroups, ImmutableList subAgents, float topPadding, float bottomPadding, int changed, int changed1, int defaults, boolean hasMore, boolean isLoadingMore, boolean isRefreshing) {
        super(2);
        this.$dayGroups = dayGroups;
        this.$hasMore = hasMore;
        this.$nextCursor = nextCursor;
        this.$isLoadingMore = isLoadingMore;
        this.$isRefreshing = isRefreshing;
        this.$subAgents = subAgents;
        this.$onRefresh = onRefresh;
        this.$onLoadMore = onLoadMore;
        this.$onActionClick = onActionClick;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        ImmutableList itemState = this.$dayGroups;
        boolean z = this.$hasMore;
        String str = this.$nextCursor;
        boolean z2 = this.$isLoadingMore;
        boolean z3 = this.$isRefreshing;
        ImmutableList itemState2 = this.$subAgents;
        Function0<Unit> function0 = this.$onRefresh;
        Function0<Unit> function02 = this.$onLoadMore;
        Function1 function1 = this.$onActionClick;
        float f = this.$topPadding;
        float f2 = this.$bottomPadding;
        // The callee order keeps several same-typed pairs adjacent: onRefresh then onLoadMore
        // (both Function0), dayGroups then subAgents (both ImmutableList), topPadding then
        // bottomPadding, and the trailing booleans hasMore, isLoadingMore, isRefreshing. A swap
        // among any of these compiles; exchanging the paddings, for example, would put a top
        // padding of 16 at the bottom.
        DividerSection.renderSessionList(composer, this.$modifier, str, function0, function02, function1, itemState, itemState2, f, f2, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, z, z2, z3);
        // Unit.INSTANCE is returned because the render call's effect is the whole outcome.
        return Unit.INSTANCE;
    }
}
