/*
 * Guava Function whose behavior is fixed by caseIndex at construction. Index 0 unwraps the
 * contacts from a contacts-fetch operation result. Index 1 copies a holder's values into an
 * immutable list and drops nulls. Index 2 maps a wrapper's value through ResultMapper. Any other
 * index returns null for every input.
 */
package app.messaging;

import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ResultTransformFunction implements Function {
    public final int caseIndex;

    public ResultTransformFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object input) {
        switch (this.caseIndex) {
            case 0:
                OperationResult operationResult = (OperationResult) input;
                if (operationResult != null) {
                    // Assumes the operation's result is a FetchContactsResult; any other type
                    // fails here with ClassCastException.
                    return ((FetchContactsResult) operationResult.getResult()).contacts;
                }
                return null;

            case 1:
                GraphQLResultHolder graphQLResultHolder = (GraphQLResultHolder) input;
                if (graphQLResultHolder == null) {
                    // A null holder yields an empty list rather than null.
                    return ImmutableList.of();
                }

                ImmutableList.Builder<Object> builder = ImmutableList.builder();
                Iterator<?> iterator = graphQLResultHolder.values2().iterator();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    // ImmutableList rejects null elements, so nulls are skipped; values [a, null,
                    // b] give [a, b].
                    if (value != null) {
                        builder.add(value);
                    }
                }
                return builder.build();

            case 2:
                Wrapper3 wrapper3 = (Wrapper3) input;
                if (wrapper3 == null) {
                    // A null wrapper is treated as a failed call and thrown instead of being
                    // mapped.
                    throw CollectionUtils2.createException("api failed");
                }
                return ResultMapper.INSTANCE.apply(wrapper3.getValue());

            default:
                return null;
        }
    }
}
