/*
 * Decides per row whether a message gets vertical layout: provide checks the cursor's first value
 * and a config flag, returning LayoutOrientation.VERTICAL or null. It reports the same
 * VerticalLayoutType key as VerticalLayoutProvider, so both produce metadata under one key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MobileConfigLayoutProvider implements MessageMetadataProvider {

    public final FbUserSession session;
    public final ComposerFactory metadataType;

    public MobileConfigLayoutProvider(FbUserSession session) {
        this.session = session;
        this.metadataType = VerticalLayoutType.INSTANCE;
    }

    @Override
    public ComposerFactory getKey() {
        return metadataType;
    }

    @Override
    public MessageMetadata3 provide(
            CqlRowSource cursor,
            IndexedItemList ruleChecker,
            RowConfig colIndex,
            StringListProvider dataProvider,
            MessageContext messageContext,
            LayoutParams cache,
            Extras showTimestamps,
            int position) {
        LayoutOrientation orientation = null;
        // Vertical only for a first column of type 7 holding 3010, and when the config flag is on
        if (cursor != null && cursor.getCount() != 0 && cursor.getContentType(0) == 7) {
            Number mcId = cursor.getNumber(0);
            if (mcId != null && mcId.intValue() == 3010
                    && CoroutineErrors.isEnabled(MobileConfigProvider.getConfigContext(), 36322212004775414L)) {
                orientation = LayoutOrientation.VERTICAL;
            }
        }
        return orientation;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }
}
