/*
 * Declares two experiment flags by name, each with its own config source and boolean:
 * TestTagsAsResourceId with 22 and false, and AccessibilityClassName with 21 and true.
 */
package app.messaging;

public abstract class ExperimentFlagHolder {
    public static final ExperimentFlag tagsAsResourceIdFlag =
            ExperimentFlag.create("TestTagsAsResourceId", ConfigSource2.create(22), false);

    public static final ExperimentFlag classNameFlag =
            ExperimentFlag.create("AccessibilityClassName", ConfigSource2.create(21), true);
}
