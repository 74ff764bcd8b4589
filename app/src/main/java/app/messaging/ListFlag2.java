/*
 * Holds two raw Lists and an enabled flag.
 */
package app.messaging;

import java.util.List;

public final class ListFlag2 {
    public List first;

    public List second;

    public boolean enabled;
}
