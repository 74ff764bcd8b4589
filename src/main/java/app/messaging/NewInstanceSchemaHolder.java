package app.messaging;

public abstract class NewInstanceSchemaHolder {
    public static final NewInstanceSchema FULL_SCHEMA;
    public static final NewInstanceSchema LITE_SCHEMA;

    static {
        // FULL_SCHEMA is null when the lookup throws an Exception. Errors are not caught.
        // LITE_SCHEMA is always constructed.
        NewInstanceSchema full = null;

        try {
            full = (NewInstanceSchema) BooleanStringHelper.forName(
                    "com.google.protobuf.NewInstanceSchemaFull"
            );
        } catch (Exception ignored) {
            // ignore
        }

        FULL_SCHEMA = full;
        LITE_SCHEMA = new NewInstanceSchemaImpl(0);
    }
}
