/*
 * Badge list model that matches another BadgeListModel2 when the count, the badge list and the
 * color scheme are all equal.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class BadgeListModel2 implements SameItemChecker {

    public int count;

    public ImmutableList badges;

    public MigColorScheme colorScheme;

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean checkClass = false;
        Preconditions2.checkNotNullAt(model, 0);
        if (model instanceof BadgeListModel2) {
            BadgeListModel2 other = (BadgeListModel2) model;
            // Objects.equal treats two nulls as equal, so two models with no badges and no scheme
            // still match when their counts agree.
            if (count == other.count && Objects.equal(badges, other.badges) && Objects.equal(colorScheme, other.colorScheme)) {
                checkClass = true;
            }
        }
        return checkClass;
    }
}
