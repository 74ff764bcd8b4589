package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerI extends ChatUiEvent {
	public static final EmptyMarkerI DEFAULT = new EmptyMarkerI(0);

	public EmptyMarkerI() {
	}

	public EmptyMarkerI(int i) {
	}
}
