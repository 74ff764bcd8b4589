/*
 * Gives every entry type one label lookup: the base class tests the receiver against a fixed chain
 * of subclasses and reads that subclass's own label field.
 */
package app.messaging;

/**
 * Base type for entries; each subclass keeps its own label.
 */
public abstract class TextEntry
{
    /**
     * The first matching instanceof wins, so a TitleEntry returns TitleEntry.label; the order
     * matters only if one listed type extends another. A new subclass needs its own branch above
     * the final cast.
     */
    public String getLabel()
    {
        if (this instanceof TitleEntry)
        {
            return ((TitleEntry) this).label;
        }
        if (this instanceof SubtitleEntry)
        {
            return ((SubtitleEntry) this).label;
        }
        if (this instanceof HintEntry)
        {
            return ((HintEntry) this).label;
        }
        if (this instanceof ValueEntry)
        {
            return ((ValueEntry) this).label;
        }
        if (this instanceof ActionEntry)
        {
            return ((ActionEntry) this).label;
        }
        if (this instanceof ErrorEntry)
        {
            return ((ErrorEntry) this).label;
        }
        if (this instanceof IconEntry)
        {
            return ((IconEntry) this).label;
        }
        if (this instanceof BadgeEntry)
        {
            return ((BadgeEntry) this).label;
        }
        if (this instanceof CaptionEntry)
        {
            return ((CaptionEntry) this).label;
        }
        if (this instanceof TooltipEntry)
        {
            return ((TooltipEntry) this).label;
        }
        if (this instanceof HeaderEntry)
        {
            return ((HeaderEntry) this).label;
        }
        if (this instanceof FooterEntry)
        {
            return ((FooterEntry) this).label;
        }
        if (this instanceof LinkEntry)
        {
            return ((LinkEntry) this).label;
        }
        // Anything unmatched is cast to DefaultEntry, so any other unlisted subclass throws
        // ClassCastException here.
        return ((DefaultEntry) this).label;
    }
}
