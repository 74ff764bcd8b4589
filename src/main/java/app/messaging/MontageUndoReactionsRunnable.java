/*
 * Starts or joins an undo of reactions for one montage viewer. Callbacks waiting on the same
 * viewer are collected in the helper's pendingUndos map, and only the first request for a viewer
 * registers the undo action.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MontageUndoReactionsRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MontageViewerReactionUndoHelper$undoReactions$1";
   public final ReactionUndoHelper undoHelper;
   public final MontageViewerKey viewer;
   public final Function1 callback;

   public MontageUndoReactionsRunnable(MontageViewerKey viewer, ReactionUndoHelper undoHelper, Function1 callback) {
      super();
      this.undoHelper = undoHelper;
      this.viewer = viewer;
      this.callback = callback;
   }

   @Override
   public final void run() {
      ReactionUndoHelper helper = this.undoHelper;
      Map pendingUndos = helper.pendingUndos;
      MontageViewerKey viewerKey = this.viewer;
      List callbacks = (List) pendingUndos.get(viewerKey);
      Function1 undoCallback = this.callback;
      // An undo for this viewer is already in flight; just queue the callback
      if (callbacks != null) {
         callbacks.add(undoCallback);
         return;
      }
      // The new list starts with just this callback; while the entry stays in the map, later
      // requests for the same viewer append to it, so one registration serves them all.
      pendingUndos.put(viewerKey, kotlin.collections.ArraysKt.asList(new Function1[]{undoCallback}));
      ReactionUndoHelper.registerUndo(viewerKey, helper, UndoActionWrapper.wrap(viewerKey, helper, ActionRouter.create(viewerKey, helper, 104), 30));
   }
}
