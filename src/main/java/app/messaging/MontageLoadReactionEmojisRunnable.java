/*
 * For one montage viewer, builds an action from the viewer key and the given callback and
 * registers it with the undo helper. Run makes no checks and keeps no state of its own.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MontageLoadReactionEmojisRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MontageViewerReactionUndoHelper$loadReactionEmojis$1";
   public final ReactionUndoHelper undoHelper;
   public final MontageViewerKey viewer;
   public final Function1 callback;

   public MontageLoadReactionEmojisRunnable(MontageViewerKey viewer, ReactionUndoHelper undoHelper, Function1 callback) {
      super();
      this.undoHelper = undoHelper;
      this.viewer = viewer;
      this.callback = callback;
   }

   @Override
   public final void run() {
      ReactionUndoHelper helper = this.undoHelper;
      MontageViewerKey viewerKey = this.viewer;
      // Unlike the undo runnable, this one never reads or writes the helper's pendingUndos map.
      ReactionUndoHelper.registerUndo(viewerKey, helper, ActionRouter.create(viewerKey, this.callback, 103));
   }
}
