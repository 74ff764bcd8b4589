/*
 * What a list builder block adds its items to (see ListBuilderUtil.build).
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilderScope {
    public final List items = new ArrayList();
}
