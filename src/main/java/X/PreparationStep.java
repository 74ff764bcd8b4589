/*
 * A view that MsgrQuicksnapVideoPreparation implements. It holds only the methods that the
 * implementer marks @Override.
 */
package X;

import X.ProcessingScope;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface PreparationStep {
    Object process(ProcessingScope processingScope, Continuation continuation);

    List getPages();
}
