/*
 * The state a view shows (loading, failed, refetching, a note draft), as StateListener7 and
 * ViewListener receive it.
 */
package app.messaging;

public interface ViewState {
}
