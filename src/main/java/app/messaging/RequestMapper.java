/*
 * canHandle tests a RequestBase, and convert builds a CallbackFlowBuilder from WorkConstraints.
 */
package app.messaging;

public interface RequestMapper {
    boolean canHandle(RequestBase requestBase);

    CallbackFlowBuilder convert(WorkConstraints workConstraints);
}
