/*
 * Builds a set of a label source's subtitle and title, so equal values collapse.
 */
package app.messaging;

import kotlin.collections.SetsKt;

public abstract class KeySetFactory {
    public static java.util.Set collectKeys(ThreadViewLabelSource threadViewLabelSource) {
        return SetsKt.setOf(new String[]{threadViewLabelSource.getSubtitle(), threadViewLabelSource.getTitle()});
    }
}
