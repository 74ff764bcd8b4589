/*
 * Metadata provider that needs no capability and is keyed by the default composer spec. provide
 * builds surface metadata only when the row source's first column holds 7, and returns null in
 * every other case.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadSurfaceProvider implements MessageMetadataProvider {
    public final FbUserSession session;
    public final ComposerSpec config = ComposerSpecs.DEFAULT;

    @Override // X.MessageMetadataProvider
    public final Integer getRequiredCapability() {
        return null;
    }

    public ThreadSurfaceProvider(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override // X.MessageMetadataProvider
    public final ComposerSpec getKey() {
        return this.config;
    }

    @Override // X.MessageMetadataProvider
    public final SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        // A null or empty row source yields null before any column is read.
        if (cqlRowSource == null || cqlRowSource.getCount() == 0) {
            return null;
        }
        // Only column 0 is checked. For example, a value of 7 builds metadata from the whole row
        // source, while 3 returns null.
        int intValue = cqlRowSource.getValueAtColumn(0);
        if (intValue == 7) {
            return SurfaceMetadataFactory.INSTANCE.create(cqlRowSource);
        }
        return null;
    }
}
