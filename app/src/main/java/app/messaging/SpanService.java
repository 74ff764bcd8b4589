/*
 * A service that IntPairServices holds twice, beside a SpanController; no caller yet reaches a
 * member of it, so it names the type alone.
 */
package app.messaging;

public interface SpanService {
}
