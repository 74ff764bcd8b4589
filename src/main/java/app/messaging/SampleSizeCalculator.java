/*
 * Computes a downsampling value from 1 to 8 for decoding an image to requested dimensions.
 * computeSampleSize resolves the effective rotation with getRotationAngle and, for listed EXIF
 * orientations, the turned orientation with rotateOrientation, and swaps width and height for
 * quarter turns and orientations 5 and 7. It takes the larger of the two scale factors, caps it by
 * the maximum bitmap size, and expresses it in eighths with rounding. Example: a 1200x800 image, a
 * 300x200 target and a 2048 maximum give a scale of 0.25, and 0.6666667 + 2 truncates to 2.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Collections;
import kotlin.collections.builders.ListBuilder;

public abstract class SampleSizeCalculator {
   /**
    * Cyclic order walked by rotateOrientation: each 90 degrees moves one step, wrapping after
    * four.
    */
   public static final ListBuilder FLIP_ORIENTATIONS;

   static {
      Integer[] orientations = {2, 7, 4, 5};
      ListBuilder list = new ListBuilder<>(4);
      Collections.addAll(list, orientations);
      FLIP_ORIENTATIONS = list;
   }

   public static final int computeSampleSize(ThreadCache3 resizeOptions, RotationOptions rotationOptions, ImageInfo encodedImage, boolean downsampleWhenImageIsBiggerThanExpected) {
      // With downsampling off or no resize options, the result is the maximum, 8.
      if (downsampleWhenImageIsBiggerThanExpected && resizeOptions != null) {
         int rotationAngle = getRotationAngle(rotationOptions, encodedImage);
         AbstractCollection flipOrientations = FLIP_ORIENTATIONS;
         ImageInfo.ensureMetadata(encodedImage);
         int orientation;
         // Orientations outside the list give 0, which never triggers the swap below.
         if (flipOrientations.contains(encodedImage.exifOrientation)) {
            orientation = rotateOrientation(rotationOptions, encodedImage);
         } else {
            orientation = 0;
         }

         // Width and height swap when the image is turned by a quarter or transposed.
         int width;
         int height;
         if (rotationAngle != 90 && rotationAngle != 270 && orientation != 5 && orientation != 7) {
            ImageInfo.ensureMetadata(encodedImage);
            width = encodedImage.width;
            ImageInfo.ensureMetadata(encodedImage);
            height = encodedImage.height;
         } else {
            ImageInfo.ensureMetadata(encodedImage);
            width = encodedImage.height;
            ImageInfo.ensureMetadata(encodedImage);
            height = encodedImage.width;
         }

         float targetWidth = resizeOptions.width;
         float imageWidth = width;
         float targetHeight = resizeOptions.height;
         float imageHeight = height;
         float scale = Math.max(targetWidth / imageWidth, targetHeight / imageHeight);
         float maxSize = resizeOptions.maxBitmapSize;
         // Capping by width first means the height test below sees the already reduced scale.
         if (imageWidth * scale > maxSize) {
            scale = maxSize / imageWidth;
         }

         // Adding 2/3 before truncating rounds up fractions of at least 1/3: scale 0.05 gives
         // 1.07, so 1, while scale 0.01 gives 0.75, so 0, which is then raised to 1.
         int sampleSize = (int)(0.6666667F + (imageHeight * scale > maxSize ? maxSize / imageHeight : scale) * 8.0F);
         // A scale above 1 gives more than 8 and falls through to return 8.
         if (sampleSize <= 8) {
            if (sampleSize < 1) {
               return 1;
            }

            return sampleSize;
         }
      }

      return 8;
   }

   /**
    * rotation -2 returns 0 without reading metadata, -1 returns the image's own angle, and any
    * other value is added to it modulo 360, so image 270 plus rotation 180 gives 90.
    */
   public static final int getRotationAngle(RotationOptions rotationOptions, ImageInfo encodedImage) {
      int angle = 0;
      int rotation = rotationOptions.rotation;
      if (rotation != -2) {
         ImageInfo.ensureMetadata(encodedImage);
         int imageAngle = encodedImage.rotationAngle;
         // Image angles other than 90, 180 or 270 count as 0.
         if (imageAngle != 90 && imageAngle != 180 && imageAngle != 270) {
            angle = 0;
         } else {
            ImageInfo.ensureMetadata(encodedImage);
            angle = encodedImage.rotationAngle;
         }

         if (rotation != -1) {
            return (angle + rotation) % 360;
         }
      }

      return angle;
   }

   public static final int rotateOrientation(RotationOptions rotationOptions, ImageInfo encodedImage) {
      ImageInfo.ensureMetadata(encodedImage);
      int orientation = encodedImage.exifOrientation;
      ListBuilder flipOrientations = FLIP_ORIENTATIONS;
      int index = flipOrientations.indexOf(orientation);
      // Callers must pass an orientation from the list; computeSampleSize checks this before
      // calling.
      if (index < 0) {
         throw CollectionFactory.newException("Only accepts inverted exif orientations");
      }

      int rotation = rotationOptions.rotation;
      // Example: orientation 7 at index 1 with rotation 180 moves two steps to index 3, giving 5;
      // rotation -1 counts as zero steps.
      Object rotated = flipOrientations.get((index + (rotation == -1 ? 0 : rotation) / 90) % flipOrientations.size());
      return CollectionFactory.toInt(rotated);
   }
}
