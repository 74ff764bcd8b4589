/*
 * A mutable holder whose public fields are read back through EntryInfoSource getters, each
 * returning its field unchanged; callers fill the fields directly before handing the object on.
 */
package app.messaging;

public final class EntryInfo implements EntryInfoSource {
    public int count;
    public long timestamp;
    /**
     * code and id are boxed, so unlike count and timestamp they may be null, and getCode and getId
     * return that null as is.
     */
    public Integer code;
    public Long id;
    public String key;
    public String label;
    public String description;

    @Override // X.EntryInfoSource
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override // X.EntryInfoSource
    public String getKey() {
        return this.key;
    }

    @Override // X.EntryInfoSource
    public Integer getCode() {
        return this.code;
    }

    @Override // X.EntryInfoSource
    public String getLabel() {
        return this.label;
    }

    @Override // X.EntryInfoSource
    public String getDescription() {
        return this.description;
    }

    @Override // X.EntryInfoSource
    public Long getId() {
        return this.id;
    }

    @Override // X.EntryInfoSource
    public int getCount() {
        return this.count;
    }
}
