package app.messaging;

public abstract class NewInstanceSchemaHolderB {
    public static final NewInstanceSchemaB FULL_SCHEMA;
    public static final NewInstanceSchemaB LITE_SCHEMA;

    static {
        // FULL_SCHEMA is null when the lookup throws an Exception. Errors are not caught.
        // LITE_SCHEMA is always constructed.
        NewInstanceSchemaB full = null;

        try {
            full = (NewInstanceSchemaB) BooleanStringHelper.forName(
                    "com.google.protobuf.NewInstanceSchemaFull"
            );
        } catch (Exception ignored) {
            // ignore
        }

        FULL_SCHEMA = full;
        LITE_SCHEMA = new NewInstanceSchemaImplB(0);
    }
}
