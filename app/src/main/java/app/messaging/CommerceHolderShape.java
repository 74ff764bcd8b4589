package app.messaging;

/**
 * A model that holds an optional commerce section.
 */
public interface CommerceHolderShape {
    CommerceSectionShape getCommerceSection();
}
