/*
 * Resolves an OdinContext into a DownloadResult and returns it.
 */
package app.messaging;

import com.facebook.odin.model.OdinContext;

public interface OdinResolver {
    DownloadResult resolve(OdinContext odinContext);
}
