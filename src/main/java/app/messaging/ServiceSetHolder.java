/*
 * Holds a Kotlin property accessor, a view state, a tracker, a set, a picker callback and a
 * listener set in public fields.
 */
package app.messaging;
import kotlin.reflect.KProperty.Accessor;

public final class ServiceSetHolder {

    public Accessor accessor;
    public ViewState viewState;
    public Tracker tracker;
    public java.util.Set set;
    public PickerCallback pickerCallback;
    public ListenerSet listenerSet;
}
