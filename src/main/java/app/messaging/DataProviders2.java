/*
 * Maps a fixed set of integer keys to data providers. Each key has one provider field, created
 * along with the instance. getDataProvider switches on the key to pick that field and returns its
 * get() result cast to DataProvider. PROVIDER_KEYS lists the same thirty keys the switch accepts,
 * and each provider is an IndexedValue or a LazyProvider3 built from its own id.
 */
package app.messaging;

public final class DataProviders2 {
    /**
     * Holds exactly the thirty keys that getDataProvider handles, not in sorted order. Adding a
     * key means updating this array, adding a field and adding a switch case together; a key
     * listed here without a case makes getDataProvider throw for it.
     */
    public static final int[] PROVIDER_KEYS = {
            30, 60, 9, 11, 14, 29, 28, 43, 10, 15,
            56, 5, 24, 23, 54, 50, 13, 33, 19, 38,
            37, 12, 4, 21, 22, 53, 62, 7, 40, 34
    };

    /**
     * Each field is named for the key that selects it; the constructor argument is the provider's
     * own id, not the key, so providerFor9 is built from 16563.
     */
    public final Provider4 providerFor30 = new IndexedValue(181082);
    public final Provider4 providerFor60 = new IndexedValue(181075);
    public final Provider4 providerFor9 = new IndexedValue(16563);
    public final Provider4 providerFor11 = new IndexedValue(181077);
    public final Provider4 providerFor14 = new LazyProvider3(181079);
    public final Provider4 providerFor29 = new IndexedValue(181076);
    public final Provider4 providerFor28 = new LazyProvider3(181089);
    public final Provider4 providerFor43 = new IndexedValue(16562);
    public final Provider4 providerFor10 = new IndexedValue(16564);
    public final Provider4 providerFor15 = new IndexedValue(66133);
    public final Provider4 providerFor56 = new IndexedValue(181074);
    public final Provider4 providerFor5 = new IndexedValue(16566);
    public final Provider4 providerFor24 = new LazyProvider3(181073);
    public final Provider4 providerFor23 = new IndexedValue(66218);
    public final Provider4 providerFor54 = new IndexedValue(66247);
    public final Provider4 providerFor50 = new LazyProvider3(49261);
    public final Provider4 providerFor13 = new IndexedValue(181078);
    public final Provider4 providerFor33 = new IndexedValue(16568);
    public final Provider4 providerFor19 = new IndexedValue(66132);
    public final Provider4 providerFor38 = new IndexedValue(181081);
    public final Provider4 providerFor37 = new IndexedValue(16571);
    public final Provider4 providerFor12 = new LazyProvider3(32772);
    public final Provider4 providerFor4 = new IndexedValue(16645);
    public final Provider4 providerFor21 = new IndexedValue(66135);
    public final Provider4 providerFor22 = new IndexedValue(181072);
    public final Provider4 providerFor53 = new LazyProvider3(83066);
    public final Provider4 providerFor62 = new LazyProvider3(83149);
    public final Provider4 providerFor7 = new IndexedValue(230706);
    public final Provider4 providerFor40 = new LazyProvider3(16572);
    public final Provider4 providerFor34 = new LazyProvider3(66134);

    /**
     * Example: getDataProvider(9) selects providerFor9 and returns its get() result cast to
     * DataProvider; a provider that yields another type fails at that cast. The local named
     * providerFor34 holds whichever field was chosen, not only the one for key 34.
     */
    public DataProvider getDataProvider(int i) {
        Provider4 providerFor34;
        switch (i) {
            case 4:  providerFor34 = this.providerFor4;  break;
            case 5:  providerFor34 = this.providerFor5;  break;
            case 7:  providerFor34 = this.providerFor7;  break;
            case 9:  providerFor34 = this.providerFor9;  break;
            case 10: providerFor34 = this.providerFor10; break;
            case 11: providerFor34 = this.providerFor11; break;
            case 12: providerFor34 = this.providerFor12; break;
            case 13: providerFor34 = this.providerFor13; break;
            case 14: providerFor34 = this.providerFor14; break;
            case 15: providerFor34 = this.providerFor15; break;
            case 19: providerFor34 = this.providerFor19; break;
            case 21: providerFor34 = this.providerFor21; break;
            case 22: providerFor34 = this.providerFor22; break;
            case 23: providerFor34 = this.providerFor23; break;
            case 24: providerFor34 = this.providerFor24; break;
            case 28: providerFor34 = this.providerFor28; break;
            case 29: providerFor34 = this.providerFor29; break;
            case 30: providerFor34 = this.providerFor30; break;
            case 33: providerFor34 = this.providerFor33; break;
            case 34: providerFor34 = this.providerFor34; break;
            case 37: providerFor34 = this.providerFor37; break;
            case 38: providerFor34 = this.providerFor38; break;
            case 40: providerFor34 = this.providerFor40; break;
            case 43: providerFor34 = this.providerFor43; break;
            case 50: providerFor34 = this.providerFor50; break;
            case 53: providerFor34 = this.providerFor53; break;
            case 54: providerFor34 = this.providerFor54; break;
            case 56: providerFor34 = this.providerFor56; break;
            case 60: providerFor34 = this.providerFor60; break;
            case 62: providerFor34 = this.providerFor62; break;
            // Any key outside the thirty, such as 0, 8 or a negative value, throws the exception
            // from newIllegalArgumentInt carrying that key, and no provider is touched.
            default: throw Strings2.newIllegalArgumentInt("Unknown data provider:", i);
        }
        return (DataProvider) providerFor34.get();
    }
}
