package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerB extends ChatUiEvent {
	public static final EmptyMarkerB DEFAULT = new EmptyMarkerB(0);

	public EmptyMarkerB() {
	}

	public EmptyMarkerB(int i) {
	}
}
