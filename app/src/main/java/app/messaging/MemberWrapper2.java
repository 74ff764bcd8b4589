/*
 * Reaches a Member through getNodeTree, exposed as NamedCountView; MemberList3 builds its list
 * from these wrappers.
 */
package app.messaging;

public final class MemberWrapper2 extends GraphQlTree implements RuleHolderD {
    public MemberWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedCountView getRuleD() {
        return (NamedCountView) getNodeTree(Member.class, -133361347);
    }
}
