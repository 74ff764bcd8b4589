package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerH extends ChatUiEvent {
	public static final EmptyMarkerH DEFAULT = new EmptyMarkerH(0);

	public EmptyMarkerH() {
	}

	public EmptyMarkerH(int i) {
	}
}
