/*
 * Each instance stores a kind, a target object and an integer, and `invoke` uses the kind to pick
 * one call to forward to. The chosen call gets the target cast to the type it expects, the first
 * argument as a Composer, and the integer after it passes through `ChangeFlags.changedFlags`.
 * `install` builds such an instance and stores it in a `ListenerHolder`'s `handler` field, so it
 * can be invoked later through that holder.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;

public final class ActionRunner3 implements DatabaseOperation, SuspendFunction2 {
    /**
     * Selects the branch in `invoke`: values 0 to 7 have their own cases, and every other value
     * takes the default `MarkdownStyle` branch.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call; its required type depends on `kind`, and a mismatch only
     * shows up as a ClassCastException when `invoke` runs.
     */
    public final Object target;
    /**
     * Never forwarded raw: each branch converts it with `ChangeFlags.changedFlags` before passing
     * it on.
     */
    public final int index;

    /**
     * Parameter order is source, chunk, opcode, which fill `target`, `index` and `kind`; this is
     * not the order of the fields, so callers must follow the signature.
     */
    public ActionRunner3(Object source, int chunk, int opcode) {
        this.kind = opcode;
        this.target = source;
        this.index = chunk;
    }

    /**
     * `callback` must be a `ListenerHolder` or the cast throws, and the new runner replaces
     * whatever handler it held before.
     */
    public static void install(int chunk, int opcode, Object source, Object callback) {
        ActionRunner3 runner = new ActionRunner3(source, chunk, opcode);
        ((ListenerHolder) callback).handler = runner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every case needs o to be a Composer. Any kind not listed, including negatives, falls
        // to default and needs a MarkdownStyle target.
        switch (kind) {
            case 0: {
                Decorator decorator = (Decorator) target;
                int emit = this.index;
                decorator.decorate((Composer) o, ChangeFlags.changedFlags(emit));
                break;
            }
            case 1: {
                Modifier boxModifier = (Modifier) target;
                int value = this.index;
                Composer top = (Composer) o;
                Dimens tokens = AlignmentSpecs.fillAlignments;
                AlignmentSpecs.drawAlignedBox(top, boxModifier, ChangeFlags.changedFlags(value));
                break;
            }
            case 2: {
                TextFieldSelectionState selectionState = (TextFieldSelectionState) target;
                int count = this.index;
                Composer actions = (Composer) o;
                Marker parent = SelectionGestures.marker;
                SelectionGestures.beginHandle(selectionState, actions, ChangeFlags.changedFlags(count));
                break;
            }
            case 3: {
                TextFieldSelectionState text = (TextFieldSelectionState) target;
                int state = this.index;
                Composer query = (Composer) o;
                Marker raw = SelectionGestures.marker;
                SelectionGestures.updateHandle(text, query, ChangeFlags.changedFlags(state));
                break;
            }
            case 4: {
                TextFieldSelectionManager m = (TextFieldSelectionManager) target;
                int i = this.index;
                SelectionUtils.handleSelection(m, (Composer) o, ChangeFlags.changedFlags(i));
                break;
            }
            case 5: {
                Cursor2 source = (Cursor2) target;
                int flag = this.index;
                Composer content = (Composer) o;
                source.showCursor(content, ChangeFlags.changedFlags(flag));
                break;
            }
            case 6: {
                SuspendFunction2 detectors = (SuspendFunction2) target;
                int offset = this.index;
                Composer ui = (Composer) o;
                Gestures.detectGestures(ui, detectors, ChangeFlags.changedFlags(offset));
                break;
            }
            case 7: {
                Effect effect = (Effect) target;
                int emit = this.index;
                Composer s = (Composer) o;
                effect.apply(s, ChangeFlags.changedFlags(emit));
                break;
            }
            default: {
                MarkdownStyle style = (MarkdownStyle) target;
                int value = this.index;
                Composer frame = (Composer) o;
                MoverOps.moveCursor(frame, style, ChangeFlags.changedFlags(value));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
