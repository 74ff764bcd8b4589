package app.messaging;

import com.facebook.messaging.gadget.data.model.Meters;

/**
 * Holds a label, a meters model, a marker object and an enabled flag.
 */
public final class MetersHolder {
    public String label;
    public Meters meters;
    public Marker432 marker;
    public boolean enabled;
}
