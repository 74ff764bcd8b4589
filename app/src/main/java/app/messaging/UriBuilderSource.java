/*
 * Hands out android.net.Uri.Builder instances for a whole URI or for one part, such as path,
 * query, fragment, host, scheme or port, and exposes the authority and path segments.
 */
package app.messaging;

import android.net.Uri;

public interface UriBuilderSource {
  Uri.Builder newBuilder();

  String getAuthority();

  String[] getPathSegments();

  Uri.Builder pathBuilder();

  Uri.Builder queryBuilder();

  Uri.Builder fragmentBuilder();

  Uri.Builder hostBuilder();

  Uri.Builder schemeBuilder();

  Uri.Builder portBuilder();
}
