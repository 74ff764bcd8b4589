/*
 * Picks the string resource for a media-permission message from the gallery tabs shown.
 * getTabCombination classifies the tab list into a code, and getTextResId maps that code to a
 * resource id. The codes are ZERO for an empty list or no media tab, THREE when media, files and
 * links are all present, ONE for media with files, TWO for media with links, and FOUR for media
 * alone. Each group is tested once in the armadillo tab set and once in the regular set.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class MediaPermissionText {
    public static final int getTextResId(List list) {
        int i;
        NullChecks.checkNotNullParameter(list, 0);
        // ZERO and FOUR share one resource, and THREE or any other code falls to the default
        // resource.
        switch (getTabCombination(list).intValue()) {
            case 0:
            case 4:
                i = 2132037000;
                break;
            case 1:
                i = 2132036994;
                break;
            case 2:
                i = 2132036998;
                break;
            default:
                i = 2132036995;
                break;
        }
        return i;
    }

    public static final Integer getTabCombination(List list) {
        // An empty list gets the same code as a non-empty list without any media tab.
        if (list.isEmpty()) {
            return IntConstants.ZERO;
        }
        // The checks run from the widest combination to the narrowest, so a list holding all three
        // tabs of one set returns THREE before any pair is tested.
        Set newSet2 = SetFactory.newSet(new GalleryTab[]{GalleryTab.ARMADILLO_MEDIA, GalleryTab.ARMADILLO_FILES, GalleryTab.ARMADILLO_LINKS});
        if ((newSet2 instanceof Collection) && newSet2.isEmpty()) {
            return IntConstants.THREE;
        }
        // Each loop body runs only for the first tab missing from the list and then returns, so
        // each loop is a "not all contained" test; when every tab of the set is present, the loop
        // ends and the return after it applies.
        for (Object obj : newSet2) {
            if (!list.contains(obj)) {
                Set newSet3 = SetFactory.newSet(new GalleryTab[]{GalleryTab.MEDIA, GalleryTab.FILES, GalleryTab.LINKS});
                if ((newSet3 instanceof Collection) && newSet3.isEmpty()) {
                    return IntConstants.THREE;
                }
                for (Object obj2 : newSet3) {
                    if (!list.contains(obj2)) {
                        Set newSet4 = SetFactory.newSet(new GalleryTab[]{GalleryTab.ARMADILLO_MEDIA, GalleryTab.ARMADILLO_FILES});
                        if ((newSet4 instanceof Collection) && newSet4.isEmpty()) {
                            return IntConstants.ONE;
                        }
                        for (Object obj3 : newSet4) {
                            if (!list.contains(obj3)) {
                                Set newSet5 = SetFactory.newSet(new GalleryTab[]{GalleryTab.MEDIA, GalleryTab.FILES});
                                if ((newSet5 instanceof Collection) && newSet5.isEmpty()) {
                                    return IntConstants.ONE;
                                }
                                for (Object obj4 : newSet5) {
                                    if (!list.contains(obj4)) {
                                        Set newSet6 = SetFactory.newSet(new GalleryTab[]{GalleryTab.ARMADILLO_MEDIA, GalleryTab.ARMADILLO_LINKS});
                                        if ((newSet6 instanceof Collection) && newSet6.isEmpty()) {
                                            return IntConstants.TWO;
                                        }
                                        for (Object obj5 : newSet6) {
                                            if (!list.contains(obj5)) {
                                                Set newSet7 = SetFactory.newSet(new GalleryTab[]{GalleryTab.MEDIA, GalleryTab.LINKS});
                                                if ((newSet7 instanceof Collection) && newSet7.isEmpty()) {
                                                    return IntConstants.TWO;
                                                }
                                                for (Object obj6 : newSet7) {
                                                    if (!list.contains(obj6)) {
                                                        // Tabs from the two sets are never mixed within one
                                                        // test: [ARMADILLO_MEDIA, FILES] matches no pair but
                                                        // holds a media tab, so it returns FOUR, while
                                                        // [FILES, LINKS] has no media tab and returns ZERO.
                                                        if (list.contains(GalleryTab.ARMADILLO_MEDIA) || list.contains(GalleryTab.MEDIA)) {
                                                            return IntConstants.FOUR;
                                                        }
                                                        return IntConstants.ZERO;
                                                    }
                                                }
                                                return IntConstants.TWO;
                                            }
                                        }
                                        return IntConstants.TWO;
                                    }
                                }
                                return IntConstants.ONE;
                            }
                        }
                        return IntConstants.ONE;
                    }
                }
                return IntConstants.THREE;
            }
        }
        return IntConstants.THREE;
    }
}
