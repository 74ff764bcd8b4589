/*
 * Turns binary animation data, laid out as FlatBuffers-style tables read through a shared
 * ByteBuffer, into content model objects whose properties are keyframed. parseShapeContent reads a
 * shape's type byte, picks a branch per type, and hands each animated field to one of the typed
 * keyframe parsers, recursing into child shapes for groups. Every keyframe parser follows one
 * pattern: a null or empty vector yields one static keyframe holding a default, one frame yields
 * one static keyframe from that frame, and n frames yield n-1 keyframes, each spanning frame i to
 * frame i+1 with start and end values, times and an interpolator. Small helpers decode colors,
 * points, gradient stops and strings from byte offsets relative to each table. All methods are
 * static and keep no state of their own.
 */
package app.messaging;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public abstract class KeyframeParser {
   // Length of the vector held in the table's first field, or 0 when the field is absent.
   public static int vectorLength(OffsetTable table) {
      // A zero from getOffset is treated as an absent field throughout this file, so the count is
      // only read for a nonzero offset; a present vector with no elements also returns 0, so
      // callers cannot tell the two cases apart from this result.
      int offset = table.fieldOffset(4);
      return offset != 0 ? table.readInt(offset) : 0;
   }

   // Reads four doubles (r, g, b, a in 0..1) and packs them into an ARGB int.
   public static int readColor(ByteBuffer buffer, int offset, int tableOffset) {
      // Both offsets are added because fields are stored relative to their table: offset is the
      // field's position inside the table and tableOffset is the table's absolute position in
      // buffer. The four doubles sit 8 bytes apart.
      int position = offset + tableOffset;
      double r = buffer.getDouble(position);
      double g = buffer.getDouble(position + 8);
      double b = buffer.getDouble(position + 16);
      double a = buffer.getDouble(position + 24);
      // Each channel is clamped with MathUtils.clamp, scaled by 255 and truncated by the int cast
      // rather than rounded; for example a green of 0.5 gives 127.5, which becomes 127.
      int alpha = (int)(MathUtils.clamp(a) * 255);
      int red = (int)(MathUtils.clamp(r) * 255);
      int green = (int)(MathUtils.clamp(g) * 255);
      int blue = (int)(MathUtils.clamp(b) * 255);
      // Channels land in bits 24-31 (alpha), 16-23 (red), 8-15 (green) and 0-7 (blue); r=1, g=0.5,
      // b=0, a=1 gives 0xFFFF7F00. An alpha of 255 shifted by 24 sets the sign bit, so opaque
      // colors come out as negative ints.
      return alpha << 24 | red << 16 | green << 8 | blue;
   }

   /**
    * Reads x and y as two consecutive doubles at the frame's value cursor, x at offset and y at
    * offset + 8, and narrows both to float, so precision beyond float is lost.
    */
   public static PointF readPoint(VectorKeyframe frame) {
      BufferCursor cursor = frame.getValue();
      float x = (float)cursor.buffer.getDouble(cursor.offset);
      float y = (float)cursor.buffer.getDouble(cursor.offset + 8);
      return new PointF(x, y);
   }

   /**
    * Builds color keyframes from a PathData table whose first field is a vector of tables, each
    * holding a required color (vtable entry at byte 4) and an optional float time (entry at byte
    * 6). It walks the vector by hand: element position plus the relative int stored there gives
    * the table, and the table position minus its stored int gives its vtable. A missing required
    * color throws from CollectionUtils2.requiredFieldException; a null, absent or empty vector
    * falls back to opaque black.
    */
   public static final PathAnimatableData parsePathKeyframes(AnimationContext context, PathData data) {
      // -16777216 is 0xFF000000, opaque black in the ARGB packing that readColor produces; it is
      // the value every fallback branch below ends up using.
      Integer color = -16777216;
      List frames;
      if (data != null) {
         int lengthOffset = data.getOffset(4);
         // The element count is read directly; a zero count is handled like a missing vector and
         // gives the single black keyframe in the else branch.
         if (lengthOffset != 0 && data.readInt(lengthOffset) != 0) {
            // A one-element vector gives a single static keyframe carrying that element's color;
            // no time field is read on this path.
            if (vectorLength(data) == 1) {
               TraceHelper.tick();
               int framesOffset = data.getOffset(4);
               if (framesOffset == 0) {
                  throw AppointmentEventHelper.indexError("Index out of range: ", ", vector frames is empty", 0);
               }
               // getVectorStart points at the first 4-byte element; each element is an offset
               // relative to its own position, so adding the int stored there yields the absolute
               // table position. Only element 0 is read here.
               int vectorPos = data.getVectorStart(framesOffset);
               int tablePos = vectorPos + data.buffer.getInt(vectorPos);
               ByteBuffer buffer = data.buffer;
               Preconditions2.requireBuffer(buffer);
               // A table begins with a signed int telling how far back its vtable lies, so
               // subtracting that int from the table position gives the vtable position.
               int vtablePos = tablePos - buffer.getInt(tablePos);
               // The vtable's first short is its own size in bytes and its first four bytes are
               // the two size shorts, so a size of 4 or less means there is no entry for the first
               // field and the required color is missing.
               if (4 >= buffer.getShort(vtablePos)) {
                  throw CollectionUtils2.requiredFieldException("No value for (required) field value");
               }
               // The vtable entry at byte 4 is the first field's offset inside the table; zero
               // means the field was not written, which is also an error for this required value.
               short fieldOffset = buffer.getShort(vtablePos + 4);
               if (fieldOffset == 0) {
                  throw CollectionUtils2.requiredFieldException("No value for (required) field value");
               }
               // Example: a table at absolute position 200 whose color field sits at offset 8
               // makes readColor read doubles at 208, 216, 224 and 232.
               color = readColor(buffer, fieldOffset, tablePos);
               frames = Keyframe.singletonList(color);
            } else {
               // With n elements the loop produces n-1 keyframes, element i paired with element
               // i+1; for 3 elements that is keyframes 0→1 and 1→2, and the final element
               // contributes only as an end value.
               int count = vectorLength(data) - 1;
               ArrayList list = CollectionUtils2.newArrayList(count);
               frames = list;

               for(int i = 0; i < count; ++i) {
                  ByteBuffer nextBuffer = null;
                  int nextTablePos = 0;
                  short nextTableSize = 0;
                  int nextVtablePos = 0;
                  TraceHelper.tick();
                  // The vector offset is fetched again on each pass; a zero here throws an index
                  // error whose message carries the current index i.
                  int framesOffset = data.getOffset(4);
                  if (framesOffset == 0) {
                     throw AppointmentEventHelper.indexError("Index out of range: ", ", vector frames is empty", i);
                  }
                  // Element i lies 4*i bytes after the vector start because each element is a
                  // 4-byte relative offset; for i = 2 that is start + 8.
                  int elementPos = data.getVectorStart(framesOffset) + i * 4;
                  int tablePos = elementPos + data.buffer.getInt(elementPos);
                  ByteBuffer buffer = data.buffer;
                  Preconditions2.requireBuffer(buffer);
                  int vtablePos = tablePos - buffer.getInt(tablePos);
                  short tableSize = buffer.getShort(vtablePos);
                  if (4 >= tableSize) {
                     throw CollectionUtils2.requiredFieldException("No value for (required) field value");
                  }
                  short colorField = buffer.getShort(vtablePos + 4);
                  if (colorField == 0) {
                     throw CollectionUtils2.requiredFieldException("No value for (required) field value");
                  }

                  // The start color uses the same required-field checks as the single-element
                  // path, so any element missing its color aborts the whole parse with an
                  // exception.
                  int startColor = readColor(buffer, colorField, tablePos);
                  int sizeOffset = data.getOffset(4);
                  Keyframe result;
                  if (sizeOffset != 0 && data.readInt(sizeOffset) == 1) {
                     result = new Keyframe(startColor);
                  } else {
                     boolean hasNext;
                     int endColor;
                     // The next element is decoded with the same offset, vtable and required-color
                     // steps, keeping its buffer, table, vtable position and vtable size so its
                     // time field can be read afterwards.
                     if (i < vectorLength(data) - 1) {
                        int nextIndex = i + 1;
                        TraceHelper.tick();
                        int nextFramesOffset = data.getOffset(4);
                        if (nextFramesOffset == 0) {
                           throw AppointmentEventHelper.indexError("Index out of range: ", ", vector frames is empty", nextIndex);
                        }
                        int nextElementPos = data.getVectorStart(nextFramesOffset) + nextIndex * 4;
                        nextTablePos = nextElementPos + data.buffer.getInt(nextElementPos);
                        nextBuffer = data.buffer;
                        Preconditions2.requireBuffer(nextBuffer);
                        nextVtablePos = nextTablePos - nextBuffer.getInt(nextTablePos);
                        nextTableSize = nextBuffer.getShort(nextVtablePos);
                        hasNext = true;
                        if (4 >= nextTableSize) {
                           throw CollectionUtils2.requiredFieldException("No value for (required) field value");
                        }
                        short nextColorField = nextBuffer.getShort(nextVtablePos + 4);
                        if (nextColorField == 0) {
                           throw CollectionUtils2.requiredFieldException("No value for (required) field value");
                        }
                        endColor = readColor(nextBuffer, nextColorField, nextTablePos);
                     } else {
                        hasNext = false;
                        endColor = startColor;
                     }

                     short timeField;
                     float startTime;
                     // The time is the second field: its vtable entry sits at byte 6 and exists
                     // only when the vtable is longer than 6 bytes. When the entry is absent or
                     // zero the time defaults to 0, so a table holding only a color starts at time
                     // 0.
                     if (6 < tableSize && (timeField = buffer.getShort(vtablePos + 6)) != 0) {
                        startTime = buffer.getFloat(timeField + tablePos);
                     } else {
                        startTime = 0.0F;
                     }

                     float endTime;
                     if (hasNext) {
                        // The end time comes from the next element's second field under the same
                        // rule, defaulting to 0 when that element has no time; without a next
                        // element the span collapses to the start time.
                        if (6 < nextTableSize) {
                           short nextTimeField = nextBuffer.getShort(nextVtablePos + 6);
                           if (nextTimeField != 0) {
                              endTime = nextBuffer.getFloat(nextTimeField + nextTablePos);
                           } else {
                              endTime = 0.0F;
                           }
                        } else {
                           endTime = 0.0F;
                        }
                     } else {
                        endTime = startTime;
                     }

                     // Color keyframes are always built with InterpolatorFactory.LINEAR; no
                     // tangents are read for colors, unlike the other parsers in this file.
                     result = new Keyframe(InterpolatorFactory.LINEAR, context, endTime, startColor, endColor, startTime);
                  }

                  list.add(result);
               }

               if (list.isEmpty()) {
                  frames = Keyframe.singletonList(color);
               }
            }
         } else {
            frames = Keyframe.singletonList(color);
         }
      } else {
         frames = Keyframe.singletonList(color);
      }

      return new PathAnimatableData(frames);
   }

   /**
    * Builds float keyframes from a FloatKeyframeVector, falling back to a single keyframe of
    * defaultValue when kv is null or empty. Here getTime() supplies the values and getValue()
    * supplies the start and end times, the opposite of how VectorKeyframe is read by the point and
    * scale parsers.
    */
   public static final FloatAnimatableData parseFloatKeyframes(AnimationContext context, FloatKeyframeVector kv, float defaultValue) {
      List frames;
      if (kv != null && kv.size() != 0) {
         if (kv.size() == 1) {
            // With a single frame the frame's value replaces defaultValue and becomes the one
            // static keyframe, so the caller's default is not used.
            defaultValue = (float)kv.get(0).getTime();
            frames = Keyframe.singletonList(defaultValue);
         } else {
            // Each pass pairs frame i with frame i+1; for frames valued 0, 50, 100 at times 0, 10,
            // 20 this gives keyframes 0→50 over 0..10 and 50→100 over 10..20, and the last frame
            // only supplies end data.
            int count = kv.size() - 1;
            ArrayList list = CollectionUtils2.newArrayList(count);
            frames = list;

            for(int i = 0; i < count; ++i) {
               FloatKeyframe frame = kv.get(i);
               float value = (float)frame.getTime();
               Keyframe result;
               if (kv.size() == 1) {
                  result = new Keyframe(value);
               } else {
                  BufferCursor inTangent = null;
                  Interpolator interpolator = null;
                  FloatKeyframe nextFrame;
                  float endValue;
                  if (i < kv.size() - 1) {
                     nextFrame = kv.get(i + 1);
                     endValue = (float)nextFrame.getTime();
                  } else {
                     nextFrame = null;
                     endValue = value;
                  }

                  float startTime = frame.getValue();
                  float endTime = nextFrame != null ? nextFrame.getValue() : startTime;
                  // A hold frame keeps interpolator null. Otherwise the curve is built from this
                  // frame's out tangent and the next frame's in tangent, with null passed for the
                  // in tangent when there is no next frame.
                  if (!frame.isHold()) {
                     BufferCursor outTangent = frame.getOutTangent();
                     if (nextFrame != null) {
                        inTangent = nextFrame.getInTangent();
                     }

                     interpolator = InterpolatorFactory.createInterpolator(outTangent, inTangent);
                  }

                  // The six-argument constructor receives, in order, the interpolator, context,
                  // end time, start value, end value and start time; every six-argument Keyframe
                  // call in this file uses that order.
                  result = new Keyframe(interpolator, context, endTime, value, endValue, startTime);
               }

               list.add(result);
            }

            if (list.isEmpty()) {
               frames = Keyframe.singletonList(defaultValue);
            }
         }
      } else {
         frames = Keyframe.singletonList(defaultValue);
      }

      return new FloatAnimatableData(frames);
   }

   /**
    * Builds gradient keyframes from the shape's stop vector (vtable entry at byte 34) and declared
    * color count (entry at byte 32). Each stop's values are copied into a double array and turned
    * into GradientColors by buildGradientColors. With no stops or an empty stop vector, a
    * black-to-white two-stop gradient is returned.
    */
   public static final GradientAnimatableData parseGradientColorKeyframes(AnimationContext context, ShapeData data) {
      // The color count is read as an int relative to data.offset, the table's absolute position,
      // and is raised to at least 2, so a missing or smaller count still yields two gradient
      // stops.
      int colorCountOffset = data.getOffset(32);
      int colorCount;
      if (colorCountOffset != 0) {
         colorCount = data.buffer.getInt(colorCountOffset + data.offset);
      } else {
         colorCount = 0;
      }
      if (colorCount < 2) {
         colorCount = 2;
      }

      // Default gradient: 0xFF000000 (opaque black) at position 0 and -1, which is 0xFFFFFFFF
      // (opaque white), at position 1.
      int[] defaultColors = {-16777216, -1};
      GradientColors defaultGradient = new GradientColors(defaultColors, new float[]{0.0F, 1.0F});
      ColorStopVector stops = new ColorStopVector(0);
      int stopsOffset = data.getOffset(34);
      if (stopsOffset != 0) {
         // The nested stop table is read into stops in place; when the field is absent stops
         // becomes null so the check below falls through to the default gradient.
         FlatBufferTables.readTable(data, stops, stopsOffset, data.offset);
      } else {
         stops = null;
      }

      List list = null;
      if (stops != null) {
         int lengthOffset = stops.getOffset(4);
         // A zero-length stop vector is handled like an absent one: list stays null and the
         // default gradient is used.
         if (lengthOffset != 0 && stops.readInt(lengthOffset) != 0) {
            int singleOffset = stops.getOffset(4);
            if (singleOffset != 0 && stops.readInt(singleOffset) == 1) {
               // With a single stop its values become one static keyframe; colorCount still
               // decides how many colors are built, so short value arrays are padded by
               // buildGradientColors.
               ColorStop stop = stops.getStop(0);
               int valueCount = vectorLength(stop);
               double[] values = new double[valueCount];
               for(int i = 0; i < valueCount; ++i) {
                  values[i] = stop.getValue(i);
               }

               GradientColors gradient = buildGradientColors(values, colorCount);
               list = kotlin.collections.CollectionsKt.listOf(new Keyframe[]{new Keyframe(gradient)});
            } else {
               // As in the other parsers, n stops produce n-1 keyframes, stop i supplying the
               // start and stop i+1 the end.
               int count = vectorLength(stops) - 1;
               ArrayList keyframes = CollectionUtils2.newArrayList(count);

               for(int i = 0; i < count; ++i) {
                  ColorStop stop = stops.getStop(i);
                  int valueCount = vectorLength(stop);
                  double[] values = new double[valueCount];
                  for(int j = 0; j < valueCount; ++j) {
                     values[j] = stop.getValue(j);
                  }

                  // Start and end gradients are both built with colorCount entries, whatever each
                  // stop's own value count, so the two gradients in one keyframe always have the
                  // same length.
                  GradientColors startGradient = buildGradientColors(values, colorCount);
                  int sizeOffset = stops.getOffset(4);
                  Keyframe result;
                  if (sizeOffset != 0 && stops.readInt(sizeOffset) == 1) {
                     result = new Keyframe(startGradient);
                  } else {
                     Interpolator interpolator = null;
                     ColorStop nextStop;
                     GradientColors endGradient;
                     if (i < vectorLength(stops) - 1) {
                        nextStop = stops.getStop(i + 1);
                        int nextCount = vectorLength(nextStop);
                        double[] nextValues = new double[nextCount];
                        for(int j = 0; j < nextCount; ++j) {
                           nextValues[j] = nextStop.getValue(j);
                        }

                        endGradient = buildGradientColors(nextValues, colorCount);
                     } else {
                        nextStop = null;
                        endGradient = startGradient;
                     }

                     // The stop's time is its second field (vtable entry at byte 6), read as a
                     // float relative to the stop's table and defaulting to 0 when absent.
                     int timeOffset = stop.getOffset(6);
                     float time;
                     if (timeOffset != 0) {
                        time = stop.buffer.getFloat(timeOffset + stop.offset);
                     } else {
                        time = 0.0F;
                     }

                     float startTime = time;
                     // startTime keeps this stop's time while time is overwritten with the next
                     // stop's time; without a next stop, time stays equal to startTime and the
                     // span has zero length.
                     if (nextStop != null) {
                        int nextTimeOffset = nextStop.getOffset(6);
                        if (nextTimeOffset != 0) {
                           time = nextStop.buffer.getFloat(nextTimeOffset + nextStop.offset);
                        } else {
                           time = 0.0F;
                        }
                     }

                     // The interpolator is LINEAR when the byte at vtable entry 8 is absent or 0;
                     // any nonzero value there leaves it null.
                     int holdOffset = stop.getOffset(8);
                     if (holdOffset == 0 || OffsetTable.readByte(stop, holdOffset) == 0) {
                        interpolator = InterpolatorFactory.LINEAR;
                     }

                     result = new Keyframe(interpolator, context, time, startGradient, endGradient, startTime);
                  }

                  keyframes.add(result);
               }

               // Only a non-empty list replaces null, so the default gradient below covers every
               // path that produced no keyframes.
               if (!keyframes.isEmpty()) {
                  list = keyframes;
               }
            }
         }
      }

      if (list == null) {
         list = kotlin.collections.CollectionsKt.listOf(new Keyframe[]{new Keyframe(defaultGradient)});
      }

      return new GradientAnimatableData(list);
   }

   /**
    * Same pairing and fallback rules as parseFloatKeyframes, but values are cast to int and the
    * default is 100.
    */
   public static final IntegerAnimatableData parseIntegerKeyframes(AnimationContext context, FloatKeyframeVector kv) {
      int defaultValue = 100;
      List frames;
      if (kv != null && kv.size() != 0) {
         if (kv.size() == 1) {
            // The cast truncates toward zero, so a stored 99.9 becomes 99 and -0.5 becomes 0.
            defaultValue = (int)kv.get(0).getTime();
            frames = Keyframe.singletonList(defaultValue);
         } else {
            int count = kv.size() - 1;
            ArrayList list = CollectionUtils2.newArrayList(count);
            frames = list;

            for(int i = 0; i < count; ++i) {
               FloatKeyframe frame = kv.get(i);
               // Start and end values are truncated the same way before the keyframe is built, so
               // fractional values between frames are lost.
               int value = (int)frame.getTime();
               Keyframe result;
               if (kv.size() == 1) {
                  result = new Keyframe(value);
               } else {
                  BufferCursor inTangent = null;
                  Interpolator interpolator = null;
                  FloatKeyframe nextFrame;
                  int endValue;
                  if (i < kv.size() - 1) {
                     nextFrame = kv.get(i + 1);
                     endValue = (int)nextFrame.getTime();
                  } else {
                     nextFrame = null;
                     endValue = value;
                  }

                  // As in the float parser, the times come from getValue() on each frame and the
                  // values from getTime().
                  float startTime = frame.getValue();
                  float endTime = nextFrame != null ? nextFrame.getValue() : startTime;
                  if (!frame.isHold()) {
                     BufferCursor outTangent = frame.getOutTangent();
                     if (nextFrame != null) {
                        inTangent = nextFrame.getInTangent();
                     }

                     interpolator = InterpolatorFactory.createInterpolator(outTangent, inTangent);
                  }

                  result = new Keyframe(interpolator, context, endTime, value, endValue, startTime);
               }

               list.add(result);
            }

            if (list.isEmpty()) {
               frames = Keyframe.singletonList(defaultValue);
            }
         }
      } else {
         frames = Keyframe.singletonList(defaultValue);
      }

      return new IntegerAnimatableData(frames);
   }

   /**
    * Builds point keyframes; a null or empty vector gives one keyframe at (0, 0) and a single
    * frame gives a static keyframe with its own point.
    */
   public static final PointAnimatableData parseSimplePointKeyframes(AnimationContext context, PointKeyframeVector kv) {
      List frames;
      if (kv != null && kv.size() != 0) {
         if (kv.size() == 1) {
            frames = Keyframe.singletonList(readPoint(kv.get(0)));
         } else {
            // Keyframe construction, including tangents and hold handling, is delegated to
            // parsePointKeyframe for each index 0 to n-2.
            int count = kv.size() - 1;
            ArrayList list = CollectionUtils2.newArrayList(count);

            for(int i = 0; i < count; ++i) {
               list.add(parsePointKeyframe(context, kv, i));
            }

            if (list.isEmpty()) {
               frames = Keyframe.singletonList(new PointF(0.0F, 0.0F));
            } else {
               frames = list;
            }
         }
      } else {
         frames = Keyframe.singletonList(new PointF(0.0F, 0.0F));
      }

      return new PointAnimatableData(frames);
   }

   /**
    * Like parseSimplePointKeyframes, but each keyframe is wrapped in a SplitPointKeyframe and may
    * receive two control points: controlPoint1 from this frame's field at vtable entry 16 and
    * controlPoint2 from the next frame's field at vtable entry 14, each stored as two doubles.
    * Fallbacks wrap a (0, 0) or single-frame keyframe the same way.
    */
   public static final PointAnimatableData parseSplitPointKeyframes(AnimationContext context, PointKeyframeVector kv) {
      List frames;
      if (kv != null && kv.size() != 0) {
         if (kv.size() == 1) {
            Keyframe frame = new Keyframe(readPoint(kv.get(0)));
            frames = Collections.singletonList(new SplitPointKeyframe(context, frame));
         } else {
            int count = kv.size() - 1;
            ArrayList list = CollectionUtils2.newArrayList(count);

            for(int i = 0; i < count; ++i) {
               VectorKeyframe frame = kv.get(i);
               // i stays below size - 1, so the next frame always exists inside this loop.
               VectorKeyframe nextFrame = kv.get(i + 1);
               Keyframe keyframe = parsePointKeyframe(context, kv, i);
               Keyframe split = new SplitPointKeyframe(context, keyframe);
               // The cursor starts at position 0 and is pointed at real data only when the field
               // exists; when it is absent controlPoint1 is left as the SplitPointKeyframe
               // constructor set it.
               BufferCursor startTangentCursor = new BufferCursor(0, 0);
               int startTangentOffset = frame.getOffset(16);
               if (startTangentOffset != 0) {
                  // The absolute position is the field offset plus the frame table's own offset; x
                  // and y are doubles 8 bytes apart, narrowed to float.
                  int position = startTangentOffset + frame.offset;
                  ByteBuffer buffer = frame.buffer;
                  Preconditions2.requireBuffer(buffer);
                  startTangentCursor.buffer = buffer;
                  startTangentCursor.offset = position;
                  float x = (float)buffer.getDouble(position);
                  float y = (float)startTangentCursor.buffer.getDouble(startTangentCursor.offset + 8);
                  split.controlPoint1 = new PointF(x, y);
               }

               BufferCursor endTangentCursor = new BufferCursor(0, 0);
               // The second control point is read from the next frame, not from the current one.
               int endTangentOffset = nextFrame.getOffset(14);
               if (endTangentOffset != 0) {
                  int position = endTangentOffset + nextFrame.offset;
                  ByteBuffer buffer = nextFrame.buffer;
                  Preconditions2.requireBuffer(buffer);
                  endTangentCursor.buffer = buffer;
                  endTangentCursor.offset = position;
                  float x = (float)buffer.getDouble(position);
                  float y = (float)endTangentCursor.buffer.getDouble(endTangentCursor.offset + 8);
                  split.controlPoint2 = new PointF(x, y);
               }

               list.add(split);
            }

            if (list.isEmpty()) {
               Keyframe frame = new Keyframe(new PointF(0.0F, 0.0F));
               frames = Collections.singletonList(new SplitPointKeyframe(context, frame));
            } else {
               frames = list;
            }
         }
      } else {
         Keyframe frame = new Keyframe(new PointF(0.0F, 0.0F));
         frames = Collections.singletonList(new SplitPointKeyframe(context, frame));
      }

      return new PointAnimatableData(frames);
   }

   /**
    * Same logic as parseSimplePointKeyframes, with (0, 0) fallbacks, but the result is wrapped in
    * PointFAnimatableData.
    */
   public static final PointFAnimatableData parsePointFKeyframes(AnimationContext context, PointKeyframeVector kv) {
      List frames;
      if (kv != null && kv.size() != 0) {
         if (kv.size() == 1) {
            frames = Keyframe.singletonList(readPoint(kv.get(0)));
         } else {
            int count = kv.size() - 1;
            ArrayList list = CollectionUtils2.newArrayList(count);

            for(int i = 0; i < count; ++i) {
               list.add(parsePointKeyframe(context, kv, i));
            }

            if (list.isEmpty()) {
               frames = Keyframe.singletonList(new PointF(0.0F, 0.0F));
            } else {
               frames = list;
            }
         }
      } else {
         frames = Keyframe.singletonList(new PointF(0.0F, 0.0F));
      }

      return new PointFAnimatableData(frames);
   }

   /**
    * Builds ScaleValue keyframes from stored values divided by 100, so 100 means 1.0 and 50 means
    * 0.5; a missing or empty vector yields a single (1, 1) keyframe.
    */
   public static final ScaleAnimatableData parseScaleKeyframes(AnimationContext context, PointKeyframeVector kv) {
      ScaleValue defaultScale = new ScaleValue(1.0F, 1.0F);
      List frames;
      if (kv != null && kv.size() != 0) {
         if (kv.size() == 1) {
            BufferCursor cursor = kv.get(0).getValue();
            // The division happens after narrowing to float: a stored 150.0 gives 1.5. A single
            // frame's scale replaces the (1, 1) default.
            float x = (float)cursor.buffer.getDouble(cursor.offset) / 100.0F;
            float y = (float)cursor.buffer.getDouble(cursor.offset + 8) / 100.0F;
            defaultScale = new ScaleValue(x, y);
            frames = Keyframe.singletonList(defaultScale);
         } else {
            int count = kv.size() - 1;
            ArrayList list = CollectionUtils2.newArrayList(count);
            frames = list;

            for(int i = 0; i < count; ++i) {
               VectorKeyframe frame = kv.get(i);
               BufferCursor cursor = frame.getValue();
               float x = (float)cursor.buffer.getDouble(cursor.offset) / 100.0F;
               float y = (float)cursor.buffer.getDouble(cursor.offset + 8) / 100.0F;
               ScaleValue v0 = new ScaleValue(x, y);
               Keyframe result;
               if (kv.size() == 1) {
                  result = new Keyframe(v0);
               } else {
                  BufferCursor inTangent = null;
                  Interpolator interpolator = null;
                  VectorKeyframe nextFrame;
                  ScaleValue v1Value;
                  if (i < kv.size() - 1) {
                     nextFrame = kv.get(i + 1);
                     BufferCursor cursor1 = nextFrame.getValue();
                     float endX = (float)cursor1.buffer.getDouble(cursor1.offset) / 100.0F;
                     float endY = (float)cursor1.buffer.getDouble(cursor1.offset + 8) / 100.0F;
                     v1Value = new ScaleValue(endX, endY);
                  } else {
                     nextFrame = null;
                     v1Value = v0;
                  }

                  // Times here come from getTime() on VectorKeyframe, with the same hold and
                  // tangent rules as the float parser.
                  float time0 = frame.getTime();
                  float time1 = nextFrame != null ? nextFrame.getTime() : time0;
                  if (!frame.isHold()) {
                     BufferCursor outTangent = frame.getOutTangent();
                     if (nextFrame != null) {
                        inTangent = nextFrame.getInTangent();
                     }

                     interpolator = InterpolatorFactory.createInterpolator(outTangent, inTangent);
                  }

                  result = new Keyframe(interpolator, context, time1, v0, v1Value, time0);
               }

               list.add(result);
            }

            if (list.isEmpty()) {
               frames = Keyframe.singletonList(defaultScale);
            }
         }
      } else {
         frames = Keyframe.singletonList(defaultScale);
      }

      return new ScaleAnimatableData(frames);
   }

   /**
    * Decodes one shape table into a ContentModel according to the type byte at vtable entry 6. An
    * absent or zero type builds an EllipseData; types 1 to 12 each build their own model class,
    * type 3 recursing for its children; any other type returns null, which group parsing skips.
    * Each branch reads optional fields by vtable byte offset, replacing absent nested tables with
    * null so the keyframe parsers apply their defaults.
    */
   public static final ContentModel parseShapeContent(AnimationContext context, ShapeData data) {
      int typeValueOffset = data.getOffset(6);
      byte typeValue;
      ContentModel content;
      // readByte yields a signed byte, so stored values above 127 appear negative, match none of
      // the branches and end in the null return.
      if (typeValueOffset != 0 && (typeValue = OffsetTable.readByte(data, typeValueOffset)) != 0) {
         if (typeValue == 1) {
            String name = readString(data);
            int fillTypeOffset = data.getOffset(20);
            Path.FillType fillType;
            // Only a stored 2 selects EVEN_ODD; an absent field or any other value gives WINDING.
            if (fillTypeOffset != 0 && OffsetTable.readByte(data, fillTypeOffset) == 2) {
               fillType = Path.FillType.EVEN_ODD;
            } else {
               fillType = Path.FillType.WINDING;
            }

            // The color is a nested PathData table at vtable entry 46 read in place; when absent
            // the null makes parsePathKeyframes return opaque black.
            PathData colorData = new PathData(0);
            int colorOffset = data.getOffset(46);
            if (colorOffset != 0) {
               FlatBufferTables.readTable(data, colorData, colorOffset, data.offset);
            } else {
               colorData = null;
            }

            PathAnimatableData color = parsePathKeyframes(context, colorData);
            // Opacity falls back to 100 inside parseIntegerKeyframes when the shape has no opacity
            // keyframes.
            IntegerAnimatableData opacity = parseIntegerKeyframes(context, data.getOpacityKeyframes());
            boolean hidden = data.getIsHiddenValue();
            PathContentData fill = new PathContentData();
            content = fill;
            fill.name = name;
            fill.fillEnabled = true;
            fill.fillType = fillType;
            fill.color = color;
            fill.opacity = opacity;
            fill.hidden = hidden;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else if (typeValue == 2) {
            String name = readString(data);
            int gradientTypeOffset = data.getOffset(26);
            Integer gradientType;
            // The byte is masked with 0xff, so it is compared unsigned; only 2 selects
            // LazyMode.VALUE_2.
            if (gradientTypeOffset != 0 && (OffsetTable.readByte(data, gradientTypeOffset) & 0xff) == 2) {
               gradientType = LazyMode.VALUE_2;
            } else {
               gradientType = LazyMode.DEFAULT;
            }

            int fillTypeOffset = data.getOffset(20);
            Path.FillType fillType;
            if (fillTypeOffset != 0 && OffsetTable.readByte(data, fillTypeOffset) == 2) {
               fillType = Path.FillType.EVEN_ODD;
            } else {
               fillType = Path.FillType.WINDING;
            }

            // Gradient colors are read from this same shape table (vtable entries 32 and 34), not
            // from a nested one.
            GradientAnimatableData gradientColor = parseGradientColorKeyframes(context, data);
            IntegerAnimatableData opacity = parseIntegerKeyframes(context, data.getOpacityKeyframes());
            PointKeyframeVector startVector = new PointKeyframeVector(0);
            int startOffset = data.getOffset(22);
            if (startOffset != 0) {
               FlatBufferTables.readTable(data, startVector, startOffset, data.offset);
            } else {
               startVector = null;
            }

            // Start and end points come from nested vectors at vtable entries 22 and 24 and fall
            // back to (0, 0).
            PointFAnimatableData startPoint = parsePointFKeyframes(context, startVector);
            PointKeyframeVector endVector = new PointKeyframeVector(0);
            int endOffset = data.getOffset(24);
            if (endOffset != 0) {
               FlatBufferTables.readTable(data, endVector, endOffset, data.offset);
            } else {
               endVector = null;
            }

            PointFAnimatableData endPoint = parsePointFKeyframes(context, endVector);
            FloatKeyframeVector lengthVector = new FloatKeyframeVector(0);
            int lengthOffset = data.getOffset(28);
            FloatAnimatableData highlightLength;
            // Unlike the start and end points, an absent or empty highlight vector leaves the
            // property null instead of a default keyframe list.
            if (lengthOffset != 0) {
               FlatBufferTables.readTable(data, lengthVector, lengthOffset, data.offset);
               if (lengthVector.size() != 0) {
                  highlightLength = parseFloatKeyframes(context, lengthVector, 0.0F);
               } else {
                  highlightLength = null;
               }
            } else {
               highlightLength = null;
            }

            FloatKeyframeVector angleVector = new FloatKeyframeVector(0);
            int angleOffset = data.getOffset(30);
            FloatAnimatableData highlightAngle;
            if (angleOffset != 0) {
               FlatBufferTables.readTable(data, angleVector, angleOffset, data.offset);
               if (angleVector.size() != 0) {
                  highlightAngle = parseFloatKeyframes(context, angleVector, 0.0F);
               } else {
                  highlightAngle = null;
               }
            } else {
               highlightAngle = null;
            }

            boolean hidden = data.getIsHiddenValue();
            GradientFillContentData gradientFill = new GradientFillContentData();
            content = gradientFill;
            gradientFill.gradientType = gradientType;
            gradientFill.fillType = fillType;
            gradientFill.gradientColor = gradientColor;
            gradientFill.opacity = opacity;
            gradientFill.startPoint = startPoint;
            gradientFill.endPoint = endPoint;
            gradientFill.name = name;
            gradientFill.highlightLength = highlightLength;
            gradientFill.highlightAngle = highlightAngle;
            gradientFill.hidden = hidden;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else if (typeValue == 3) {
            String name = readString(data);
            boolean hidden = data.getIsHiddenValue();
            // Children live in a table at vtable entry 58 whose first field is a vector of child
            // shape tables.
            OffsetTable nested = new Vector(0);
            int nestedOffset = data.getOffset(58);
            List items;
            if (nestedOffset != 0) {
               FlatBufferTables.readTable(data, nested, nestedOffset, data.offset);
               // The list is sized from vectorLength, while the loop count is read again from the
               // same field, so an absent count leaves an empty group.
               ArrayList nestedList = CollectionUtils2.newArrayList(vectorLength(nested));
               items = nestedList;
               int countOffset = nested.fieldOffset(4);
               if (countOffset != 0) {
                  int nestedCount = nested.readInt(countOffset);

                  // Children are visited in stored order and appended in that order, so the
                  // group's items keep the vector's order.
                  for(int ix = 0; ix < nestedCount; ++ix) {
                     ShapeData child = new ShapeData(0);
                     int elementsOffset = nested.fieldOffset(4);
                     if (elementsOffset == 0) {
                        throw AppointmentEventHelper.indexError("Index out of range: ", ", vector shapes is empty", ix);
                     }

                     // Child ix is read in place from the vector at ix*4 bytes past its start,
                     // using a fresh ShapeData each pass.
                     FlatBufferTables.readTable(nested, child, nested.getVectorStart(elementsOffset), ix * 4);
                     int childTypeOffset = child.getOffset(6);
                     ContentModel childContent;
                     // Type 13 (transform) only appears inside groups.
                     if (childTypeOffset != 0 && OffsetTable.readByte(child, childTypeOffset) == 13) {
                        PointKeyframeVector anchorVector = new PointKeyframeVector(0);
                        int anchorOffset = child.getOffset(36);
                        if (anchorOffset != 0) {
                           FlatBufferTables.readTable(child, anchorVector, anchorOffset, child.offset);
                        } else {
                           anchorVector = null;
                        }

                        PointAnimatableData anchorPoint = parseSplitPointKeyframes(context, anchorVector);
                        // Position uses the child's own point keyframe accessor; anchor, scale,
                        // skew and skew angle come from nested vectors at vtable entries 36, 38,
                        // 70 and 72.
                        PointAnimatableData position = parseSplitPointKeyframes(context, child.getPointKeyframes());
                        PointKeyframeVector scaleVector = new PointKeyframeVector(0);
                        int scaleOffset = child.getOffset(38);
                        if (scaleOffset != 0) {
                           FlatBufferTables.readTable(child, scaleVector, scaleOffset, child.offset);
                        } else {
                           scaleVector = null;
                        }

                        ScaleAnimatableData scale = parseScaleKeyframes(context, scaleVector);
                        FloatAnimatableData rotation = parseFloatKeyframes(context, child.getValueKeyframes(), 0.0F);
                        IntegerAnimatableData opacity = parseIntegerKeyframes(context, child.getOpacityKeyframes());
                        FloatKeyframeVector skewVector = new FloatKeyframeVector(0);
                        int skewOffset = child.getOffset(70);
                        FloatAnimatableData skew;
                        if (skewOffset != 0) {
                           FlatBufferTables.readTable(child, skewVector, skewOffset, child.offset);
                           if (skewVector.size() != 0) {
                              skew = parseFloatKeyframes(context, skewVector, 0.0F);
                           } else {
                              skew = null;
                           }
                        } else {
                           skew = null;
                        }

                        FloatKeyframeVector skewAngleVector = new FloatKeyframeVector(0);
                        int skewAngleOffset = child.getOffset(72);
                        FloatAnimatableData skewAngle;
                        if (skewAngleOffset != 0) {
                           FlatBufferTables.readTable(child, skewAngleVector, skewAngleOffset, child.offset);
                           if (skewAngleVector.size() != 0) {
                              skewAngle = parseFloatKeyframes(context, skewAngleVector, 0.0F);
                           } else {
                              skewAngle = null;
                           }
                        } else {
                           skewAngle = null;
                        }

                        // The second and third arguments, which the type 7 branch fills with start
                        // and end opacity, are null here; the integer opacity goes in the sixth
                        // position instead, and skew fields are null when their vectors are absent
                        // or empty.
                        childContent = new TransformData(rotation, null, null, skew, skewAngle, opacity, anchorPoint, scale, position);
                     } else {
                        // Any other child recurses into parseShapeContent; a null result from an
                        // unknown type is skipped, so unsupported children drop out instead of
                        // aborting the group.
                        childContent = parseShapeContent(context, child);
                        if (childContent == null) {
                           continue;
                        }
                     }

                     nestedList.add(childContent);
                  }
               }
            } else {
               // Without the children field the group is built with EmptyList.INSTANCE.
               items = EmptyList.INSTANCE;
            }

            content = new ShapeGroupContent(name, items, hidden);
         } else {
            if (typeValue == 4) {
               String name = readString(data);
               int gradientTypeOffset = data.getOffset(26);
               Integer gradientType;
               if (gradientTypeOffset != 0 && (OffsetTable.readByte(data, gradientTypeOffset) & 0xff) == 2) {
                  gradientType = LazyMode.VALUE_2;
               } else {
                  gradientType = LazyMode.DEFAULT;
               }

               // Shares gradient, opacity and start and end point decoding with the type 2 branch,
               // then adds stroke fields: width with default 1, cap and join bytes, miter limit
               // and dash pattern.
               GradientAnimatableData gradientColor = parseGradientColorKeyframes(context, data);
               IntegerAnimatableData opacity = parseIntegerKeyframes(context, data.getOpacityKeyframes());
               PointKeyframeVector startVector = new PointKeyframeVector(0);
               int startOffset = data.getOffset(22);
               if (startOffset != 0) {
                  FlatBufferTables.readTable(data, startVector, startOffset, data.offset);
               } else {
                  startVector = null;
               }

               PointFAnimatableData startPoint = parsePointFKeyframes(context, startVector);
               PointKeyframeVector endVector = new PointKeyframeVector(0);
               int endOffset = data.getOffset(24);
               if (endOffset != 0) {
                  FlatBufferTables.readTable(data, endVector, endOffset, data.offset);
               } else {
                  endVector = null;
               }

               PointFAnimatableData endPoint = parsePointFKeyframes(context, endVector);
               FloatKeyframeVector widthVector = new FloatKeyframeVector(0);
               int widthOffset = data.getOffset(48);
               if (widthOffset != 0) {
                  FlatBufferTables.readTable(data, widthVector, widthOffset, data.offset);
               } else {
                  widthVector = null;
               }

               FloatAnimatableData width = parseFloatKeyframes(context, widthVector, 1.0F);
               int capOffset = data.getOffset(50);
               Integer capType;
               // Cap and join each map 2 and 3 to LazyMode.VALUE_2 and VALUE_3; absent fields and
               // any other value give LazyMode.DEFAULT.
               if (capOffset != 0) {
                  byte cap = OffsetTable.readByte(data, capOffset);
                  if (cap == 2) {
                     capType = LazyMode.VALUE_2;
                  } else if (cap == 3) {
                     capType = LazyMode.VALUE_3;
                  } else {
                     capType = LazyMode.DEFAULT;
                  }
               } else {
                  capType = LazyMode.DEFAULT;
               }

               int joinOffset = data.getOffset(52);
               Integer joinType;
               if (joinOffset != 0) {
                  byte join = OffsetTable.readByte(data, joinOffset);
                  if (join == 2) {
                     joinType = LazyMode.VALUE_2;
                  } else if (join == 3) {
                     joinType = LazyMode.VALUE_3;
                  } else {
                     joinType = LazyMode.DEFAULT;
                  }
               } else {
                  joinType = LazyMode.DEFAULT;
               }

               int miterOffset = data.getOffset(54);
               // The miter limit is stored as a double relative to data.offset, defaults to 0.0
               // when absent, and is narrowed to float on assignment.
               double miterLimit = miterOffset != 0 ? data.buffer.getDouble(miterOffset + data.offset) : 0.0;
               List dashPattern = parseDashPatternKeyframes(context, data);
               boolean hidden = data.getIsHiddenValue();
               GradientStrokeContentData gradientStroke = new GradientStrokeContentData();
               content = gradientStroke;
               gradientStroke.name = name;
               gradientStroke.gradientType = gradientType;
               gradientStroke.gradientColor = gradientColor;
               gradientStroke.opacity = opacity;
               gradientStroke.startPoint = startPoint;
               gradientStroke.endPoint = endPoint;
               gradientStroke.width = width;
               gradientStroke.capType = capType;
               gradientStroke.joinType = joinType;
               gradientStroke.miterLimit = (float)miterLimit;
               gradientStroke.lineDashPattern = dashPattern;
               gradientStroke.dashOffset = null;
               gradientStroke.hidden = hidden;
            } else if (typeValue == 5) {
               data.readString();
               // The mode byte at vtable entry 60 is read unsigned; 2 through 5 map to
               // LazyMode.VALUE_2 through VALUE_5 and anything else to DEFAULT.
               int modeOffset = data.getOffset(60);
               Integer mode;
               if (modeOffset != 0) {
                  int modeValue = OffsetTable.readByte(data, modeOffset) & 0xff;
                  if (modeValue == 2) {
                     mode = LazyMode.VALUE_2;
                  } else if (modeValue == 3) {
                     mode = LazyMode.VALUE_3;
                  } else if (modeValue == 4) {
                     mode = LazyMode.VALUE_4;
                  } else if (modeValue == 5) {
                     mode = LazyMode.VALUE_5;
                  } else {
                     mode = LazyMode.DEFAULT;
                  }
               } else {
                  mode = LazyMode.DEFAULT;
               }

               boolean hidden = data.getIsHiddenValue();
               MergePathsData mergePaths = new MergePathsData();
               content = mergePaths;
               mergePaths.mode = mode;
               mergePaths.hidden = hidden;
            } else if (typeValue == 6) {
               String name = readString(data);
               // Position and size are simple point keyframes, size coming from the nested vector
               // at vtable entry 14; the corner radius comes from entry 18 with default 0.
               PointAnimatableData position = parseSimplePointKeyframes(context, data.getPointKeyframes());
               PointKeyframeVector sizeVector = new PointKeyframeVector(0);
               int sizeOffset = data.getOffset(14);
               if (sizeOffset != 0) {
                  FlatBufferTables.readTable(data, sizeVector, sizeOffset, data.offset);
               } else {
                  sizeVector = null;
               }

               PointAnimatableData size = parseSimplePointKeyframes(context, sizeVector);
               FloatKeyframeVector radiusVector = new FloatKeyframeVector(0);
               int radiusOffset = data.getOffset(18);
               if (radiusOffset != 0) {
                  FlatBufferTables.readTable(data, radiusVector, radiusOffset, data.offset);
               } else {
                  radiusVector = null;
               }

               FloatAnimatableData cornerRadius = parseFloatKeyframes(context, radiusVector, 0.0F);
               boolean hidden = data.getIsHiddenValue();
               RectangleData rectangle = new RectangleData();
               content = rectangle;
               rectangle.name = name;
               rectangle.position = position;
               rectangle.size = size;
               rectangle.cornerRadius = cornerRadius;
               rectangle.hidden = hidden;
            } else if (typeValue == 7) {
               String name = readString(data);
               FloatKeyframeVector copiesVector = new FloatKeyframeVector(0);
               int copiesOffset = data.getOffset(62);
               if (copiesOffset != 0) {
                  FlatBufferTables.readTable(data, copiesVector, copiesOffset, data.offset);
               } else {
                  copiesVector = null;
               }

               // Copies default to 1 and offset to 0; start and end opacity are float keyframes
               // defaulting to 100, not integer keyframes as in the fill branches.
               FloatAnimatableData copies = parseFloatKeyframes(context, copiesVector, 1.0F);
               FloatKeyframeVector offsetVector = new FloatKeyframeVector(0);
               int offsetOffset = data.getOffset(64);
               if (offsetOffset != 0) {
                  FlatBufferTables.readTable(data, offsetVector, offsetOffset, data.offset);
               } else {
                  offsetVector = null;
               }

               FloatAnimatableData offset = parseFloatKeyframes(context, offsetVector, 0.0F);
               FloatAnimatableData startOpacity = parseFloatKeyframes(context, data.getOpacityKeyframes(), 100.0F);
               FloatKeyframeVector endOpacityVector = new FloatKeyframeVector(0);
               int endOpacityOffset = data.getOffset(66);
               if (endOpacityOffset != 0) {
                  FlatBufferTables.readTable(data, endOpacityVector, endOpacityOffset, data.offset);
               } else {
                  endOpacityVector = null;
               }

               FloatAnimatableData endOpacity = parseFloatKeyframes(context, endOpacityVector, 100.0F);
               PointKeyframeVector anchorVector = new PointKeyframeVector(0);
               int anchorOffset = data.getOffset(36);
               if (anchorOffset != 0) {
                  FlatBufferTables.readTable(data, anchorVector, anchorOffset, data.offset);
               } else {
                  anchorVector = null;
               }

               PointAnimatableData anchorPoint = parseSplitPointKeyframes(context, anchorVector);
               PointAnimatableData position = parseSplitPointKeyframes(context, data.getPointKeyframes());
               PointKeyframeVector scaleVector = new PointKeyframeVector(0);
               int scaleOffset = data.getOffset(38);
               if (scaleOffset != 0) {
                  FlatBufferTables.readTable(data, scaleVector, scaleOffset, data.offset);
               } else {
                  scaleVector = null;
               }

               ScaleAnimatableData scale = parseScaleKeyframes(context, scaleVector);
               FloatAnimatableData rotation = parseFloatKeyframes(context, data.getValueKeyframes(), 0.0F);
               // The transform collects rotation, the two opacities, anchor, scale and position;
               // the skew, skew angle and single-opacity slots are null.
               TransformData transform = new TransformData(rotation, startOpacity, endOpacity, null, null, null, anchorPoint, scale, position);
               boolean hidden = data.getIsHiddenValue();
               TransformContentData repeater = new TransformContentData();
               content = repeater;
               repeater.name = name;
               repeater.copies = copies;
               repeater.offset = offset;
               repeater.transform = transform;
               repeater.hidden = hidden;
            } else if (typeValue == 8) {
               data.readString();
               FloatKeyframeVector radiusVector = new FloatKeyframeVector(0);
               int radiusOffset = data.getOffset(18);
               if (radiusOffset != 0) {
                  FlatBufferTables.readTable(data, radiusVector, radiusOffset, data.offset);
               } else {
                  radiusVector = null;
               }

               // Only the radius is kept, from vtable entry 18 with default 0, the same field the
               // rectangle branch reads for its corner radius.
               FloatAnimatableData radius = parseFloatKeyframes(context, radiusVector, 0.0F);
               RoundCornersData roundCorners = new RoundCornersData();
               content = roundCorners;
               roundCorners.radius = radius;
            } else if (typeValue == 9) {
               String name = readString(data);
               // Shape keyframes come from the nested vector at vtable entry 68; each is decoded
               // by InterpolatorFactory.readShape and frames that decode to null are skipped.
               ShapeKeyframeVector shapeFrames = new ShapeKeyframeVector(0);
               int shapeFramesOffset = data.getOffset(68);
               List keyframes = null;
               if (shapeFramesOffset != 0) {
                  FlatBufferTables.readTable(data, shapeFrames, shapeFramesOffset, data.offset);
                  if (shapeFrames.size() != 0) {
                     ArrayList list = CollectionUtils2.newArrayList(shapeFrames.size());
                     int count = shapeFrames.size();

                     // Unlike the other parsers this loop visits every frame, including the last,
                     // which ends up as a static keyframe.
                     for(int i = 0; i < count; ++i) {
                        ShapeValue shape = InterpolatorFactory.readShape(shapeFrames.get(i));
                        if (shape != null) {
                           Keyframe result = null;
                           // With more than one frame, each frame that has a successor becomes a
                           // timed keyframe running from its time to the successor's time.
                           if (shapeFrames.size() != 1) {
                              ShapeKeyframe frame = shapeFrames.get(i);
                              float startTime = frame.getTime();
                              Interpolator interpolator = null;
                              if (i < shapeFrames.size() - 1) {
                                 ShapeKeyframe nextFrame = shapeFrames.get(i + 1);
                                 float endTime = nextFrame.getTime();
                                 // A byte at vtable entry 8 that is present and nonzero skips the
                                 // tangents and leaves the interpolator null.
                                 int holdOffset = frame.getOffset(8);
                                 if (holdOffset == 0 || OffsetTable.readByte(frame, holdOffset) == 0) {
                                    // The out tangent comes from this frame's vtable entry 12 and
                                    // the in tangent from the next frame's entry 10; either is
                                    // replaced by null when absent before createInterpolator is
                                    // called.
                                    BufferCursor outTangent = new BufferCursor(0, 0);
                                    int outTangentOffset = frame.getOffset(12);
                                    if (outTangentOffset != 0) {
                                       BufferCursor.readFrom(outTangent, frame, outTangentOffset);
                                    } else {
                                       outTangent = null;
                                    }

                                    BufferCursor inTangent = new BufferCursor(0, 0);
                                    int inTangentOffset = nextFrame.getOffset(10);
                                    if (inTangentOffset != 0) {
                                       BufferCursor.readFrom(inTangent, nextFrame, inTangentOffset);
                                    } else {
                                       inTangent = null;
                                    }

                                    interpolator = InterpolatorFactory.createInterpolator(outTangent, inTangent);
                                 }

                                 // The same ShapeValue is passed as both start and end value, so
                                 // the keyframe carries only this frame's shape over its time
                                 // span.
                                 result = new Keyframe(interpolator, context, endTime, shape, shape, startTime);
                              }
                           }

                           // The last frame, and the only frame when there is just one, gets a
                           // static keyframe holding its shape.
                           if (result == null) {
                              result = new Keyframe(shape);
                           }

                           list.add(result);
                        }
                     }

                     if (!list.isEmpty()) {
                        keyframes = list;
                     }
                  }
               }

               if (keyframes == null) {
                  // An absent, empty or fully undecodable vector yields one keyframe holding a new
                  // empty ShapeValue.
                  keyframes = Keyframe.singletonList(new ShapeValue());
               }

               DashPatternList shapePath = new DashPatternList(keyframes);
               boolean hidden = data.getIsHiddenValue();
               DashPatternContent pathContent = new DashPatternContent();
               content = pathContent;
               pathContent.name = name;
               pathContent.index = 0;
               pathContent.shapePath = shapePath;
               pathContent.hidden = hidden;
            } else if (typeValue == 10) {
               String name = readString(data);
               // The type byte at vtable entry 82 is read unsigned; only 2 maps to VALUE_2.
               int starTypeOffset = data.getOffset(82);
               Integer starType;
               if (starTypeOffset != 0 && (OffsetTable.readByte(data, starTypeOffset) & 0xff) == 2) {
                  starType = LazyMode.VALUE_2;
               } else {
                  starType = LazyMode.DEFAULT;
               }

               FloatKeyframeVector pointsVector = new FloatKeyframeVector(0);
               int pointsOffset = data.getOffset(80);
               if (pointsOffset != 0) {
                  FlatBufferTables.readTable(data, pointsVector, pointsOffset, data.offset);
               } else {
                  pointsVector = null;
               }

               // The point count defaults to 5, while radii and roundness values default to 0.
               FloatAnimatableData points = parseFloatKeyframes(context, pointsVector, 5.0F);
               PointAnimatableData position = parseSimplePointKeyframes(context, data.getPointKeyframes());
               FloatAnimatableData rotation = parseFloatKeyframes(context, data.getValueKeyframes(), 0.0F);
               FloatKeyframeVector innerRadiusVector = new FloatKeyframeVector(0);
               int innerRadiusOffset = data.getOffset(76);
               if (innerRadiusOffset != 0) {
                  FlatBufferTables.readTable(data, innerRadiusVector, innerRadiusOffset, data.offset);
               } else {
                  innerRadiusVector = null;
               }

               FloatAnimatableData innerRadius = parseFloatKeyframes(context, innerRadiusVector, 0.0F);
               FloatKeyframeVector innerRoundnessVector = new FloatKeyframeVector(0);
               int innerRoundnessOffset = data.getOffset(74);
               if (innerRoundnessOffset != 0) {
                  FlatBufferTables.readTable(data, innerRoundnessVector, innerRoundnessOffset, data.offset);
               } else {
                  innerRoundnessVector = null;
               }

               FloatAnimatableData innerRoundness = parseFloatKeyframes(context, innerRoundnessVector, 0.0F);
               FloatKeyframeVector outerRadiusVector = new FloatKeyframeVector(0);
               int outerRadiusOffset = data.getOffset(78);
               if (outerRadiusOffset != 0) {
                  FlatBufferTables.readTable(data, outerRadiusVector, outerRadiusOffset, data.offset);
               } else {
                  outerRadiusVector = null;
               }

               FloatAnimatableData outerRadius = parseFloatKeyframes(context, outerRadiusVector, 0.0F);
               FloatKeyframeVector outerRoundnessVector = new FloatKeyframeVector(0);
               int outerRoundnessOffset = data.getOffset(74);
               if (outerRoundnessOffset != 0) {
                  FlatBufferTables.readTable(data, outerRoundnessVector, outerRoundnessOffset, data.offset);
               } else {
                  outerRoundnessVector = null;
               }

               FloatAnimatableData outerRoundness = parseFloatKeyframes(context, outerRoundnessVector, 0.0F);
               boolean hidden = data.getIsHiddenValue();
               // The direction byte at vtable entry 10 is read unsigned; only 3 sets reversed, and
               // an absent field or any other value leaves it false.
               int directionOffset = data.getOffset(10);
               boolean reversed;
               if (directionOffset != 0) {
                  int direction = OffsetTable.readByte(data, directionOffset) & 0xff;
                  reversed = direction == 3;
               } else {
                  reversed = false;
               }

               PolystarData polystar = new PolystarData();
               content = polystar;
               polystar.name = name;
               polystar.type = starType;
               polystar.points = points;
               polystar.position = position;
               polystar.rotation = rotation;
               polystar.innerRadius = innerRadius;
               polystar.innerRoundness = innerRoundness;
               polystar.outerRadius = outerRadius;
               polystar.outerRoundness = outerRoundness;
               polystar.hidden = hidden;
               polystar.reversed = reversed;
            } else if (typeValue == 11) {
               String name = readString(data);
               // The dash pattern is parsed first, then the solid color table at vtable entry 46
               // shared with the type 1 branch, opacity, width with default 1, and cap, join and
               // miter limit decoded as in the type 4 branch.
               List dashPattern = parseDashPatternKeyframes(context, data);
               PathData colorData = new PathData(0);
               int colorOffset = data.getOffset(46);
               if (colorOffset != 0) {
                  FlatBufferTables.readTable(data, colorData, colorOffset, data.offset);
               } else {
                  colorData = null;
               }

               PathAnimatableData color = parsePathKeyframes(context, colorData);
               IntegerAnimatableData opacity = parseIntegerKeyframes(context, data.getOpacityKeyframes());
               FloatKeyframeVector widthVector = new FloatKeyframeVector(0);
               int widthOffset = data.getOffset(48);
               if (widthOffset != 0) {
                  FlatBufferTables.readTable(data, widthVector, widthOffset, data.offset);
               } else {
                  widthVector = null;
               }

               FloatAnimatableData width = parseFloatKeyframes(context, widthVector, 1.0F);
               int capOffset = data.getOffset(50);
               Integer capType;
               if (capOffset != 0) {
                  byte cap = OffsetTable.readByte(data, capOffset);
                  if (cap == 2) {
                     capType = LazyMode.VALUE_2;
                  } else if (cap == 3) {
                     capType = LazyMode.VALUE_3;
                  } else {
                     capType = LazyMode.DEFAULT;
                  }
               } else {
                  capType = LazyMode.DEFAULT;
               }

               int joinOffset = data.getOffset(52);
               Integer joinType;
               if (joinOffset != 0) {
                  byte join = OffsetTable.readByte(data, joinOffset);
                  if (join == 2) {
                     joinType = LazyMode.VALUE_2;
                  } else if (join == 3) {
                     joinType = LazyMode.VALUE_3;
                  } else {
                     joinType = LazyMode.DEFAULT;
                  }
               } else {
                  joinType = LazyMode.DEFAULT;
               }

               int miterOffset = data.getOffset(54);
               double miterLimit = miterOffset != 0 ? data.buffer.getDouble(miterOffset + data.offset) : 0.0;
               boolean hidden = data.getIsHiddenValue();
               StrokeContentData stroke = new StrokeContentData();
               content = stroke;
               stroke.name = name;
               stroke.dashOffset = null;
               stroke.lineDashPattern = dashPattern;
               stroke.color = color;
               stroke.opacity = opacity;
               stroke.width = width;
               stroke.capType = capType;
               stroke.joinType = joinType;
               stroke.miterLimit = (float)miterLimit;
               stroke.hidden = hidden;
            } else {
               // Any type other than 12 reaching this point returns null at once, so no content
               // model is built for it.
               if (typeValue != 12) {
                  return null;
               }

               data.readString();
               int trimTypeOffset = data.getOffset(90);
               Integer trimType;
               // The trim type byte at vtable entry 90 is read unsigned; only 2 maps to VALUE_2.
               if (trimTypeOffset != 0 && (OffsetTable.readByte(data, trimTypeOffset) & 0xff) == 2) {
                  trimType = LazyMode.VALUE_2;
               } else {
                  trimType = LazyMode.DEFAULT;
               }

               FloatKeyframeVector startVector = new FloatKeyframeVector(0);
               int startOffset = data.getOffset(84);
               if (startOffset != 0) {
                  FlatBufferTables.readTable(data, startVector, startOffset, data.offset);
               } else {
                  startVector = null;
               }

               // Start defaults to 0, end to 100 and offset to 0, read from vtable entries 84, 86
               // and 88.
               FloatAnimatableData start = parseFloatKeyframes(context, startVector, 0.0F);
               FloatKeyframeVector endVector = new FloatKeyframeVector(0);
               int endOffset = data.getOffset(86);
               if (endOffset != 0) {
                  FlatBufferTables.readTable(data, endVector, endOffset, data.offset);
               } else {
                  endVector = null;
               }

               FloatAnimatableData end = parseFloatKeyframes(context, endVector, 100.0F);
               FloatKeyframeVector offsetVector = new FloatKeyframeVector(0);
               int offsetOffset = data.getOffset(88);
               if (offsetOffset != 0) {
                  FlatBufferTables.readTable(data, offsetVector, offsetOffset, data.offset);
               } else {
                  offsetVector = null;
               }

               FloatAnimatableData offset = parseFloatKeyframes(context, offsetVector, 0.0F);
               boolean hidden = data.getIsHiddenValue();
               TrimPathData trimPath = new TrimPathData();
               content = trimPath;
               trimPath.type = trimType;
               trimPath.start = start;
               trimPath.end = end;
               trimPath.offset = offset;
               trimPath.hidden = hidden;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }
      } else {
         // Reached when the type byte is absent or 0. Position uses simple point keyframes and
         // size uses PointF keyframes from the nested vector at vtable entry 14.
         String name = readString(data);
         PointAnimatableData position = parseSimplePointKeyframes(context, data.getPointKeyframes());
         PointKeyframeVector sizeVector = new PointKeyframeVector(0);
         int sizeOffset = data.getOffset(14);
         if (sizeOffset != 0) {
            FlatBufferTables.readTable(data, sizeVector, sizeOffset, data.offset);
         } else {
            sizeVector = null;
         }

         PointFAnimatableData size = parsePointFKeyframes(context, sizeVector);
         int directionOffset = data.getOffset(10);
         boolean reversed;
         if (directionOffset != 0) {
            int direction = OffsetTable.readByte(data, directionOffset) & 0xff;
            reversed = direction == 3;
         } else {
            reversed = false;
         }

         boolean hidden = data.getIsHiddenValue();
         EllipseData ellipse = new EllipseData();
         content = ellipse;
         ellipse.name = name;
         ellipse.position = position;
         ellipse.size = size;
         ellipse.reversed = reversed;
         ellipse.hidden = hidden;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      return content;
   }

   // Each stop takes four doubles: position, red, green, blue; missing stops are spread evenly in black.
   public static final GradientColors buildGradientColors(double[] points, int count) {
      // Both arrays always have exactly count entries, whatever points holds, so the result length
      // is fixed by the caller.
      float[] positions = new float[count];
      int[] colors = new int[count];

      for(int idx = 0; idx < count; ++idx) {
         int base = idx * 4;
         int last = base + 3;
         int color;
         // A stop is used only when all four of its doubles exist: with count 3 and 8 values,
         // stops 0 and 1 read indices 0-3 and 4-7, while stop 2 would need index 11 and is padded.
         if (last < points.length) {
            positions[idx] = (float)points[base];
            double r = MathUtils.clamp(points[base + 1]);
            double g = MathUtils.clamp(points[base + 2]);
            // Alpha is fixed at 255; red and green come from the second and third doubles and the
            // low byte from the fourth. Example: values 0.25, 1, 0.5, 0 give a stop at 0.25 with
            // color 0xFFFF7F00.
            color = (int)(MathUtils.clamp(points[last]) * 255.0)
                  | ((int)(r * 255.0) << 16 | (int)(1.0 * 255.0) << 24 | (int)(g * 255.0) << 8);
         } else {
            // Padded stops get position idx/(count-1); with count 3, stop 2 sits at 1.0. The
            // divisor is kept at least 1, so count 1 gives 0/1 instead of 0/0.
            int fit = count - 1;
            if (fit < 1) {
               fit = 1;
            }
            positions[idx] = (float)idx / fit;
            color = -16777216;
         }

         colors[idx] = color;
      }

      return new GradientColors(colors, positions);
   }

   /**
    * Builds one point keyframe for index i, pairing it with frame i+1 when there is one; used by
    * both point parsers and by the split point parser before wrapping.
    */
   public static final Keyframe parsePointKeyframe(AnimationContext context, PointKeyframeVector kv, int i) {
      VectorKeyframe frame = kv.get(i);
      PointF start = readPoint(frame);
      // With a one-frame vector the point becomes a static keyframe with no times or interpolator.
      if (kv.size() == 1) {
         return new Keyframe(start);
      }

      int kvLast = kv.size() - 1;
      VectorKeyframe nextFrame;
      PointF v1;
      if (i < kvLast) {
         nextFrame = kv.get(i + 1);
         v1 = readPoint(nextFrame);
      } else {
         nextFrame = null;
         v1 = start;
      }

      // Times come from getTime(); without a next frame the end time equals the start time and the
      // end point equals the start point.
      float time0 = frame.getTime();
      float time1 = nextFrame != null ? nextFrame.getTime() : time0;
      Interpolator interpolator = null;
      if (!frame.isHold()) {
         // Hold frames keep a null interpolator; otherwise this frame's out tangent and the next
         // frame's in tangent are passed to createInterpolator.
         interpolator = InterpolatorFactory.createInterpolator(frame.getOutTangent(), nextFrame != null ? nextFrame.getInTangent() : null);
      }

      return new Keyframe(interpolator, context, time1, start, v1, time0);
   }

   /**
    * Shape names are never null: a missing string becomes the empty string.
    */
   public static String readString(ShapeData data) {
      String value = data.readString();
      return value != null ? value : "";
   }

   /**
    * Parses the dash pattern vector at vtable entry 56: each element is a table whose second field
    * (vtable entry at byte 6) must be a float keyframe vector, parsed with default 0. Returns
    * EmptyList.INSTANCE when the field is absent or has no elements, and throws when an element
    * lacks that field.
    */
   public static final List parseDashPatternKeyframes(AnimationContext context, ShapeData data) {
      int dashValueOffset = data.getOffset(56);
      if (dashValueOffset != 0) {
         // The int at the field offset is the element count; each element becomes one
         // FloatAnimatableData in the returned list, in stored order.
         int count = data.readInt(dashValueOffset);
         if (count != 0) {
            ArrayList list = CollectionUtils2.newArrayList(count);

            for(int i = 0; i < count; ++i) {
               TraceHelper.tick();
               int vectorOffset = data.getOffset(56);
               if (vectorOffset != 0) {
                  // Element i is 4*i bytes past the vector start and holds an offset relative to
                  // itself; adding it gives the element table's position.
                  int elementPos = data.getVectorStart(vectorOffset) + i * 4;
                  int offsetPos = elementPos + data.buffer.getInt(elementPos);
                  ByteBuffer buffer = data.buffer;
                  Preconditions2.requireBuffer(buffer);
                  // Subtracting the table's leading int locates its vtable, whose first short is
                  // the vtable size in bytes.
                  int tablePos = offsetPos - buffer.getInt(offsetPos);
                  short tableSize = buffer.getShort(tablePos);
                  FloatKeyframeVector kv = new FloatKeyframeVector(0);
                  // The entry at byte 6 exists only when the vtable is longer than 6 bytes; a zero
                  // in that entry also counts as missing.
                  if (6 < tableSize) {
                     short fieldOffset = buffer.getShort(tablePos + 6);
                     if (fieldOffset != 0) {
                        // kv is bound to the nested vector located by
                        // CallbackNotificationFallback.resolveOffset from the field offset and
                        // table position, then parsed at once; continue skips the throw below.
                        kv.init(CallbackNotificationFallback.resolveOffset(buffer, fieldOffset, offsetPos), buffer);
                        list.add(parseFloatKeyframes(context, kv, 0.0F));
                        continue;
                     }
                  }

                  // Reached only when an element lacks its required field, which aborts the whole
                  // dash pattern parse.
                  throw CollectionUtils2.requiredFieldException("No value for (required) field value");
               }
            }

            return list;
         }
      }

      // No dash field or a zero count gives the shared EmptyList.INSTANCE rather than a new list.
      return EmptyList.INSTANCE;
   }
}
