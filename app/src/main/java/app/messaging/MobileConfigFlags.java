/*
 * Holds four boolean config flags and a default FlagHolder29, all computed once during class
 * initialization from the config holder that ResultWrapper supplies. Every flag reads from a
 * MobileConfigReader taken from that shared provider.
 */
package app.messaging;

public abstract class MobileConfigFlags {
    public static final FlagHolder29 sDefaultHolder = new FlagHolder29(0);
    public static final ServiceLocator7 sConfigProvider = ResultWrapper.getConfigHolder();
    public static final boolean sFeatureEnabled = CoroutineUtils.getBoolean(ServiceLocator7.getConfigReader(sConfigProvider), 36316637138004753L);
    public static final boolean sSecondFeatureEnabled = CoroutineUtils.getBoolean(ServiceLocator7.getConfigReader(sConfigProvider), 36316637138856723L);
    /**
     * Unlike the two flags above, these two cast the provider's current reader directly rather
     * than going through ServiceLocator7.getConfigReader.
     */
    public static final boolean sThirdFeatureEnabled = CoroutineUtils.getBoolean((MobileConfigReader) sConfigProvider.provider.get(), 36310813205464886L);
    public static final boolean sFourthFeatureEnabled = CoroutineUtils.getBoolean((MobileConfigReader) sConfigProvider.provider.get(), 36314150374284798L);
}
