/*
 * Immutable record of a tracking code, the screen name it belongs to and whether the screen was
 * focused, with value equality, hashing and a toString.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class TrackingState2 extends DataClassSuper {
    public final String screenName;
    public final String trackingCode;
    public final boolean wasFocused;

    @NeverInline
    public TrackingState2(String trackingCode, boolean wasFocused, String screenName) {
        // Both strings are checked for null before any field is set, so a constructed instance
        // always holds a non-null trackingCode and screenName.
        Preconditions2.checkNotNullParameter(trackingCode);
        Preconditions2.checkNotNullExpression(screenName);
        super(0);
        this.trackingCode = trackingCode;
        this.wasFocused = wasFocused;
        this.screenName = screenName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrackingState2) {
                TrackingState2 trackingState2 = (TrackingState2) other;
                if (Preconditions2.areEqual(this.trackingCode, trackingState2.trackingCode) && this.wasFocused == trackingState2.wasFocused && Preconditions2.areEqual(this.screenName, trackingState2.screenName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash order is trackingCode, then wasFocused, then screenName, which matches the order in
        // which equals compares them.
        int codeHash = CoroutineUtils.stringHashOrZero(this.trackingCode);
        int focusHash = BooleanHashHelper.mixBooleanHash(this.wasFocused, codeHash);
        return CoroutineUtils.hashWithSeed(this.screenName, focusHash);
    }

    @Override
    public String toString() {
        String trackingCode = this.trackingCode;
        boolean wasFocused = this.wasFocused;
        String screenName = this.screenName;
        // Builds the text up to the focus flag. The next line appends the screen name part,
        // together with its label.
        StringBuilder sb = CollectionFactory.startStringBuilder("TrackingState(trackingCode=", trackingCode).append(", wasFocused=").append(wasFocused);
        return MiscUtils.appendPair(DoublePoint.getString(426), screenName, sb);
    }
}
