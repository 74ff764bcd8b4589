/*
 * A style value given as one float (a size or weight), see MessagingHelpers2.newFloatSpec.
 */
package app.messaging;

public final class FloatSpec {
    public final float value;

    public FloatSpec(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatSpec && Float.compare(value, ((FloatSpec) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
