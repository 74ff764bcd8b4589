/*
 * Exposes a TigonServiceHolder through a single getter.
 */
package app.messaging;

import com.facebook.tigon.iface.TigonServiceHolder;

public interface TigonHolder {
    TigonServiceHolder getTigonService();
}
