package app.messaging;

/** What callers read from ColorNode8 through this type. */
public interface ColorNode8Fields {
    int getValue();

    boolean hasValue();
}
