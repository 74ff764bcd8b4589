package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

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
}
