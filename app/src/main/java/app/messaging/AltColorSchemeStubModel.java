package app.messaging;

/**
 * The model class that AltColorSchemeStubFactory answers from getModelClass().
 */
public final class AltColorSchemeStubModel {
}
