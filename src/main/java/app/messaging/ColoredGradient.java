/*
 * Pairs a color string with a Gradient and reads or writes both over the protocol stream. read
 * decodes the Gradient and each of its ColorStop entries inline, three nested field loops deep,
 * instead of calling into those types. write, by contrast, hands the nested value to
 * gradient.write. Each loop keeps locals until its own stop marker and only then builds its
 * object, so the outer loop sees the gradient as one finished value. equals and hashCode cover
 * color and gradient.
 */
package app.messaging;

import java.io.Serializable;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ColoredGradient implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader COLOR_FIELD_DESC = ResultWrapper.createField("color", (byte) 11, (short) 1);
    public static final FieldHeader GRADIENT_FIELD_DESC = ResultWrapper.createField("gradient", (byte) 12, (short) 2);
    public String color;
    public Gradient gradient;

    /**
     * Repeated ids overwrite earlier ones, and a field that never arrives leaves its member null.
     */
    public static ColoredGradient read(ProtocolBase iprot) {
        iprot.readStructBegin();
        String str = null;
        Gradient structObjectGradient = null;
        // The label lets the nested Gradient loop jump straight back to the next outer field
        // header once its struct ends.
        readFields:
        while (true) {
            FieldHeader d = iprot.readFieldBegin();
            if (d.fieldType == 0) {
                iprot.readStructEnd();
                ColoredGradient tempObjectColoredGradient = new ColoredGradient();
                tempObjectColoredGradient.color = str;
                tempObjectColoredGradient.gradient = structObjectGradient;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tempObjectColoredGradient;
            }
            switch (d.fieldId) {
                case 1:
                    if (d.fieldType == 11) {
                        str = iprot.readString();
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                case 2:
                    // Inside the nested Gradient, id 1 (string) goes to direction and id 2 (list)
                    // goes to style. Any other id, or a mismatched type, is skipped.
                    if (d.fieldType == 12) {
                        // Nested gradient struct
                        iprot.readStructBegin();
                        String str2 = null;
                        ArrayList list = null;
                        while (true) {
                            FieldHeader d2 = iprot.readFieldBegin();
                            if (d2.fieldType == 0) {
                                iprot.readStructEnd();
                                Gradient tempObjectGradient = new Gradient();
                                tempObjectGradient.direction = str2;
                                tempObjectGradient.style = list;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                structObjectGradient = tempObjectGradient;
                                // continue readFields keeps control from falling through to the
                                // skip after this case. A plain break would only leave the inner
                                // loop, then skip a value that was already consumed, and the
                                // stream would fall out of step.
                                continue readFields;
                            }
                            switch (d2.fieldId) {
                                case 1:
                                    if (d2.fieldType == 11) {
                                        str2 = iprot.readString();
                                        break;
                                    }
                                    ThriftSkipper.skipValue(iprot, d2.fieldType);
                                    break;
                                case 2:
                                    // Type 15 is the list case. The list is made before the sign
                                    // check, so a count of 0 gives an empty list rather than null,
                                    // while a negative count throws before any element is read.
                                    if (d2.fieldType == 15) {
                                        int size = ProtocolUtil.readListSize(iprot);
                                        int i = 0;
                                        list = new ArrayList();
                                        if (size < 0) {
                                            ProtocolBase.onNegativeSize();
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        // Each pass reads one ColorStop struct: id 1 (string) into
                                        // color, id 2 (string) into position, other ids skipped.
                                        // Either value stays null when absent.
                                        while (i < size) {
                                            iprot.readStructBegin();
                                            String str3 = null;
                                            String str4 = null;
                                            while (true) {
                                                FieldHeader d3 = iprot.readFieldBegin();
                                                if (d3.fieldType == 0) {
                                                    iprot.readStructEnd();
                                                    ColorStop tempObjectColorStop = new ColorStop();
                                                    tempObjectColorStop.color = str3;
                                                    tempObjectColorStop.position = str4;
                                                    // The counter advances only through the value
                                                    // addAndIncrement returns. The following break
                                                    // leaves the ColorStop field loop, not the list
                                                    // loop, so the next element starts with a fresh
                                                    // readStructBegin. For example, with size 2 and each
                                                    // call returning one more than i, the loop makes
                                                    // exactly two passes.
                                                    i = ListUtil.addAndIncrement(tempObjectColorStop, list, i);
                                                    break;
                                                }
                                                switch (d3.fieldId) {
                                                    case 1:
                                                        if (d3.fieldType == 11) {
                                                            str3 = iprot.readString();
                                                            break;
                                                        }
                                                        ThriftSkipper.skipValue(iprot, d3.fieldType);
                                                        break;
                                                    case 2:
                                                        if (d3.fieldType == 11) {
                                                            str4 = iprot.readString();
                                                            break;
                                                        }
                                                        ThriftSkipper.skipValue(iprot, d3.fieldType);
                                                        break;
                                                    default:
                                                        ThriftSkipper.skipValue(iprot, d3.fieldType);
                                                        break;
                                                }
                                            }
                                        }
                                        // This break leaves the Gradient field switch and returns
                                        // to reading the next Gradient field header.
                                        break;
                                    }
                                    ThriftSkipper.skipValue(iprot, d2.fieldType);
                                    break;
                                default:
                                    ThriftSkipper.skipValue(iprot, d2.fieldType);
                                    break;
                            }
                        }
                    }
                    // Reached only when id 2 carries a type other than 12; the matching case never
                    // gets here because it leaves through continue readFields.
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                default:
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
            }
        }
    }

    @Override
    public String toStringIndented(int indentAmount, boolean newLine) {
        return StructHelper.structToStringIndented(this, indentAmount, newLine);
    }

    @Override
    public void write(ProtocolBase oprot) {
        oprot.writeStructBegin();
        if (this.color != null) {
            oprot.writeFieldBegin(COLOR_FIELD_DESC);
            oprot.writeString(this.color);
        }
        // The nested gradient writes its own struct begin, fields and stop, so the outer stop
        // marker follows it.
        if (this.gradient != null) {
            oprot.writeFieldBegin(GRADIENT_FIELD_DESC);
            this.gradient.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (this == otherObject) {
            return true;
        } else if (!(otherObject instanceof ColoredGradient)) {
            return false;
        } else {
            ColoredGradient otherTyped = (ColoredGradient) otherObject;
            if (!StructHelper.fieldEquals(this.color, otherTyped.color, CollectionFactory.isSet(this.color), CollectionFactory.isSet(otherTyped.color))) {
                return false;
            }
            // gradient is compared through structFieldEquals, so the result depends on how
            // Gradient values compare.
            if (StructHelper.fieldEquals(this.gradient, otherTyped.gradient, CollectionFactory.isSet(this.gradient), CollectionFactory.isSet(otherTyped.gradient))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.color, this.gradient);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
