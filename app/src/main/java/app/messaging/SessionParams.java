package app.messaging;

import java.util.HashMap;

/**
 * The parameters a session is started with: named values that builders put in
 * (SessionParamsBuilder puts its ten keys into values at once).
 */
public class SessionParams {
    public final HashMap values = new HashMap();

    public SessionParams() {
    }
}
