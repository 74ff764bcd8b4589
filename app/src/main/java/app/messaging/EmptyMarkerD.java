package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerD extends ChatUiEvent {
	public static final EmptyMarkerD DEFAULT = new EmptyMarkerD(0);

	public EmptyMarkerD() {
	}

	public EmptyMarkerD(int i) {
	}
}
