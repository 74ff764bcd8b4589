package app.messaging;

import java.util.ArrayList;
import java.util.List;

/** Configuration holder for the E2EE mini service. */
public final class E2eeMiniConfig {
	public final Provider4 cache = new ComponentLocator(16664);
	/**
	 * Starts empty; the raw list accepts any element type.
	 */
	public final List entries = new ArrayList();
	public String host = "chat-e2ee-mini.example";
}
