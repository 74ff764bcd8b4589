/*
 * Forwards text events from a reactions row to the row's actions listener, tagged with the row's
 * message context.
 */
package app.messaging;

import java.util.List;

public final class ThreadPositionListener implements TextPairListener {
    public final ReactionsSummaryRow host;
    public final List items;
    public final long position;

    public ThreadPositionListener(ReactionsSummaryRow host, List items, long position) {
        this.host = host;
        this.items = items;
        this.position = position;
    }

    @Override
    public boolean isMatch(String str) {
        Preconditions2.checkNotNullIndex(str, 1);
        ReactionsSummaryRow row = host;
        // The long position is narrowed to int, which keeps only the low 32 bits: 4294967297L
        // becomes 1.
        row.actionsListener.addSlice(row.messageContext, str, items, (int) position);
        return true;
    }

    @Override
    public void onTextPair(ComponentContext context, String str, String str2, int currentState, boolean isAnimationActive) {
        Preconditions2.checkNotNullParam(str);
        ReactionsSummaryRow row = host;
        // str2 and currentState are not forwarded.
        row.actionsListener.addOne(context, row.messageContext, str, isAnimationActive);
    }

}
