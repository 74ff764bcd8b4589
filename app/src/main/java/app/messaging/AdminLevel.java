/*
 * Admin scope logged as a Long: ALL is 1, ADMIN 2, ADMIN_MOD 3.
 */
package app.messaging;

public enum AdminLevel implements EnumValueProvider {
    ALL(1),
    ADMIN(2),
    ADMIN_MOD(3);
    
    public final long mValue;

    AdminLevel(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
