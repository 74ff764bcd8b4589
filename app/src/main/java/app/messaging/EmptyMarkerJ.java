package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerJ extends ChatUiEvent {
	public static final EmptyMarkerJ DEFAULT = new EmptyMarkerJ(0);

	public EmptyMarkerJ() {
	}

	public EmptyMarkerJ(int i) {
	}
}
