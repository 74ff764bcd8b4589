/*
 * A mount step that switches a view to a fixed layer type and returns a MountResult wrapping a
 * notifier built from the view, the requested type and the type the view had before. shouldUpdate
 * reruns it only when the compared states differ; the extras are ignored.
 */
package app.messaging;

import android.view.View;

public final class LayerTypeTransition implements ViewFactory {
   public final int targetLayerType;

   @Override
   public MountResult apply(ViewContext2 context, Object view, Object values) {
      Preconditions2.checkNotNullValue(context);
      View targetView = (View) view;
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNullValue(targetView);
      // Read before setLayerType so the notifier receives the type the view had before mounting.
      int previousLayerType = targetView.getLayerType();
      int layerType = this.targetLayerType;
      // -1 leaves the view's layer type unchanged, and the notifier then receives -1 as the
      // requested type.
      if (layerType != -1) {
         targetView.setLayerType(layerType, null);
      }

      PublishListenerNotifier notifier = new PublishListenerNotifier(targetView, layerType, previousLayerType, 0);
      return new MountResult(notifier);
   }

   @Override
   public boolean shouldUpdate(Object fromState, Object toState, Object fromExtra, Object toExtra) {
      return !ObjectComparer.areEqual(fromState, toState);
   }

   public LayerTypeTransition(int layerType) {
      super();
      this.targetLayerType = layerType;
   }
}
