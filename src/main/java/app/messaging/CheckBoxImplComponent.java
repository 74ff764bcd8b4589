/*
 * Mounts a ListenedCheckBox view and keeps it in step with four props: colors, checked, enabled
 * and clickable. measure builds a throwaway checkbox of the same style to size the slot,
 * onCreateMountContent makes the real view, and updateViewState pushes the props and a tint onto
 * it. The tint comes from two ColorStateLists cached per component key, one for the enabled box
 * and one for the disabled box. attachListeners makes the view its own checked-change listener,
 * detachListeners removes it, and releaseView drops the handler that updateViewState copied in.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.orca.sheul.R;

import redex.$StoreFenceHelper;

public final class CheckBoxImplComponent extends BaseComponent2 {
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
     * Handler handed to the mounted view as its listener in updateViewState; it is not part of the
     * props comparison.
     */
    public EventHandler6 cacheKey;
    public CheckBoxImplComponent() {
        super("FDSCheckBoxImplComponent");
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
        Preconditions2.checkNotNull(context);
        // Sizing uses a new view with the same style attribute as onCreateMountContent, so the
        // measured and mounted checkboxes match.
        CallModelFactory.measureView(new ListenedCheckBox(context, null, R.attr.attr_0x7f0401d2), result, width, height);
    }

    @Override
    public void attachListeners(ComponentContext c, ComponentLayout layout, Object obj) {
        ListenedCheckBox checkBox = (ListenedCheckBox) obj;
        Preconditions2.checkParameterNotNull(checkBox);
        checkBox.setOnCheckedChangeListener(checkBox);
    }

    @Override
    public void updateViewState(ComponentContext c, ComponentLayout layout, Object obj) {
        ListenedCheckBox checkBox = (ListenedCheckBox) obj;
        boolean isChecked = this.checked;
        boolean isEnabled = this.enabled;
        boolean isClickable = this.clickable;
        ComponentKeyValue keyValue = c.getCacheKey();
        PhotoContext photoContext = this.colors;
        ColorListCacheKey colorsKey = new ColorListCacheKey();
        colorsKey.keyValue = keyValue;
        colorsKey.photoContext = photoContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Index 0 marks the enabled tint entry and index 1 the disabled one, so both lists share
        // the component key without colliding.
        CacheKeyFactory valueKey = CacheKeyFactory.create(keyValue, 0);
        ColorStateList colorStateList = (ColorStateList) c.getCachedValue(valueKey, colorsKey);
        // On a miss the list is built once and stored, and later updates with the same keys reuse
        // it. Colors follow the CHECKED_STATES rows: accent when checked, secondary icon
        // otherwise.
        if (colorStateList == null) {
            int[] colorValues = new int[2];
            PhotoContext resolver = this.colors;
            Preconditions2.checkIndex(resolver, 0);
            colorValues[0] = resolver.resolveColor(BackgroundType.ACCENT);
            colorValues[1] = resolver.resolveColor(BackgroundType.SECONDARY_ICON);
            colorStateList = new ColorStateList(CHECKED_STATES, colorValues);
            c.putCachedValue(valueKey, colorsKey, colorStateList);
        }
        ComponentKeyValue keyValue2 = c.getCacheKey();
        PhotoContext photoContext2 = this.colors;
        DisabledColorCacheKey disabledKey = new DisabledColorCacheKey();
        disabledKey.keyValue = keyValue2;
        disabledKey.photoContext = photoContext2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CacheKeyFactory valueKey2 = CacheKeyFactory.create(keyValue2, 1);
        ColorStateList colorStateList2 = (ColorStateList) c.getCachedValue(valueKey2, disabledKey);
        // The disabled tint is a single color for every state.
        if (colorStateList2 == null) {
            PhotoContext resolver = this.colors;
            Preconditions2.checkNotNull(resolver);
            colorStateList2 = ColorStateList.valueOf(resolver.resolveColor(BackgroundType.DISABLED_ICON));
            Preconditions2.checkResultNotNull(colorStateList2);
            c.putCachedValue(valueKey2, disabledKey, colorStateList2);
        }
        Preconditions2.checkIndex(checkBox, 1);
        Component2 component = c.currentComponent;
        // The view's listener becomes the current component's cacheKey, or null when no component
        // is current.
        checkBox.listener = component == null ? null : ((CheckBoxImplComponent) component).cacheKey;
        checkBox.setChecked(isChecked);
        checkBox.setEnabled(isEnabled);
        // A disabled box takes the disabled tint instead of the checked/unchecked one.
        if (!isEnabled) {
            colorStateList = colorStateList2;
        }
        TintHelper tintHelper = checkBox.tintHelper;
        // Without a tintHelper the computed tint is not applied to the view.
        if (tintHelper != null) {
            tintHelper.colors = colorStateList;
            tintHelper.dirty = true;
            TintHelper.apply(tintHelper);
        }
        checkBox.setClickable(isClickable);
        checkBox.setButtonDrawable(2132541794);
    }

    @Override
    public void detachListeners(ComponentContext c, ComponentLayout layout, Object obj) {
        CompoundButton compoundButton = (CompoundButton) obj;
        Preconditions2.checkParameterNotNull(compoundButton);
        compoundButton.setOnCheckedChangeListener(null);
    }

    @Override
    public void releaseView(ComponentContext c, ComponentLayout layout, Object obj) {
        ListenedCheckBox checkBox = (ListenedCheckBox) obj;
        Preconditions2.checkParameterNotNull(checkBox);
        checkBox.listener = null;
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
        // Props count as equal when the colors match by equals (both null also matches) and all
        // three flags match; cacheKey is ignored.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CheckBoxImplComponent otherComponent = (CheckBoxImplComponent) other;
        PhotoContext photoContext = this.colors;
        PhotoContext photoContext2 = otherComponent.colors;
        if (photoContext != null) {
            if (!photoContext.equals(photoContext2)) {
                return false;
            }
        } else if (photoContext2 != null) {
            return false;
        }
        if (this.checked == otherComponent.checked && this.clickable == otherComponent.clickable && this.enabled == otherComponent.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkNotNull(context);
        return new ListenedCheckBox(context, null, R.attr.attr_0x7f0401d2);
    }

    /**
     * Rows are tried in order: first the checked state, then the negated attribute, which matches
     * when the box is not checked.
     */
    public static final int[][] CHECKED_STATES = {RectFactory.stateSet(android.R.attr.state_checked), RectFactory.stateSet(-android.R.attr.state_checked)};
}
