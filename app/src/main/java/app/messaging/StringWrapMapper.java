/*
 * Shared mapper that casts its input to String and returns a new StringHolderQ carrying it in
 * text; a non-String input throws ClassCastException.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StringWrapMapper implements FunctionApply {
    public static final StringWrapMapper INSTANCE = new StringWrapMapper();

    @Override
    public Object apply(Object o) {
        String dataToWrap = (String) o;
        StringHolderQ outputWrapper = new StringHolderQ();
        outputWrapper.text = dataToWrap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outputWrapper;
    }
}
