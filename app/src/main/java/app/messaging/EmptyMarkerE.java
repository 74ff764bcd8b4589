package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerE extends ChatUiEvent {
	public static final EmptyMarkerE DEFAULT = new EmptyMarkerE(0);

	public EmptyMarkerE() {
	}

	public EmptyMarkerE(int i) {
	}
}
