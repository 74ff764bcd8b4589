package app.messaging;

/** Three independent data sources */
public final class ThreeSourceHolder {
    /**
     * Each source has its own type, so the three cannot be swapped.
     */
    public ViewModelRouter firstSource;
    public RouterInput secondSource;
    public RouterOutput thirdSource;
}
