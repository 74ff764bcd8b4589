/*
 * An action with type and style enums, a label, a count and an enabled flag, the last two paired
 * with presence checks.
 */
package app.messaging;

public final class ActionFields2 extends TreeJNI implements ActionModel8 {
    @Override
    public ActionType getActionType() {
        return (ActionType) super.getCachedEnum(-5728426, ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getActionLabel() {
        return super.getCachedNullableString(-823646882);
    }

    @Override
    public ActionStyle getActionStyle() {
        return (ActionStyle) super.getCachedEnum(-102426273, ActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getActionCount() {
        // A primitive int cannot signal absence, so check hasActionCount, which tests this same
        // field key, before relying on this value.
        return super.getIntValue(-833811170);
    }

    @Override
    public boolean hasActionCount() {
        return super.hasFieldValue(-833811170);
    }

    @Override
    public boolean hasActionEnabled() {
        return super.hasFieldValue(-111450210);
    }

    @Override
    public boolean isActionEnabled() {
        // Pair this with hasActionEnabled, which tests the same key, to learn whether the field is
        // present at all.
        return super.getBooleanValue(-111450210);
    }

    public ActionFields2(int i, int[] is) {
        super(i, is);
    }
}
