/*
 * Supplies a title and a target string for NamedLinkBase. The title comes from the superclass
 * getTitleText and the target from a keyed read. LinkGroup.getLink returns it.
 */
package app.messaging;

public final class NamedLink4 extends TreeWithGraphQL implements NamedLinkBase {
    public NamedLink4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.NamedLinkBase
    public final String getTitle() {
        return super.getTitleText();
    }

    @Override // app.messaging.NamedLinkBase
    public final String getTarget() {
        return super.getCachedNullableString(3575610);
    }
}
