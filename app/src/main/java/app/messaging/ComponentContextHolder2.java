package app.messaging;

/**
 * Mutable holder for a ComponentContext reference and a string.
 */
public final class ComponentContextHolder2 {
    public ComponentContext2 componentContext;
    public String text;

    public ComponentContextHolder2() {
    }

    /**
     * The int is ignored; both fields start null.
     */
    public ComponentContextHolder2(int i) {
    }
}
