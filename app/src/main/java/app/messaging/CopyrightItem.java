package app.messaging;

public final class CopyrightItem extends GraphQlTree implements MessageSource {
    public CopyrightItem(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getMessage() {
        return getCachedNullableString(339103435);
    }
}
