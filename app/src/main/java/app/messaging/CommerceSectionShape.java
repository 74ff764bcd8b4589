package app.messaging;

/**
 * A commerce section read from a model tree (CommerceHolderModel returns one).
 */
public interface CommerceSectionShape {
}
