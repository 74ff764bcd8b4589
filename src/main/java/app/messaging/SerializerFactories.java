/*
 * Creates one instance each of three SerializerFactory implementations at class load and exposes
 * them through static fields.
 */
package app.messaging;
import kotlinx.serialization.internal.SerializerFactory;

public abstract class SerializerFactories {
    public static final SerializerFactory factoryOne;
    public static final SerializerFactory factoryTwo;
    public static final SerializerFactory factoryThree;

    static {
        // Each field is typed as the library's SerializerFactory, so callers see only that type
        // and not the concrete class.
        PrimarySerializerFactory one = new PrimarySerializerFactory();
        factoryOne = one;

        SecondarySerializerFactory two = new SecondarySerializerFactory();
        factoryTwo = two;

        TertiarySerializerFactory three = new TertiarySerializerFactory();
        factoryThree = three;
    }
}
