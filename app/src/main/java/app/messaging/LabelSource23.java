package app.messaging;

/** What callers read from LabelNodeJ8 through this type. */
public interface LabelSource23 {
    String getLabel();
}
