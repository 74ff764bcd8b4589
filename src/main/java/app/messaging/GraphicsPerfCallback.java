/*
 * One callback class whose caseIndex selects one of five unrelated actions on its argument. Case 0
 * places an element at a summed offset. Case 1 builds a two-text component. Case 2 fills a
 * PERF_TICK metric row. Case 3 draws a row of level bars. Any other index redraws a vector holder
 * with up to two brushes. The long fields timeA and timeB hold packed pairs or plain numbers
 * depending on the case, and source and payload are cast to whatever each case expects. Case 1
 * returns a ComponentResult; every other path returns Unit.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphicsPerfCallback extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object source;
   public final Object payload;
   public final long timeA;
   public final long timeB;

   public GraphicsPerfCallback(int caseIndex, long timeA, long timeB, Object source, Object payload) {
      this.caseIndex = caseIndex;
      this.source = source;
      this.payload = payload;
      this.timeA = timeA;
      this.timeB = timeB;
      super(1);
   }

   @Override
public Object invoke(Object p1) {
      // Cases 0 to 3 all return inside the switch, so any other caseIndex falls through to the
      // brush drawing after it.
      switch (this.caseIndex) {
         case 0: {
            PlacedElement placeable = (PlacedElement)this.payload;
            // The x and y halves sit in the high and low 32 bits of each packed long and are added
            // separately. For example, topLeft (10, 20) plus offset (5, -3) places at (15, 17).
            long topLeft = this.timeA;
            long offset = this.timeB;
            ((AnimationRunner)p1)
               .placeAt(
                  placeable,
                  (Function1)this.source,
                  (int)(topLeft >> 32) + (int)(offset >> 32),
                  (int)(topLeft & 4294967295L) + (int)(offset & 4294967295L)
               );
            return Unit.INSTANCE;
         }
         case 1: {
            Preconditions2.checkNotNullWithId(p1, 0);
            // Here timeB holds the packed component size and timeA the color shared by both text
            // components.
            Dimension2 size = Dimension2.fromPacked(this.timeB);
            CharSequence messageText = (CharSequence)this.payload;
            long contentColor = this.timeA;
            CharSequence authorName = (CharSequence)this.source;
            BaseStyle style = ComponentBox.defaultStyle;
            ArrayList components = CollectionFactory.newArrayList();
            Integer none = LazyMode.NONE;
            // The message text is added before the author name, and only the author entry uses
            // LazyMode.DEFAULT in that slot.
            components.add(
               new TextComponentModel(
                  null,
                  TextAlignment.CENTER,
                  messageText,
                  none,
                  none,
                  9221401712017801216L,
                  contentColor
               )
            );
            components.add(
               new TextComponentModel(
                  null,
                  TextAlignment.CENTER,
                  authorName,
                  LazyMode.DEFAULT,
                  none,
                  9221401712017801216L,
                  contentColor
               )
            );
            return new ComponentResult(style, size, null, null, null, null, null, null, components, false);
         }
         case 2: {
            // The argument is the row index, and every field below is written to that same row.
            int dataPointIndex = CollectionFactory.toInt(p1);
            MetricBuilder builder = (MetricBuilder)this.payload;
            TickStats stats = (TickStats)this.source;
            MetricBuilder.setTimestamp(builder, dataPointIndex, stats.timestamp);
            MetricBuilder.setName(builder, "PERF_TICK", dataPointIndex);
            MetricBuilder.putLong(builder, "detail_selected_count", dataPointIndex, stats.selected);
            MetricBuilder.putLong(builder, "detail_completed_count", dataPointIndex, stats.completed);
            MetricBuilder.putLong(builder, "detail_emitted_count", dataPointIndex, stats.emitted);
            MetricBuilder.putLong(builder, "detail_qpl_not_sampled_count", dataPointIndex, stats.notSampled);
            MetricBuilder.putLong(builder, "detail_qpl_state_unknown_count", dataPointIndex, stats.stateUnknown);
            MetricBuilder.putLong(builder, "detail_lost_clock_failure_count", dataPointIndex, stats.lostClock);
            MetricBuilder.putLong(builder, "detail_lost_invalid_timing_count", dataPointIndex, stats.lostTiming);
            MetricBuilder.putLong(builder, "detail_lost_callback_failure_count", dataPointIndex, stats.lostCallback);
            // In this case timeB is written as unit_row_count and timeA as interval_actual_ms.
            MetricBuilder.putLong(builder, "unit_row_count", dataPointIndex, this.timeB);
            // The processing summary's count goes under a looked-up key, ahead of the processing
            // and queue_wait timing summaries.
            long sum = stats.processing.count;
            MetricBuilder.putLong(builder, StringTable12.lookupString(115), dataPointIndex, sum);
            MetricBuilder.putTimingSummary(builder, stats.processing, "processing", dataPointIndex);
            MetricBuilder.putTimingSummary(builder, stats.queueWait, "queue_wait", dataPointIndex);
            MetricBuilder.putLong(builder, "stash_write_count", dataPointIndex, stats.stashWrite.count);
            MetricBuilder.putStashSummary(builder, stats.stashWrite, "stash_write", dataPointIndex);
            MetricBuilder.putLong(builder, "stash_read_count", dataPointIndex, stats.stashRead.count);
            MetricBuilder.putStashSummary(builder, stats.stashRead, "stash_read", dataPointIndex);
            MetricBuilder.putLong(builder, "interval_actual_ms", dataPointIndex, this.timeA);
            return Unit.INSTANCE;
         }
         case 3: {
            LayerScope drawScope = (LayerScope)p1;
            Preconditions2.checkNotNull(drawScope);
            float barThickness = drawScope.dpToPx(3.0F);
            // Each bar slot is 3dp of bar plus 2dp of gap. At a density of 2, slots are 10px, so a
            // width of 105px gives 10 bars; a width under one slot gives 0, and nothing is drawn.
            float barWidth = barThickness + drawScope.dpToPx(2.0F);
            long size = drawScope.getPackedSize();
            int barCount = (int)(Float.intBitsToFloat((int)(size >> 32)) / barWidth);
            if (barCount > 0) {
               float centerY = Float.intBitsToFloat((int)(size & 4294967295L)) / 2.0F;
               float maxHeight = drawScope.dpToPx(32.0F);
               // The fraction returned by source decides how many bars are active. For example,
               // 0.3 of 10 bars gives 3.0, so bars 0 to 2 get color timeA and the rest get timeB.
               float activeBarCount = CoroutineUtils.toFloat(((Function0)this.source).invoke()) * (float)barCount;
               int i = 0;

               while (true) {
                  FloatArrayHolder floatArrayHolder = (FloatArrayHolder)this.payload;
                  float[] heights = floatArrayHolder.values;
                  // Heights repeat cyclically through i % length, so the array must not be empty.
                  // Each height is scaled by 32dp, added to the thickness and clamped to 32dp, so
                  // a zero height still draws a 3dp dot.
                  float barHeight = barThickness + heights[i % heights.length] * maxHeight;
                  if (barHeight > maxHeight) {
                     barHeight = maxHeight;
                  }

                  long color = i < activeBarCount ? this.timeA : this.timeB;
                  // Each bar is centered vertically on half the height taken from the low 32 bits
                  // of the packed size.
                  long topLeft = UiHelpers2.packFloatsHigh((float)i * barWidth, centerY - barHeight / 2.0F);
                  // Bar size and corner radius are packed as two float bit patterns in one long.
                  long widthBits = Float.floatToRawIntBits(barThickness);
                  long barSize = Float.floatToRawIntBits(barHeight) & 4294967295L | widthBits << 32;
                  long radiusBits = Float.floatToRawIntBits(barThickness / 2.0F);
                  // The corner radius is half the thickness in both x and y, which rounds the bar
                  // ends fully.
                  drawScope.drawLayer(EasingHolder.DEFAULT_EASING, 1.0F, color, topLeft, barSize, radiusBits << 32 | radiusBits & 4294967295L);
                  if (++i >= barCount) {
                     return Unit.INSTANCE;
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }

      // The holder is reset before each redraw. The background brush is drawn at offset 0 and the
      // second brush at offset timeB, both with size timeA; either brush may be null and is then
      // skipped.
      VectorHolder drawScope = (VectorHolder)p1;
      Preconditions2.checkNotNull(drawScope);
      drawScope.reset();
      PaintBrush background = (PaintBrush)this.source;
      if (background != null) {
         long bgSize = this.timeA;
         drawScope.drawBrush(background, EasingHolder.DEFAULT_EASING, 1.0F, 6, 0L, bgSize);
      }

      PaintBrush brush = (PaintBrush)this.payload;
      if (brush != null) {
         long offset = this.timeB;
         long size = this.timeA;
         drawScope.drawBrush(brush, EasingHolder.DEFAULT_EASING, 1.0F, 6, offset, size);
         return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
