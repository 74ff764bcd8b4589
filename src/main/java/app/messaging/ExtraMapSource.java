/*
 * A view that SmartImageSource implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.net.Uri;
import java.util.Map;

public interface ExtraMapSource {
    String getSourceName();

    Map getExtras();

    Uri getUri();

    Uri getDisplayUri();
}
