/*
 * Builds lookup tables for feed and overlay surfaces once, at class load. These are comment-sheet
 * surface names, back-button event names, and a map from each surface to its start and end
 * markers. From that map it derives the start and end marker sets, the end markers with no
 * matching start, and a start-to-end marker map. Constant sets of feed, video and profile-tab
 * surface names sit alongside. newSurfaceSpec pairs a surface key with its marker range for the
 * map.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

/** Surface identifier sets and start/end marker lookups. */
public abstract class FeedSurfaceSets {

    public static final Set sCommentSheetTypes;
    public static final Set sBackButtonEvents;
    /**
     * End markers that never occur as start markers; computed from the two marker sets, so it is
     * assigned after both.
     */
    public static final Set sUnmatchedMarkers;
    /**
     * Keyed by surface name, except the profile entry, which is keyed "profile" rather than one of
     * the profile tab names.
     */
    public static final Map sSurfaceSpecs;
    public static final Set sStartMarkers;
    public static final Set sEndMarkers;
    /**
     * Maps each start marker to its end; surfaces that share a start marker share one entry.
     */
    public static final Map sSurfaceStartToEnd;
    public static final Set sFeedSurfaces = SetFactory2.setOf(new String[]{"native_newsfeed", "reels_tab",
            "unified_video_player", "warion_vdd_feed", "fb_stories"});
    public static final Set sVideoSurfaces = ComposeHelpers.setOfThree("reels_tab", "unified_video_player", "warion_vdd_feed");
    public static final Set sProfileTabs = SetFactory2.setOfTwo("profile_vnext_tab_posts", "profile_vnext_tab_reels");

    /**
     * Used for every spec entry except profile, which builds its range field by field.
     */
    public static Pair2 newSurfaceSpec(SurfaceMarker surfaceMarker, SurfaceMarker end, Object surface) {
        DwellPointRange range = new DwellPointRange(surfaceMarker, end);
        return new Pair2(surface, range);
    }

    static {
        // Each supplied value picks a name: 1 through 10 select named surfaces, and any other
        // value falls to the default comment sheet name.
        Integer[] integers = LazyMode.intsUpTo(11);
        int i = integers.length;
        AbstractCollection names = CollectionFactory.newList(i);
        for (int i2 = 0; i2 < i; i2++) {
            Object surface;
            switch (integers[i2]) {
                case 1:
                    surface = "story_feedback_flyout";
                    break;
                case 2:
                    surface = "story_view";
                    break;
                case 3:
                    surface = "native_permalink";
                    break;
                case 4:
                    surface = "webview";
                    break;
                case 5:
                    surface = "profile_vnext_tab_posts";
                    break;
                case 6:
                    surface = "profile_vnext_tab_reels";
                    break;
                case 7:
                    surface = "fb_share_sheet_newsfeed";
                    break;
                case 8:
                    surface = "fb_share_sheet_fb_shorts";
                    break;
                case 9:
                    surface = "fb_share_sheet_watch_feed_warion";
                    break;
                case 10:
                    surface = "three_dot_menu";
                    break;
                default:
                    surface = "fb_shorts_feed_unit_comment_sheet";
                    break;
            }
            names.add(surface);
        }
        // Converting to a set collapses any repeated names.
        sCommentSheetTypes = ListUtils.toSet(names);
        // null is a member, so a missing event name also counts as a back-button event.
        sBackButtonEvents = ComposeHelpers.setOfThree(null, "tap_back_button", "tap_nav_bar_back");
        // Ten entries; the comments, permalink and share specs reuse the same marker objects
        // across several surfaces.
        Pair2[] specPairs = new Pair2[10];
        SurfaceMarker commentsStart = SurfaceMarker.COMMENTS_START;
        SurfaceMarker commentsEnd = SurfaceMarker.COMMENTS_END;
        specPairs[0] = newSurfaceSpec(commentsStart, commentsEnd, "fb_shorts_feed_unit_comment_sheet");
        specPairs[1] = newSurfaceSpec(commentsStart, commentsEnd, "story_feedback_flyout");
        SurfaceMarker permalinkStart = SurfaceMarker.PERMALINK_START;
        SurfaceMarker permalinkEnd = SurfaceMarker.PERMALINK_END;
        specPairs[2] = newSurfaceSpec(permalinkStart, permalinkEnd, "story_view");
        specPairs[3] = newSurfaceSpec(permalinkStart, permalinkEnd, "native_permalink");
        specPairs[4] = newSurfaceSpec(SurfaceMarker.IAB_START, SurfaceMarker.IAB_END, "webview");
        SurfaceMarker profileStart = SurfaceMarker.PROFILE_START;
        SurfaceMarker profileEnd = SurfaceMarker.PROFILE_END;
        // Both fields are written before the volatile store and before the range goes into
        // specPairs.
        DwellPointRange dwellPointRange = new DwellPointRange();
        dwellPointRange.start = profileStart;
        dwellPointRange.end = profileEnd;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        specPairs[5] = Pair2.of("profile", dwellPointRange);
        SurfaceMarker shareStart = SurfaceMarker.SHARE_START;
        SurfaceMarker shareEnd = SurfaceMarker.SHARE_END;
        specPairs[6] = newSurfaceSpec(shareStart, shareEnd, "fb_share_sheet_newsfeed");
        specPairs[7] = newSurfaceSpec(shareStart, shareEnd, "fb_share_sheet_fb_shorts");
        specPairs[8] = newSurfaceSpec(shareStart, shareEnd, "fb_share_sheet_watch_feed_warion");
        specPairs[9] = newSurfaceSpec(SurfaceMarker.THREE_DOT_MENU_START, SurfaceMarker.THREE_DOT_MENU_END, "three_dot_menu");
        // All ten keys are distinct: nine surface names plus "profile".
        Map specs = MapFactory2.mapOf(specPairs);
        sSurfaceSpecs = specs;
        AbstractCollection startMarkers = ListCopier.createCollectionCopy(specs.values());
        Iterator it = specs.values().iterator();
        // Each range adds its start; the set conversion below collapses starts shared by several
        // surfaces, such as the comments start used twice.
        while (it.hasNext()) {
            startMarkers.add(((DwellPointRange) it.next()).start);
        }
        sStartMarkers = ListUtils.toSet(startMarkers);
        AbstractCollection endMarkers = ListCopier.createCollectionCopy(specs.values());
        Iterator endIt = specs.values().iterator();
        while (endIt.hasNext()) {
            endMarkers.add(((DwellPointRange) endIt.next()).end);
        }
        sEndMarkers = ListUtils.toSet(endMarkers);
        sUnmatchedMarkers = SetHelpers.difference(sEndMarkers, sStartMarkers);
        Collection values = specs.values();
        // Capacity comes from a size hint that falls back to 10, and is raised to at least 16.
        int capacity = MapFactory.capacityFor(ListCopier.sizeHint(values, 10));
        AbstractMap startToEnd = CoroutineUtils.newMap(capacity < 16 ? 16 : capacity);
        // Later ranges with the same start overwrite earlier ones, but every shared start here
        // pairs with the same end, so no mapping is lost.
        for (DwellPointRange range : (Iterable<DwellPointRange>) values) {
            startToEnd.put(range.start, range.end);
        }
        sSurfaceStartToEnd = startToEnd;
    }
}
