/*
 * Reads one boolean flag. hasActive checks whether the same key holds a value at all, which lets
 * callers tell an unset flag from false.
 */
package app.messaging;

public final class FlagWrapper extends BaseModel2 implements FlagSource {
    @Override
    public boolean isActive() {
        return ModelRuntime.getBoolean(-605646766);
    }

    @Override
    public boolean hasActive() {
        return ModelRuntime.hasFieldValue(-605646766);
    }

    public FlagWrapper(ElementNode h) {
        super(h);
    }
}
