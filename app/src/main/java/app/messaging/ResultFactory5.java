/*
 * Builds a ResultWrapper from a raw List and a ResultParams object.
 */
package app.messaging;

import java.util.List;

public interface ResultFactory5 {
    ResultWrapper createResult(List list, ResultParams resultParams);
}
