package app.messaging;

/**
 * Empty, so no lambda can implement it. Implement it with a class.
 */
public interface ActionListener6
{

}
