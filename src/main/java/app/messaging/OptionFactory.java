/*
 * Resolves which audience option on the top dial matches a stored audience key, and extracts a
 * custom-list option from a picker item. findAudienceOption tries three lookups in order, and the
 * first hit wins: an exact id match in the dial's option list, then the first option whose type
 * equals the key's kind, then the dial's id-keyed map. getCustomListOption returns an option only
 * when the item wraps one of kind CUSTOM_LIST, and null otherwise.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.Iterator;
import java.util.List;

public abstract class OptionFactory {
    public static final MsgrQuicksnapAudienceOption findAudienceOption(AudienceKey audienceKey, DialBound topDialState) {
        Preconditions2.checkNotNull(audienceKey);
        List<MsgrQuicksnapAudienceOption> dialOptions = topDialState.options.list;
        Object match = null;
        // Linear scan in list order, so if two options share an id the earliest one is returned.
        Iterator it = dialOptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Preconditions2.areEqual(((MsgrQuicksnapAudienceOption) next).id, audienceKey.id)) {
                match = next;
                break;
            }
        }
        MsgrQuicksnapAudienceOption byId = (MsgrQuicksnapAudienceOption) match;
        if (byId == null) {
            match = null;
            List<MsgrQuicksnapAudienceOption> dialOptions2 = dialOptions;
            Iterator it2 = dialOptions2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                // A CUSTOM_LIST key never matches in this loop; e.g. a custom-list key with an
                // unknown id skips straight to the map lookup instead of taking the first custom
                // list.
                if (audienceKey.kind != AudienceKind.CUSTOM_LIST && ((MsgrQuicksnapAudienceOption) next).type == audienceKey.kind) {
                    match = next;
                    break;
                }
            }
            MsgrQuicksnapAudienceOption byKind = (MsgrQuicksnapAudienceOption) match;
            if (byKind == null) {
                // Last resort; the result is still null when the map has no entry for the id.
                byId = (MsgrQuicksnapAudienceOption) topDialState.optionsById.get(audienceKey.id);
            } else {
                byId = byKind;
            }
        }
        return byId;
    }

    public static final MsgrQuicksnapAudienceOption getCustomListOption(AudienceItem audienceItem) {
        if (!(audienceItem instanceof AudienceOptionItem)) {
            return null;
        }
        AudienceOptionItem audienceOptionItem = (AudienceOptionItem) audienceItem;
        if (audienceOptionItem == null) {
            return null;
        }
        MsgrQuicksnapAudienceOption audienceOption = audienceOptionItem.option;
        if (audienceOption != null && audienceOption.type == AudienceKind.CUSTOM_LIST) {
            return audienceOption;
        }
        return null;
    }
}
