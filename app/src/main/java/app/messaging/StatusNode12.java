/*
 * Status entry combining a FlagNode27 flag, four strings (text, icon, color and label) and an int
 * status code; StatusListNode holds a list of these.
 */
package app.messaging;

public final class StatusNode12 extends GraphQlTree implements StatusApi {
    public StatusNode12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlagApi getFlag() {
        // StatusDetailNode uses this same key for its flag reference but builds a FlagRefNode
        // instead of a FlagNode27.
        return (FlagApi) getCachedNullableTree(-233188745, FlagNode27.class, 720557288);
    }

    @Override
    public String getStatusText() {
        return getCachedNullableString(-1136237264);
    }

    @Override
    public String getStatusIcon() {
        return getCachedNullableString(1177847603);
    }

    @Override
    public String getStatusColor() {
        return getCachedNullableString(-1539189755);
    }

    @Override
    public String getStatusLabel() {
        return getCachedNullableString(-1165879912);
    }

    @Override
    public int getStatusCode() {
        return getIntValue(-2113011004);
    }
}
