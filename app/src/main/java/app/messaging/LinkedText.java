/*
 * Holds a single string for LinkedBase, read through getCachedNullableString under one fixed key.
 */
package app.messaging;

public final class LinkedText extends TreeWithGraphQL implements LinkedBase {
    public LinkedText(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LinkedBase
    public final String getLinkText() {
        return super.getCachedNullableString(2119255706);
    }
}
