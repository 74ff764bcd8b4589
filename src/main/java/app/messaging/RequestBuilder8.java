/*
 * Builds a request whose render builder carries this label and a mode chosen from the type code,
 * paired with a fixed MODE_1 value.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class RequestBuilder8 {
    public String label;
    public Integer typeCode;

    public BuiltRequest buildRequest(BuildContext context) {
        RenderBuilder builder;
        Integer mode;
        builder = new RenderBuilder(context);

        builder.label = label;

        // Codes 0 to 7 map one to one onto MODE_0 to MODE_7, so 3 gives MODE_3; any other code
        // throws, and a null typeCode fails when it is unboxed.
        switch (typeCode.intValue()) {
            case 0: mode = LazyMode.MODE_0; break;
            case 1: mode = LazyMode.MODE_1; break;
            case 2: mode = LazyMode.MODE_2; break;
            case 3: mode = LazyMode.MODE_3; break;
            case 4: mode = LazyMode.MODE_4; break;
            case 5: mode = LazyMode.MODE_5; break;
            case 6: mode = LazyMode.MODE_6; break;
            case 7: mode = LazyMode.MODE_7; break;
            default: throw CoroutineUtils.throwNoteMissing();
        }

        builder.mode = mode;

        // Constant, independent of the type code.
        Integer effect = LazyMode.MODE_1;

        var result = new BuiltRequest();
        result.builder = builder;
        result.boxedInt = effect;
        // store fence before the result is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
