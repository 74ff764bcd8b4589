package app.messaging;

/**
 * The type that a theme field of the GraphQL models (BadgeNode3, ThemeNode, ThemeRef) is read as;
 * the models it reads into (TreeModel99, GraphQLUriModel) implement it.
 */
public interface GraphFieldHolderD {
}
