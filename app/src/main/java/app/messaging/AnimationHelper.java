package app.messaging;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

import java.util.List;
import java.util.Map;

/** Static helpers that the app's files share; each does what its name says. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** A builder sized for a fixed part and a variable part of the given lengths. */
    public static StringBuilder newBuilder(int fixedLength, int variableLength) { return new StringBuilder(fixedLength + variableLength); }

    /** A builder that starts with the text and the float after it (a data class's toString). */
    public static StringBuilder builderWithFloat(String text, float value) { return new StringBuilder(text).append(value); }

    /** The string's value as an int, boxed (String.toInt). */
    public static Integer asInt(Object value) { return Integer.parseInt((String) value); }

    /** Sets the model's float parameter of the given name. */
    public static void setFloatParam(ValueMapFilterModel model, String name, float value) { model.A07(name, value); }

    /** Puts the double under the key (a signal or parameter map). */
    public static void putDouble(String key, Map map, double value) { map.put(key, value); }

    /** The length of the text at the index of the list of parts (0 for an empty part). */
    public static int elementLength(List parts, int index) { return ((CharSequence) parts.get(index)).length(); }

    /**
     * An animator of the view's property through the values, with the value at the index set
     * first (the key frame that the values leave open).
     */
    public static ObjectAnimator createPropertyAnimator(Property<View, Float> property, View view, float[] values, float value, int index) {
        values[index] = value;
        return ObjectAnimator.ofFloat(view, property, values);
    }

    /** Puts the view back at rest after a cancelled hint: no turn and no shift. */
    public static void resetViewAnimation(ImageView view) {
        view.setRotationY(0.0f);
        view.setTranslationX(0.0f);
    }
}
