/*
 * Abstract user tree base whose static factory asks the app-scoped graph service for a "User" tree
 * builder.
 */
package app.messaging;

public abstract class UserTreeBase extends GraphQlTree implements GraphQlNodeMarker {
	public static GraphTreeBuilder2 newUserBuilder() {
		return (GraphTreeBuilder2) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("User", GraphTreeBuilder2.class, 1977820515);
	}

	protected UserTreeBase() {
		super(0, null);
	}

}
