/*
 * canHandle tests a RequestBase, and convert builds a CallbackChannelFlow from WorkConstraints.
 */
package app.messaging;

public interface RequestMapper {
    boolean canHandle(RequestBase requestBase);

    CallbackChannelFlow convert(WorkConstraints workConstraints);
}
