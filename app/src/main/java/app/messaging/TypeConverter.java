/*
 * Reads the LibraryResults provided to the current composition under resultEventBusKey and fails
 * fast when none was provided.
 */
package app.messaging;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TypeConverter {
    public static final ProvidableCompositionLocal resultEventBusKey = MutableStateFactory.create(136);

    public static final LibraryResults resultEventBus(Composer composer) {
        Object contextFromValue = BrowserHelpers.getContextFromValue(resultEventBusKey, composer);
        // A null lookup means no value was provided for this key here, so the exception from
        // CollectionFactory.createIllegalState is thrown instead of returning null.
        if (contextFromValue != null) {
            return (LibraryResults) contextFromValue;
        }
        throw CollectionFactory.createIllegalState("No ResultEventBus has been provided");
    }
}
