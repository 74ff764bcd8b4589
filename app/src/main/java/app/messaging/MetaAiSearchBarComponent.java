/*
 * The Meta AI search bar: holds the listener that is given each query the user types; it stays
 * null until a caller sets it, and a null listener drops the query.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MetaAiSearchBarComponent {
    public Function1 onQueryChanged;
}
