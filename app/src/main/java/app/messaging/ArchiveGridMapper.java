/*
 * The state of a loaded resource (an archive grid page, a status list, ...): the value it holds so
 * far. ArchiveGridMapperWithRefresh is the state while it is still (re)loading.
 */
package app.messaging;

public abstract class ArchiveGridMapper {
    public final Object value;

    protected ArchiveGridMapper(Object value) {
        this.value = value;
    }
}
