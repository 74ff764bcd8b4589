/*
 * The radio button component that RadioSpecBuilder builds: an Android RadioButton, checked when
 * selected and greyed out when disabled, for the given session and colour scheme.
 */
package app.messaging;

import android.view.View;
import android.widget.RadioButton;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class RadioSpec extends Component {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public boolean disabledState;
    public boolean selectedState;
    public boolean disabled;
    public boolean selected;

    public RadioSpec() {
        super(RadioSpec.class);
    }

    /** A builder of a new radio button; colorScheme (bit 0) and userSession (bit 1) must be set. */
    public static RadioSpecBuilder newBuilder(ComponentContext context) {
        RadioSpec spec = new RadioSpec();
        RadioSpecBuilder builder = new RadioSpecBuilder(spec, context, 0);
        builder.context = context;
        builder.spec = spec;
        builder.requiredPropNames = new String[]{"colorScheme", "userSession"};
        builder.definedProps = new BitSet(2);
        return builder;
    }

    @Override
    public View createView(ComponentContext c) {
        RadioButton view = new RadioButton(c.androidContext);
        view.setChecked(this.selectedState);
        view.setEnabled(!this.disabledState);
        return view;
    }
}
