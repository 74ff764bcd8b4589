/*
 * Builds a UriSource from session, MediaType, a String, a raw List and an int.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public interface UriSourceProvider {
    UriSource provide(FbUserSession fbUserSession, MediaType mediaType, String str, List list, int i);
}
