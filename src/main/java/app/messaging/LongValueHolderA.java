package app.messaging;

public abstract class LongValueHolderA {
    public static final LoggerRef value;

    static {
        // Both statics are read so their classes are initialized first.
        LoggerRefCompanion companion = LoggerRef.companion;
        long packedValue = Clock4.primaryPackedValue();
        LoggerRef defaultRef = LoggerRefCompanion.defaultRef;
        // Wraps the primary packed value from Clock4, computed once at class load.
        value = new LongLoggerRef(packedValue);
    }
}
