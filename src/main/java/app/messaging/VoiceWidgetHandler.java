/*
 * Two-argument callback whose type selects one of three jobs. Type 0 builds a video widget for a
 * float taken from the first argument. Types 1 and 2 rerun composable renderers for a voice widget
 * and for voice options, and any other type returns null. The object slots and the string mean
 * different things in each type. The int slot is a widget position in type 0 but changed flags in
 * types 1 and 2.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.VoiceOptionsWidgetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public final class VoiceWidgetHandler extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object lastObserved$delegate;
    public final Object updateMessagesInCurrentCallWithOfflineThreadKeyIfNeeded$delegate;
    public final String registerInsightsMonitor$delegate;
    public final boolean insightsMonitor;
    public final Object createThreadKey$delegate;
    public final int medium;

    public VoiceWidgetHandler(Object obj, Object obj2, Object obj3, String str, int i, int i2, boolean z) {
        this.type = i2;
        this.lastObserved$delegate = obj;
        this.createThreadKey$delegate = obj2;
        this.updateMessagesInCurrentCallWithOfflineThreadKeyIfNeeded$delegate = obj3;
        this.registerInsightsMonitor$delegate = str;
        this.insightsMonitor = z;
        this.medium = i;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                // The first argument gives the float used by both the aspect ratio function and
                // the model; the second argument is unused here.
                float f = UnboxUtils.toFloat(obj);
                int i = this.medium;
                Function4 callback = (Function4) this.updateMessagesInCurrentCallWithOfflineThreadKeyIfNeeded$delegate;
                FbUserSession session = (FbUserSession) this.createThreadKey$delegate;
                boolean z = this.insightsMonitor;
                CloseFriendsCheck check = CloseFriendsCheck.VIDEO;
                ImageSource imageSource = (ImageSource) this.lastObserved$delegate;
                String str = this.registerInsightsMonitor$delegate;
                SizeToken size = CloseFriendsStyleConstants.sizeLarge43dp;
                // The captured string goes to both the ratio function and the model.
                ImageAspectRatioFunction ratioFunction = new ImageAspectRatioFunction(imageSource, str, f);
                Modifier emptyModifier = Modifier.Companion;
                VideoWidgetModel model = new VideoWidgetModel(session, emptyModifier, check, str, null, ratioFunction, f, z);
                Widget31 widget = new Widget31();
                // Here medium is the widget position.
                widget.position = i;
                widget.callback = callback;
                widget.model = model;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return widget;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // The second argument is consumed as an int and its value is dropped.
                DrawableFactory.consumeInt(obj2);
                String str = this.registerInsightsMonitor$delegate;
                HatchWidget widget = (HatchWidget) this.updateMessagesInCurrentCallWithOfflineThreadKeyIfNeeded$delegate;
                VoiceOptionsWidgetData data = (VoiceOptionsWidgetData) this.createThreadKey$delegate;
                boolean z = this.insightsMonitor;
                // The renderer reruns with the captured arguments. medium | 1 sets the lowest bit
                // of the captured changed flags before they are updated for the rerun call.
                VoiceWidgetRenderer.render(composer, (Modifier) this.lastObserved$delegate, widget, data, str, ChangeFlags.updateChangedFlags(this.medium | 1), z);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                DrawableFactory.consumeInt(obj2);
                VoiceOptionsModel model = (VoiceOptionsModel) this.lastObserved$delegate;
                ImmutableList itemState = (ImmutableList) this.updateMessagesInCurrentCallWithOfflineThreadKeyIfNeeded$delegate;
                String str = this.registerInsightsMonitor$delegate;
                boolean z = this.insightsMonitor;
                // The options renderer reruns the same way, with the captured Function1 and item
                // list.
                VoiceOptionsRenderer.render(model, composer, str, (Function1) this.createThreadKey$delegate, itemState, ChangeFlags.updateChangedFlags(this.medium | 1), z);
                return Unit.INSTANCE;
            }
            default:
                // Any other type returns null rather than Unit.
                return null;
        }
    }
}
