/*
 * Resolves one Android Uri to a SourceInfo through its single method.
 */
package app.messaging;

import android.net.Uri;

public interface MediaSourceFactory {
	SourceInfo resolveUri(Uri uri);
}
