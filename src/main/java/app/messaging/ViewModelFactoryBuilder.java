/*
 * Collects the inputs for composer view models in public fields and creates a model on request.
 * build passes a fresh builder to an initializer function, which fills the fields, and returns
 * whatever that function returns. create then chooses the model from the requested class.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryBuilder {
    public ReplacementState params;
    public FbUserSession session;
    public Fragment fragment;
    public PickerSession listener;
    public ThreadKey threadKey;
    public Integer mode;

    public ViewModelFactoryBuilder() {
        // mode defaults to 0, so create's non-null check on it passes even when the initializer
        // never sets it.
        this.mode = 0;
    }

    public static final Object build(Function1 initializer) {
        return initializer.invoke(new ViewModelFactoryBuilder());
    }

    public final Object create(Class modelClass) {
        Preconditions2.checkParam(modelClass, 0);
        // Classes are checked in this order: ComposerPlugin first, then ExternalMediaPluginParams.
        // Any other class throws.
        if (modelClass.isAssignableFrom(ComposerPlugin.class)) {
            return new ComposerViewModel(this);
        } else if (modelClass.isAssignableFrom(ExternalMediaPluginParams.class)) {
            FbUserSession session = this.session;
            Preconditions2.checkNotNullValue(session);
            Fragment fragment = this.fragment;
            Preconditions2.checkNotNullValue(fragment);
            PickerSession listener = this.listener;
            Preconditions2.checkNotNullValue(listener);
            // params is the only field left unchecked, so it may reach ExternalMediaPluginParams
            // as null.
            ReplacementState params = this.params;
            ThreadKey threadKey = this.threadKey;
            Preconditions2.checkNotNullValue(threadKey);
            Integer num = this.mode;
            Preconditions2.checkNotNullValue(num);
            int mode = num.intValue();
            return new ExternalMediaPluginParams(fragment, session, threadKey, listener, params, mode);
        }

        throw BooleanUtils3.unsupportedClass(modelClass);
    }
}
