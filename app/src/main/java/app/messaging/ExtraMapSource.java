package app.messaging;

import android.net.Uri;
import java.util.Map;

/**
 * What SmartImageSource implements: getDisplayUri, getExtras, getSourceName, getUri.
 */
public interface ExtraMapSource {
    Uri getDisplayUri();

    Map getExtras();

    String getSourceName();

    Uri getUri();
}
