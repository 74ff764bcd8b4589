/*
 * Relays scroll and animation callbacks from a horizontally scrolling list into the shared state
 * holders of a music snippet editor. setScale and setOffset both pass the new value to
 * MusicSnippetEditorComponent.applyScroll, with true and false respectively as its last argument.
 * show instead reads the list's own scroll position and turns it into a time offset. The
 * start-style callbacks raise playingState and primaryStore only when nothing is already playing,
 * loading or failed. The end-style callbacks clear them only when primaryStore holds a value, so
 * the two always change together.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class MusicSnippetScrollCallbacks implements Transformer3 {
   public final MutableStateHolder2 playingState;
   public final MutableStateHolder2 loadingState;
   public final MutableStateHolder2 errorState;
   public final AnimatorController primaryStore;
   public final MutableStateHolder2 expandedState;
   public final MutableStateHolder2 feedbackTrigger;
   public final MusicSnippetEditorComponent seekHelper;
   public final ScreenNavigator scrollHost;
   public final AnimatorController positionStore;
   public final MutableStateHolder2 sliderStore;
   public final MutableStateHolder2 sliderSignal;
   public final ScrollController3 playerController;

   public MusicSnippetScrollCallbacks(AnimatorController primaryStore, AnimatorController positionStore, MutableStateHolder2 playingState, MutableStateHolder2 loadingState, MutableStateHolder2 errorState, MutableStateHolder2 expandedState, MutableStateHolder2 feedbackTrigger, MutableStateHolder2 sliderStore, MutableStateHolder2 sliderSignal, ScreenNavigator scrollHost, MusicSnippetEditorComponent seekHelper, ScrollController3 playerController) {
      this.playingState = playingState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.primaryStore = primaryStore;
      this.expandedState = expandedState;
      this.feedbackTrigger = feedbackTrigger;
      this.seekHelper = seekHelper;
      this.scrollHost = scrollHost;
      this.positionStore = positionStore;
      this.sliderStore = sliderStore;
      this.sliderSignal = sliderSignal;
      this.playerController = playerController;
   }

   @Override
   public void reset() {
      // playingState is updated through StringTable6 before primaryStore is reset, so every reset
      // touches both stores.
      StringTable6.setValue(this.playingState, 19);
      this.primaryStore.reset();
   }

   @Override
   public void setScale(float value) {
      // While feedbackTrigger reports active, scale changes are dropped entirely; setOffset below
      // has no such guard and always forwards its value.
      if (!StateUtils.isActive(this.feedbackTrigger)) {
         MusicSnippetEditorComponent helper = this.seekHelper;
         ScrollController3 controller = this.playerController;
         ScreenNavigator host = this.scrollHost;
         AnimatorController position = this.positionStore;
         MusicSnippetEditorComponent.applyScroll(position, this.sliderStore, this.sliderSignal, this.loadingState, host, helper, controller, value, true);
      }
   }

   @Override
   public void onAnimationStart() {
      MutableStateHolder2 playing = this.playingState;
      boolean active = StateUtils.isActive(playing);
      Boolean value = CollectionFactory.trueValue();
      // playingState and primaryStore go true only from an idle state with no loading or error,
      // but loadingState is set true below in every case.
      if (!active && !StateUtils.isActive(this.loadingState) && !StateUtils.isActive(this.errorState)) {
         this.primaryStore.setValue(value);
         playing.set(value);
      }

      this.loadingState.set(value);
   }

   @Override
   public void onAnimationEnd() {
      MutableStateHolder2 loading = this.loadingState;
      Boolean value = CollectionFactory.falseValue();
      loading.set(value);
      AnimatorController store = this.primaryStore;
      // False is pushed to primaryStore and playingState only when AnimationFinisher.hasValue
      // reports a value; loadingState has already been cleared in every case.
      if (AnimationFinisher.hasValue(store)) {
         store.setValue(value);
         this.playingState.set(value);
      }

   }

   @Override
   public void setOffset(float value) {
      MusicSnippetEditorComponent helper = this.seekHelper;
      ScrollController3 controller = this.playerController;
      ScreenNavigator host = this.scrollHost;
      AnimatorController position = this.positionStore;
      MusicSnippetEditorComponent.applyScroll(position, this.sliderStore, this.sliderSignal, this.loadingState, host, helper, controller, value, false);
   }

   @Override
   public void show() {
      MusicSnippetEditorComponent helper = this.seekHelper;
      RecyclerView recyclerView = this.scrollHost.getRecyclerView();
      long position;
      if (recyclerView == null) {
         position = 0L;
      } else {
         // Maps the horizontal scroll fraction onto the snippet's selectable time range.
         double fraction = recyclerView.computeHorizontalScrollOffset() / ((double)recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent());
         // Example: offset 300, range 1300 and extent 300 give a fraction of 0.3; with durationMs
         // 30000 and startTimeMs 5000 this yields rint(25000 × 0.3) = 7500. When range equals
         // extent and offset is 0, 0/0 is NaN, and the long cast turns it into 0.
         position = (long)Math.rint((helper.musicData.durationMs - helper.startTimeMs) * fraction);
      }

      AnimatorController store = this.positionStore;
      MutableStateHolder2 slider = this.sliderStore;
      MutableStateHolder2 signal = this.sliderSignal;
      // Store, slider and signal are updated only on an actual change, so repeated calls at the
      // same offset emit no extra signal. The player is still scrolled on every call, to position
      // multiplied by controller.scale.
      if (position != AudienceStoreAccessor.getLongValue(store)) {
         Long boxed = position;
         store.setValue(boxed);
         slider.set(boxed);
         signal.signal();
      }

      ScrollController3 controller = this.playerController;
      controller.scrollTo(null, position * controller.scale, false);
   }

   @Override
   public void setAnimated(boolean animated) {
      Boolean value = CollectionFactory.trueValue();
      if (animated) {
         MutableStateHolder2 playing = this.playingState;
         // Applies the same idle-only guard as onAnimationStart, but only when animated is true.
         if (!StateUtils.isActive(playing) && !StateUtils.isActive(this.loadingState) && !StateUtils.isActive(this.errorState)) {
            this.primaryStore.setValue(value);
            playing.set(value);
         }
      }

      this.loadingState.set(value);
      // expandedState mirrors the flag, and only a true flag fires feedbackTrigger, which setScale
      // checks before applying scale changes.
      ViewHelpers.setStateBoolean(this.expandedState, animated);
      if (animated) {
         this.feedbackTrigger.fire();
      }

   }

   @Override
   public void hide() {
      AnimatorController store = this.primaryStore;
      boolean hasValue = AnimationFinisher.hasValue(store);
      Boolean value = CollectionFactory.falseValue();
      // Mirrors onAnimationEnd and also collapses expandedState.
      if (hasValue) {
         store.setValue(value);
         this.playingState.set(value);
      }

      this.loadingState.set(value);
      this.expandedState.set(value);
   }
}
