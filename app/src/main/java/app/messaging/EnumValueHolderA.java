package app.messaging;

public abstract class EnumValueHolderA {
    /**
     * Result of BoxBuilder.copyOf on the base box, computed once at load.
     */
    public static final ComponentBox value = BoxBuilder.copyOf(ComponentBox.BASE);
}
