/*
 * Builds an attachment status (cell state, label and optional description) from the first row of a
 * cursor, or returns null when that row does not qualify. A row qualifies when the cursor is
 * non-empty, its content type is 7, its id is in typeSet and its secondary string is non-null;
 * that string picks an AttachmentType whose category supplies the resources.
 */
package app.messaging;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;

public final class ComposerAttachmentStatusProvider implements MessageMetadataProvider {
    public static final ComposerAttachmentStatusProvider INSTANCE;
    public static final List typeList;
    public static final java.util.Set typeSet;
    public static final ComposerFactory colorScheme;
    public static final LazyProvider4 resourceProvider;

    static {
        ComposerAttachmentStatusProvider provider = new ComposerAttachmentStatusProvider();
        INSTANCE = provider;
        // get is called on this lazy provider for each label and description that is resolved.
        resourceProvider = ProviderFactory.lazy(114918);
        colorScheme = ComposerFactories.defaultFactory;
        typeSet = SetFactory2.setOf(new Integer[]{5, 7});
        typeList = Arrays.asList(new Integer[]{2004, 2009});
    }

    @Override  // app.messaging.MessageMetadataProvider
    public MessageMetadata3 provide(CqlRowSource cursor, IndexedItemList itemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int position) {
        if(cursor == null) {
            return null;
        }
        if(cursor.getCount() != 0 && cursor.getContentType(0) == 7) {
            Integer id = cursor.getIdAt(0);
            Integer subtype = cursor.getSubtypeAt(0);
            int type = cursor.getTypeAt(0);
            String text = cursor.getStringAt(0);
            // Mode is MODE_B if the subtype is in typeList, the type is 4 or text is present;
            // otherwise it is MODE_A for type 2, else null. Example: subtype 2009 gives MODE_B,
            // while type 2 with no text and any other subtype gives MODE_A.
            Integer mode = ListUtils.contains(ComposerAttachmentStatusProvider.typeList, subtype) || type == 4 || text != null ? LazyMode.MODE_B : (type == 2 ? LazyMode.MODE_A : null);
            boolean supported = ListUtils.contains(ComposerAttachmentStatusProvider.typeSet, id);
            if(!supported) {
                return null;
            }
            String typeName = cursor.getSecondaryStringAt(0);
            if(typeName == null) {
                return null;
            }
            // Falls back to DEFAULT when no type name matches
            AttachmentType attachmentType = AttachmentType.DEFAULT;
            AttachmentType[] attachmentTypes = AttachmentType.values();
            int count = attachmentTypes.length;
            // Names match case-insensitively and the first match wins.
            for(int index = 0; index < count; ++index) {
                AttachmentType candidate = attachmentTypes[index];
                if(candidate.name().equalsIgnoreCase(typeName)) {
                    attachmentType = candidate;
                    break;
                }
            }
            AttachmentCategory attachmentCategory = attachmentType.category;
            LazyProvider4 lazyResources = ComposerAttachmentStatusProvider.resourceProvider;
            // The label resource depends on mode, which may be null here.
            String label = StringResolver.getString(((Resources)lazyResources.provider.get()), attachmentCategory.getLabelResId(mode));
            String description = null;
            Number descriptionResId = attachmentCategory.getDescriptionResId();
            // The description stays null when the category has no description resource.
            if(descriptionResId != null) {
                description = ((Resources)lazyResources.provider.get()).getString(descriptionResId.intValue());
            }
            return new AttachmentStatus(attachmentCategory.getCellState(), label, description);
        }
        return null;
    }

    @Override  // app.messaging.MessageMetadataProvider
    public Integer getRequiredCapability() {
        return null;
    }

    @Override  // app.messaging.MessageMetadataProvider
    public ComposerFactory getKey() {
        return ComposerAttachmentStatusProvider.colorScheme;
    }
}
