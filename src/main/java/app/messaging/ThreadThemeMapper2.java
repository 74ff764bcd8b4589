/*
 * Maps a pair of values to a theme-related result by kind. Kind 0 forwards both values plus their
 * combination to a loaded call and unwraps the response. Kind 1 pairs a sticker wrapper's theme
 * info with a composite theme. Other kinds return null.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

import redex.$StoreFenceHelper;

public final class ThreadThemeMapper2 extends LambdaBase implements SuspendFunction2 {
    public final int kind;

    public ThreadThemeMapper2(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch(this.kind){
            case 0:
                Object[] args = new Object[]{obj, obj2, RuntimeHelpers.combine(obj, obj2)};
                RequestCall sm = (RequestCall) LoadState2.call(ConstantPool.get(288), "All", args);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ResponseUnwrapper.unwrap(sm);
            case 1:
                StickerWrapper wrapper = (StickerWrapper) obj;
                CompositeThreadThemeInfo compositeThreadThemeInfo = (CompositeThreadThemeInfo) obj2;
                Preconditions2.checkNotNull(wrapper);
                Preconditions2.checkSecondNotNull(compositeThreadThemeInfo);
                ThemeEntry themeEntry = (ThemeEntry) ((ThemeState3) wrapper.sticker).themeEntry;
                // A wrapper whose sticker has no theme entry still yields a result, with null
                // theme info.
                ThemeInfo2 themeInfo2 = themeEntry == null ? null : themeEntry.themeInfo;
                return new ThemeResult2(themeInfo2, wrapper, compositeThreadThemeInfo);
        }
        return null;
    }
}
