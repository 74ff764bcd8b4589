package app.messaging;

/**
 * Mutable holder for a ComponentContext reference and a string.
 */
public final class ComponentContextHolder {
    public ComponentContext2 componentContext;
    public String text;

    public ComponentContextHolder() {
    }

    /**
     * The int is ignored; both fields start null.
     */
    public ComponentContextHolder(int i) {
    }
}
