/*
 * Drives a filter from keyframe tracks. onAnimationComplete can seed a track with default
 * progress, time and duration curves. evaluateKeyframes samples every curve on a track at one
 * frame time and writes each value into the value-map model under the curve's key.
 * updateProperties turns per-offset property values into keyframes on a track. The filter model's
 * enabled flag follows the isActive argument of evaluateKeyframes, and both models are fixed at
 * construction and shared by every call.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FilterKeyframeAnimator implements ItemRenderer2 {
   /**
    * When false, onAnimationComplete adds no default curves and leaves the track exactly as given.
    */
   public final boolean addKeyframes;
   public final FilterModel filterModel;
   public final ValueMapFilterModel valueModel;

   @NeverInline
   public FilterKeyframeAnimator(FilterModel filter, ValueMapFilterModel values, boolean keyframes) {
      Preconditions2.checkNotNull(values);
      Preconditions2.checkNotNullModel(filter);
      this.valueModel = values;
      this.addKeyframes = keyframes;
      this.filterModel = filter;
   }

   @Override
   public CurveInterpolator enable(CurveSpec spec, String key) {
      Preconditions2.checkNotNull(key);
      Preconditions2.checkNotNullValue(spec);
      // Every key gets a fresh interpolator built from the spec; the key is only null-checked and
      // does not affect the result.
      return new CurveInterpolator(spec, -1.0F);
   }

   @Override
   public void removeItem() {
   }

   @Override
   public void onAnimationComplete(KeyframeSet track, int start, int duration) {
      Preconditions2.checkNotNull(track);
      if(this.addKeyframes) {
         // Default keyframes for the built-in properties the track does not animate itself
         Set items = track.curves.keySet();
         Preconditions2.checkNotNullSet(items);
         // Each default is added only when the track has no curve under that key, so a track that
         // animates progress itself keeps its own curve untouched.
         if(!items.contains("progress")) {
            KeyframeProperty property = KeyframeProperty.DEFAULT;
            track.addKeyframe(property, "progress", 0.0F, start);
            // Progress ramps from 0 to 1 across the span: with start 500 and duration 2000,
            // keyframes land at 500 with 0.0 and at 2500 with 1.0.
            track.addKeyframe(property, "progress", 1.0F, start + duration);
         }

         if(!items.contains("time_sec")) {
            KeyframeProperty property = KeyframeProperty.DEFAULT;
            track.addKeyframe(property, "time_sec", 0.0F, start);
            // Duration is taken in milliseconds and converted to seconds: a duration of 2000 gives
            // time_sec 0.0 at start and 2.0 at start + 2000.
            track.addKeyframe(property, "time_sec", (float)duration / 1000.0F, start + duration);
         }

         if(!items.contains("effect_duration_sec")) {
            // The same value sits at both ends, so this curve stays flat: 2000 ms gives 2.0 at
            // both keyframes.
            float durationSec = (float)duration / 1000.0F;
            KeyframeProperty property = KeyframeProperty.DEFAULT;
            track.addKeyframe(property, "effect_duration_sec", durationSec, start);
            track.addKeyframe(property, "effect_duration_sec", durationSec, start + duration);
         }
      }

   }

   @Override
   public void evaluateKeyframes(KeyframeSet track, int frameTime, boolean isActive) {
      Preconditions2.checkNotNull(track);
      FilterModel model = this.filterModel;
      // setEnabled is called only when the state actually changes, not on every frame.
      if(model.isEnabled() != isActive) {
         model.setEnabled(isActive);
      }

      // When inactive, no curve is sampled and the value model keeps whatever values it last
      // received.
      if(isActive) {
         Set items = track.curves.keySet();
         Preconditions2.checkNotNullSet(items);
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            String key = CollectionFactory.nextItem(iterator);
            Preconditions2.checkNotNull(key);
            CurveInterpolator curve = (CurveInterpolator)track.curves.get(key);
            if(curve != null) {
               Float value = curve.evaluate(frameTime);
               // A null sample skips the key, so the model keeps its previous value for that key
               // on this frame.
               if(value != null) {
                  this.valueModel.A07(key, value);
               }
            }
         }
      }

   }

   @Override
   public void updateProperties(KeyframeSet keyframes, Map keyframeValues, int startTime) {
      Preconditions2.checkNotNull(keyframes);
      Preconditions2.checkNotNullArg(keyframeValues);
      Iterator iterator = CollectionFactory.entryIterator(keyframeValues);

      while(iterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(iterator);
         long offset = MessagingUtils2.getEntryKeyAsLong(entry);
         KeyframeValue value = (KeyframeValue)entry.getValue();
         // Map keys are offsets from startTime: an offset of 250 with startTime 1000 places the
         // keyframes at 1250.
         int frameTime = (int)offset + startTime;
         // Entries whose value is not a PropertyValues add nothing.
         if(value instanceof PropertyValues) {
            PropertyValues propertyValues = (PropertyValues)value;
            KeyframeProperty property = propertyValues.property;
            Iterator valueIterator = CollectionFactory.entryIterator(propertyValues.values);

            while(valueIterator.hasNext()) {
               Map.Entry valueEntry = CollectionFactory.nextEntry(valueIterator);
               // Every name/value pair in the entry becomes one keyframe, all sharing the entry's
               // property and the same frame time.
               keyframes.addKeyframe(property, CollectionFactory.entryKey(valueEntry), CoroutineUtils.toFloat(valueEntry.getValue()), frameTime);
            }
         }
      }

   }
}
