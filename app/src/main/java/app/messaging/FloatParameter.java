/*
 * A one-slot float parameter: getValue and setValue cast this to OneDimensionVector and use its
 * value only at index 0. Other indexes read as 0 and are ignored on write.
 */
package app.messaging;

public abstract class FloatParameter {
    public float getValue(int i) {
        OneDimensionVector vector = (OneDimensionVector) this;
        if (i == 0) {
            return vector.value;
        }
        return 0.0f;
    }

    public int getCount() {
        return 1;
    }

    public final void reset() {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            setValue(i, 0.0f);
        }
    }

    public void setValue(int i, float f) {
        OneDimensionVector vector = (OneDimensionVector) this;
        if (i == 0) {
            vector.value = f;
        }
    }
}
