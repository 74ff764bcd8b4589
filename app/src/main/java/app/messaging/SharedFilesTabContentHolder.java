/*
 * Holds one SharedFilesTabContentImplementation, fixed at construction in a final public field.
 * SharedFilesTabHolder reaches it through this holder.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.files.tabcontent.SharedFilesTabContentImplementation;

public final class SharedFilesTabContentHolder {
    public final SharedFilesTabContentImplementation implementation;

    public SharedFilesTabContentHolder(final SharedFilesTabContentImplementation implementation) {
        this.implementation = implementation;
    }
}
