package app.messaging;

/**
 * What its implementers give: count container.
 */
public interface CountWrapper3Model {
    CountContainer2Model getCountContainer();
}
