/*
 * An option set made of a kind enum and four title-only option children.
 */
package app.messaging;

public final class OptionsFields extends TreeJNI implements OptionsModel {
    @Override
    public OptionKind getOptionKind() {
        // Passes OptionKind.DEFAULT, unlike the enum getters in ActionFields2 and FeedUnitFields,
        // which pass an UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        return (OptionKind) super.getCachedEnum(831846208, OptionKind.DEFAULT);
    }

    @Override
    public OptionAModel getOptionA() {
        return (OptionAModel) super.getCachedNullableTree(-1249474980, OptionAFields.class, -696484940);
    }

    @Override
    public OptionBModel getOptionB() {
        return (OptionBModel) super.getCachedNullableTree(-1249474979, OptionBFields.class, 86155192);
    }

    @Override
    public OptionCModel getOptionC() {
        return (OptionCModel) super.getCachedNullableTree(-2060497896, OptionCFields.class, -1359586366);
    }

    @Override
    public OptionDModel getOptionD() {
        // Option D uses getCachedNodeOfClass, which takes no field key, while options A to C each
        // pass their own key.
        return (OptionDModel) super.getCachedNodeOfClass(OptionDFields.class, 146704224);
    }

    public OptionsFields(int i, int[] is) {
        super(i, is);
    }
}
