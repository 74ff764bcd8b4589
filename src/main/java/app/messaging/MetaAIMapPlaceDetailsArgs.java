/*
 * Argument holder for the map place details screen, carrying the session, place, logging info,
 * response action handlers and a caller request id. equals, hashCode and toString all use these
 * five fields in the same order.
 */
package app.messaging;

public final class MetaAIMapPlaceDetailsArgs extends ArgsBase {
    public TitleProvider foaUserSession;
    public String callerRequestId;
    public EntryView loggingInfo;
    public Place place;
    public ItemList unifiedResponseActionHandlers;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // isStrictEquality is checked right after place, so a false result there makes
            // otherwise matching args unequal.
            return (obj instanceof MetaAIMapPlaceDetailsArgs) && Preconditions2.areEqual(this.foaUserSession, ((MetaAIMapPlaceDetailsArgs) obj).foaUserSession) && Preconditions2.areEqual(this.place, ((MetaAIMapPlaceDetailsArgs) obj).place) && Preconditions2.isStrictEquality() && Preconditions2.areEqual(this.loggingInfo, ((MetaAIMapPlaceDetailsArgs) obj).loggingInfo) && Preconditions2.areEqual(this.unifiedResponseActionHandlers, ((MetaAIMapPlaceDetailsArgs) obj).unifiedResponseActionHandlers) && Preconditions2.areEqual(this.callerRequestId, ((MetaAIMapPlaceDetailsArgs) obj).callerRequestId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = CoroutineUtils.hashOf(this.foaUserSession);
        // Each step multiplies the running value by 31 before adding the next field's term, so
        // swapping the values of two fields usually changes the result. For example, with running
        // value 1 and next term 2, the step gives 1*31+2 = 33.
        return ((StringFormatter3.combineHash(this.place, i) * 31 + StringFormatter3.hashOrZero(this.loggingInfo)) * 31 + StringFormatter3.hashOrZero(this.unifiedResponseActionHandlers)) * 31 + MessagingHelpers2.safeHash(this.callerRequestId);
    }

    @Override
    public String toString() {
        TitleProvider titleProvider = this.foaUserSession;
        Place place = this.place;
        EntryView entryView = this.loggingInfo;
        ItemList itemList = this.unifiedResponseActionHandlers;
        return MiscUtils.finishWithString(", callerRequestId=", this.callerRequestId,
                CollectionFactory.startObjectString(titleProvider, "MetaAIMapPlaceDetailsArgs(foaUserSession=").append(", place=").append(place)
                .append(", preCachedRichDetails=").append((Object) null).append(", loggingInfo=").append(entryView)
                .append(", unifiedResponseActionHandlers=").append(itemList));
    }

    /**
     * Only ArgsBase is initialised here. The five public fields keep their defaults until they are
     * assigned.
     */
    public MetaAIMapPlaceDetailsArgs(TitleProvider titleProvider, Integer num, int i) {
        super(titleProvider, num, i);
    }
}
