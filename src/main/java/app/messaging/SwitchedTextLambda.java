/*
 * Captures two strings, a target and packed flags, and on invoke picks a composable by kind,
 * casting target to the type that composable takes. The composer comes from
 * LayoutHelpers.castToComposer, the flags pass through ChangeFlags.changedFlags, and Unit.INSTANCE
 * is returned.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards two strings and a target to one of three composables.
 * kind: 0 = MdsListCell, 1 = labeledItem, other = selectionAnchorRow.
 */
public final class SwitchedTextLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final String text;
    public final String contentDescription;
    public final Object target;
    public final int flags;

    public SwitchedTextLambda(Object target, String text, String contentDescription, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.contentDescription = contentDescription;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int k = kind;
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        switch (k) {
            case 0:
                // For kind 0, contentDescription is passed ahead of text, the reverse of kind 1's
                // order. Since both are Strings, a swap at construction would still compile.
                MdsListCellComposer.MdsListCell(composer, contentDescription, text, (SuspendFunction2) target, ChangeFlags.changedFlags(flags));
                break;
            case 1:
                ListItemContent.labeledItem(composer, text, contentDescription, (ImmutableList) target, ChangeFlags.changedFlags(flags));
                break;
            // Any kind other than 0 or 1 lands here; target is cast to SelectionAnchor and placed
            // before both strings.
            default:
                {
                    String t = text;
                    String d = contentDescription;
                    PagerHelper2.selectionAnchorRow(composer, (SelectionAnchor) target, t, d, ChangeFlags.changedFlags(flags));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
