/*
 * An int count, a long time and an Android Bitmap reference, with no recycling logic.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class BitmapHolder5 {

  public int count;
  public long time;
  public Bitmap bitmap;
}
