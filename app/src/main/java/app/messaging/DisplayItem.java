package app.messaging;

/**
 * A GraphQL node with: field a, field b, field c, field d, field e, field f, field g, field h,
 * field i, field j, flag a, field k, display name, flag b, count a, count b, count c, field l,
 * field m, field n, count d, field o.
 */
public interface DisplayItem extends GraphQlNodeMarker {
    String getFieldA();

    String getFieldB();

    String getFieldC();

    String getFieldD();

    String getFieldE();

    String getFieldF();

    String getFieldG();

    String getFieldH();

    String getFieldI();

    String getFieldJ();

    boolean isFlagA();

    String getFieldK();

    String getDisplayName();

    boolean isFlagB();

    int getCountA();

    int getCountB();

    int getCountC();

    String getFieldL();

    String getFieldM();

    String getFieldN();

    int getCountD();

    String getFieldO();
}
