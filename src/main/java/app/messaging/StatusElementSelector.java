/*
 * Decides how a note's status elements are presented: which element leads, how emoji elements
 * merge into one, which colors apply, whether the note shows at all, and which name goes with it.
 * extractElements sorts a note's elements into primary, media and emoji slots. pickPrimaryElement
 * ranks elements by a configured type order and falls back to a chain of checks. shouldShow builds
 * on isEligible and getColors, and pickPrimaryElement reuses createEmojiElement. The selector
 * keeps no state between calls.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.common.bubble.color.StatusColorPalette;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StatusElementSelector {
    public static final StatusElementSelector INSTANCE = new StatusElementSelector(0);

    public StatusElementSelector() {
    }

    /**
     * Builds a list by calling CollectionHelpers.A1T once per step of the input iterator, and
     * returns null if that list comes out empty. Otherwise the items are joined into one emoji
     * element with a fresh id from ProviderFactory.newId, so two calls on the same list give
     * elements with different ids.
     */
    public static final StatusElementModel$StatusEmojiElementModel createEmojiElement(List list) {
        ArrayList arrayList = ListUtils2.A0y();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CollectionHelpers.A1T(arrayList, iterator);
        }
        boolean empty = arrayList.isEmpty();
        StatusElementModel$StatusEmojiElementModel model = null;
        if (!empty) {
            String emoji = ListUtils2.joinToString("", "", "", arrayList, new MiscSelectorFunction(3));
            DelegatedPropertyRef[] properties = StatusElementModel$StatusEmojiElementModel.A02;
            String id = ProviderFactory.newId();
            model = new StatusElementModel$StatusEmojiElementModel(emoji, id);
        }
        return model;
    }

    /**
     * Uses the resolver's name when the holder has a preview and A07() is null. Otherwise it falls
     * back to the user's first name, then to the display name; for a user with A0C() true whose
     * display name is also empty, it returns the secondary name.
     */
    public static final String getDisplayName(FbUserSession fbUserSession, ComponentContext c, MontagePreviewHolder holder, MontageNameResolver resolver, User user) {
        Preconditions2.A0l(c, 0);
        Preconditions2.A0l(resolver, 4);
        MontageBucketPreview preview = holder.A07;
        String displayName;
        if (preview != null && holder.A07() == null) {
            displayName = resolver.A01(c.A0B, fbUserSession, preview);
        } else {
            // Outside the preview branch, user must be non-null, since its name is read directly.
            Name name = user.name;
            displayName = name.firstName;
            if (displayName == null || displayName.length() == 0) {
                // For example, an empty first name with A0C() true and an empty display name gives
                // secondaryName; with A0C() false, the empty display name is returned as it is.
                if (user.A0C()) {
                    String fullName = name.getDisplayName();
                    if (fullName == null || fullName.length() == 0) {
                        return user.secondaryName;
                    }
                }
                return name.getDisplayName();
            }
        }
        return displayName;
    }

    /**
     * Takes colors from note.A0Q when that list is present, and otherwise derives them from the
     * note's elements in A0R through StatusColorPalette.A01. A null note, both lists missing, or
     * an empty color list all give null.
     */
    public static final int[] getColors(FbUserSession fbUserSession, Note note) {
        List colors;
        Preconditions2.A0l(fbUserSession, 0);
        if (note == null) {
            return null;
        }
        // A0Q takes precedence whenever it is non-null, even if it yields no colors and A0R is
        // set.
        List list = note.A0Q;
        if (list != null) {
            colors = StatusColorPalette.A02(list);
        } else {
            List list2 = note.A0R;
            if (list2 == null) {
                return null;
            }
            ArrayList arrayList = ListUtils2.A0y();
            Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                CollectionHelpers.A1T(arrayList, iterator);
            }
            colors = StatusColorPalette.A02(StatusColorPalette.A01(fbUserSession, null, arrayList, list2, false));
        }
        if (colors.isEmpty()) {
            return null;
        }
        return ListUtils2.toIntArray(colors);
    }

    /**
     * note must be non-null, because A0R is read directly. A null A0R gives a group with all three
     * slots null.
     */
    public final StatusElementGroup extractElements(Note note) {
        StatusElementModel primary = null;
        List list = note.A0R;
        StatusElementGroup group;
        if (list == null) {
            group = new StatusElementGroup();
            group.A02 = null;
            group.A01 = null;
            group.A00 = null;
        } else {
            StatusElementModel media = null;
            StatusElementModel$StatusEmojiElementModel emoji = null;
            // A single pass keeps the first qualifying element for each slot. Photos and GIFs with
            // a non-empty A05 share the media slot in list order, emojis with a non-empty A01 fill
            // the emoji slot, and activity, location or music elements compete for the primary
            // slot.
            for (StatusElementModel next : (List<StatusElementModel>) list) {
                if (next instanceof StatusElementModel$StatusPhotoElementModel) {
                    if (media == null && ((StatusElementModel$StatusPhotoElementModel) next).A05.length() > 0) {
                        media = next;
                    }
                } else if (!(next instanceof StatusElementModel$StatusGifElementModel)) {
                    if (next instanceof StatusElementModel$StatusEmojiElementModel) {
                        if (emoji == null) {
                            StatusElementModel$StatusEmojiElementModel statusEmojiElementModel = (StatusElementModel$StatusEmojiElementModel) next;
                            if (statusEmojiElementModel.A01.length() > 0) {
                                emoji = statusEmojiElementModel;
                            }
                        }
                    } else if ((next instanceof StatusElementModel$StatusActivityElementModel) || (next instanceof StatusElementModel$StatusLocationElementModel) || (next instanceof StatusElementModel$StatusMusicElementModel)) {
                        if (primary == null) {
                            if (next instanceof StatusElementModel$StatusActivityElementModel) {
                                StatusElementModel$StatusActivityElementModel statusActivityElementModel = (StatusElementModel$StatusActivityElementModel) next;
                                // An activity with A09 set never becomes primary.
                                if (statusActivityElementModel.A09) {
                                    continue;
                                }
                                // An activity qualifies with a non-empty A07, or with both A03 and
                                // A05 non-empty; for example, A07 null, A03 "x" and A05 "" does
                                // not qualify.
                                String str = statusActivityElementModel.A07;
                                if (str != null && str.length() != 0) {
                                    primary = next;
                                } else {
                                    String str2 = statusActivityElementModel.A03;
                                    if (str2 != null && str2.length() != 0) {
                                        String str3 = statusActivityElementModel.A05;
                                        if (str3 != null && str3.length() != 0) {
                                            primary = next;
                                        }
                                    }
                                }
                            } else if (next instanceof StatusElementModel$StatusLocationElementModel) {
                                if (((StatusElementModel$StatusLocationElementModel) next).A04.length() > 0) {
                                    primary = next;
                                }
                            } else if (next instanceof StatusElementModel$StatusMusicElementModel) {
                                String str4 = ((StatusElementModel$StatusMusicElementModel) next).A0G;
                                if (str4 != null && str4.length() != 0) {
                                    primary = next;
                                }
                            } else {
                                throw CoroutineUtils.A1A();
                            }
                        }
                    } else {
                        // Any element outside the six handled types throws, even after every slot
                        // has been filled.
                        throw CoroutineUtils.A1A();
                    }
                } else if (media == null && ((StatusElementModel$StatusGifElementModel) next).A05.length() > 0) {
                    media = next;
                }
            }
            group = new StatusElementGroup();
            // A02 holds the primary element, A01 the media element and A00 the emoji element.
            group.A02 = primary;
            group.A01 = media;
            group.A00 = emoji;
        }
        // Volatile write after the group's fields are set and before the group is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return group;
    }

    /**
     * Returns null for a null note or a null element list. Otherwise it tries the configured type
     * order first, then a fallback chain based on the first non-emoji element.
     */
    public final StatusElementModel pickPrimaryElement(FbUserSession fbUserSession, Note note, StatusPolicy statusPolicy) {
        Preconditions2.A0a(statusPolicy);
        if (note == null) {
            return null;
        }
        List elements = note.A0R;
        if (elements == null) {
            return null;
        }
        String order;
        List types;
        // Element types in priority order, comma separated, from mobile config
        if (statusPolicy.A08(fbUserSession) && (order = MobileConfigUnsafeContext.A00(MobileConfigProvider.A05(), 72905480712356367L)) != null && order.length() != 0) {
            // Each part from StringListHelpers.A0C is mapped through A0B into types. When the
            // policy's A08 is false or the config string is empty, the order is empty and only the
            // fallback runs.
            List parts = StringListHelpers.A0C(order);
            ArrayList arrayList = ListCopier.createSized(parts);
            types = arrayList;
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(StringListHelpers.A0B(it));
            }
        } else {
            types = EmptyList2.A00;
        }
        // Types are tried in order, and the first hit wins; unlike extractElements, no content
        // check applies, and unknown names are skipped. For example, the order MUSIC,PHOTO over
        // [emoji, photo] finds nothing for MUSIC and returns the photo.
        Iterator typeIterator = types.iterator();
        StatusElementModel statusElementModel;
        while (typeIterator.hasNext()) {
            String str = ListUtils2.A0l(typeIterator);
            Object found = null;
            switch (str) {
                case "LOCATION":
                    for (Object element : elements) {
                        if (element instanceof StatusElementModel$StatusLocationElementModel) {
                            found = element;
                            break;
                        }
                    }
                    statusElementModel = (StatusElementModel) found;
                    break;
                case "ACTIVITY":
                    for (Object element : elements) {
                        if (element instanceof StatusElementModel$StatusActivityElementModel) {
                            found = element;
                            break;
                        }
                    }
                    statusElementModel = (StatusElementModel) found;
                    break;
                case "EMOJI":
                    // EMOJI yields a new merged element from createEmojiElement rather than an
                    // element from the list.
                    statusElementModel = createEmojiElement(elements);
                    break;
                case "MUSIC":
                    for (Object element : elements) {
                        if (element instanceof StatusElementModel$StatusMusicElementModel) {
                            found = element;
                            break;
                        }
                    }
                    statusElementModel = (StatusElementModel) found;
                    break;
                case "PHOTO":
                    for (Object element : elements) {
                        if (element instanceof StatusElementModel$StatusPhotoElementModel) {
                            found = element;
                            break;
                        }
                    }
                    statusElementModel = (StatusElementModel) found;
                    break;
                default:
                    continue;
            }
            if (statusElementModel != null) {
                return statusElementModel;
            }
        }
        // The fallback starts from the first non-emoji element; if there is none, the merged emoji
        // element is returned, and that may be null.
        Object firstNonEmoji = null;
        for (Object element : elements) {
            if (!(element instanceof StatusElementModel$StatusEmojiElementModel)) {
                firstNonEmoji = element;
                break;
            }
        }
        statusElementModel = (StatusElementModel) firstNonEmoji;
        if (statusElementModel == null) {
            return createEmojiElement(elements);
        }
        // That element is kept when it passes CalendarWindowChecker.A00 or when the config flag is
        // off; otherwise a later non-emoji element that passes the check is preferred.
        if (CalendarWindowChecker.A00(statusElementModel) || !CoroutineUtils.A1Y(MobileConfigProvider.A05(), 72344819978486029L)) {
            return statusElementModel;
        }
        Object firstValid = null;
        for (Object element : elements) {
            StatusElementModel candidate = (StatusElementModel) element;
            if ((!(candidate instanceof StatusElementModel$StatusEmojiElementModel)) && CalendarWindowChecker.A00(candidate)) {
                firstValid = element;
                break;
            }
        }
        StatusElementModel validElement = (StatusElementModel) firstValid;
        // With no such element, a merged emoji element is used only if it passes the check;
        // otherwise the first non-emoji element is returned, even though it failed the check.
        if (validElement == null) {
            StatusElementModel$StatusEmojiElementModel emojiElement = createEmojiElement(elements);
            if (emojiElement == null || !CalendarWindowChecker.A00(emojiElement)) {
                return statusElementModel;
            }
            return emojiElement;
        }
        return validElement;
    }

    /**
     * Requires isEligible. It then shows the note when A0Z, A0Y and the policy's A0A all hold, and
     * otherwise only when getColors finds colors; for example, A0Z true with A0Y false needs
     * colors.
     */
    @NeverInline
    public final boolean shouldShow(FbUserSession fbUserSession, Note note, StatusPolicy statusPolicy) {
        if (!isEligible(fbUserSession, note, statusPolicy)) {
            return false;
        }
        // note is non-null here, because isEligible rejects null notes.
        if ((note == null || !note.A0Z || !note.A0Y || !statusPolicy.A0A(fbUserSession)) && getColors(fbUserSession, note) == null) {
            return false;
        }
        return true;
    }

    /**
     * Rejects in three steps. The first step rejects a null note, a note with neither A0Z nor A0W,
     * a policy whose A08 is false, or a case where the first config flag is on. The second rejects
     * a missing or empty A0Q when a second flag is on. The third rejects a sole activity element
     * paired with a single A0Q entry when a third flag is on.
     */
    public final boolean isEligible(FbUserSession fbUserSession, Note note, StatusPolicy statusPolicy) {
        Preconditions2.A0l(statusPolicy, 1);
        if (note == null || ((!note.A0Z && !note.A0W) || !statusPolicy.A08(fbUserSession) || CoroutineUtils.A1Y(MobileConfigProvider.A05(), 72342530773167182L))) {
            return false;
        }
        List list = note.A0Q;
        // A08 is already known to be true at this point, so only A0Q and the flag decide.
        if ((list == null || list.isEmpty()) && statusPolicy.A08(fbUserSession) && CoroutineUtils.A1Y(MobileConfigProvider.A05(), 72342530771790910L)) {
            return false;
        }
        List list2 = note.A0R;
        if (list2 != null && list2.size() == 1) {
            Object obj = list2.get(0);
            if (obj instanceof StatusElementModel$StatusActivityElementModel) {
                // obj is non-null after the instanceof test, so only the size of A0Q and the flag
                // matter.
                if (!(obj == null || list == null || list.size() != 1 || !CoroutineUtils.A1Y(MobileConfigProvider.A05(), 72342530773232719L))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Ignores its argument; INSTANCE is built through this constructor.
     */
    public StatusElementSelector(int i) {
    }
}
