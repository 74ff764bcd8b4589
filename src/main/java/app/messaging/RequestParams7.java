/*
 * Declares keyed parameter lookup: raw, string and generic values, nested sub, list and map
 * parameters, headers, named optional records, and presence, emptiness and flag checks.
 * resolveValue evaluates a record against a BkGarvoriaEnvironment.
 */
package app.messaging;

public interface RequestParams7
{
    Object resolveValue(BkGarvoriaEnvironment bkGarvoriaEnvironment, OptionalRecord record);

    boolean hasParameter(String key);

    Object getRawValue(String key);

    Object getStringValue(String key);

    SubParams getSubParams(String key);

    ListParams getListParams(String key);

    MapParams getMapParams(String key);

    ParamHeaders getHeaders();

    OptionalRecord getNamedParam(String key);

    Object getValue(String key);

    Object getParameter(String key);

    boolean isSet(String key);

    boolean isEmpty(String key);

    boolean isFlagged(String key);

    Object getLocal(String key);

    default long getElapsed() {
        return 0;
    }
}
