/*
 * Value holder for one outcome in an arena sheet: id, label, probabilityBps, whether and how the
 * viewer picked it, colors, price points, and competitor image and id. equals, hashCode and
 * toString cover all eleven fields; the nullable viewerPickRank is printed by its name from
 * ViewerPickRanks and hashed together with that name.
 */
package app.messaging;

import java.util.List;

public final class ArenaSheetOutcome {
    public List colors;
    public boolean isViewerPick;
    public List pricePoints;
    public int probabilityBps;
    public ViewerPick viewerPick;
    public Integer viewerPickRank;
    public String colorHex;
    public String competitorId;
    public String competitorImageUrl;
    public String id;
    public String label;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArenaSheetOutcome) {
                ArenaSheetOutcome other = (ArenaSheetOutcome) obj;
                // String fields, the pick and both lists go through areEqual, while probabilityBps
                // and isViewerPick are compared by value.
                if (Preconditions2.areEqual(id, other.id) && Preconditions2.areEqual(label, other.label) && probabilityBps == other.probabilityBps && isViewerPick == other.isViewerPick && viewerPickRank == other.viewerPickRank && Preconditions2.areEqual(viewerPick, other.viewerPick) && Preconditions2.areEqual(colorHex, other.colorHex) && Preconditions2.areEqual(colors, other.colors) && Preconditions2.areEqual(pricePoints, other.pricePoints) && Preconditions2.areEqual(competitorImageUrl, other.competitorImageUrl) && Preconditions2.areEqual(competitorId, other.competitorId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from id, folds in label, then probabilityBps and isViewerPick before the
        // nullable fields.
        int hashCode2 = StringFormatter3.hashWithSeed(label, CoroutineUtils.hashOf(id));
        int hashCode = (hashCode2 + probabilityBps) * 31;
        int hashCode3 = BooleanHashHelper.combineBoolean(isViewerPick, hashCode);
        Integer num = viewerPickRank;
        // A null viewerPickRank contributes 0; otherwise its value and its name from
        // ViewerPickRanks are combined by combinedHash, and the remaining fields follow in
        // declaration order with multiply-by-31 steps.
        return ((StringFormatter3.hashObjectWithSeed(pricePoints, StringFormatter3.hashObjectWithSeed(colors, (((((hashCode3 + (num == null ? 0 : MessagingHelpers2.combinedHash(num, ViewerPickRanks.nameOf(num)))) * 31) + StringFormatter3.hashObject(viewerPick)) * 31) + MiscUtils.hashCodeOrZero(colorHex)) * 31)) + MiscUtils.hashCodeOrZero(competitorImageUrl)) * 31) + MessagingHelpers2.safeHash(competitorId);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderFactory.startWithString("ArenaSheetOutcome(id=", id);
        sb.append(", label=");
        sb.append(label);
        sb.append(", probabilityBps=");
        sb.append(probabilityBps);
        sb.append(", isViewerPick=");
        sb.append(isViewerPick);
        sb.append(StringTable13.getStringByIndex(73));
        // A null rank prints the text null; any other rank prints its name instead of the number.
        sb.append(viewerPickRank != null ? ViewerPickRanks.nameOf(viewerPickRank) : "null");
        sb.append(", viewerPick=");
        sb.append(viewerPick);
        sb.append(", colorHex=");
        sb.append(colorHex);
        sb.append(StringTable5.lookupString(258));
        sb.append(colors);
        sb.append(", pricePoints=");
        sb.append(pricePoints);
        sb.append(", competitorImageUrl=");
        sb.append(competitorImageUrl);
        return MiscUtils.appendPair(", competitorId=", competitorId, sb);
    }
}
