package app.messaging;

public abstract class LongValueHolderB {
    public static final LoggerRef value;

    static {
        // Both statics are read so their classes are initialized first.
        LoggerRefCompanion companion = LoggerRef.companion;
        // Wraps the secondary packed value from Clock4, computed once at class load.
        long packedValue = Clock4.secondaryPackedValue();
        LoggerRef defaultRef = LoggerRefCompanion.defaultRef;
        value = new LongLoggerRef(packedValue);
    }
}
