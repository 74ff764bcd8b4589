/*
 * A view that BitmapFrameSource implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.io.File;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface CaptureOutput {
    List getSnapshot();

    RecipeProvider getResult();

    Object writeJpegToFile(OutputTarget outputTarget, Continuation continuation);

    File claimFile();
}
