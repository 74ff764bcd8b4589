/*
 * Read-only view of twelve double-valued fields of an ElementNode, each getter a single
 * runtime.readDouble with its own fixed key. Nothing is cached, so every call goes back to the
 * runtime, and the getters can be called in any order.
 */
package app.messaging;

public final class Metrics5 extends BaseModel2 implements MetricsModel3 {
    public Metrics5(ElementNode root) {
        super(root);
    }

    /**
     * The getters differ only in key; keep each key paired with its getter, since swapping two
     * keys silently swaps the values callers see.
     */
    @Override
    public double getMetricOne() {
        return runtime.readDouble(1588276954);
    }

    @Override
    public double getMetricTwo() {
        return runtime.readDouble(-34839492);
    }

    @Override
    public double getMetricThree() {
        return runtime.readDouble(-1566679829);
    }

    @Override
    public double getMetricFour() {
        return runtime.readDouble(1460421217);
    }

    @Override
    public double getMetricFive() {
        return runtime.readDouble(-1098879691);
    }

    @Override
    public double getMetricSix() {
        return runtime.readDouble(-238115686);
    }

    @Override
    public double getMetricSeven() {
        return runtime.readDouble(-1834745148);
    }

    @Override
    public double getMetricEight() {
        return runtime.readDouble(1705325163);
    }

    @Override
    public double getMetricNine() {
        return runtime.readDouble(-308731332);
    }

    @Override
    public double getMetricTen() {
        return runtime.readDouble(-1545061888);
    }

    @Override
    public double getMetricEleven() {
        return runtime.readDouble(-2007839052);
    }

    @Override
    public double getMetricTwelve() {
        return runtime.readDouble(1785673986);
    }
}
