/*
 * Keeps a bitmap and a Random source beside three floats and two int counts, all in public fields.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.util.Random;

public final class BitmapRandomHolder {

    public float value0;
    public float value1;
    public float value2;
    public int countA;
    public int countB;
    public Bitmap bitmap;
    public Random random;
}
