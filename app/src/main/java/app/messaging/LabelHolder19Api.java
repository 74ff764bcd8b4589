package app.messaging;

/**
 * What LabelHolder19 gives (the interface its callers read it through).
 */
public interface LabelHolder19Api {
    LabelRefApi getLabelNode();
}
