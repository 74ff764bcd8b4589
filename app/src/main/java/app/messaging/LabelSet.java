/*
 * A label as a GraphQL view: its tags, its value and the label it names (LabelBundle3 reads them
 * from its tree; Extras2 hands one out as its extra block).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LabelSet {
    ImmutableList getLabelTags();

    String getLabelValue();

    Label9 getLabel();
}
