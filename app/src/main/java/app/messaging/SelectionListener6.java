package app.messaging;

/**
 * Empty, so implementing it carries no method obligations, only the type.
 */
public interface SelectionListener6
{

}
