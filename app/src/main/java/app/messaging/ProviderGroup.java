/*
 * Node interface returning four nested providers: name, record list, title name and slot list.
 */
package app.messaging;

public interface ProviderGroup extends GraphQlNodeMarker {
    NameProvider6 getNameProvider();
    RecordListProvider getRecordProvider();
    TitleNameProvider getTitleNameProvider();
    SlotListProvider getSlotProvider();
}
