/*
 * Snapshots a collection with toArray and converts each element through CoroutineUtils.toFloat,
 * keeping iteration order. An empty collection gives an empty array.
 */
package app.messaging;

import java.util.Collection;

public abstract class FloatArrayConverter {
    public static float[] toFloatArray(Collection collection) {
        Object[] array = collection.toArray();
        int length = array.length;
        float[] fArr = new float[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            fArr[i] = CoroutineUtils.toFloat(obj);
        }
        return fArr;
    }
}
