/*
 * Creates accessibility node wrappers for mounted content, choosing one of twelve kinds by an
 * integer fixed at construction. createMountContent builds the node and getMountContentType
 * reports its class. getHostViewClass reports the class of the object that kind casts. The three
 * switches must agree case by case, so adding or renumbering a kind means changing all three. A
 * type outside 0 to 11 makes every method return null.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.rendercore.text.RCTextView;
import androidx.constraintlayout.motion.utils.ViewState;

public final class MountContentFactory implements MountContentProvider
{
    // Selects which content kind this instance creates
    public final int type;
    
    @Override
    public AccessibilityNode createMountContent(final View view, final AccessibilityNode accessibilityNode, final Object o) {
        // Each kind casts either the view or the extra object. An argument of the wrong type
        // throws ClassCastException.
        switch (this.type) {
            case 0: {
                // Kinds 0, 1, 4, 5, 9 and 10 take their data from the extra object and still pass
                // the view along.
                final ColorDrawable colorDrawable = (ColorDrawable)o;
                return new ColorDrawableNode(colorDrawable, view, null, accessibilityNode);
            }
            case 1: {
                final MountSpec mountSpec = (MountSpec)o;
                return new MountSpecNode(view, accessibilityNode, mountSpec);
            }
            case 2: {
                // Kinds 2, 6, 8 and 11 cast the view itself and ignore the extra object.
                final TextView view3 = (TextView)view;
                return new TextViewNode(view3, accessibilityNode);
            }
            case 3: {
                // Kind 3 accepts any view without a cast and ignores the extra object.
                return new PlainViewNode(view, accessibilityNode);
            }
            case 4: {
                final HostProps hostProps = (HostProps)o;
                return new HostPropsNode(view, accessibilityNode, hostProps, null);
            }
            case 5: {
                final ViewAttributes attributes = (ViewAttributes)o;
                return new ViewAttributesNode(view, attributes, accessibilityNode, null);
            }
            case 6: {
                final ComponentHost componentHost = (ComponentHost)view;
                return new ComponentHostNode(componentHost, accessibilityNode);
            }
            case 7: {
                final BindingSource source = (BindingSource)o;
                // Kind 7 is the only kind that builds its node without the view.
                return new SourceNode(accessibilityNode, source);
            }
            case 8: {
                final LithoView lithoView = (LithoView)view;
                return new LithoViewNode(lithoView, accessibilityNode);
            }
            case 9: {
                final ViewState viewState = (ViewState)o;
                return new ViewStateNode(view, viewState, accessibilityNode);
            }
            case 10: {
                final ViewConfig viewConfig = (ViewConfig)o;
                return new ViewConfigNode(view, viewConfig, accessibilityNode);
            }
            case 11: {
                final RCTextView rcTextView = (RCTextView)view;
                return new RCTextViewNode(rcTextView, accessibilityNode);
            }
            default: {
                // Unknown kinds return null here instead of throwing.
                return null;
            }
        }
    }
    
    @Override
    public Class getMountContentType() {
        // Example: a factory of type 2 reports TextViewNode here, the class createMountContent
        // builds for that type.
        switch (this.type) {
            case 0: {
                return ColorDrawableNode.class;
            }
            case 1: {
                return MountSpecNode.class;
            }
            case 2: {
                return TextViewNode.class;
            }
            case 3: {
                return PlainViewNode.class;
            }
            case 4: {
                return HostPropsNode.class;
            }
            case 5: {
                return ViewAttributesNode.class;
            }
            case 6: {
                return ComponentHostNode.class;
            }
            case 7: {
                return SourceNode.class;
            }
            case 8: {
                return LithoViewNode.class;
            }
            case 9: {
                return ViewStateNode.class;
            }
            case 10: {
                return ViewConfigNode.class;
            }
            case 11: {
                return RCTextViewNode.class;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public Class getHostViewClass() {
        // Each case names the class cast in createMountContent. Kind 0 gives ColorDrawable from
        // the extra object, kind 2 gives the TextView view, and kind 3 gives plain View.
        switch (this.type) {
            case 0: {
                return ColorDrawable.class;
            }
            case 1: {
                return MountSpec.class;
            }
            case 2: {
                return TextView.class;
            }
            case 3: {
                return View.class;
            }
            case 4: {
                return HostProps.class;
            }
            case 5: {
                return ViewAttributes.class;
            }
            case 6: {
                return ComponentHost.class;
            }
            case 7: {
                return BindingSource.class;
            }
            case 8: {
                return LithoView.class;
            }
            case 9: {
                return ViewState.class;
            }
            case 10: {
                return ViewConfig.class;
            }
            case 11: {
                return RCTextView.class;
            }
            default: {
                return null;
            }
        }
    }
    
    public MountContentFactory(final int type) {
        this.type = type;
    }
}
