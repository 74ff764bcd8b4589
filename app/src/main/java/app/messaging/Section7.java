/*
 * Implements Section. The title infos are a list of UrlHolder4 trees and the single title info is
 * a TitleInfo, both fetched by key; the subtitle comes from getSubtitleString and the creation
 * time from getTimeValue.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Section7 extends GraphQlTree implements Section14 {
    public Section7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Section
    public ImmutableList getTitleInfos() {
        return super.getCachedTreeList(-1422944994, UrlHolder4.class, -912449883);
    }

    @Override // app.messaging.Section
    public LabelSource4 getTitleInfo() {
        return (LabelSource4) super.getCachedNullableTree(954925063, TitleInfo.class, -643877966);
    }

    @Override // app.messaging.Section
    public String getSubtitle() {
        return super.getSubtitleString();
    }

    @Override // app.messaging.Section
    public long getCreationTime() {
        // Uses the same key, 1932333101, that MessageInfo2 reads for its creation time.
        return super.getTimeValue(1932333101);
    }
}
