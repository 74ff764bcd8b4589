package app.messaging;

/**
 * A GraphQL editor state node with: bodies, footer, header, refs.
 */
public interface EditorState extends GraphQlNodeMarker {
    default RecordListProvider getBodies() {
        return null;
    }

    default TitleNameProvider getFooter() {
        return null;
    }

    default NameProvider6 getHeader() {
        return null;
    }

    default SlotListProvider getRefs() {
        return null;
    }
}
