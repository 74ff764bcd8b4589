/*
 * Each handler method reads one nullable string by its own key and discards it. Calling onStart,
 * onStop, onPause, onResume or onFinish therefore gives the caller no value.
 */
package app.messaging;

public final class EventHandlersNode extends GraphQlTree implements EventHandlers {
	public EventHandlersNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public void onStart() {
		getCachedNullableString(1253013930);
	}

	@Override
	public void onStop() {
		getCachedNullableString(1098551633);
	}

	@Override
	public void onPause() {
		getCachedNullableString(1760103321);
	}

	@Override
	public void onResume() {
		getCachedNullableString(238381159);
	}

	@Override
	public void onFinish() {
		getCachedNullableString(-1773366604);
	}
}
