/*
 * Exposes a ThreadFlags5 state and accepts a boxed Boolean enabled value.
 */
package app.messaging;

public interface StateHolder19 {
	FlagFields getState();
	void setEnabled(Boolean b);
}
