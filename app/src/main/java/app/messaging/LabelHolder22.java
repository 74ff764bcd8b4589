package app.messaging;

public final class LabelHolder22 {

    /**
     * Starts null rather than empty; readers see null before any assignment.
     */
    public String label;
}
