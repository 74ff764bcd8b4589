/*
 * Abstract ResultWrapper3 base with no members; subclasses provide all behaviour.
 */
package app.messaging;

public abstract class AbstractStateHolder2 implements ResultWrapper3 {}
