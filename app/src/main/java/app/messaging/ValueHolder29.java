package app.messaging;

public final class ValueHolder29 {

    /**
     * Public and mutable; null until some caller assigns a scope.
     */
    public ComponentScope componentContext;
}
