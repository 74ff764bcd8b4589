/*
 * Maps a surface name to a small integer id by switching on the string's hash code, then
 * confirming each match with equals. Some names are compared with values from StringResources or
 * StringTable rather than with literals. The two booleans are plain public state, and the static
 * mapping cannot read them.
 */
package app.messaging;

public final class SurfaceIdMapper extends MetricTracker {
    public boolean isForeground;
    public boolean isActive;

    /**
     * Being static, it reads no instance state; a null argument throws NullPointerException at
     * hashCode. For example, "newsfeed" gives 0, "exit" gives 1, "reels_tab" gives 5, and any
     * unlisted name gives -1.
     */
    public static final int getSurfaceId(String str) {
        int ret = -1;
        // The hash only narrows the choice and the equals check decides, so a different string
        // with the same hash falls through and keeps -1.
        switch (str.hashCode()) {
            case -1813145531:
                if (str.equals(StringResources.getString(1726))) {
                    ret = 8;
                    break;
                }
                break;
            case -1611504657:
                if (str.equals("reels_tab")) {
                    ret = 5;
                    break;
                }
                break;
            case -1361316931:
                if (str.equals("profile_vnext_tab_posts")) {
                    ret = 11;
                    break;
                }
                break;
            case -798881552:
                if (str.equals("search_typeahead")) {
                    ret = 3;
                    break;
                }
                break;
            case -722554709:
                if (str.equals("story_feedback_flyout")) {
                    ret = 6;
                    break;
                }
                break;
            case -599342816:
                if (str.equals("composer")) {
                    ret = 9;
                    break;
                }
                break;
            case -524072191:
                if (str.equals("explore_surface")) {
                    ret = 10;
                    break;
                }
                break;
            case 3127582:
                if (str.equals("exit")) {
                    ret = 1;
                    break;
                }
                break;
            case 300911179:
                if (str.equals(StringResources.getString(16))) {
                    ret = 7;
                    break;
                }
                break;
            case 867538896:
                if (str.equals("fb_stories")) {
                    ret = 4;
                    break;
                }
                break;
            case 1272354024:
                if (str.equals(StringTable.getString(468))) {
                    ret = 2;
                    break;
                }
                break;
            case 1395379953:
                if (str.equals("newsfeed")) {
                    ret = 0;
                    break;
                }
                break;
        }
        return ret;
    }

    public SurfaceIdMapper(MetricRef d) {
        super(d);
    }
}
