/*
 * Acts as a one-argument callback whose branch is picked by kind. Kind 0 highlights a view and its
 * parent by painting their backgrounds. Kind 1 forwards a GIF click to
 * GifSearchComponent.handleGifClick. Any other kind posts a GifClickRunnable for external media
 * items. The highlight state lives in Ref.ObjectRef holders that are shared across calls, so each
 * new target first restores the one painted before it.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackgroundOrMediaDispatcher extends LambdaBase implements Function1 {
   /**
    * What these fields mean depends on kind. For kind 0 the four Object fields are Ref.ObjectRef
    * holders, and index and variant are the colours for the view and its parent. For the other
    * kinds they carry the handle, component, item list and media item.
    */
   public final Object viewHolder;
   public final Object previousBackground;
   public final Object parentHolder;
   public final Object previousParentBackground;
   public final int index;
   public final int variant;
   public final int kind;

   public BackgroundOrMediaDispatcher(
      int index, int variant, int kind, Object viewHolder, Object previousBackground, Object previousParentBackground, Object parentHolder
   ) {
      super(1);
      this.kind = kind;
      this.viewHolder = viewHolder;
      this.previousBackground = previousBackground;
      this.parentHolder = parentHolder;
      this.index = index;
      this.variant = variant;
      this.previousParentBackground = previousParentBackground;
   }

   @Override
   public Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            View view = (View)input;
            ViewParent parent;
            if (view != null) {
               parent = view.getParent();
            } else {
               parent = null;
            }

            View parentView;
            if (parent instanceof View) {
               parentView = (View)parent;
            } else {
               parentView = null;
            }

            Ref.ObjectRef viewRef = (Ref.ObjectRef)this.viewHolder;
            Object current = viewRef.element;
            // Restoring and re-capturing happen only when the view or its parent differs from the
            // stored pair. Example: a call with view A under parent P saves the drawables of A and
            // P. A second call with A only repaints. A call with B restores A and P, then saves
            // B's drawables. A null input restores the old pair, clears the holders and paints
            // nothing.
            if (current != view || ((Ref.ObjectRef)this.parentHolder).element != parentView) {
               // restore the backgrounds of the previously highlighted views
               View oldView = (View)current;
               if (oldView != null) {
                  oldView.setBackground((Drawable)((Ref.ObjectRef)this.previousBackground).element);
               }

               Ref.ObjectRef parentRef = (Ref.ObjectRef)this.parentHolder;
               View oldParent = (View)parentRef.element;
               if (oldParent != null) {
                  oldParent.setBackground((Drawable)((Ref.ObjectRef)this.previousParentBackground).element);
               }

               // The backgrounds are saved here, before setBackgroundColor below, so the drawables
               // restored later are the unpainted ones and not the highlight colour.
               viewRef.element = view;
               parentRef.element = parentView;
               ((Ref.ObjectRef)this.previousBackground).element = view != null ? view.getBackground() : null;
               ((Ref.ObjectRef)this.previousParentBackground).element = parentView != null ? parentView.getBackground() : null;
            }

            if (view != null) {
               view.setBackgroundColor(this.index);
            }

            if (parentView != null) {
               parentView.setBackgroundColor(this.variant);
            }
            break;
         }
         case 1: {
            GifSearchComponent component = (GifSearchComponent)this.previousBackground;
            MediaItem2 item = (MediaItem2)this.previousParentBackground;
            int index = this.index;
            AnimationHandle handle = (AnimationHandle)this.viewHolder;
            int variant = this.variant;
            GifSearchComponent.handleGifClick(handle, component, item, (List)this.parentHolder, index, variant);
            break;
         }
         default: {
            GifSearchComponent component = (GifSearchComponent)this.previousBackground;
            MediaItem2 item = (MediaItem2)this.previousParentBackground;
            int index = this.index;
            AnimationHandle handle = (AnimationHandle)this.viewHolder;
            int variant = this.variant;
            List items = (List)this.parentHolder;
            // Items that are not external media resources do nothing in this branch. For the
            // others, the click work is posted to the main handler instead of running in place.
            if (item instanceof MessengerExternalMediaResource) {
               MessengerExternalMediaResource resource = (MessengerExternalMediaResource)item;
               GifSendSurface surface = GifSearchComponent.resolveSendSurface(handle, items, variant);
               component.mainHandler.post(new GifClickRunnable(component, surface, resource, index));
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
