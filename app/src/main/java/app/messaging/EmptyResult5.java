/*
 * A stateless marker result. INSTANCE is the shared value, and TAG is the key that providers
 * report for it.
 */
package app.messaging;

public final class EmptyResult5 implements ValueHolder24 {
    public static final EmptyResult5 INSTANCE = new EmptyResult5(0);
    public static final MetadataKey TAG = new MetadataKey(EmptyResult5.class, null);

    public EmptyResult5() {
    }

    public EmptyResult5(int i) {
    }
}
