/*
 * Holds theme colours: normal and pressed ColorStateLists, a colour name, an AtomicBoolean and a
 * dark flag. Only isDark is changed through applyState.
 */
package app.messaging;

import android.content.res.ColorStateList;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThemeColorComponent extends StateContainer {

    @Comparable(type = 13)
    public ColorStateList normalColor;

    @Comparable(type = 13)
    public ColorStateList pressedColor;

    @Comparable(type = 13)
    public String colorName;

    @Comparable(type = 13)
    public AtomicBoolean colorRef;

    @Comparable(type = 3)
    public boolean isDark;

    public ThemeColorComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 update) {
        Object[] args = update.args;
        switch (update.kind) {
            case 0:
                // Action 0 sets isDark from args[0] through CollectionFactory.isTrue. The colour
                // fields are left untouched.
                isDark = CollectionFactory.isTrue(args[0]);
                break;
        }
    }

    public ThemeColorComponent(int i) {
        super(0);
    }
}
