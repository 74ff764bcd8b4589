/*
 * A zero-argument thunk whose `kind` picks one of three bodies. Kind 0 dispatches a stored key
 * event to a Compose view. Kind 1 decodes a list from a mobile config string when a detect
 * controller is enabled. Any other kind, including 2 from the single-store constructor, returns a
 * stored object or builds one from an entrypoint flow.
 */
package app.messaging;

import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.security.detectkitv2.m4a.DetectController;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceStore;

import java.util.List;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        Object object;
        switch (this.kind) {
            default: {
                object = this.first;
                // The store constructor leaves `first` null, and the field is final, so such
                // instances build a new value from `entrypointFlow` on every call.
                if (object == null) {
                    return ComposeHelpers.createQeFromFlow(new ContextElement(null, 0),
                            ((MetaSubsEntrypointExperienceStore) this.second).entrypointFlow);
                }
                return object;
            }
            case 1: {
                // A disabled controller returns the empty list without reading config.
                if (!((DetectController) this.second).enabled) {
                    return EmptyLists.EMPTY_LIST;
                }
                try {
                    CodecKind codec = CodecKind.JSON;
                    String config = RuntimeHelpers.getStringParam(MobileConfigProvider.getConfig(), 36881124689511695L);
                    SpecDefaults specDefaults = SpecDefaults.DEFAULT;
                    // The config string is decoded as JSON with a `SpecDecoder` using the default
                    // specs, and the result is cast to `List`.
                    return (List) codec.decode(config, new SpecDecoder(specDefaults));
                }
                catch (Exception exception) {
                    // Any exception during lookup or decoding falls back to `fallbackOrEmpty` with
                    // three fixed string arguments.
                    return ProviderFactory.fallbackOrEmpty("0cae99152ff4bbe9acf1b5aec9776dd1831427680c3204e5c4719811c13bd652",
                            "80cfccd77e2fdd9df004c1da3342b9ae7bfc8d186d135403f5877e5b73074067",
                            "c8d28503437b41c847680650b98c676f2aee17e86ab516a34a4d22c95417d048");
                }
            }
            // Case 0 falls through to the code after the switch. Kind 1 and the default always
            // return inside the switch, so only kind 0 reaches it.
            case 0:
        }
        AndroidComposeView view = (AndroidComposeView) this.second;
        // For kind 0, `first` is the `KeyEvent` and `second` is the view.
        Object object5 = AndroidComposeView.A0K((KeyEvent) this.first, view);
        return object5;
    }

    public ThunkFunction0(Object object, Object object2, int n) {
        this.kind = n;
        this.second = object2;
        this.first = object;
        super(0);
    }

    public ThunkFunction0(MetaSubsEntrypointExperienceStore metaSubsEntrypointExperienceStore) {
        this.kind = 2;
        this.first = null;
        this.second = metaSubsEntrypointExperienceStore;
        super(0);
    }
}
