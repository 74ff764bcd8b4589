/*
 * Builds a new CounterTarget for a Context on each call. The target receives two fill paints,
 * geometry holders, a default source and value, four frames of 25 cells, five key points, a flow
 * started through CoroutineLauncher2, four shape rows and a four-color palette with matching
 * stops. A single shared INSTANCE serves as the ConfigProvider3.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.IntIterator;

import redex.$StoreFenceHelper;

public final class LoadingIndicatorFactory implements ConfigProvider3 {
   public static final LoadingIndicatorFactory INSTANCE = new LoadingIndicatorFactory();

   @Override
   public Object createConfig(Context context) {
      // The context is checked against null before anything is created from it.
      Preconditions2.requireNonNullAt(context, 0);
      CounterTarget target=new CounterTarget(context,null);
      Paint paint = ViewUtils2.newPaintWithFlags(1);
      paint.setStyle(Paint.Style.FILL);
       // The main paint gets a SRC_IN transfer mode through AppointmentEventHelper; the second
       // paint keeps its default mode.
       AppointmentEventHelper.setXfermode(paint, PorterDuff.Mode.SRC_IN);
      target.paint = paint;
       Paint strokePaint = ViewHelpers4.createStyledPaint(Paint.Style.FILL, 1);
      strokePaint.setColor(-7829368);
      target.strokePaint = strokePaint;
      target.rect=ViewUtils2.newRectF();
      target.path=ViewUtils2.newPath();
      target.entries= CollectionFactory.newEmptyList();
      target.source= CounterSource.NONE;
      target.value= CounterValue2.GRAY;
      target.dotSize=6.0f;
      target.dotSpacing=5.0f;
      // Four frames are allocated, each filled below with 25 cells.
      target.frames = new ShapeCell[4][];

      // Each frame gets its own array and fresh ShapeCell objects, so changing a cell in one frame
      // does not touch another. Every cell starts as an unfilled circle of radius 6, the same as
      // dotSize.
      for(int frameIndex=0;frameIndex<4;frameIndex++){
         ShapeCell[] cells=new ShapeCell[25];
         int cellIndex=0;
         do{
            ShapeCell cell = new ShapeCell(0);
            cell.radius=6.0f;
             cell.shape=Shape.CIRCLE;
             cell.filled=false;
             $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cells[cellIndex]=cell;
         }while(++cellIndex<25);
         target.frames[frameIndex]=cells;
      }

      // The five key points step x up by 0.2 while y falls by 0.25, from (0.2, 1) to (1, 0).
      target.keyPoints = new PointF[]{
         new PointF(0.2f,1.0f),
         new PointF(0.4f,0.75f),
         new PointF(0.6f,0.5f),
         new PointF(0.8f,0.25f),
         new PointF(1.0f,0.0f)
      };
      CoroutineDispatcher context2 = DispatcherHolder3.dispatcher;
      target.flow= CoroutineLauncher2.run(FlowFactory.createFlow(FlowSource.INSTANCE,FlowConfig.createDefault(null)));
      // IntRange(0, 24) is inclusive, so the loop runs 25 times and appends one CIRCLE per pass,
      // matching the 25 cells in a frame.
      IntRange range = new IntRange(0, 24);
      ArrayList base = ListCopier2.createList(range);
      Iterator iterator = range.iterator();
      while(iterator.hasNext()){
         ((IntIterator)iterator).nextInt();
         base.add(Shape.CIRCLE);
      }

      // Each variant starts from CollectionFactory.copyList(base) and sets STAR at fixed indices:
      // 4 in variantA, 5 in variantB and 15 in variantC. All indices stay below 25.
      AbstractList variantA = CollectionFactory.copyList(base);
      variantA.set(2, Shape.STAR);
      variantA.set(9, Shape.STAR);
      variantA.set(14, Shape.STAR);
      variantA.set(16, Shape.STAR);

      AbstractList variantB = CollectionFactory.copyList(base);
      variantB.set(5, Shape.STAR);
      variantB.set(7, Shape.STAR);
      variantB.set(12, Shape.STAR);
      variantB.set(18, Shape.STAR);
      variantB.set(23, Shape.STAR);

      AbstractList variantC = CollectionFactory.copyList(base);
      variantC.set(0, Shape.STAR);
      variantC.set(1, Shape.STAR);
      variantC.set(3, Shape.STAR);
      variantC.set(4, Shape.STAR);
      variantC.set(6, Shape.STAR);
      variantC.set(10, Shape.STAR);
      variantC.set(11, Shape.STAR);
      variantC.set(12, Shape.STAR);
      variantC.set(13, Shape.STAR);
      variantC.set(15, Shape.STAR);
      variantC.set(16, Shape.STAR);
      variantC.set(17, Shape.STAR);
      variantC.set(19, Shape.STAR);
      variantC.set(20, Shape.STAR);
      variantC.set(22, Shape.STAR);

      // The rows are ordered base, A, B, C, giving four rows, the same count as frames.
      target.shapeRows = Arrays.asList(base, variantA, variantB, variantC);
      target.colors = new int[]{
         Color.parseColor("#FF74D7"),
         Color.parseColor("#015CF3"),
         Color.parseColor("#1D5FF0"),
         Color.parseColor("#08F2E0")
      };
      // The four stops line up by index with the four colors above, starting at 0 and ending at 1.
      target.colorStops = new float[]{0.0f, 0.24f, 0.73f, 1.0f};
       $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return target;
   }
}
