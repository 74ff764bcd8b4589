/*
 * Wraps four 64-bit literals in ExperimentId objects, each created once when the class loads.
 */
package app.messaging;

public abstract class Ids {
    public static final ExperimentId idFirst;
    public static final ExperimentId idSecond;
    public static final ExperimentId idThird;
    public static final ExperimentId idFourth;

    static {
        // Each field holds its own instance, and each literal is passed unchanged, so editing a
        // literal here changes that id wherever the field is read.
        ExperimentId first = new ExperimentId(2324142086746413795L);
        idFirst = first;

        ExperimentId second = new ExperimentId(18862027486069456L);
        idSecond = second;

        ExperimentId third = new ExperimentId(18862027485676237L);
        idThird = third;

        ExperimentId fourth = new ExperimentId(18862027486003919L);
        idFourth = fourth;
    }
}
