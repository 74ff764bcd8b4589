/*
 * Mutable caption data built mainly by fromSource, which reads a ComposerEvent2 and its
 * SourceInfo. A CaptionInfo is returned only when the event has source info and both a title and a
 * subtitle that are neither null nor empty; otherwise the result is null. The caption may still be
 * null on success, and the rank comes from the source info rather than from the event. Equality
 * and hash cover all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class CaptionInfo extends DataClassSuper {
    public String title;
    public Integer rank;
    public String subtitle;
    public String caption;

    public static final CaptionInfo fromSource(ComposerEvent2 composerEvent2) {
        String title;
        String subtitle;
        CaptionInfo captionInfo = null;
        Preconditions2.checkNotNull(composerEvent2);
        FeedSourceInfo sourceInfo2 = composerEvent2.getSourceInfo();
        // The conditions short-circuit in order, so getTitle and getSubtitle are called only after
        // the earlier checks pass, and an empty title returns null without reading the subtitle.
        if (sourceInfo2 != null && (title = composerEvent2.getTitle()) != null && !StringUtils.isEmpty(title) && (subtitle = composerEvent2.getSubtitle()) != null && !StringUtils.isEmpty(subtitle)) {
            String caption = composerEvent2.getCaption();
            // The rank is taken from the source info and may be null.
            Integer num = sourceInfo2.rank;
            captionInfo = new CaptionInfo();
            captionInfo.title = title;
            captionInfo.subtitle = subtitle;
            captionInfo.caption = caption;
            captionInfo.rank = num;

            // The fence runs only on the path that builds an object, ordering its field stores
            // before it is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The result is null whenever any condition above fails, so callers must handle a null
        // return.
        return captionInfo;
    }

    public CaptionInfo() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionInfo)) {
            return false;
        }
        CaptionInfo captionInfo = (CaptionInfo) obj;
        return Preconditions2.areEqual(this.title, captionInfo.title) && Preconditions2.areEqual(this.subtitle, captionInfo.subtitle) && Preconditions2.areEqual(this.caption, captionInfo.caption) && Preconditions2.areEqual(this.rank, captionInfo.rank);
    }

    @Override
    public int hashCode() {
        // The subtitle is mixed onto the title hash, caption is added, the total is multiplied by
        // 31, and rank is added last.
        return (StringFormatter3.mixStringHash(this.subtitle, CoroutineUtils.stringHash(this.title)) + MiscUtils.hashCodeOrZero(this.caption)) * 31 + ProviderFactory.nullableHash(this.rank);
    }
}
