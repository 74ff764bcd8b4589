/*
 * Builds a RadioSpec from a RadioModel. The radio is always enabled, and its selected flag and
 * checked state are taken from the model.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class RadioFactory implements RenderFactory2 {

    public RadioFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        RadioModel model = (RadioModel) sameItemChecker;
        MessagingHelpers2.validateWithIndexStrict(0, fbUserSession, context, model);
        RadioSpecBuilder radioSpec = RadioSpec.newBuilder(context);
        radioSpec.setUserSession(fbUserSession);
        radioSpec.setColorScheme(model.colorScheme);
        // Disabled is cleared both through the builder and directly on the spec, so the built
        // radio is never disabled.
        radioSpec.setDisabledState(false);
        RadioSpec radio = radioSpec.spec;
        radio.disabled = false;
        radio.selected = model.selected;
        radioSpec.setSelectedState(model.checked);
        // Reports the widget to accessibility services as an Android RadioButton, with the label
        // as its spoken description.
        radioSpec.setWidgetClassName("android.widget.RadioButton");
        radioSpec.setContentDescription(model.label);
        radioSpec.setPadding(0);
        // The size is fixed at XSMALL whatever the model holds.
        radioSpec.setSize(SizeEnum.XSMALL.getValue());
        RadioSpec spec = radioSpec.build();
        Preconditions2.requireNonNullResult(spec);
        return spec;
    }

    @Override
    public Class getModelClass() {
        return RadioModel.class;
    }

    public RadioFactory(int i) {}
}
