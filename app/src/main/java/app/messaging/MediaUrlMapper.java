/*
 * Returns the value of a business definition only when the definition exists and reports itself
 * enabled. A null wrapper, a missing holder, a missing definition or a disabled definition yields
 * null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class MediaUrlMapper implements Function<Object, Object> {
    public static final MediaUrlMapper INSTANCE = new MediaUrlMapper();

    @Override
    public Object apply(Object obj) {
        BizDefinitionWrapperType bizDefinitionWrapperType = (BizDefinitionWrapperType) obj;
        if (bizDefinitionWrapperType != null) {
            BizDefinitionHolderType holder = bizDefinitionWrapperType.getHolder();
            if (holder != null && holder.getBizDefinition() != null) {
                // The holder and definition are fetched again at each step and checked with
                // requireNonNull, so the value comes from the last of three getHolder calls.
                BizDefinitionHolderType holder2 = bizDefinitionWrapperType.getHolder();
                Preconditions2.requireNonNull(holder2);
                BizDefinitionType definition = holder2.getBizDefinition();
                Preconditions2.requireNonNull(definition);
                if (definition.isEnabled()) {
                    BizDefinitionHolderType holder3 = bizDefinitionWrapperType.getHolder();
                    Preconditions2.requireNonNull(holder3);
                    BizDefinitionType definition2 = holder3.getBizDefinition();
                    Preconditions2.requireNonNull(definition2);
                    return definition2.getGroupType();
                }
            }
        }
        return null;
    }
}
