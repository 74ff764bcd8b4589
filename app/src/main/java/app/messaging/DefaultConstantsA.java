package app.messaging;

/**
 * The one ConstantsHolderA that ConfigHolder14.defaultProvider hands out.
 */
public final class DefaultConstantsA implements ConstantsHolderA {
    public static final DefaultConstantsA INSTANCE = new DefaultConstantsA();

    private DefaultConstantsA() {
    }
}
