/*
 * Checks whether a view is a Garvoria view type and, when relayout is allowed, forces it through a
 * measure and layout pass. dumpTree always returns null. For PopupContent it handles the view as a
 * GarvoriaRenderView, relayouts it and reads its screen location when the render tree has a root.
 * GarvoriaRenderView and GarvoriaRootView are only relayouted. Exceptions are logged under
 * "GarvoriaHierarchyDumper" and swallowed. isDumpEnabled reports false.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * HierarchyDumper for Garvoria view types; it relayouts supported views and logs failures.
 */
public final class GarvoriaTreeDumper implements HierarchyDumper {
   public GarvoriaTreeDumper() {
   }

   // Forces a synchronous measure and layout pass at the view's current size
   public static void relayoutView(View view) {
      view.requestLayout();
      // 1073741824 is MeasureSpec.EXACTLY, so the view is measured at exactly its current width
      // and height; layout then reuses its current bounds.
      view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824),
            View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
      view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
   }

   @Override
   public boolean isSupportedView(View view) {
      return view instanceof PopupContent || view instanceof GarvoriaRootView || view instanceof GarvoriaRenderView;
   }

   @Override
   public JSONObject dumpTree(View view, Function1 viewIdProvider, boolean traverseRealTree, boolean allowRelayout) {
      if (view instanceof PopupContent) {
         GarvoriaRenderView renderView = (GarvoriaRenderView) view;

         try {
            if (allowRelayout) {
               relayoutView(renderView);
            }

            RenderTree renderTree = renderView.renderTree;
            if (renderTree != null && renderTree.root != null) {
               int[] location = new int[2];
               renderView.getLocationOnScreen(location);
               return null;
            }
         } catch (Exception e) {
            Logger4.logError("GarvoriaHierarchyDumper", "Error extracting Garvoria tree data", e);
            return null;
         }
      } else {
         // A GarvoriaRenderView is relayouted only when allowed; any other view that is not a
         // GarvoriaRootView goes straight to null.
         if (!(view instanceof GarvoriaRootView)) {
            if (view instanceof GarvoriaRenderView && allowRelayout) {
               try {
                  relayoutView(view);
               } catch (Exception e) {
                  Logger4.logError("GarvoriaHierarchyDumper", "Error extracting Garvoria tree data from RenderTreeHostView", e);
               }
            }

            return null;
         }

         // Without relayout permission a GarvoriaRootView returns at once.
         if (!allowRelayout) {
            return null;
         }

         try {
            relayoutView(view);
         } catch (Exception e) {
            Logger4.logError("GarvoriaHierarchyDumper", "Error extracting Garvoria tree data from RootHostView", e);
         }
      }

      return null;
   }

   @Override
   public boolean isDumpEnabled() {
      return false;
   }

   public GarvoriaTreeDumper(int unused) {
   }
}
