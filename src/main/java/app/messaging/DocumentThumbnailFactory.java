/*
 * Renders a document attachment as an XMA card. After the visibility gate, it picks one document
 * from the message's docs list, shows its name and formatted size, and gives the card a document
 * favicon and a click action. Text colors change when the message holds the empty-media marker.
 * The same docIndex is used for the name, the size and the action, so all three describe one
 * document.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.favicon.MigFaviconColorMapping;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class DocumentThumbnailFactory implements Renderer {
    public ItemFilter visibilityGate;
    public CompositeCallbacks previewProvider;
    public MigColorScheme colorScheme;
    public StateSpec stateSpec;
    public boolean isClickable;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        // The index is 1 when the context is the first child and 0 otherwise, so for a first child
        // the docs list must hold at least two entries or get throws.
        int docIndex = RuntimeHelpers.isFirstChild(componentContext2, componentContextRef) ? 1 : 0;
        if (!this.visibilityGate.matches(componentContextRef, index)) {
            return null;
        }
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).info;
        List list2 = ((DocMessageItem) messageThreadInfo).docs;
        DocumentNameFormatter formatter = (DocumentNameFormatter) ServiceLocator6.getService(49253);
        AdminMessageGroup adminMessageGroup = (AdminMessageGroup) messageThreadInfo;
        // isPresent drives both text colors, the click action's flag and whether preview lines are
        // set below.
        boolean isPresent = CollectionFactory.isPresent(adminMessageGroup.findByKey(EmptyMediaSpecH.INSTANCE));
        XmaComponentBuilder create = MigXmaTemplate.create(componentContext2);
        FbUserSession fbUserSession = this.session;
        create.setUserSession(fbUserSession);
        create.setColorScheme(this.colorScheme);
        FaviconStyle createFaviconWithColorsAndScheme = FaviconStyleFactory.create(IconType.DOCUMENT, MigFaviconColorMapping.STATIC_WHITE, MigFaviconColorMapping.BLUE_GREY_75);
        MigXmaTemplate migXmaTemplate = create.component;
        migXmaTemplate.attachment = createFaviconWithColorsAndScheme;
        com.facebook.xapp.messaging.threadview.model.doc.Doc doc = (com.facebook.xapp.messaging.threadview.model.doc.Doc) list2.get(docIndex);
        create.setTertiaryText(doc.name);
        // Primary text is white only for a present, archived message; every other case uses
        // PRIMARY.
        migXmaTemplate.primaryColor = (isPresent && messageThreadInfo.isArchived()) ? TextColor.WHITE : TextColor.PRIMARY;
        migXmaTemplate.minWidthPx = 3;
        create.setSecondaryText(formatter.format((int) ((com.facebook.xapp.messaging.threadview.model.doc.Doc) list2.get(docIndex)).size));
        // Secondary text is WHITE when the marker is present and the message is archived, PRIMARY
        // when it is present and not archived, and SECONDARY when it is absent, whatever the
        // archive state.
        migXmaTemplate.secondaryColor = isPresent ? messageThreadInfo.isArchived() ? TextColor.WHITE : TextColor.PRIMARY : TextColor.SECONDARY;
        migXmaTemplate.maxWidthPx = 3;
        create.setHeight(240.0f);
        Object doc2 = list2.get(docIndex);
        migXmaTemplate.action = XmaItemFactory.createItem(new DocumentAction(1, fbUserSession, doc2, this, isPresent));
        migXmaTemplate.isClickable = this.isClickable;
        if (isPresent) {
            // maxLines is set only when the marker is present; otherwise the template keeps
            // whatever value it already had.
            migXmaTemplate.maxLines = this.previewProvider.getPreview(componentContext2.androidContext, messageThreadInfo);
        }
        return create.build();
    }
}
