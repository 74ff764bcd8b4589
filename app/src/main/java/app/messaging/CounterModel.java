/*
 * Any two CounterModel instances count as the same item; the count is never compared.
 */
package app.messaging;

public final class CounterModel implements SameItemChecker {

    public Integer count;

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        return ThreadViewHelper.getClassChecked(model).equals(CounterModel.class);
    }
}
