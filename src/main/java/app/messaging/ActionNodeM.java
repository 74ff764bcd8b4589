/*
 * Exposes the persona child of the wrapped node.
 */
package app.messaging;

public final class ActionNodeM extends ReactionEntry implements ActionNodeSource {
	
	public ActionNodeM(ElementNode node) {
		super(node);
	}
	
	@Override
	public PersonaBase getPersona() {
		// No null check follows getNonNullChild, so a Persona is always constructed.
		ElementNode node = IteratorUtil.getNonNullChild(this.node, 400197393);
		return new Persona(node);
	}
}
