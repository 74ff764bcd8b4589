/*
 * One attachment row of a message as it was read from the store: each getter returns one column of
 * that row. RecordList shows a list of them as a CqlRowSource; the boxed getters can return null.
 */
package app.messaging;

public interface AttachmentSnapshot {
    String Ann();

    String ApB();

    Double AuJ();

    Integer AuZ();

    Integer Aub();

    Integer Aud();

    String Auf();

    int Auj();

    String Aun();

    long Auq();

    int Auy();

    String AvA();

    Long AvE();

    String AvG();

    int Awi();

    String AxR();

    String AxT();

    String AxV();

    String AxX();

    String AxZ();

    Long Axb();

    Long Axd();

    String Ay6();

    String Ay8();

    String AyA();

    String AyC();

    String AyE();

    String AyG();

    String AyI();

    String AyK();

    String AyM();

    String Ayn();

    String B0x();

    String B5C();

    Long B7w();

    String BBc();

    String BBi();

    Long BCi();

    String BDy();

    String BE0();

    Integer BE3();

    Integer BE5();

    String BE8();

    String BEB();

    Long BED();

    String BEG();

    String BEJ();

    String BEN();

    String BEP();

    Integer BES();

    Integer BEU();

    String BEX();

    String BEa();

    Long BEc();

    String BEf();

    String BEi();

    String BEm();

    String BEo();

    Integer BEr();

    Integer BEt();

    String BEw();

    String BEz();

    Long BF1();

    String BF4();

    String BF7();

    Integer BFE();

    Integer BGi();

    String BH0();

    String BIK();

    String BIM();

    Integer BIO();

    String BIQ();

    Long BIS();

    String BIU();

    String BIW();

    String BJK();

    Boolean BJh();

    Integer BP5();

    Integer BP7();

    String BRj();

    Long BRl();

    String BRn();

    String getFilename();

    Long BUb();

    String BXj();

    String BXl();

    Integer BXn();

    Integer BZ6();

    String Baf();

    String Ban();

    Long Bap();

    String Bar();

    Integer Bav();

    String Bb0();

    String Bb2();

    Integer BbC();

    int Bi7();

    Boolean DHY();

    Boolean DJa();

    Boolean DKb();

    Boolean DQ9();

    String Bli();

    String Blk();

    String Blm();

    String Blo();

    String Blq();

    String Bls();

    String Blu();

    String Blw();

    String Bly();

    String Bm0();

    String Bm2();

    String Bm4();

    Long Bm6();

    Long Bm8();

    Long BmA();

    String BmC();

    String BmE();

    String BmG();

    String BmI();

    String BmK();

    String BmM();

    String BmO();

    String BmQ();

    String BmS();

    Integer BmU();

    Integer BmW();

    Integer BmY();

    String Bma();

    String Bmc();

    String Bme();

    Long Bmg();

    Long Bmi();

    Long Bmk();

    String Bmo();

    String Bmq();

    Long Bms();

    String Bmu();

    String Bmw();

    String Bmy();

    String Bnd();

    Integer BqX();

    Integer BqZ();

    Integer Brb();

    Long BtM();

    String Btt();

    String Bx1();

    String BxH();

    String Bxb();

    String BzO();

    String BzQ();

    String BzS();

    String BzY();

    String C8I();

    Long C8K();

    Long C8M();

    Integer CCA();

    String CCo();

    Long CEd();

    String CEg();

    Long CEj();

    String CEl();

    String CEp();

    String CGn();

    String CH7();

    Integer CHD();

    Integer CHJ();

    String CHO();

    String CHT();

    Long CHV();

    String CHX();

    String CHZ();

    String CHc();

    Integer CHh();

    AdminMessageItem COg();

    String COr();

    Long COt();

    String COv();

    String COx();

    Long COz();

    Long CQY();

    Integer CSF();

    Integer CWp();

    Integer CWr();

    Boolean CYz();

    Boolean CZ2();

    Boolean CZJ();

    String CbJ();

    String Cc2();

    String Ce6();

    Integer Cgq();

    String Cgt();

    Long Ciz();

    String Cl2();

    Long ClN();

    Long ClP();

    long Cmo();

    String CnT();

    String Cnr();

    String Cnt();

    Integer CuG();

    String Cze();

    Integer D04();

    XmaContentRef D45();

    Integer D47();

    AttachmentData D49();

    Integer D4D();

    Integer D4G();

    Long D4L();

    Integer D4O();

    boolean BaX();

    boolean DGZ();

    boolean DOk();
}
