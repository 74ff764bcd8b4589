/*
 * Wraps the optional note-list child as a LinkList7. It returns null when getTree finds no child,
 * so callers must check.
 */
package app.messaging;

public final class LinkListHolder4 extends BaseModel2 implements NoteListHolder {

	@Override
	public NoteListProvider getNoteList() {
		ElementNode runtime = modelRuntime.getTree(-189411954);
		if (runtime != null) {
			return new LinkList7(runtime);
		}
		return null;
	}

	public LinkListHolder4(ElementNode runtime) {
		super(runtime);
	}
}
