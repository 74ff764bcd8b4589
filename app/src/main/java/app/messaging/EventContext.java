/*
 * Groups a FileState, a java.io.File, a name and two booleans.
 */
package app.messaging;

import java.io.File;

public final class EventContext {
    public FileState model;

    public File file;

    public String name;

    public boolean enabled;

    public boolean active;
}
