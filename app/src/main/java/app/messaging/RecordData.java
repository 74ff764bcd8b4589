/*
 * A mutable record of optional values (boxed integers, boxed times and many strings) that
 * satisfies RecordSource by returning each public field as it stands. Every field starts null, so
 * every field getter may return null until the caller assigns it. Three interface methods read no
 * field at all: getDuration always gives 0, isHidden always gives false and getExtra always gives
 * null.
 */
package app.messaging;

public final class RecordData implements RecordSource {
    /**
     * These Integer fields are boxed, so a caller unboxing getPriority, getPosition, getSize,
     * getLevel, getIndex or getOrder into an int gets a NullPointerException while the field is
     * unset.
     */
    public Integer priority;
    public Integer position;
    public Integer size;
    public Integer level;
    public Integer index;
    public Integer order;
    /**
     * startTime and endTime are stored independently; neither is compared with the other or used
     * by getDuration.
     */
    public Long startTime;
    public Long endTime;
    /**
     * String fields are returned exactly as stored, with no trimming, default or length limit
     * applied.
     */
    public String label;
    public String caption;
    public String title;
    public String subtitle;
    public String description;
    public String summary;
    public String detail;
    public String hint;
    public String note;
    public String header;
    public String footer;
    public String tag;
    public String prefix;
    public String suffix;
    public String status;
    public String source;
    public String target;
    public String link;
    public String name;
    public String category;
    public String type;
    public String format;
    public String locale;
    public String icon;

    @Override // X.RecordSource
    public long getDuration() {
        // A constant: the result is 0 whatever the times hold, so startTime 100 and endTime 250
        // still give 0.
        return 0;
    }

    @Override // X.RecordSource
    public boolean isHidden() {
        // Constant false; no field controls this value.
        return false;
    }

    @Override // X.RecordSource
    public Integer getPriority() {
        return this.priority;
    }

    @Override // X.RecordSource
    public Integer getPosition() {
        return this.position;
    }

    @Override // X.RecordSource
    public Integer getSize() {
        return this.size;
    }

    @Override // X.RecordSource
    public String getExtra() {
        // Constant null; there is no backing field for this value.
        return null;
    }

    @Override // X.RecordSource
    public String getLabel() {
        return this.label;
    }

    @Override // X.RecordSource
    public String getCaption() {
        return this.caption;
    }

    @Override // X.RecordSource
    public String getTitle() {
        return this.title;
    }

    @Override // X.RecordSource
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override // X.RecordSource
    public String getDescription() {
        return this.description;
    }

    @Override // X.RecordSource
    public String getSummary() {
        return this.summary;
    }

    @Override // X.RecordSource
    public String getDetail() {
        return this.detail;
    }

    @Override // X.RecordSource
    public String getHint() {
        return this.hint;
    }

    @Override // X.RecordSource
    public String getNote() {
        return this.note;
    }

    @Override // X.RecordSource
    public String getHeader() {
        return this.header;
    }

    @Override // X.RecordSource
    public String getFooter() {
        return this.footer;
    }

    @Override // X.RecordSource
    public String getTag() {
        return this.tag;
    }

    @Override // X.RecordSource
    public String getPrefix() {
        return this.prefix;
    }

    @Override // X.RecordSource
    public Integer getLevel() {
        return this.level;
    }

    @Override // X.RecordSource
    public String getSuffix() {
        return this.suffix;
    }

    @Override // X.RecordSource
    public String getStatus() {
        return this.status;
    }

    @Override // X.RecordSource
    public String getSource() {
        return this.source;
    }

    @Override // X.RecordSource
    public String getTarget() {
        return this.target;
    }

    @Override // X.RecordSource
    public Long getStartTime() {
        // Returns the boxed field, so null means unset rather than zero.
        return this.startTime;
    }

    @Override // X.RecordSource
    public String getLink() {
        return this.link;
    }

    @Override // X.RecordSource
    public String getName() {
        return this.name;
    }

    @Override // X.RecordSource
    public Integer getIndex() {
        return this.index;
    }

    @Override // X.RecordSource
    public String getCategory() {
        return this.category;
    }

    @Override // X.RecordSource
    public Long getEndTime() {
        return this.endTime;
    }

    @Override // X.RecordSource
    public String getType() {
        return this.type;
    }

    @Override // X.RecordSource
    public String getFormat() {
        return this.format;
    }

    @Override // X.RecordSource
    public Integer getOrder() {
        return this.order;
    }

    @Override // X.RecordSource
    public String getLocale() {
        // Returned as stored; nothing here parses it.
        return this.locale;
    }

    @Override // X.RecordSource
    public String getIcon() {
        return this.icon;
    }
}
