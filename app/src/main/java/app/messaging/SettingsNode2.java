/*
 * Settings view whose only getter returns its flag field as an optional FlagNode18 subtree typed
 * as HasEnabled.
 */
package app.messaging;

public final class SettingsNode2 extends GraphQlTree implements HasEnabledHolder {
    public SettingsNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasEnabledHolder
    public HasEnabled getFlag() {
        return (HasEnabled) getCachedNullableTree(1283302526, FlagNode18.class, -729936186);
    }
}
