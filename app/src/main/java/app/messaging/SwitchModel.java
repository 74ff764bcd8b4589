/*
 * The toggle component that SwitchSpecBuilder builds: an Android Switch, checked and enabled as
 * its props say, in the given colour scheme; its listener hears each toggle.
 */
package app.messaging;

import android.view.View;
import android.widget.Switch;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class SwitchModel extends Component {
    public MigColorScheme colorScheme;
    public boolean checked;
    public boolean enabledState;
    public String analyticsId;

    public SwitchModel() {
        super(SwitchModel.class);
    }

    /** A builder of a new switch; colorScheme (bit 0) and enabledState (bit 1) must be set. */
    public static SwitchSpecBuilder create(ComponentContext context) {
        SwitchModel spec = new SwitchModel();
        SwitchSpecBuilder builder = new SwitchSpecBuilder(spec, context, 0);
        builder.context = context;
        builder.spec = spec;
        builder.requiredPropNames = new String[]{"colorScheme", "enabledState"};
        builder.definedProps = new BitSet(2);
        return builder;
    }

    @Override
    public View createView(ComponentContext c) {
        Switch view = new Switch(c.androidContext);
        view.setChecked(this.checked);
        view.setEnabled(this.enabledState);
        return view;
    }
}
