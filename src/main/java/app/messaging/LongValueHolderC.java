package app.messaging;

public abstract class LongValueHolderC {
    public static final LoggerRef value;

    static {
        // Both statics are read so their classes are initialized first.
        LoggerRefCompanion companion = LoggerRef.companion;
        // Wraps Clock4's packed value for 11, computed once at class load.
        long packedValue = Clock4.packedValueOf(11);
        LoggerRef defaultRef = LoggerRefCompanion.defaultRef;
        value = new LongLoggerRef(packedValue);
    }
}
