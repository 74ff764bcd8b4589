/*
 * Describes a template read by integer field keys through typed getters that take defaults. The
 * static helpers either fix a particular key or post-process a value read, always by delegating to
 * the abstract getters, so an implementation only has to supply those.
 */
package app.messaging;

import com.google.common.base.Optional;
import com.google.common.base.Enums;

import java.util.List;

public interface GarvoriaTemplate {
    TemplateContent getContent();

    List getList(int i);

    int getSize();

    int pickIndex(ColorPicker colorPicker, int i, int i2, int i3);

    CallbackFunction1 getCallback(int i);

    float getDimension(int i, float f);

    /**
     * Reads the dimension for key i with f as the default, then passes it to DensityUtil2.dpToPx.
     */
    static int getRoundedFloat(GarvoriaTemplate garvoriaTemplate, float f, int i) {
        return DensityUtil2.dpToPx(garvoriaTemplate.getDimension(i, f));
    }

    Renderer4 getRenderer();

    List getNestedList(int i);

    GarvoriaTemplate getNested(int i);

    TreeNode142 getTree();

    String getStringOrDefault(int i, String str);

    /**
     * The getClass call throws NullPointerException when the string read is null. An absent
     * Optional therefore comes back only for a non-null name that matches no constant of cls.
     */
    static Optional getEnumOrAbsent(GarvoriaTemplate garvoriaTemplate, Class cls, String str, int i) {
        String stringOrDefault = garvoriaTemplate.getStringOrDefault(i, str);
        stringOrDefault.getClass();
        return Enums.getIfPresent(cls, stringOrDefault);
    }

    static GarvoriaTemplate getNestedRoot(GarvoriaTemplate garvoriaTemplate) {
        return garvoriaTemplate.getNested(32);
    }

    int getCount();

    Object getObject(int i);

    static String getTitle(GarvoriaTemplate garvoriaTemplate) {
        return garvoriaTemplate.getString(35);
    }

    static String getSubtitle(GarvoriaTemplate garvoriaTemplate) {
        return garvoriaTemplate.getString(36);
    }

    static String getUrl(GarvoriaTemplate garvoriaTemplate) {
        return garvoriaTemplate.getString(38);
    }

    boolean accept(ItemVisitor itemVisitor);

    /**
     * Runs the value through Preconditions2.checkNotNullString before returning it unchanged.
     */
    static String getNonNullString(GarvoriaTemplate garvoriaTemplate, String str, int i) {
        String stringOrDefault = garvoriaTemplate.getStringOrDefault(i, str);
        Preconditions2.checkNotNullString(stringOrDefault);
        return stringOrDefault;
    }

    boolean getBoolean(int i, boolean z);

    String getId();

    int getInt(int i, int i2);

    /**
     * Reads key 32 through getList, the same key that getNestedRoot passes to getNested.
     */
    static List getIntList(GarvoriaTemplate garvoriaTemplate) {
        return garvoriaTemplate.getList(32);
    }

    long getLong(int i, long j);

    String getString(int i);

    /** The kind of template this is, which tells which keys it holds. */
    int getFlagType();
}
