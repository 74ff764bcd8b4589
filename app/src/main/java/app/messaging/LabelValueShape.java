package app.messaging;

/** What callers read from LabelValueModel through this type. */
public interface LabelValueShape {
    String getLabelText();

    int getValue();
}
