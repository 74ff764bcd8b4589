/*
 * Dispatches on `kind` across pixel-mask edits and child placement. Kinds 1 to 3 take a column
 * index and walk rows 0 to height−1 of row-major `int` arrays, where pixel (row, col) sits at `row
 * * width + col`. Kind 1 marks a filled pixel and its left and right neighbours, kind 2 marks its
 * upper and lower neighbours, and kind 3 clears pixels in the array held by a `Ref`. Kind 0 and
 * the default place children inside a width by height area.
 */
package app.messaging;

import androidx.compose.ui.Alignment;

import com.facebook.messaging.common.bitmaps.BitmapExtKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaskFillLambda extends LambdaBase implements Function1 {
   public final int kind;
   public final Object second;
   public final Object first;
   public final int width;
   public final int height;

   /**
    * Generic constructor used for kinds that store objects, such as a `Ref` or layout data.
    */
   public MaskFillLambda(Object first, int width, Object second, int height, int kind) {
      super(1);
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.width = width;
      this.height = height;
   }

   /**
    * For kind 1, the source goes into `first` and the target into `second`; for any other kind
    * they swap. This matches the slots that cases 1 and 2 read from.
    */
   public MaskFillLambda(int[] source, int[] target, int height, int width, int kind) {
      super(1);
      this.kind = kind;
      this.height = height;
      if (1 - kind != 0) {
         this.second = source;
         this.width = width;
         this.first = target;
      } else {
         this.first = source;
         this.width = width;
         this.second = target;
      }
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            AnimationRunner runner = (AnimationRunner)value;
            PixelRect[] rects = (PixelRect[])this.second;
            PixelLayout layout = (PixelLayout)this.first;
            int width = this.width;
            int height = this.height;
            for (PixelRect rect : rects) {
               if (rect != null) {
                  Alignment alignment = layout.info.alignment;
                  // Packs the child's width into the high 32 bits and its height into the low 32
                  // bits. For example, width 10 and height 4 give 0x0000000A00000004.
                  long size = (long)rect.width << 32 | rect.height & 0xffffffffL;
                  long space = SizePacking.pack(width, height);
                  long position = alignment.A9M(LayoutDir.Ltr, size, space);
                  // The aligned position is unpacked the same way, with x taken from the high half
                  // and y from the low half.
                  runner.place(rect, 0.0F, (int)(position >> 32), (int)(position & 0xffffffffL));
               }
            }
            break;
         }
         case 1: {
            int column = CommonHelpers.toInt(value);
            IntSpan rows = Ranges.upTo(this.height);
            int[] source = (int[])this.first;
            int width = this.width;
            int[] target = (int[])this.second;
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
               // Index is `column + row * width`. With width 4, row 1 and column 2, the index is
               // 6.
               int rowOffset = Iterators.nextInt(iterator) * width;
               int index = column + rowOffset;
               if (source[index] != BitmapExtKt.EMPTY_PIXEL) {
                  int fill = BitmapExtKt.FILLED_PIXEL;
                  target[index] = fill;
                  // The bounds checks stop a neighbour from wrapping into another row. With width
                  // 4, column 3 has no right neighbour, and index 8 would otherwise mark row 2,
                  // column 0.
                  if (column > 0) {
                     target[column - 1 + rowOffset] = fill;
                  }

                  if (column < width - 1) {
                     target[column + 1 + rowOffset] = fill;
                  }
               }
            }
            break;
         }
         case 2: {
            int column = CommonHelpers.toInt(value);
            int height = this.height;
            IntSpan rows = Ranges.upTo(height);
            int[] source = (int[])this.second;
            int width = this.width;
            int[] target = (int[])this.first;
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
               int row = Iterators.nextInt(iterator);
               int index = row * width + column;
               if (source[index] != BitmapExtKt.EMPTY_PIXEL) {
                  int fill = BitmapExtKt.FILLED_PIXEL;
                  target[index] = fill;
                  // The row checks keep the upper and lower neighbours inside the array on the
                  // first and last rows.
                  if (row > 0) {
                     target[(row - 1) * width + column] = fill;
                  }

                  if (row < height - 1) {
                     target[(row + 1) * width + column] = fill;
                  }
               }
            }
            break;
         }
         case 3: {
            int column = CommonHelpers.toInt(value);
            int height = this.height;
            IntSpan rows = Ranges.upTo(height);
            int[] source = (int[])this.second;
            int width = this.width;
            kotlin.jvm.internal.Ref.ObjectRef result = (kotlin.jvm.internal.Ref.ObjectRef)this.first;
            Iterator iterator = rows.iterator();
            // clears every filled pixel that has no empty neighbour, so only edge pixels remain
            nextRow:
            while (iterator.hasNext()) {
               int row = Iterators.nextInt(iterator);
               int index = row * width + column;
               int pixel = source[index];
               int empty = BitmapExtKt.EMPTY_PIXEL;
               if (pixel != empty) {
                  int x = column - 1;
                  int xEnd = column + 1;
                  if (x <= xEnd) {
                     while (true) {
                        int y = row - 1;
                        int yEnd = row + 1;
                        if (y <= yEnd) {
                           while (true) {
                              // The 3×3 window includes the pixel itself, which is filled, and
                              // skips positions outside the image. A filled pixel on the image
                              // border whose in-range neighbours are all filled is therefore
                              // cleared too.
                              if (x >= 0 && x < width && y >= 0 && y < height && source[y * width + x] == empty) {
                                 // Finding one empty neighbour keeps the pixel and moves on to the
                                 // next row.
                                 continue nextRow;
                              }

                              if (y == yEnd) {
                                 break;
                              }

                              y++;
                           }
                        }

                        if (x == xEnd) {
                           break;
                        }

                        x++;
                     }
                  }

                  ((int[])result.element)[index] = empty;
               }
            }
            break;
         }
         default: {
            AnimationRunner runner = (AnimationRunner)value;
            Checks.checkParameterNotNull(runner, 0);
            PixelRect leading = (PixelRect)this.second;
            // The leading child is optional and sits at x 0. It is centred vertically by integer
            // division, so height 40 and child height 20 give y 10.
            if (leading != null) {
               AnimationRunner.placeChild(runner, leading, 0, (this.height - leading.height) / 2);
            }

            PixelRect trailing = (PixelRect)this.first;
            // The trailing child is required and is right-aligned with the same vertical centring.
            AnimationRunner.placeChild(runner, trailing, this.width - trailing.width, (this.height - trailing.height) / 2);
            break;
         }
      }

      // Every branch returns `Unit`; results exist only as side effects on the arrays or on the
      // placement runner.
      return Unit.INSTANCE;
   }
}
