/*
 * Exposes a GraphQlTree node as SectionHolder4, holding a list of SectionBody nodes and a footer
 * string; Reference2 reaches it by reinterpretation.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionHolder2 extends GraphQlTree implements SectionHolder4 {

    public SectionHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSections() {
        return getCachedTreeList(896699284, SectionBody.class, 1520594414);
    }

    @Override
    public String getFooter() {
        return getCachedNullableString(954532760);
    }
}
