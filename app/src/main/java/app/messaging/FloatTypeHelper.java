/*
 * Holds one shared instance, which FloatSerializer passes along with the name kotlin.Float to
 * build its PrimitiveDescriptor.
 */
package app.messaging;

public final class FloatTypeHelper extends TypeBase  {
    public static final FloatTypeHelper INSTANCE;
    public FloatTypeHelper() {}
    public FloatTypeHelper(int i) {}
    static {
        FloatTypeHelper instance = new FloatTypeHelper(0);
        INSTANCE = instance;
    }
}
