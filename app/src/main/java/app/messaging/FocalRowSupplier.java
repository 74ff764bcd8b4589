/*
 * Lazily picks which content item the counter pill should focus on. The lookup goes to
 * CounterPillRows.findFocalItem with the captured list and row index. It runs only when three
 * things hold: there is header top content, the pill can render, and the pill is not hidden at the
 * top of the feed.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FocalRowSupplier extends LambdaBase implements Function0 {
    public final boolean $hasHeaderTopContent;
    public final boolean $canRenderCounterPill;
    public final boolean $hideTopPillAtTopOfFeed;
    public final List $contentItems;
    public final int $focalRow;

    public FocalRowSupplier(List list, int i, boolean z, boolean z2, boolean z3) {
        super(0);
        this.$hasHeaderTopContent = z;
        this.$canRenderCounterPill = z2;
        this.$hideTopPillAtTopOfFeed = z3;
        this.$contentItems = list;
        this.$focalRow = i;
    }

    @Override
    public Object invoke() {
        // If any one of the three conditions fails, the result is null and the list is never
        // searched, so an empty list costs nothing in that case.
        if (!this.$hasHeaderTopContent || !this.$canRenderCounterPill || this.$hideTopPillAtTopOfFeed) {
            return null;
        }
        return CounterPillRows.findFocalItem(this.$contentItems, this.$focalRow);
    }
}
