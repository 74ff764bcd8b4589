package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerF extends ChatUiEvent {
	public static final EmptyMarkerF DEFAULT = new EmptyMarkerF(0);

	public EmptyMarkerF() {
	}

	public EmptyMarkerF(int i) {
	}
}
