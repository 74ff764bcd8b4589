/*
 * Holds three primitive flags that start false, a name, and a boxed enabled flag that starts null.
 */
package app.messaging;

public final class FlagState9 {
    public boolean active;
    public boolean selected;
    public boolean visible;
    public String name;
    public Boolean enabled;
}
