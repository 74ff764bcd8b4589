package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerC extends ChatUiEvent {
	public static final EmptyMarkerC DEFAULT = new EmptyMarkerC(0);

	public EmptyMarkerC() {
	}

	public EmptyMarkerC(int i) {
	}
}
