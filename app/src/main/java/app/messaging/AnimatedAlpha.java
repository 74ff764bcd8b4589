package app.messaging;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that a component's property follows while it changes (an alpha, a scale, a colour):
 * setting it tells every listener, and a listener added later reads the current value itself.
 */
public class AnimatedAlpha {
    public Object value;
    /** The listeners: ResultListener7s are told of each change; other entries are kept for removal. */
    public final List<Object> listeners = new ArrayList<>();

    public AnimatedAlpha(Object initial) {
        this.value = initial;
    }

    public void setValue(Object newValue) {
        this.value = newValue;
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof ResultListener7) {
                ((ResultListener7) listener).onResultReady(this);
            }
        }
    }

    public void set(Object newValue) { setValue(newValue); }
    public void setAlpha(Float alpha) { setValue(alpha); }
    public void setAlpha(float alpha) { setValue(Float.valueOf(alpha)); }
}
