/*
 * Only a subclass can be instantiated, because the class is abstract; it holds strings, a raw
 * List, a SettingsConfig and boxed flags that start null rather than false.
 */
package app.messaging;

import java.util.List;

public abstract class AbstractSettingsState {
    public String title;
    public String tag;
    public List items;
    public Boolean visible;
    public Boolean enabled;
    public String subtitle;
    public String footer;
    public SettingsConfig config;
}
