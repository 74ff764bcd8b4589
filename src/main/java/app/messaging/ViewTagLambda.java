/*
 * Returns a MountResult for a view, choosing by caseIndex between two tag-driven updates. With
 * caseIndex 0 it updates the selected marker on the child found by tagName when a marker is set,
 * then wraps a TagFunction. Any other index rebinds the cached list source of the tagged child
 * when an overlay exists, then uses the function stored under 84.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import android.view.View;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ViewTagLambda extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Object tagState;
    public final String tagName;
    public final Object tagConfig;

    public ViewTagLambda(TagState tagState, TagConfig tagConfig, String tagName, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.tagState = tagState;
        this.tagName = tagName;
        this.tagConfig = tagConfig;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Function0 function0;
        int i = this.caseIndex;
        View view = (View) obj2;
        if (i != 0) {
            // flagOf is 0 or 1 from resolveFlagOf, and it is reused as the index passed to
            // requireNonNullAt.
            int flagOf = RuntimeHelpers.resolveFlagOf(obj, view) ? 1 : 0;
            TagState tagState = (TagState) this.tagState;
            if (tagState.overlay != null) {
                String str = this.tagName;
                View findViewWithTag = view.findViewWithTag(str);
                if (findViewWithTag != null) {
                    TagConfig tagConfig = (TagConfig) this.tagConfig;
                    List list = tagState.entries;
                    // Only the tag name IMPLEMENTATION is handled. Any other name found in the
                    // view throws the missing-binding exception, while a name that is not found is
                    // simply skipped.
                    if (str.equals("IMPLEMENTATION")) {
                        TagRegistry tagRegistry = TagRegistryHolder.instance;
                        Preconditions2.requireNonNullAt(list, flagOf);
                        ListSourceState listSourceState = (ListSourceState) tagRegistry.cache.get(findViewWithTag);
                        if (listSourceState != null) {
                            Map map = tagConfig.tagMap;
                            // A null or empty tag map leaves the cached state alone. A non-empty
                            // map is stored, and bindSource runs only when the state already has
                            // items.
                            if (map != null && !map.isEmpty()) {
                                listSourceState.map = map;
                                if (!listSourceState.items.isEmpty()) {
                                    TagRegistry.bindSource(findViewWithTag.getContext(), listSourceState, list, map);
                                }
                            }
                        }
                    } else {
                        throw SharedUtils.createMissingBindingException(str);
                    }
                }
            }
            function0 = ResultCodes.getFunction(84);
        } else {
            TagState tagState2 = (TagState) this.tagState;
            // Without a selected marker, nothing is updated, but a TagFunction is still returned.
            if (tagState2.selectedMarker != null) {
                String str2 = this.tagName;
                View findViewWithTag2 = view.findViewWithTag(str2);
                if (findViewWithTag2 != null) {
                    TagConfig tagConfig2 = (TagConfig) this.tagConfig;
                    BottomSheetHelper2.updateSelectedMarker(
                            findViewWithTag2, tagConfig2, tagState2.selectedIndex, str2, tagState2.entries);
                }
            }
            function0 = new TagFunction(view, tagState2, this.tagConfig, this.tagName, 5);
        }
        return new MountResult(function0);
    }
}
