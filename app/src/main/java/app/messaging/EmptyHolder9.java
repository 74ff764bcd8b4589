package app.messaging;

public final class EmptyHolder9 {
    public static final EmptyHolder9 instance = new EmptyHolder9();
}
