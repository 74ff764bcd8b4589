/*
 * A message filter that matches an item only when its content subtype id equals 10.
 */
package app.messaging;

public final class MessageTypeFilter implements MessageFilter {
    public MessageTypeFilter() {}

    @Override
    public boolean matches(ComponentContextRef ref, int position) {
        // ref must be non-null, must be a FilterItemInput, and its content must be a
        // ContentSubtype, or the casts throw. A null typeId never matches.
        Preconditions2.checkNotNullParameter(ref, 0);

        Object content = ((FilterItemInput)ref).content;
        Number typeId = ((ContentSubtype)content).typeId;
        if (typeId == null) {
            return false;
        }
        int id = typeId.intValue();
        return id == 10;
    }

    public MessageTypeFilter(int i) {}
}
