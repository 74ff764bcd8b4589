/*
 * Implements LabelSet through three different superclass accessors. The tags are a string list
 * under 75977604, the value is a nullable string, and the label is a Label5 that getTree
 * builds under 332747286.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabelBundle3 extends GraphQlTree implements LabelSet {
    public LabelBundle3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LabelSet
    public ImmutableList getLabelTags() {
        return super.getCachedStringList(75977604);
    }

    @Override // app.messaging.LabelSet
    public String getLabelValue() {
        return super.getCachedNullableString(-1840544998);
    }

    @Override // app.messaging.LabelSet
    public Label9 getLabel() {
        return (Label9) super.getTree(Label5.class, 332747286);
    }
}
