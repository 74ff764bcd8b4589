package app.messaging;

/** A model that may hold a label. */
public interface LabelListBase {
    LabelHolderBase getLabelHolder();
}
