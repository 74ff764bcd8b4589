/*
 * Profile sections logged as Long codes: city 1, friends 2, education 3, work 4.
 */
package app.messaging;

public enum ProfileSection2 implements EnumValueProvider {
    CITY(1),
    FRIENDS(2),
    EDUCATION(3),
    WORK(4);
    
    public final long mValue;

    ProfileSection2(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
