/*
 * Composes each function stored in a snapshot list as a child inside one group, skipping the whole
 * group when the composer finds nothing to execute. Change flags are taken from the caller when
 * provided and otherwise computed for the scope and for this renderer. Ending the group may return
 * a scope, and ChildUpdate.schedule is then given the original changed value, that scope and this
 * renderer.
 */
package app.messaging;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function3;

public final class SnapshotChildRenderer extends java.lang.Object {
    public TranslationFactory renderer;
    public SnapshotStateList items;

    public final void render(RenderScope scope, GroupComposer composer, int changed) {
        composer.startGroup(-798501095);
        int dirty;
        // When the caller has not supplied the scope's change state, it is computed from the
        // composer.
        if ((changed & 6) == 0) {
            dirty = SharedOps.changedFlag(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for this renderer's own change state.
        if ((changed & 0x30) == 0) {
            dirty |= SharedOps.changedFlagSecond(composer, this);
        }
        int index = 0;
        if (ComposeOps.shouldExecute(composer, dirty, IntOps.differs(dirty & 0x13, 18))) {
            SnapshotStateList list = items;
            int size = list.size();
            // Size is read once before the loop, so items added while rendering are not composed
            // in this pass.
            for (; index < size; index++) {
                ComposeOps.invokeChild(scope, composer, (Function3) list.get(index), dirty & 0xe);
            }
        } else {
            composer.skipGroup();
        }
        GroupScope groupScope = composer.endGroup();
        if (groupScope != null) {
            ChildUpdate.schedule(changed, 2, scope, this, groupScope);
        }
    }
}
