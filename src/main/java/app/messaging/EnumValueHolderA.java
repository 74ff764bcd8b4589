package app.messaging;

public abstract class EnumValueHolderA {
    /**
     * Result of LayoutSize.copyOf on the base box, computed once at load.
     */
    public static final ComponentBox value = LayoutSize.copyOf(ComponentBox.BASE);
}
