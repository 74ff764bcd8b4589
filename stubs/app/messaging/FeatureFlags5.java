/*
 * Stand-in for the maker's UI component framework (not available): the configuration of a
 * component tree, which every context made in the tree hands on (ComponentContext2.treeConfig).
 * Lazy collections read it when they build their list spec: how the list scrolls, whether it
 * mounts its items incrementally (only those in view) and whether it processes the visibility
 * events of its items; animated values read whether the tree traces them. The static switches
 * are the framework's own, for the whole process; all are off until the app turns them on.
 */
package app.messaging;

public final class FeatureFlags5 {
    /**
     * The configuration of a tree that nothing configured: no scroll policy, its lists mount
     * incrementally and process visibility, and nothing is traced.
     */
    public static final FeatureFlags5 defaultInstance = new FeatureFlags5(null, true, true, false);

    /** Whether builders record components drawn with zero alpha (and reset their builder after). */
    public static boolean isZeroAlphaLoggingEnabled;
    /** Whether the process runs an end-to-end test, where animations are not started. */
    public static boolean isEndToEndTestRun;
    /** Whether text inputs get MATCH_PARENT layout params. */
    public static boolean textInputUsesMatchParentLayoutParams;
    /** Whether collections hand their layout changes to a layout handler (and may resize pools). */
    public static boolean enableCollectionLayoutHandlerProvider;
    /** Whether a collection sizes its view pool to the visible range. */
    public static boolean enableDynamicPoolSize;
    /** Whether a render result is wrapped with the name of the renderer that made it. */
    public static boolean wrapResults;
    /** Whether collections leave the preparation of their items off the UI thread. */
    public static boolean disablePreparationOnUiThread;

    public final ScrollPolicy scrollPolicy;
    public final boolean incrementalMountEnabled;
    public final boolean visibilityProcessingEnabled;
    public final boolean traceEnabled;

    public FeatureFlags5(ScrollPolicy scrollPolicy, boolean incrementalMountEnabled, boolean visibilityProcessingEnabled,
            boolean traceEnabled) {
        this.scrollPolicy = scrollPolicy;
        this.incrementalMountEnabled = incrementalMountEnabled;
        this.visibilityProcessingEnabled = visibilityProcessingEnabled;
        this.traceEnabled = traceEnabled;
    }
}
