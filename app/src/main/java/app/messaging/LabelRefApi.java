package app.messaging;

/**
 * A label reference: label and name (LabelRef).
 */
public interface LabelRefApi {
    String getLabel();
    String getName();
}
