/*
 * Returns the budget as an OptionListNode2 child, read through getCachedNullableTree and cast to
 * OptionList.
 */
package app.messaging;

public final class OptionHolder5 extends GraphQlTree implements BudgetProvider {
    public OptionHolder5(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public OptionList8 getBudget() {
        return (OptionList8) getCachedNullableTree(457017913, OptionListNode2.class, 1732713377);
    }
}
