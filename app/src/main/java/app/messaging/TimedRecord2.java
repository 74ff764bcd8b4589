/*
 * Flat record for TimedBase with many scalar fields: ints, strings, booleans, an enum, an enum
 * list and a long, each read from the superclass under its own fixed key, plus the superclass
 * title and id. It has no nested children, so every getter is a single superclass call.
 * TimedHolder4.getRecord returns it, and ActionCollection.getItems lists TimedHolder4 wrappers
 * around it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TimedRecord2 extends TreeWithGraphQL implements TimedBase {
    public TimedRecord2(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Each int getter passes a different key to getIntValue and none is derived from another, so
     * width, height, depth and the rest are independent reads.
     */
    @Override // app.messaging.TimedBase
    public final int getWidth() {
        return super.getIntValue(1004522199);
    }

    @Override // app.messaging.TimedBase
    public final int getHeight() {
        return super.getIntValue(1379821122);
    }

    @Override // app.messaging.TimedBase
    public final int getDepth() {
        return super.getIntValue(-792455577);
    }

    @Override // app.messaging.TimedBase
    public final int getX() {
        return super.getIntValue(-1056203262);
    }

    @Override // app.messaging.TimedBase
    public final String getFirstName() {
        return super.getCachedNullableString(1663147559);
    }

    @Override // app.messaging.TimedBase
    public final String getMiddleName() {
        return super.getCachedNullableString(557119639);
    }

    @Override // app.messaging.TimedBase
    public final String getLastName() {
        return super.getCachedNullableString(629702025);
    }

    @Override // app.messaging.TimedBase
    public final int getRed() {
        return super.getIntValue(467831673);
    }

    @Override // app.messaging.TimedBase
    public final int getGreen() {
        return super.getIntValue(-1075218259);
    }

    @Override // app.messaging.TimedBase
    public final int getBlue() {
        return super.getIntValue(-649798497);
    }

    @Override // app.messaging.TimedBase
    public final String getTitle() {
        return super.getTitleText();
    }

    @Override // app.messaging.TimedBase
    public final ImmutableList getTags() {
        // getTags and getKind both pass ValueKind's UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the list
        // and the single value share that constant; the list comes back raw.
        return super.getCachedEnumList(819317517, ValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.TimedBase
    public final boolean isVisible() {
        return super.getBooleanValue(-778200101);
    }

    @Override // app.messaging.TimedBase
    public final ValueKind getKind() {
        return (ValueKind) super.getCachedEnum(352259510, ValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.TimedBase
    public final int getIndex() {
        return super.getIntValue(893078895);
    }

    @Override // app.messaging.TimedBase
    public final boolean isEnabled() {
        return super.getBooleanValue(-1693024667);
    }

    @Override // app.messaging.TimedBase
    public final long getCreationTime() {
        // The only long in this record, read through getTimeValue rather than getIntValue.
        return super.getTimeValue(1932333101);
    }

    @Override // app.messaging.TimedBase
    public final String getId() {
        return super.getId();
    }
}
