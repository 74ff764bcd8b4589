/*
 * Works out which parts of a weakly held view are on screen. It takes the view's global visible
 * rectangle and subtracts every clip rectangle from the ClipRectProviders, leaving a list of
 * uncovered pieces. The piece list and the two scratch Rects are reused on every call, so a result
 * is valid only until the next call and calls must not overlap.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public final class VisibleRegionTracker {
   /**
    * Held weakly so the tracker does not keep a detached view alive; once the reference is
    * cleared, the result is empty.
    */
   public final WeakReference viewRef;
   public final List visibleRects;
   public final Rect viewRect;
   public final Rect clipRect;
   public final ClipRectProviders rectProvider;

   public VisibleRegionTracker(View view, ClipRectProviders rectProvider) {
      this.rectProvider = rectProvider;
      this.viewRef = CoroutineErrors.newWeakReference(view);
      this.visibleRects = CollectionFactory.newArrayList();
      this.viewRect = RectFactory.newRect();
      this.clipRect = RectFactory.newRect();
   }

   // Splits the view's visible rect around every clip rect, keeping only the uncovered parts
   public void collectVisibleRects(List<Rect> destination) {
      // Both lists are cleared first, so a view that is gone, not visible or zero-sized leaves the
      // destination empty.
      destination.clear();
      this.visibleRects.clear();
      View view = AlphaMath.dereference(this.viewRef);
      if (view != null) {
         if (view.getGlobalVisibleRect(this.viewRect) && !this.viewRect.isEmpty()) {
            // The first entry is viewRect itself, so the destination can end up holding this
            // reused scratch Rect.
            this.visibleRects.add(this.viewRect);
            int providerCount = this.rectProvider.providers.size();

            for(int i = 0; i < providerCount; ++i) {
               ClipRectProvider clipRectProvider = (ClipRectProvider)this.rectProvider.providers.get(i);
               Rect currentClipRect = this.clipRect;
               clipRectProvider.getClipRect(currentClipRect);

               // The size is read again on each pass because pieces appended for the current clip
               // are iterated too. Those pieces lie outside the clip, so they fail the
               // intersection test and are kept as they are.
               for(int j = 0; j < this.visibleRects.size(); ++j) {
                  Rect visible = (Rect)this.visibleRects.get(j);
                  if (Rect.intersects(currentClipRect, visible)) {
                     // replaceCurrent stays true until the first piece is produced; that piece
                     // overwrites slot j and later pieces are appended. Example: visible
                     // (0,0,100,100) with clip (20,30,60,70) yields top (0,0,100,30), bottom
                     // (0,70,100,100), left (0,30,20,70) and right (60,30,100,70).
                     boolean replaceCurrent = true;
                     if (currentClipRect.top > visible.top) {
                        this.visibleRects.set(j, ViewUtils2.newRect(visible.left, visible.top, visible.right, currentClipRect.top));
                        replaceCurrent = false;
                     }

                     if (currentClipRect.bottom < visible.bottom) {
                        Rect bottomRect = ViewUtils2.newRect(visible.left, currentClipRect.bottom, visible.right, visible.bottom);
                        if (replaceCurrent) {
                           this.visibleRects.set(j, bottomRect);
                        } else {
                           this.visibleRects.add(bottomRect);
                        }

                        replaceCurrent = false;
                     }

                     // Side pieces are limited to the clip's vertical span because the top and
                     // bottom pieces already cover the rest.
                     if (currentClipRect.left > visible.left) {
                        Rect leftRect = ViewUtils2.newRect(visible.left, Math.max(visible.top, currentClipRect.top), currentClipRect.left, Math.min(visible.bottom, currentClipRect.bottom));
                        if (replaceCurrent) {
                           this.visibleRects.set(j, leftRect);
                        } else {
                           this.visibleRects.add(leftRect);
                        }

                        replaceCurrent = false;
                     }

                     if (currentClipRect.right < visible.right) {
                        Rect rightRect = ViewUtils2.newRect(currentClipRect.right, Math.max(visible.top, currentClipRect.top), visible.right, Math.min(visible.bottom, currentClipRect.bottom));
                        if (replaceCurrent) {
                           this.visibleRects.set(j, rightRect);
                        } else {
                           this.visibleRects.add(rightRect);
                        }
                     } else if (replaceCurrent) {
                        this.visibleRects.remove(j);
                        --j;
                     }
                  }
               }
            }

            destination.addAll(this.visibleRects);
         }
      }
   }
}
