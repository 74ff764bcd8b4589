/*
 * Fragment screen that, when its MEmu param id matches MODE_ACTIVE, builds a screen model from the
 * host state with fixed arguments and otherwise defers to the parent's model.
 */
package app.messaging;

public final class ConsentFragment extends DraftHolder {
    public static final String __redex_internal_original_name = "MEmuConsentFragment";

    @Override
    public ScreenModel buildScreenModel() {
        Integer mode = MetaAiBaseContentFragment.getMEmuParamId(this);
        LazyValue4 hostState = this.hostState;
        if (mode != LazyMode.MODE_ACTIVE) {
            return super.buildScreenModel();
        }
        return ScreenModel.create(
                ProviderHelpers.getScreenModel(hostState),
                1073610751,
                false);
    }
}
