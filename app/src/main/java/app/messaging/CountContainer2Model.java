package app.messaging;

/**
 * What its implementers give: count node, count node alt, value.
 */
public interface CountContainer2Model {
    Countable getCountNode();

    Countable2 getCountNodeAlt();

    CountValue2Model getValue();
}
