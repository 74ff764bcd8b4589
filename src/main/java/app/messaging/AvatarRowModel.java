/*
 * Pairs an avatar with a fallback. Two models match when the other is exactly this class and the
 * avatars' hash codes agree; the fallback is ignored.
 */
package app.messaging;

public final class AvatarRowModel implements SameItemChecker {

    public ValuePair2 avatar;

    public FallbackModel fallback;

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        return ThreadViewHelper.getClassChecked(model).equals(AvatarRowModel.class) && ((AvatarRowModel) model).avatar.hashCode() == avatar.hashCode();
    }
}
