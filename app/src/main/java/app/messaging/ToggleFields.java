/*
 * Pairs an enabled flag, returned as a primitive boolean so absence cannot be seen in the value,
 * with a count subtree wrapped in CountFields2.
 */
package app.messaging;

public final class ToggleFields extends TreeJNI implements ToggleModel6 {
    @Override
    public boolean isEnabled() {
        return super.getBooleanValue(1180545345);
    }

    @Override
    public CountModel7 getToggleCount() {
        return (CountModel7) super.getCachedNullableTree(-2041474690, CountFields2.class, -1471852032);
    }

    public ToggleFields(int i, int[] is) {
        super(i, is);
    }
}
