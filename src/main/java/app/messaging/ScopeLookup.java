/*
 * Answers parameter lookups for an expression evaluator from a single Scope, with no fallback
 * layer: each lookup null-checks its key and reads one of the scope's maps, while getStringValue
 * and isSet go to the parent AttributeStore instead.
 */
package app.messaging;

public final class ScopeLookup implements RequestParams7 {
    /**
     * No constructor sets scope or parent, so both must be assigned before any lookup or the
     * lookup throws NullPointerException.
     */
    public Scope scope;
    public AttributeStore parent;

    @Override
    public Object resolveValue(BkGarvoriaEnvironment env, OptionalRecord record) {
        // Builds a new DialogRequest on every call and evaluates it under the key derived from the
        // record and env's values, so repeated lookups of the same record share nothing; env must
        // be a RequestInput for the cast to succeed.
        Preconditions2.checkNotNullParameter(record);
        Preconditions2.checkNotNullExpression(env);
        final DialogRequest dialog = DialogRequest.create(env, record);
        final String key = DialogRequest.keyFor(record, ((RequestInput)env).values);
        return dialog.evaluate(env, key);
    }

    /**
     * Tests the locals map, the same map getLocal reads, so a key stored with a null value still
     * counts as present.
     */
    @Override
    public boolean hasParameter(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.scope.locals.containsKey(key);
    }

    @Override
    public Object getRawValue(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.scope.rawValues.get(key);
    }

    @Override
    public Object getStringValue(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.parent.getAttribute(key);
    }

    @Override
    public SubParams getSubParams(String key) {
        Preconditions2.checkNotNullParameter(key);
        return (SubParams) this.scope.subParams.get(key);
    }

    @Override
    public ListParams getListParams(String key) {
        Preconditions2.checkNotNullParameter(key);
        return (ListParams) this.scope.listParams.get(key);
    }

    @Override
    public MapParams getMapParams(String key) {
        Preconditions2.checkNotNullParameter(key);
        return (MapParams) this.scope.mapParams.get(key);
    }

    /**
     * Returns the scope itself rather than a separate header object.
     */
    @Override
    public Scope getHeaders() {
        final Scope scope = this.scope;
        return scope;
    }

    @Override
    public OptionalRecord getNamedParam(String key) {
        Preconditions2.checkNotNullParameter(key);
        return (OptionalRecord) this.scope.namedParams.get(key);
    }

    @Override
    public Object getLocal(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.scope.locals.get(key);
    }

    @Override
    public boolean isSet(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.parent.hasAttribute(key);
    }

    /**
     * True exactly when mapParams holds the key, which is the map getMapParams reads.
     */
    @Override
    public boolean isEmpty(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.scope.mapParams.containsKey(key);
    }

    @Override
    public boolean isFlagged(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.scope.flags.containsKey(key);
    }

    @Override
    public Object getParameter(String key) {
        Preconditions2.checkNotNullParameter(key);
        return this.scope.parameters.get(key);
    }
}
