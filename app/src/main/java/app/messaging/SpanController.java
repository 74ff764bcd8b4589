/*
 * The controller that IntPairServices and LongHolder5 hold beside their span services and time
 * bounds; no caller yet reaches a member of it, so it names the type alone.
 */
package app.messaging;

public interface SpanController {
}
