/*
 * Creates an extension for a form CSS treatment carried in the ad context, through a two-argument
 * factory that receives the CSS string and a flag. The checks run in this order: ad context, an
 * IABFormCssTreatmentDataExtension under the form CSS key, non-empty CSS, config, form CSS
 * treatment config, and checkActive. Any failure returns null.
 */
package app.messaging;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.formcsstreatment.IABFormCssTreatmentDataExtension;

import java.util.Map;
import java.util.Set;

/**
 * Finds the form CSS treatment extension in the ad context and creates
 * an extension through the factory if the extension has CSS content and the
 * form treatment config is active.
 */
public final class FormCssTreatmentAction implements BrowserExtensionFactory {

    /**
     * Set to FormCssHandlerFactory.INSTANCE by the no-arg constructor; whatever its invoke returns
     * is cast to Extension.
     */
    public SuspendFunction2 factory;

    public FormCssTreatmentAction() {
        this.factory = FormCssHandlerFactory.INSTANCE;
    }

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        IABAdsContext adsContext = context.getAdsContext();
        if (adsContext == null) {
            return null;
        }
        Map extensions = adsContext.extensions;
        IabExperience experience = extensions != null ? (IabExperience) extensions.get(IabExtensionKeys.FORM_CSS_TREATMENT) : null;
        if (!(experience instanceof IABFormCssTreatmentDataExtension)) {
            return null;
        }
        IABFormCssTreatmentDataExtension dataExtension = (IABFormCssTreatmentDataExtension) experience;
        if (dataExtension == null) {
            return null;
        }
        String customCss = dataExtension.css;
        // Both null and zero-length CSS stop here, before the config is read.
        if (customCss == null || customCss.length() == 0) {
            return null;
        }
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }
        FormCssTreatmentConfig formConfig = config.getFormCssTreatmentConfig();
        if (formConfig == null) {
            return null;
        }
        boolean isActive = formConfig.checkActive();
        if (!isActive) {
            return null;
        }
        // booleanOrDefault gives true when the context's flag state holds no value, and the result
        // becomes the factory's second argument.
        boolean flag = RuntimeHelpers.booleanOrDefault(context.flagState, true);
        return (Extension) this.factory.invoke(customCss, flag);
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public FormCssTreatmentAction(int i) {}
}
