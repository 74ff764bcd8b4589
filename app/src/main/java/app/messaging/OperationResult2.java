/*
 * Binary outcome logged as a Long: FAILURE is 0 and SUCCESS is 1.
 */
package app.messaging;

public enum OperationResult2 implements EnumValueProvider {
    FAILURE(0),
    SUCCESS(1);
    
    public final long mValue;

    OperationResult2(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
