package app.messaging;

/**
 * Stateless ChatUiEvent with one shared DEFAULT instance.
 */
public final class EmptyMarkerA extends ChatUiEvent {
	public static final EmptyMarkerA DEFAULT = new EmptyMarkerA(0);

	public EmptyMarkerA() {
	}

	public EmptyMarkerA(int i) {
	}
}
