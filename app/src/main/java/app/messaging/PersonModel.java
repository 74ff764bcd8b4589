/*
 * Reads three variant strings, a unit string, a minimum count, a maximum count and a name, each
 * fresh from the node on every call.
 */
package app.messaging;

public final class PersonModel extends BaseModel2 implements app.messaging.PersonModelFields {
    @Override public String getVariantName() { return resourceProvider.readString(-1684920152); }
    @Override public String getVariantKey() { return resourceProvider.readString(-277443211); }
    @Override public String getVariantValue() { return resourceProvider.readString(-10792875); }
    @Override public String getUnit() { return resourceProvider.readString(-877823861); }
    @Override public int getMinCount() { return resourceProvider.readInt(102974396); }
    @Override public int getMaxCount() { return resourceProvider.readInt(95782197); }
    /**
     * Only the name goes through ContinuationHelper.readName; every other value is read under its
     * own fixed key.
     */
    @Override public String getName() { return app.messaging.ContinuationHelper.readName(this); }

    public PersonModel(app.messaging.ElementNode node) { super(node); }
}
