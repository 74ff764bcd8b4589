package app.messaging;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;

/**
 * Runs one call selected by kind on target, with flags built from index by ChangeFlags.flagsOf. o2
 * is ignored and Unit is always returned.
 */
public final class ActionRunner3 implements DatabaseOperation, SuspendFunction2 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Argument order is (target, index, kind), unlike the field order.
     */
    public ActionRunner3(Object source, int chunk, int opcode) {
        this.kind = opcode;
        this.target = source;
        this.index = chunk;
    }

    /**
     * Builds a runner and installs it as the callback's handler, replacing whatever was there.
     * callback must be a ListenerHolder.
     */
    public static void install(int chunk, int opcode, Object source, Object callback) {
        ActionRunner3 runner = new ActionRunner3(source, chunk, opcode);
        ((ListenerHolder) callback).handler = runner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every case needs o to be a UiComposer. Any kind not listed, including negatives, falls
        // to default and needs a MarkdownStyle target.
        switch (kind) {
            case 0: {
                Decorator decorator = (Decorator) target;
                int emit = this.index;
                decorator.decorate((UiComposer) o, ChangeFlags.flagsOf(emit));
                break;
            }
            case 1: {
                Modifier2 boxModifier = (Modifier2) target;
                int value = this.index;
                UiComposer top = (UiComposer) o;
                Dimens tokens = AlignmentSpecs.fillAlignments;
                AlignmentSpecs.drawAlignedBox(top, boxModifier, ChangeFlags.flagsOf(value));
                break;
            }
            case 2: {
                TextFieldSelectionState selectionState = (TextFieldSelectionState) target;
                int count = this.index;
                UiComposer actions = (UiComposer) o;
                Marker parent = SelectionGestures.marker;
                SelectionGestures.beginHandle(selectionState, actions, ChangeFlags.flagsOf(count));
                break;
            }
            case 3: {
                TextFieldSelectionState text = (TextFieldSelectionState) target;
                int state = this.index;
                UiComposer query = (UiComposer) o;
                Marker raw = SelectionGestures.marker;
                SelectionGestures.updateHandle(text, query, ChangeFlags.flagsOf(state));
                break;
            }
            case 4: {
                TextFieldSelectionManager m = (TextFieldSelectionManager) target;
                int i = this.index;
                SelectionUtils.handleSelection(m, (UiComposer) o, ChangeFlags.flagsOf(i));
                break;
            }
            case 5: {
                Cursor2 source = (Cursor2) target;
                int flag = this.index;
                UiComposer content = (UiComposer) o;
                source.showCursor(content, ChangeFlags.flagsOf(flag));
                break;
            }
            case 6: {
                SuspendFunction2 detectors = (SuspendFunction2) target;
                int offset = this.index;
                UiComposer ui = (UiComposer) o;
                Gestures.detectGestures(ui, detectors, ChangeFlags.flagsOf(offset));
                break;
            }
            case 7: {
                Effect effect = (Effect) target;
                int emit = this.index;
                UiComposer s = (UiComposer) o;
                effect.apply(s, ChangeFlags.flagsOf(emit));
                break;
            }
            default: {
                MarkdownStyle style = (MarkdownStyle) target;
                int value = this.index;
                UiComposer frame = (UiComposer) o;
                MoverOps.moveCursor(frame, style, ChangeFlags.flagsOf(value));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
