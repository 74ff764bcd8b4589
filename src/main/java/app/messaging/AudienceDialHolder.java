/*
 * Gathers two views, a dial holder and the quicksnap audience dial binder, dial view and center
 * ring in public fields. There is no constructor, so each reference stays null until a caller sets
 * it.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.composer.MsgrQuicksnapAudienceDialBinder;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.view.MsgrQuicksnapAudienceDialView;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;

public final class AudienceDialHolder {

    public View viewA;
    public View viewB;
    public DialHolder dialHolder;
    public MsgrQuicksnapAudienceDialBinder binder;
    public MsgrQuicksnapAudienceDialView dialView;
    public ImmersiveCenterRing centerRing;
}
