/*
 * Something that can be invoked on a target with arguments, such as a component's event trigger
 * (see MessagingHelpers2.invokeNoArgs).
 */
package app.messaging;

public interface Invoker {
    Object invoke(Object target, Object[] args);
}
