package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerG extends ChatUiEvent {
	public static final EmptyMarkerG DEFAULT = new EmptyMarkerG(0);

	public EmptyMarkerG() {
	}

	public EmptyMarkerG(int i) {
	}
}
