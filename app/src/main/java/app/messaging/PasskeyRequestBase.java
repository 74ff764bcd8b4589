package app.messaging;

import android.os.Bundle;

/**
 * Base of the passkey requests (create, get, list, delete): the bundle of options handed to the
 * credential manager with the request (PasskeyRequestLambda marks a conditional request in it).
 */
public abstract class PasskeyRequestBase {
   public final Bundle bundle = new Bundle();
}
