package app.messaging;

/**
 * Stateless AiAgentRequest; neither constructor sets anything.
 */
public final class EmptyMarkerK extends AiAgentRequest {
	public EmptyMarkerK() {
	}

	public EmptyMarkerK(int i) {
	}
}
