/*
 * Shows a list of image URIs as a slideshow on a three-layer drawable, loading each slide through
 * the shared image services. When autoplay is on, it advances slides from a java.util.Timer task
 * that posts to the main handler. Per-instance state holds the current index, the Timer and a
 * timerActive flag. onMount first tears down whatever the drawable showed before, then loads the
 * slide at the stored index and may schedule the advance task. onUnmount repeats the same teardown
 * and queues a state update, so mount and unmount must stay paired for each drawable.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class SlideshowComponent extends BaseComponent2 {

   @Comparable(type = 5)
   @Prop(resType = ResType.NONE, varArg = "uri")
   public List imageUris = Collections.EMPTY_LIST;

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public Object callerData;

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public ImageOptions2 displayOptions;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int initialDelayMs;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean autoPlay = true;

   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int transitionDurationMs;

   public SlideshowComponent() {
      super("FrescoVitoSlideshowComponent");
   }

   /**
    * Builds an image request for one URI from the given display options and caller data. It hands
    * the request to the drawable factory, which draws into whatever producer the drawable
    * currently exposes, so the slide lands on the current layer.
    */
   public static final void loadSlide(Resources resources, Uri imageUri, ContextChain contextChain, SlideshowDrawable drawable, ImageOptions2 displayOptions, Object callerData) {
      DrawableFactory4 drawableFactory = ImageServices.getDrawableFactory();
      ImageRequestFactory requestFactory = ImageServices.getRequestFactory();
      drawableFactory.drawInto(null, contextChain, null, drawable.getCurrentProducer(), requestFactory.createRequest(resources, displayOptions, ImageSourceFactory2.createSource(imageUri, null), callerData), null, callerData);
   }

   @Override
   public void onMount(ComponentContext c, ComponentLayout layout, Object content) {
      SlideshowState state = (SlideshowState)UiFactory.getRenderState(c);
      SlideshowDrawable drawable = (SlideshowDrawable)content;
      List imageUris = this.imageUris;
      int initialDelayMs = this.initialDelayMs;
      int transitionDurationMs = this.transitionDurationMs;
      boolean autoplay = this.autoPlay;
      ImageOptions2 imageOptions = this.displayOptions;
      Object callerData = this.callerData;
      ContextChain contextChain = (ContextChain)c.getScopedObject(ContextChain.class);
      // The slide to resume from comes from state, not from drawable.index, because drawable.index
      // is reset to zero below.
      int currentIndex = state.currentIndex;
      Timer optionsTimer = state.timer;
      boolean timerActive = state.timerActive;
      // The timer checked here is the one created in initStateContainer; none of the drawable
      // teardown below runs unless all three checks pass.
      Preconditions2.checkNotNull(drawable);
      Preconditions2.checkListNotNull(imageUris);
      Preconditions2.checkNotNullWithCode(optionsTimer, 13);
      DrawableFactory4 factory = ImageServices.getDrawableFactory();
      // Steps one layer back and wraps around the ring. With index 0 and three layers, (0 - 1 + 3)
      // % 3 = 2, so the last layer counts as the previous one. Adding layerCount keeps the operand
      // non-negative, because Java's % keeps the sign of the dividend.
      int previousIndex = drawable.index - 1;
      int layerCount = ((LayeredDrawable)drawable).layers.length;
      Producer previousProducer = (Producer)drawable.getProducer((previousIndex + layerCount) % layerCount);
      if (previousProducer == null) {
         throw CollectionFactory.newNullException();
      }
      // Clears the previous, current and active producers so images from an earlier mount are
      // released before new slides load.
      factory.onImageCleared(previousProducer);
      Producer currentProducer = (Producer)drawable.getProducer(drawable.index);
      if (currentProducer == null) {
         throw CollectionFactory.newNullException();
      }
      factory.onImageCleared(currentProducer);
      factory.onImageCleared(drawable.getCurrentProducer());
      // Cancelling and dropping the old task stops an advance runnable from the last mount from
      // firing against this drawable after it is reset.
      TimerTask timerTask = drawable.timerTask;
      if (timerTask != null) {
         timerTask.cancel();
      }

      drawable.timerTask = null;
      SlideshowDrawableCleaner.cleanUp(drawable);
      drawable.invalidateSelf();
      // Resetting to the first layer before loading puts the stored slide in a known layer,
      // wherever the last cycle stopped.
      drawable.index = 0;
      drawable.setTransitionDuration(transitionDurationMs);
      Resources resources = c.getResources();
      // The slide at the stored index is requested first; the slideshow and its timer are reset
      // only after that.
      loadSlide(resources, (Uri)ListUtils.getAt(imageUris, currentIndex), contextChain, drawable, imageOptions, callerData);
      drawable.resetSlideshow();
      drawable.startTimer();
      int count = imageUris.size();
      if (autoplay) {
         if (!timerActive) {
            // Preloads the next slide and wraps at the end: with four URIs and currentIndex 3,
            // nextIndex is (3 + 1) % 4 = 0. The list must be non-empty here, because a count of
            // zero makes the modulo divide by zero.
            int nextIndex = (currentIndex + 1) % count;
            loadSlide(resources, (Uri)imageUris.get(nextIndex), contextChain, drawable, imageOptions, callerData);
            // The IntBox starting at 0, nextIndex and count go to the runnable, which performs
            // each later advance on the main thread through the handler.
            IntBox nextLoaded = new IntBox(0);
            SlideshowAdvanceRunnable runnable = new SlideshowAdvanceRunnable(contextChain, drawable, imageOptions, c, callerData, imageUris, nextLoaded, nextIndex, count);
            Handler handler = CollectionFactory.getMainHandler();
            drawable.timerTask = new SlideshowMountTimerTask(handler, runnable);
            // The task first fires after initialDelayMs, then every initialDelayMs +
            // transitionDurationMs. With 3000 and 500 it runs at 3000, 6500 and 10000 ms, so each
            // slide stays fully shown for the delay before its transition.
            optionsTimer.scheduleAtFixedRate(drawable.timerTask, (long)initialDelayMs, (long)(initialDelayMs + transitionDurationMs));
         }
      } else if (timerActive) {
         TimerTask activeTask = drawable.timerTask;
         if (activeTask != null) {
            activeTask.cancel();
         }

         if (c.stateUpdater != null) {
            c.updateStateFor(ExecutorHolder4.createStateUpdate(false), SlideshowComponent.class);
         }
      }

   }

   @Override
   public void onUnmount(ComponentContext c, ComponentLayout layout, Object content) {
      SlideshowDrawable drawable = (SlideshowDrawable)content;
      Preconditions2.checkContextNotNull(c);
      Preconditions2.checkNotNull(drawable);
      DrawableFactory4 factory = ImageServices.getDrawableFactory();
      int previousIndex = drawable.index - 1;
      int layerCount = ((LayeredDrawable)drawable).layers.length;
      Producer previousProducer = (Producer)drawable.getProducer((previousIndex + layerCount) % layerCount);
      if (previousProducer == null) {
         throw CollectionFactory.newNullException();
      }
      factory.onImageCleared(previousProducer);
      Producer currentProducer = (Producer)drawable.getProducer(drawable.index);
      if (currentProducer == null) {
         throw CollectionFactory.newNullException();
      }
      factory.onImageCleared(currentProducer);
      factory.onImageCleared(drawable.getCurrentProducer());
      TimerTask timerTask = drawable.timerTask;
      if (timerTask != null) {
         timerTask.cancel();
      }

      drawable.timerTask = null;
      SlideshowDrawableCleaner.cleanUp(drawable);
      drawable.invalidateSelf();
      drawable.index = 0;
      // Queues the same state update as the autoplay-off path in onMount, and skips it when the
      // context has no state updater.
      if (c.stateUpdater != null) {
         c.updateStateFor(ExecutorHolder4.createStateUpdate(false), SlideshowComponent.class);
      }

   }

   @Override
   public StateContainer createStateContainer() {
      return new SlideshowState(0);
   }

   @Override
   public void initStateContainer(ComponentContext c, StateContainer stateContainer) {
      SlideshowState s = (SlideshowState)stateContainer;
      // Each state instance gets its own named java.util.Timer, which starts its own background
      // thread; onMount requires this timer to be non-null.
      Timer optionsTimer = new Timer("Fresco Vito slideshow timer");
      s.currentIndex = 0;
      s.timer = optionsTimer;
      s.timerActive = false;
   }

   @Override
   public boolean hasStateContainer() {
      return true;
   }

   @Override
   public MountType getMountType() {
      return MountType.DRAWABLE;
   }

   @Override
   public boolean isEqualivalentTreePropContainer(ComponentContext c, ComponentContext p) {
      // Two contexts count as equivalent only when their scoped ContextChain objects are both null
      // or are equal by equals.
      if (c.getScopedObject(ContextChain.class) != null) {
         if (!c.getScopedObject(ContextChain.class).equals(p.getScopedObject(ContextChain.class))) {
            return false;
         }
      } else if (p.getScopedObject(ContextChain.class) != null) {
         return false;
      }

      return true;
   }

   @Override
   public boolean isEquivalentProps(Component2 other) {
      // Compares every prop null-safely. imageUris uses List.equals, so two different list
      // instances holding the same URIs in the same order count as equal.
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         SlideshowComponent otherComponent = (SlideshowComponent)other;
         if (this.callerData != null) {
            if (!this.callerData.equals(otherComponent.callerData)) {
               return false;
            }
         } else if (otherComponent.callerData != null) {
            return false;
         }

         if (this.transitionDurationMs != otherComponent.transitionDurationMs) {
            return false;
         } else {
            if (this.displayOptions != null) {
               if (!this.displayOptions.equals(otherComponent.displayOptions)) {
                  return false;
               }
            } else if (otherComponent.displayOptions != null) {
               return false;
            }

            if (this.autoPlay != otherComponent.autoPlay) {
               return false;
            } else if (this.initialDelayMs != otherComponent.initialDelayMs) {
               return false;
            } else {
               if (this.imageUris != null) {
                  if (!this.imageUris.equals(otherComponent.imageUris)) {
                     return false;
                  }
               } else if (otherComponent.imageUris != null) {
                  return false;
               }

               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean isPureRender() {
      return true;
   }

   @Override
   public Object onCreateMountContent(Context context) {
      // Wraps three separate drawables from the factory in one SlideshowDrawable. The wrap-around
      // in onMount and onUnmount reads layers.length, so the layer count can change here without
      // touching those methods.
      Drawable[] layers = new Drawable[3];
      Drawable first = layers[0] = ImageServices.getDrawableFactory().createDrawable("litho");
      Drawable second = layers[1] = ImageServices.getDrawableFactory().createDrawable("litho");
      Drawable third = layers[2] = ImageServices.getDrawableFactory().createDrawable("litho");
      MessagingUtils2.checkNotNullPair(first, second);
      Preconditions2.checkNotNullWithCode(third, 2);
      return new SlideshowDrawable(layers, -1);
   }
}
