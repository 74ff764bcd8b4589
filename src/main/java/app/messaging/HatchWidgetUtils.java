/*
 * Reads and interprets chat widgets and their presentations, all through static methods.
 * parseWidgetState turns raw JSON into a JSONState, using toJsonObject for the string-or-object
 * and size rules. getSelectedPath, getSelectedText and getSelectedIndices read that state's
 * payload and accept only values that match the widget's options. The summary methods choose one
 * short text per widget or presentation data type, and the presentation version hands widget
 * presentations to the widget version. isFallbackWidget and isFallbackPresentation use platform
 * lists and trimmed footer or title text to decide when plain text stands in for the widget.
 */
package app.messaging;

import kotlin.Result;
import com.meta.hatch.model.AudioPresentationData;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.BrowserTaskPresentationData;
import com.meta.hatch.model.BrowserTaskScreenshot;
import com.meta.hatch.model.ExternalLinkPresentationData;
import com.meta.hatch.model.FilePresentationData;
import com.meta.hatch.model.GenericListPresentationData;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.HtmlWidgetData;
import com.meta.hatch.model.IdeaGroupWidgetData;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ImageGalleryPresentationData;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.model.InternalLinkActionCardPresentationData;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.model.LetterBodyPreview;
import com.meta.hatch.model.LetterBodyPreviewImage;
import com.meta.hatch.model.LetterBodyPreviewImageData;
import com.meta.hatch.model.LetterWidgetData;
import com.meta.hatch.model.LocalMapWidgetData;
import com.meta.hatch.model.NavigationWidgetData;
import com.meta.hatch.model.NodeCardWidgetData;
import com.meta.hatch.model.OptionWidgetData;
import com.meta.hatch.model.ScheduledTaskCreatedPresentationData;
import com.meta.hatch.model.ShoppingCartPresentationData;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.model.SlidesPresentationData;
import com.meta.hatch.model.SpaceBuildCompletedPresentation;
import com.meta.hatch.model.SpaceBuildCompletedPresentationData;
import com.meta.hatch.model.SpaceBuildCompletedWidgetData;
import com.meta.hatch.model.SpaceProposalPresentationData;
import com.meta.hatch.model.TextWithButtonPresentationData;
import com.meta.hatch.model.UnrenderablePresentationData;
import com.meta.hatch.model.UnrenderableWidgetData;
import com.meta.hatch.model.VideoPresentationData;
import com.meta.hatch.model.VoiceOptionsWidgetData;
import com.meta.hatch.model.WidgetPresentationData;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Declared abstract and holds only static members, so it is never instantiated; all state comes in
 * through the arguments.
 */
public abstract class HatchWidgetUtils {
    /**
     * Keeps user state across a widget refresh: if the incoming widget carries only the default
     * JSONState and the old one had real state, the old state is moved onto the new widget.
     */
    public static final HatchWidget mergeWidgetState(HatchWidget oldWidget, HatchWidget newWidget) {
        Intrinsics.checkNotNull(oldWidget);
        Intrinsics.checkNotNullValue(newWidget);
        JSONState initialState = new JSONState(null, null, 3, 0L);
        // Both conditions are needed. If the new state is not the default, it wins. If both are
        // default, nothing needs carrying over and newWidget is returned as is. Equality is
        // checked against a freshly built default, so JSONState equality must compare its contents
        // for this to work.
        return Intrinsics.areEqual(newWidget.state, initialState) && !Intrinsics.areEqual(oldWidget.state, initialState) ? newWidget.withState(oldWidget.state) : newWidget;
    }

    // Accepts either a JSON object or a string holding JSON; a versioned form {"data": ..., "version": n} is unwrapped.
    public static final JSONState parseWidgetState(JsonElement state) {
        // A string primitive is first parsed as JSON text, so a state sent as an escaped string
        // ends up treated like an inline object.
        if (state instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) state;
            if (primitive.isString()) {
                String content = NumberParser3.getContent(primitive);
                // Cleared before parsing so that a string with no content, or one that fails to
                // parse, falls through as null and ends up as an empty payload at version 0.
                state = null;
                if (content != null) {
                    Object parsed;
                    try {
                        parsed = TypeHolder.type.deserialize(content);
                    } catch (Throwable throwable) {
                        parsed = MessagingHelpers2.wrapError(throwable);
                    }
                    // Deserialize errors are caught and wrapped rather than thrown, so malformed
                    // state never breaks rendering; the failure marker becomes null here.
                    state = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
                }
            }
        }
        JsonObject payload;
        long version;
        versioned: {
            if (state instanceof JsonObject) {
                JsonObject stateObject = (JsonObject) state;
                // The data field goes through toJsonObject, so it may itself be a JSON string, and
                // it is dropped when it is not an object or its serialized form exceeds the size
                // limit.
                payload = toJsonObject(LayoutHelpers.jsonGet("data", stateObject));
                JsonElement versionElement = LayoutHelpers.jsonGet("version", stateObject);
                Number parsedVersion = null;
                if (versionElement instanceof JsonPrimitive) {
                    String versionText = NumberParser3.getContent((JsonPrimitive) versionElement);
                    if (versionText != null) {
                        // Versions that are not whole numbers become null, and so do negative ones
                        // just below, so neither can mark the object as versioned.
                        parsedVersion = LongParser.parseLongOrNull(versionText);
                        if (parsedVersion != null && parsedVersion.longValue() < 0L) {
                            parsedVersion = null;
                        }
                    }
                }
                // Both a usable payload and a valid version are needed. For example,
                // {"data":{"a":1},"version":"2"} gives payload {"a":1} at version 2, while
                // {"data":{"a":1}} on its own keeps the whole object as payload at version 0.
                if (payload != null && parsedVersion != null) {
                    version = parsedVersion.longValue();
                    break versioned;
                }
            }
            // Unversioned path: the whole state becomes the payload. A non-object, null or
            // oversized state is swapped for an empty object, so the payload is never null
            // afterwards.
            payload = toJsonObject(state);
            if (payload == null) {
                payload = ComposeHelpers.createEmptyJsonObject();
            }
            version = 0L;
        }
        JSONState result = new JSONState(0);
        result.version = version;
        result.payload = payload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Trims the footer and treats a blank one as absent; isFallbackWidget relies on this to tell
     * whether there is any text to show.
     */
    public static final String getTrimmedWidgetText(HatchWidget widget) {
        String string = widget.footer;
        String string2 = string != null ? MessagingHelpers2.trimToString(string) : null;
        return (string2 == null || string2.length() <= 0) ? null : string2;
    }

    /**
     * Picks a one-line text for a widget by its data type, returning null for types that have no
     * text form.
     */
    public static final String getWidgetSummaryText(HatchWidget widget) {
        Intrinsics.checkNotNull(widget);
        HatchWidgetData data = widget.data;
        // For image options a recorded selection comes first: a valid selectedPath, then the first
        // in-range selected index.
        if (data instanceof ImageOptionsWidgetData) {
            ImageOptionsWidgetData imageOptions = (ImageOptionsWidgetData) data;
            JSONState state = widget.state;
            List<String> options = imageOptions.options;
            String selectedPath = getSelectedPath(state, options);
            if (selectedPath != null) {
                return selectedPath;
            }
            Number firstIndex = (Number) ListUtils.firstOrNull(getSelectedIndices(state, options.size()));
            if (firstIndex != null) {
                // Indexing is safe because getSelectedIndices keeps only indices in [0,
                // options.size()).
                String option = (String) options.get(firstIndex.intValue());
                if (option != null) {
                    return option;
                }
            }
        }
        if (data instanceof HtmlWidgetData) return null;
        if (data instanceof LocalMapWidgetData) return null;
        if (data instanceof OptionWidgetData) return null;
        // Reached only when there is no usable selection, and then all options are joined
        // together.
        if (data instanceof ImageOptionsWidgetData) {
            return MapTrimmer.joinToString(((ImageOptionsWidgetData) data).options);
        }
        if (data instanceof VoiceOptionsWidgetData) return null;
        if (data instanceof LetterWidgetData) {
            LetterBodyPreview preview = ((LetterWidgetData) data).preview;
            // Only an image preview carries summary text; any other preview kind gives null.
            if (!(preview instanceof LetterBodyPreviewImage)) return null;
            LetterBodyPreviewImageData imageData = ((LetterBodyPreviewImage) preview).data;
            if (imageData == null) return null;
            return imageData.text;
        }
        if (data instanceof IdeaWidgetData) {
            return ((IdeaWidgetData) data).text;
        }
        if (data instanceof IdeaGroupWidgetData) {
            IdeaWidgetData firstIdea = (IdeaWidgetData) ListUtils.firstOrNull(((IdeaGroupWidgetData) data).ideas);
            return firstIdea != null ? firstIdea.text : null;
        }
        if (data instanceof NavigationWidgetData) {
            return ((NavigationWidgetData) data).caption;
        }
        // Uses the first non-null of the primary, secondary and fallback texts, the same order the
        // presentation version uses.
        if (data instanceof SpaceBuildCompletedWidgetData) {
            SpaceBuildCompletedPresentation buildPresentation = ((SpaceBuildCompletedWidgetData) data).presentation;
            String string = buildPresentation.primaryText;
            if (string != null) return string;
            String secondary = buildPresentation.secondaryText;
            if (secondary != null) return secondary;
            return buildPresentation.fallbackText;
        }
        if (data instanceof NodeCardWidgetData) return null;
        if (data instanceof UnrenderableWidgetData) return null;
        // Any data subtype not listed above throws, so adding a new widget data type requires a
        // branch here.
        throw CoroutineUtils.unreachableError();
    }

    /**
     * Same trim-and-blank rule as getTrimmedWidgetText, applied to the presentation title for
     * isFallbackPresentation.
     */
    public static final String getTrimmedPresentationText(HatchWidgetPresentation presentation) {
        String string = presentation.title;
        String string2 = string != null ? MessagingHelpers2.trimToString(string) : null;
        return (string2 == null || string2.length() <= 0) ? null : string2;
    }

    /**
     * Chooses a one-line text per presentation data type. Each list-backed case returns the first
     * element whose field is non-null and skips null entries, so one missing value does not hide
     * later ones.
     */
    public static final String getPresentationSummaryText(HatchWidgetPresentation presentation) {
        Intrinsics.checkNotNull(presentation);
        HatchPresentationData data = presentation.data;
        if (data instanceof AvatarSharePresentationData) return null;
        if (data instanceof WidgetPresentationData) {
            // Widget presentations use the widget rules, so an image-option selection shows up
            // here too.
            return getWidgetSummaryText(((WidgetPresentationData) data).widget);
        }
        if (data instanceof SpaceProposalPresentationData) {
            return ((SpaceProposalPresentationData) data).proposal.title;
        }
        if (data instanceof SpaceBuildCompletedPresentationData) {
            SpaceBuildCompletedPresentation buildPresentation = ((SpaceBuildCompletedPresentationData) data).presentation;
            String string = buildPresentation.primaryText;
            if (string != null) return string;
            String secondary = buildPresentation.secondaryText;
            if (secondary != null) return secondary;
            return buildPresentation.fallbackText;
        }
        if (data instanceof ShoppingResultsPresentationData) {
            // Returns the first product that has a link, not the first product; if no product has
            // a link the result is null.
            for (ShoppingResultProduct product : (List<ShoppingResultProduct>) ((ShoppingResultsPresentationData) data).result.products) {
                String link = product.link;
                if (link != null) return link;
            }
            return null;
        }
        if (data instanceof ShoppingCartPresentationData) {
            for (ShoppingCartItem item : (List<ShoppingCartItem>) ((ShoppingCartPresentationData) data).cart.summary.items) {
                String title = item.title;
                if (title != null) return title;
            }
            return null;
        }
        if (data instanceof BrowserTaskPresentationData) {
            // A browser task gives the screenshot path, or null when there is no screenshot.
            BrowserTaskScreenshot screenshot = ((BrowserTaskPresentationData) data).presentation.screenshot;
            return screenshot != null ? screenshot.path : null;
        }
        if (data instanceof TextWithButtonPresentationData) return null;
        if (data instanceof ScheduledTaskCreatedPresentationData) return null;
        if (data instanceof ExternalLinkPresentationData) return null;
        if (data instanceof InternalLinkActionCardPresentationData) {
            return ((InternalLinkActionCardPresentationData) data).content.url;
        }
        if (data instanceof GenericListPresentationData) {
            for (GenericListRow row : (List<GenericListRow>) ((GenericListPresentationData) data).content.rows) {
                String text = row.text;
                if (text != null) return text;
            }
            return null;
        }
        if (data instanceof FilePresentationData) return null;
        if (data instanceof ImageGalleryPresentationData) {
            // Galleries and videos give the url of their first file, or null when the list is
            // empty.
            HatchAttachmentFile file = (HatchAttachmentFile) ListUtils.firstOrNull(((ImageGalleryPresentationData) data).images);
            return file != null ? file.url : null;
        }
        if (data instanceof VideoPresentationData) {
            HatchAttachmentFile file = (HatchAttachmentFile) ListUtils.firstOrNull(((VideoPresentationData) data).items);
            return file != null ? file.url : null;
        }
        if (data instanceof AudioPresentationData) return null;
        if (data instanceof SlidesPresentationData) {
            return ((SlidesPresentationData) data).content.url;
        }
        if (data instanceof UnrenderablePresentationData) return null;
        // As in the widget version, an unlisted data type throws.
        throw CoroutineUtils.unreachableError();
    }

    /**
     * Returns the selectedPath string only when it exactly matches one of the options. A missing,
     * non-primitive or unlisted value gives null.
     */
    public static final String getSelectedPath(JSONState state, List<String> options) {
        Intrinsics.checkNotNull(state);
        Intrinsics.checkNotNullValue(options);
        Object selected = state.payload.get("selectedPath");
        if (selected instanceof JsonPrimitive) {
            String path = NumberParser3.getContent((JsonPrimitive) selected);
            if (path != null && options.contains(path)) {
                return path;
            }
        }
        return null;
    }

    /**
     * Like getSelectedPath, but the text is trimmed and its inner whitespace collapsed before
     * matching. For example, "  Red \n  car " becomes "Red car" and matches only if options
     * contains exactly "Red car".
     */
    public static final String getSelectedText(JSONState state, List<String> options) {
        Intrinsics.checkNotNull(state);
        Intrinsics.checkNotNullValue(options);
        Object selected = state.payload.get("selectedText");
        if (selected instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) selected;
            // Only string primitives count here, unlike getSelectedPath, which has no such check.
            if (primitive.isString()) {
                String content = NumberParser3.getContent(primitive);
                if (content != null) {
                    String trimmed = MessagingHelpers2.trimToString(content);
                    // Collapses runs of whitespace into single spaces.
                    String normalized = MessagingHelpers2.joinItems(" ", LayoutHelpers.newFromString("\\s+").split(trimmed, 0));
                    if (normalized != null && options.contains(normalized)) {
                        return normalized;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects the selectedIndices entries that parse as integers, then keeps those in [0, count).
     * Order and duplicates are kept. For example, [0, {}, 5, 2] with count 3 gives [0, 2]: the
     * object is skipped and 5 is out of range. A missing or non-array value gives an empty list.
     */
    public static final List getSelectedIndices(JSONState state, int count) {
        Intrinsics.checkNotNull(state);
        Object selected = state.payload.get("selectedIndices");
        if (selected instanceof JsonArray) {
            ArrayList indices = CollectionFactory.newArrayList();
            Iterator iterator = ((JsonArray) selected).iterator();
            while (iterator.hasNext()) {
                JsonElement jsonElement = LayoutHelpers.nextJsonElement(iterator);
                if (jsonElement instanceof JsonPrimitive) {
                    Integer index = NumberParser3.parseIntOrNull((JsonPrimitive) jsonElement);
                    if (index != null) {
                        indices.add(index);
                    }
                }
            }
            // Filtering is a second pass, so the range check is done only on values already parsed
            // to integers.
            AbstractCollection inRange = CollectionFactory.newArrayList();
            for (Object index : indices) {
                int n = CollectionFactory.unboxInt(index);
                if (n >= 0 && n < count) {
                    inRange.add(index);
                }
            }
            // Returns a copy of the filtered list rather than the working collection.
            return ListUtils.toList(inRange);
        }
        return EmptyList.INSTANCE;
    }

    // Accepts a JSON object or a string holding one; objects longer than 16384 characters when serialized are rejected.
    public static final JsonObject toJsonObject(JsonElement element) {
        // A string primitive is parsed as JSON text first, and a parse failure yields null instead
        // of an exception.
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                String content = NumberParser3.getContent(primitive);
                if (content == null) {
                    element = null;
                } else {
                    Object parsed;
                    try {
                        parsed = TypeHolder.type.deserialize(content);
                    } catch (Throwable throwable) {
                        parsed = MessagingHelpers2.wrapError(throwable);
                    }
                    element = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
                }
            }
        }
        // Arrays, numbers, booleans and null all fail this check and give null.
        if (element instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) element;
            // The limit applies to the serialized text, so the whole object is re-serialized on
            // every call; an object of exactly 16384 characters is still accepted.
            if (jsonObject.toString().length() <= 16384) {
                return jsonObject;
            }
        }
        return null;
    }

    /**
     * A widget falls back to text when its actions list does not name Android or its data is
     * unrenderable, but only if it has a non-blank footer to show instead.
     */
    public static final boolean isFallbackWidget(HatchWidget widget) {
        Intrinsics.checkNotNullParameter(widget, 0);
        // The widget's actions list is what gets passed to the platform check here.
        return (!isAndroidCompatible(widget.actions) || widget.data instanceof UnrenderableWidgetData) && getTrimmedWidgetText(widget) != null;
    }

    /**
     * Same rule for presentations, using the platforms list and the trimmed title.
     */
    public static final boolean isFallbackPresentation(HatchWidgetPresentation presentation) {
        return (!isAndroidCompatible(presentation.supportedClients) || presentation.data instanceof UnrenderablePresentationData)
                && getTrimmedPresentationText(presentation) != null;
    }

    /**
     * True only when the id equals either the inner widget's id or the presentationId and
     * isValidPresentation also returned true.
     */
    public static final boolean matchesPresentationId(HatchWidgetPresentation presentation, String id) {
        // This check runs before the id comparison, so it is evaluated even when the ids do not
        // match.
        boolean bl = RuntimeHelpers.isValidPresentation(presentation, id);
        HatchPresentationData data = presentation.data;
        String widgetId = null;
        if (data instanceof WidgetPresentationData) {
            HatchWidget widget = ((WidgetPresentationData) data).widget;
            if (widget != null) {
                widgetId = widget.id;
            }
        }
        // id.equals tolerates a null widgetId or presentationId; such fields simply do not match.
        if (!id.equals(widgetId) && !id.equals(presentation.presentationId)) {
            return false;
        }
        return bl;
    }

    /**
     * Exact, case-sensitive match against the two call action names.
     */
    public static final boolean isCallAction(String actionType) {
        Intrinsics.checkNotNullParameter(actionType, 0);
        return actionType.equals("start_call") || actionType.equals("end_call");
    }

    // A missing or empty platform list counts as compatible.
    public static final boolean isAndroidCompatible(List<String> list) {
        boolean bl = true;
        // A non-empty list is compatible only if some entry equals "android" ignoring case. For
        // example, ["ios", "Android"] gives true and ["ios"] gives false; null entries are
        // skipped.
        if (list != null && !list.isEmpty()) {
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String platform = LongListParser.nextString(iterator);
                    if (platform != null && platform.equalsIgnoreCase("android")) {
                        return true;
                    }
                }
            }
            // Reached only for a non-empty list with no Android entry.
            bl = false;
        }
        return bl;
    }
}
