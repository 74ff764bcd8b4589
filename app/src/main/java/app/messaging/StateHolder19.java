/*
 * Exposes a ThreadFlags5 state and accepts a boxed Boolean enabled value.
 */
package app.messaging;

public interface StateHolder19 {
	ThreadFlags5 getState();
	void setEnabled(Boolean b);
}
