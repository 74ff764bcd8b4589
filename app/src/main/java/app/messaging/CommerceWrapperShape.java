package app.messaging;

/**
 * A model that wraps one commerce holder.
 */
public interface CommerceWrapperShape {
    CommerceHolderShape getCommerceHolder();
}
