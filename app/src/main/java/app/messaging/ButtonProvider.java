package app.messaging;

/**
 * The kind that its implementers (ButtonModel3) are; it asks nothing of them.
 */
public interface ButtonProvider extends GraphQlNodeMarker {

    SectionProvider3 getButtonTarget();
}
