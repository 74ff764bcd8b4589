package app.messaging;

/** Count, label, and two flags */
public final class SizedFlagPairHolder {
    /**
     * count defaults to 0 and both flags to false before assignment.
     */
    public int count;
    public boolean enabled;
    public String label;
    public boolean visible;
}
