package app.messaging;

/** What callers read from LabelNodeJ9 through this type. */
public interface LabelSource32 {
    String getLabel();
}
