/*
 * Row pairing a name with a work spec id, both bound as text on insert.
 */
package app.messaging;

public final class WorkNameEntity {
    public final String name;
    public final String workSpecId;

    public WorkNameEntity(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
