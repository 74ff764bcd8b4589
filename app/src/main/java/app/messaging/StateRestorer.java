/*
 * Restores from a Bundle and a HandlerRequest, with or without an extra untyped data object.
 */
package app.messaging;

import android.os.Bundle;

public interface StateRestorer {
	void restoreState(Bundle bundle, HandlerRequest handlerRequest);

	void restoreStateWithData(Bundle bundle, HandlerRequest handlerRequest, Object data);
}
