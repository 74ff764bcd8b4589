/*
 * Wraps one nullable Contact field, returned as StringFieldView through getRuleC.
 */
package app.messaging;

public final class ContactHolder2 extends GraphQlTree implements RuleHolderC {
    public ContactHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StringFieldView getRuleC() {
        return (StringFieldView) getCachedNullableTree(180492740, Contact.class, -70339041);
    }
}
