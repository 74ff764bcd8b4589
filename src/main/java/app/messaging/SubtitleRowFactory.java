/*
 * Builds a SubtitleRow for list rows of type 1 that have text. A stored subtitle is used when
 * present. Otherwise one is composed from the actor and sender names, the current user's id, and
 * string resources.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.Map;

public final class SubtitleRowFactory implements MessageMetadataProvider {
    public final FbUserSession session;
    public final ComposerSpec defaultStyle = StickerKey.DEFAULT;
    public final ServiceLocator7 resourcesProvider = ProviderFactory2.get(114918);

    @Override
    public final Integer getRequiredCapability() {
        return null;
    }

    public SubtitleRowFactory(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public final ComposerSpec getKey() {
        return this.defaultStyle;
    }

    @Override
    public final SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, ContactLookup contactLookup, Extras extras, int i) {
        Preconditions2.checkNotNullParam(contactLookup, 0);
        Preconditions2.checkNotNullParam(indexedItemList, 1);
        Number type = indexedItemList.getType(i);
        String otherId = null;
        // Rows of any other type, or rows with no text, give null.
        if (type != null && type.intValue() == 1) {
            String text = indexedItemList.getText(i);
            if (text != null) {
                boolean isIncoming = !indexedItemList.isOutgoing(i);
                String subtitle = indexedItemList.getSubtitle(i);
                // Null or empty stored subtitles both lead to composing one.
                if (subtitle == null || subtitle.length() <= 0) {
                    String actorId = String.valueOf(indexedItemList.getId(i));
                    // The sender key is optional. Without it, otherId and otherName stay null and
                    // the later comparisons are false.
                    Number senderKey = indexedItemList.getSenderKey(i);
                    String otherName = null;
                    if (senderKey != null) {
                        otherId = String.valueOf(senderKey.longValue());
                    }
                    boolean isSelf = indexedItemList.isSelf(i);
                    Map map = contactLookup.primaryMessages;
                    CtaMessage ctaMessage = (CtaMessage) map.get(actorId);
                    String actorName;
                    // Each name is looked up in primaryMessages first. secondaryMessages is used
                    // when the entry is missing or its displayName is null.
                    if (ctaMessage == null || (actorName = ctaMessage.displayName) == null) {
                        CtaMessage fallbackMessage = (CtaMessage) contactLookup.secondaryMessages.get(actorId);
                        actorName = fallbackMessage != null ? fallbackMessage.displayName : null;
                    }
                    if (otherId != null) {
                        CtaMessage ctaMessage2 = (CtaMessage) map.get(otherId);
                        if (ctaMessage2 == null || (otherName = ctaMessage2.displayName) == null) {
                            CtaMessage fallbackMessage2 = (CtaMessage) contactLookup.secondaryMessages.get(otherId);
                            otherName = fallbackMessage2 != null ? fallbackMessage2.displayName : null;
                        }
                    }
                    // areEqual is true when the sender is the signed-in user; equals is true when
                    // actor and sender are the same id.
                    boolean areEqual = Preconditions2.areEqual(otherId, ((FbUserSessionImpl) this.session).userId);
                    boolean equals = actorId.equals(otherId);
                    subtitle = "";
                    // Own rows pick one string when actor and sender match. Otherwise a second
                    // string is filled with the sender name, or an empty string.
                    if (isSelf) {
                        Resources resources = (Resources) this.resourcesProvider.delegate.get();
                        subtitle = equals ? resources.getString(2132022775) : resources.getString(2132022774, otherName != null ? otherName : "");
                        Preconditions2.checkNotNull(subtitle);
                    } else if (actorName != null) {
                        // For other rows with a known actor, three cases apply. Sender is the
                        // current user: the first string, with the actor only. Actor equals
                        // sender: the third string, with the actor only. Otherwise: the second
                        // string, with actor and sender. For example, actor 5 and sender 7 with
                        // user 7 take the first string. A row with no actor name keeps an empty
                        // subtitle.
                        subtitle = ((Resources) this.resourcesProvider.delegate.get()).getString(areEqual ? 2132022849 : !equals ? 2132022847 : 2132022848, (areEqual || equals) ? new Object[]{actorName} : new Object[]{actorName, otherName != null ? otherName : ""});
                        Preconditions2.checkNotNull(subtitle);
                    }
                }
                return new SubtitleRow(subtitle, text, isIncoming);
            }
        }
        return null;
    }
}
