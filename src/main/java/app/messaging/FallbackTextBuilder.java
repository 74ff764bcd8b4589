/*
 * Produces a FallbackTextItem with text for renderable rows. The text is chosen in order: a fixed
 * resource when the kind code is 6, then the first non-empty text of a content entry with type 7,
 * then a resource for the user's own rows, then a resource formatted with the participant's name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class FallbackTextBuilder implements RowBuilder4 {
    public final FbUserSession session;
    /**
     * Provider created once per builder and resolved through MessagingHelpers2 every time a string
     * is read.
     */
    public final ServiceLocator7 resources;

    public FallbackTextBuilder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.resources = ProviderFactory2.create(114918);
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, StringListProvider stringListProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int i, int i2) {
        String str;
        ExternalID.checkNotNullAt(layoutParams, 0);
        ExternalID.checkNotNullAt(indexedItemList, 1);
        if (!indexedItemList.isRenderable(i)) {
            return null;
        }
        String name = null;
        Number kindCode = indexedItemList.getKindCode(i);
        // Breaking out of this labeled block skips the sender-based fallback and goes straight to
        // the final null check with str set from the content entry.
        resolved:
        {
            if (kindCode != null && kindCode.intValue() == 6) {
                str = MessagingHelpers2.resolveResources(this.resources).getString(2132037415);
            } else {
                if (cqlRowSource != null) {
                    int count = cqlRowSource.getCount();
                    // Entries are scanned in order; a type 7 entry with null or empty text is
                    // skipped and the scan goes on, and if none qualifies the sender-based text is
                    // used.
                    for (int i3 = 0; i3 < count; i3++) {
                        if (cqlRowSource.getContentType(i3) == 7) {
                            str = cqlRowSource.getText(i3);
                            if (str != null && str.length() != 0) {
                                break resolved;
                            }
                        }
                    }
                }
                String obj = String.valueOf(indexedItemList.getParticipantId(i));
                if (indexedItemList.isSelf(i)) {
                    str = MessagingHelpers2.resolveResources(this.resources).getString(2132023503);
                } else {
                    ComposerMessage composerMessage = (ComposerMessage) layoutParams.participants.get(obj);
                    // The name comes from participants first, then fallbackParticipants; if
                    // neither holds the id, name stays null and is still passed to the formatter.
                    if (composerMessage != null || (composerMessage = (ComposerMessage) layoutParams.fallbackParticipants.get(obj)) != null) {
                        name = composerMessage.name;
                    }
                    str = MessagingHelpers2.getFormattedString(MessagingHelpers2.resolveResources(this.resources), name, 2132023502);
                }
                ExternalID.checkResultNotNull(str);
            }
        }
        // Every branch reaches this check, so str is verified whichever path set it.
        ExternalID.checkResultNotNull(str);
        FallbackTextItem fallbackTextItem = new FallbackTextItem();
        fallbackTextItem.text = str;
        return fallbackTextItem;
    }
}
