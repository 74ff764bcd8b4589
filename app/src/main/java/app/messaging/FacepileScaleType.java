/*
 * How a facepile image is scaled into its view: the seven named modes that ImageView's scale types
 * map to. Not final, so a bound target state may stand in as a scale type of its own.
 */
package app.messaging;

public class FacepileScaleType {
    public static final FacepileScaleType MATRIX = new FacepileScaleType("matrix");
    public static final FacepileScaleType FIT_XY = new FacepileScaleType("fit_xy");
    public static final FacepileScaleType FIT_START = new FacepileScaleType("fit_start");
    public static final FacepileScaleType FIT_CENTER = new FacepileScaleType("fit_center");
    public static final FacepileScaleType FIT_END = new FacepileScaleType("fit_end");
    public static final FacepileScaleType CENTER = new FacepileScaleType("center");
    public static final FacepileScaleType CENTER_CROP = new FacepileScaleType("center_crop");

    private final String name;

    protected FacepileScaleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
