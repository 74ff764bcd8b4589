package app.messaging;

/**
 * A GraphQL node with: child a, child b, child c, child d, metadata.
 */
public interface TitledRecord extends GraphQlNodeMarker {
    FirstTitle getChildA();

    SecondTitle getChildB();

    ThirdTitle getChildC();

    FourthTitle getChildD();

    FieldMetadata getMetadata();
}
