/*
 * Mounts a SwitchCompatView and keeps it in step with the colors, checked, enabled and clickable
 * props and two optional labels. measure and onCreateMountContent build the view the same way,
 * clearing A0N and requesting layout, so the sized view matches the mounted one. updateViewState
 * resolves thumb and track ColorStateLists, caches each under the component key with its own seed,
 * then sets the state, tints and labels on the view. Listeners follow the same attach, detach and
 * release sequence: the view listens to itself and gets the component's cacheKey as its handler.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Property;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import redex.$StoreFenceHelper;

public final class SwitchImplComponent extends BaseComponent2 {
    /**
     * Source of the handle and background colors; compared by equals in isEquivalentProps.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PhotoContext colors;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean checked;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean enabled;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean clickable;
    /**
     * Optional label; null leaves whatever the view already shows. It is compared, along with
     * secondaryText, in isEquivalentProps.
     */
    @Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence text;
    @Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence secondaryText;
    /**
     * Handler copied onto the view in updateViewState and cleared in releaseView; it is not
     * compared as a prop.
     */
    public EventHandler6 cacheKey;
    public SwitchImplComponent() {
        super("FDSSwitchImplComponent");
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public void measure(ComponentContext c, Measurable measurable, ComponentLayout layout, Size2 result, int width, int height) {
        Preconditions2.checkNotNull(c);
        Preconditions2.checkOutputNotNull(result);
        Context context = c.androidContext;
        Property property = SwitchCompat.A0i;
        Preconditions2.checkIndex(context, 0);
        SwitchCompatView switchView = new SwitchCompatView(context);
        // Clears A0N and requests layout only when the flag was set, before the view is measured.
        if (switchView.A0N) {
            switchView.A0N = false;
            switchView.requestLayout();
        }
        CallModelFactory.measureView(switchView, result, width, height);
    }

    @Override
    public void attachListeners(ComponentContext c, ComponentLayout layout, Object obj) {
        SwitchCompatView switchView = (SwitchCompatView) obj;
        Preconditions2.checkParameterNotNull(switchView);
        switchView.setOnCheckedChangeListener(switchView);
    }

    @Override
    public void updateViewState(ComponentContext c, ComponentLayout layout, Object obj) {
        SwitchCompatView switchView = (SwitchCompatView) obj;
        boolean isChecked = this.checked;
        boolean isEnabled = this.enabled;
        boolean isClickable = this.clickable;
        CharSequence charSequence = this.secondaryText;
        CharSequence charSequence2 = this.text;
        ComponentKeyValue keyValue = c.getCacheKey();
        PhotoContext photoContext = this.colors;
        ThumbColorCacheKey thumbKey = new ThumbColorCacheKey();
        thumbKey.keyValue = keyValue;
        thumbKey.photoContext = photoContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The thumb entry uses a seed from ProviderFactory while the track entry uses 1, which
        // keeps the two lists apart under one component key.
        CacheKeyFactory valueKey = CacheKeyFactory.create(keyValue, ProviderFactory.getIntegerZero());
        ColorStateList colorStateList = (ColorStateList) c.getCachedValue(valueKey, thumbKey);
        if (colorStateList == null) {
            // Four colors, one per CHECKED_STATES row: checked handle, unchecked handle, then the
            // disabled handle color in both remaining rows.
            int[] colorValues = new int[4];
            PhotoContext resolver = this.colors;
            Preconditions2.checkParameterNotNull(resolver);
            colorValues[0] = resolver.resolveColor(BackgroundType.SWITCH_CHECKED_HANDLE_FILL_COLOR_ANDROID);
            colorValues[1] = resolver.resolveColor(BackgroundType.SWITCH_UNCHECKED_HANDLE_FILL_COLOR);
            BackgroundType disabledColor = BackgroundType.SWITCH_DISABLED_HANDLE_FILL_COLOR;
            colorValues[2] = resolver.resolveColor(disabledColor);
            colorValues[3] = resolver.resolveColor(disabledColor);
            colorStateList = new ColorStateList(CHECKED_STATES, colorValues);
            c.putCachedValue(valueKey, thumbKey, colorStateList);
        }
        ComponentKeyValue keyValue2 = c.getCacheKey();
        PhotoContext photoContext2 = this.colors;
        TrackColorCacheKey trackKey = new TrackColorCacheKey();
        trackKey.keyValue = keyValue2;
        trackKey.photoContext = photoContext2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CacheKeyFactory valueKey2 = CacheKeyFactory.create(keyValue2, 1);
        ColorStateList colorStateList2 = (ColorStateList) c.getCachedValue(valueKey2, trackKey);
        if (colorStateList2 == null) {
            // Same four-row layout as the thumb, using background colors.
            int[] colorValues = new int[4];
            PhotoContext resolver = this.colors;
            Preconditions2.checkIndex(resolver, 1);
            colorValues[0] = resolver.resolveColor(BackgroundType.SWITCH_CHECKED_BACKGROUND_COLOR_ANDROID);
            colorValues[1] = resolver.resolveColor(BackgroundType.SWITCH_UNCHECKED_BACKGROUND_COLOR);
            BackgroundType disabledColor = BackgroundType.SWITCH_DISABLED_BACKGROUND_COLOR;
            colorValues[2] = resolver.resolveColor(disabledColor);
            colorValues[3] = resolver.resolveColor(disabledColor);
            colorStateList2 = new ColorStateList(CHECKED_STATES, colorValues);
            c.putCachedValue(valueKey2, trackKey, colorStateList2);
        }
        Preconditions2.checkParameterNotNull(switchView);
        Component2 component = c.currentComponent;
        // Null when no component is current.
        switchView.listener = component == null ? null : ((SwitchImplComponent) component).cacheKey;
        switchView.setChecked(isChecked);
        switchView.setEnabled(isEnabled);
        switchView.setClickable(isClickable);
        // The thumb list goes to A0B and the track list to A0C. Each is flagged and then handed to
        // its static SwitchCompat call on this view.
        switchView.A0B = colorStateList;
        switchView.A0L = true;
        SwitchCompat.A03(switchView);
        switchView.A0C = colorStateList2;
        switchView.A0M = true;
        SwitchCompat.A04(switchView);
        // Labels are set only when non-null, so a reused view keeps its old text if a prop is
        // null.
        if (charSequence != null) {
            switchView.A09(charSequence);
        }
        if (charSequence2 != null) {
            switchView.A08(charSequence2);
        }
    }

    @Override
    public void detachListeners(ComponentContext c, ComponentLayout layout, Object obj) {
        CompoundButton compoundButton = (CompoundButton) obj;
        Preconditions2.checkParameterNotNull(compoundButton);
        compoundButton.setOnCheckedChangeListener(null);
    }

    @Override
    public void releaseView(ComponentContext c, ComponentLayout layout, Object obj) {
        SwitchCompatView switchView = (SwitchCompatView) obj;
        Preconditions2.checkParameterNotNull(switchView);
        switchView.listener = null;
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }
        // Props are equal when the colors match by equals or are both null, the three flags match,
        // and both labels compare equal through ObjectComparer.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SwitchImplComponent otherComponent = (SwitchImplComponent) other;
        PhotoContext photoContext = this.colors;
        PhotoContext photoContext2 = otherComponent.colors;
        if (photoContext != null) {
            if (!photoContext.equals(photoContext2)) {
                return false;
            }
        } else if (photoContext2 != null) {
            return false;
        }
        return this.checked == otherComponent.checked && this.clickable == otherComponent.clickable && this.enabled == otherComponent.enabled && ObjectComparer.areEqual(this.text, otherComponent.text) && ObjectComparer.areEqual(this.secondaryText, otherComponent.secondaryText);
    }

    @Override
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkIndex(context, 0);
        // Built exactly as in measure.
        SwitchCompatView switchView = new SwitchCompatView(context);
        if (switchView.A0N) {
            switchView.A0N = false;
            switchView.requestLayout();
        }
        return switchView;
    }

    /**
     * Each row pairs with the color at the same index in the four-color arrays built in
     * updateViewState.
     */
    public static final int[][] CHECKED_STATES = CardUpdater.createCheckedStates();
}
