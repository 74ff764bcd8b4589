package app.messaging;

/**
 * Empty interface: a class implements it without writing any method.
 */
public interface DrawCallback
{

}
