/*
 * Wraps a list of AttachmentSnapshot objects supplied by the caller so it can be read through the
 * CqlRowSource accessor methods. Each accessor takes a row index and forwards to one getter on a
 * snapshot. Rows are fetched by two static helpers, first and itemAt, or by casting items.get
 * directly, and all three routes cast the raw element to AttachmentSnapshot. The index-taking
 * accessors fall into two kinds: those that read the row at the given index and those that always
 * read element 0 and ignore the index. The list reference is shared, not copied, and nothing is
 * cached, so every call goes back to whatever the list holds at that moment.
 */
package app.messaging;

import java.util.List;

/**
 * Adapter that exposes a List&lt;AttachmentSnapshot&gt; as a CqlRowSource view.
 */
public final class RecordList implements CqlRowSource {

    /**
     * Raw List, so the element type is not checked when the list is stored. A wrong element shows
     * up only as a ClassCastException at the cast inside an accessor. The reference is public and
     * final, so it cannot be reassigned, but any holder can still add, remove or replace elements.
     * That changes what every accessor and getCount see on their next call.
     */
    public final List items;

    /**
     * Stores the given reference as is, with no null check and no defensive copy. A null list is
     * accepted here and fails later with a NullPointerException on the first accessor or getCount
     * call. An empty list is also accepted. getCount then returns 0, but every index accessor
     * throws IndexOutOfBoundsException, including those that ignore the index, because each ends
     * in a List.get call.
     */
    public RecordList(List list) {
        items = list;
    }

    // Many columns are read from the first item regardless of the requested index.
    public static AttachmentSnapshot first(RecordList source) {
        // Gives the same result as itemAt(source, 0). Not every accessor that ignores the index
        // goes through here: some call itemAt(this, 0) and some cast items.get(0) themselves. A
        // change to this helper, such as guarding the empty case, therefore reaches only the
        // accessors that call first.
        return (AttachmentSnapshot) source.items.get(0);
    }

    /**
     * The only bounds rule is the one List.get applies: i must satisfy 0 <= i < getCount(),
     * otherwise IndexOutOfBoundsException is thrown. With three items, itemAt(source, 2) returns
     * the third and itemAt(source, 3) throws. The cast throws ClassCastException if the stored
     * element is not an AttachmentSnapshot.
     */
    public static AttachmentSnapshot itemAt(RecordList source, int i) {
        return (AttachmentSnapshot) source.items.get(i);
    }

    /**
     * Reads element 0 whatever i is. With items [a, b, c], Ano(2) returns a.Ann(), not c.Ann(),
     * and the same holds for every accessor here that calls first.
     */
    @Override
    public String Ano(int i) {
        return first(this).Ann();
    }

    @Override
    public String ApC(int i) {
        return first(this).ApB();
    }

    /**
     * Boxed Double taken from element 0. Any i, even a negative one, works while the list is
     * non-empty, because the index is never used.
     */
    @Override
    public Double AuK(int i) {
        return first(this).AuJ();
    }

    /**
     * Calls itemAt with a literal 0 rather than i, so it behaves exactly like the accessors that
     * use first: the argument is ignored and element 0 is read. Passing i here instead would
     * change which row it reports.
     */
    @Override
    public Integer Aua(int i) {
        return itemAt(this, 0).AuZ();
    }

    @Override
    public Integer Auc(int i) {
        return itemAt(this, 0).Aub();
    }

    @Override
    public Integer Aue(int i) {
        return itemAt(this, 0).Aud();
    }

    /**
     * Unlike the accessors above, this one uses i: with items [a, b, c], Aug(1) returns b.Auf(). A
     * caller iterating rows 0 to getCount() - 1 sees per-row values here, but the same value on
     * every row from the accessors that read element 0.
     */
    @Override
    public String Aug(int i) {
        return itemAt(this, i).Auf();
    }

    @Override
    public int Auk(int i) {
        return itemAt(this, i).Auj();
    }

    /**
     * Back to element 0 after the two per-row accessors just above. Adjacent accessors do not
     * share a rule, so their position says nothing about which row they read.
     */
    @Override
    public String Auo(int i) {
        return first(this).Aun();
    }

    /**
     * Casts items.get(i) inline instead of calling itemAt. The result is the same, and so are the
     * failures: IndexOutOfBoundsException for a bad i and ClassCastException for a foreign
     * element.
     */
    @Override
    public long Aur(int i) {
        return ((AttachmentSnapshot) items.get(i)).Auq();
    }

    /**
     * Per-row read with an int result. With items [a, b, c], Auz(0) and Ano(0) read the same
     * snapshot a; only at i = 0 do the per-row accessors and the element-0 accessors agree.
     */
    @Override
    public int Auz(int i) {
        return ((AttachmentSnapshot) items.get(i)).Auy();
    }

    @Override
    public String AvB(int i) {
        return itemAt(this, i).AvA();
    }

    /**
     * Boxed Long from row i. At i = 2 of [a, b, c] this reads c, while Axc(2) below reads a.
     */
    @Override
    public Long AvF(int i) {
        return itemAt(this, i).AvE();
    }

    @Override
    public String AvH(int i) {
        return itemAt(this, i).AvG();
    }

    @Override
    public int Awj(int i) {
        return first(this).Awi();
    }

    /**
     * AxS through Ayo all read element 0. For a one-element list the difference from the per-row
     * accessors disappears, since element 0 is the only row.
     */
    @Override
    public String AxS(int i) {
        return first(this).AxR();
    }

    @Override
    public String AxU(int i) {
        return first(this).AxT();
    }

    @Override
    public String AxW(int i) {
        return first(this).AxV();
    }

    @Override
    public String AxY(int i) {
        return first(this).AxX();
    }

    @Override
    public String Axa(int i) {
        return first(this).AxZ();
    }

    @Override
    public Long Axc(int i) {
        return first(this).Axb();
    }

    @Override
    public Long Axe(int i) {
        return first(this).Axd();
    }

    @Override
    public String Ay7(int i) {
        return first(this).Ay6();
    }

    @Override
    public String Ay9(int i) {
        return first(this).Ay8();
    }

    @Override
    public String AyB(int i) {
        return first(this).AyA();
    }

    @Override
    public String AyD(int i) {
        return first(this).AyC();
    }

    @Override
    public String AyF(int i) {
        return first(this).AyE();
    }

    @Override
    public String AyH(int i) {
        return first(this).AyG();
    }

    @Override
    public String AyJ(int i) {
        return first(this).AyI();
    }

    @Override
    public String AyL(int i) {
        return first(this).AyK();
    }

    @Override
    public String AyN(int i) {
        return first(this).AyM();
    }

    @Override
    public String Ayo(int i) {
        return first(this).Ayn();
    }

    @Override
    public String B0y(int i) {
        return first(this).B0x();
    }

    @Override
    public String B5D(int i) {
        return first(this).B5C();
    }

    @Override
    public Long B7x(int i) {
        return first(this).B7w();
    }

    @Override
    public String BBd(int i) {
        return first(this).BBc();
    }

    /**
     * A per-row accessor among many that read element 0. Which rule an accessor follows is visible
     * only in its body, not in its name, so check the body before relying on i.
     */
    @Override
    public String BBj(int i) {
        return ((AttachmentSnapshot) items.get(i)).BBi();
    }

    @Override
    public Long BCj(int i) {
        return first(this).BCi();
    }

    @Override
    public String BDz(int i) {
        return first(this).BDy();
    }

    /**
     * itemAt(this, 0), first(this) and a direct cast of items.get(0) give the same result, and
     * this block mixes all three. For example, BE1 and BE4 both read element 0 by different
     * routes.
     */
    @Override
    public String BE1(int i) {
        return itemAt(this, 0).BE0();
    }

    @Override
    public Integer BE4(int i) {
        return first(this).BE3();
    }

    @Override
    public Integer BE6(int i) {
        return first(this).BE5();
    }

    @Override
    public String BE9(int i) {
        return itemAt(this, 0).BE8();
    }

    @Override
    public String BEC(int i) {
        return first(this).BEB();
    }

    @Override
    public Long BEE(int i) {
        return itemAt(this, 0).BED();
    }

    /**
     * Bypasses both helpers and does the cast itself. This accessor therefore keeps its current
     * behaviour if first or itemAt is later altered.
     */
    @Override
    public String BEH(int i) {
        return ((AttachmentSnapshot) items.get(0)).BEG();
    }

    @Override
    public String BEK(int i) {
        return itemAt(this, 0).BEJ();
    }

    @Override
    public String BEO(int i) {
        return first(this).BEN();
    }

    @Override
    public String BEQ(int i) {
        return itemAt(this, 0).BEP();
    }

    @Override
    public Integer BET(int i) {
        return first(this).BES();
    }

    @Override
    public Integer BEV(int i) {
        return first(this).BEU();
    }

    @Override
    public String BEY(int i) {
        return itemAt(this, 0).BEX();
    }

    @Override
    public String BEb(int i) {
        return first(this).BEa();
    }

    @Override
    public Long BEd(int i) {
        return itemAt(this, 0).BEc();
    }

    @Override
    public String BEg(int i) {
        return ((AttachmentSnapshot) items.get(0)).BEf();
    }

    @Override
    public String BEj(int i) {
        return itemAt(this, 0).BEi();
    }

    @Override
    public String BEn(int i) {
        return first(this).BEm();
    }

    @Override
    public String BEp(int i) {
        return itemAt(this, 0).BEo();
    }

    @Override
    public Integer BEs(int i) {
        return first(this).BEr();
    }

    @Override
    public Integer BEu(int i) {
        return first(this).BEt();
    }

    @Override
    public String BEx(int i) {
        return itemAt(this, 0).BEw();
    }

    @Override
    public String BF0(int i) {
        return first(this).BEz();
    }

    @Override
    public Long BF2(int i) {
        return itemAt(this, 0).BF1();
    }

    @Override
    public String BF5(int i) {
        return ((AttachmentSnapshot) items.get(0)).BF4();
    }

    @Override
    public String BF8(int i) {
        return itemAt(this, 0).BF7();
    }

    @Override
    public Integer BFF(int i) {
        return first(this).BFE();
    }

    @Override
    public Integer BGj(int i) {
        return first(this).BGi();
    }

    @Override
    public String BH1(int i) {
        return first(this).BH0();
    }

    @Override
    public String BIL(int i) {
        return first(this).BIK();
    }

    /**
     * BIN through BIX read element 0, mostly by casting items.get(0) directly. BIV goes through
     * first instead, with the same result.
     */
    @Override
    public String BIN(int i) {
        return ((AttachmentSnapshot) items.get(0)).BIM();
    }

    @Override
    public Integer BIP(int i) {
        return ((AttachmentSnapshot) items.get(0)).BIO();
    }

    @Override
    public String BIR(int i) {
        return ((AttachmentSnapshot) items.get(0)).BIQ();
    }

    @Override
    public Long BIT(int i) {
        return ((AttachmentSnapshot) items.get(0)).BIS();
    }

    @Override
    public String BIV(int i) {
        return first(this).BIU();
    }

    @Override
    public String BIX(int i) {
        return ((AttachmentSnapshot) items.get(0)).BIW();
    }

    /**
     * Reads row i by an inline cast. For i equal to getCount() it throws
     * IndexOutOfBoundsException, while BIX just above still returns element 0's value for the same
     * i.
     */
    @Override
    public String BJL(int i) {
        return ((AttachmentSnapshot) items.get(i)).BJK();
    }

    @Override
    public Boolean BJi(int i) {
        return itemAt(this, i).BJh();
    }

    @Override
    public Integer BP6(int i) {
        return first(this).BP5();
    }

    @Override
    public Integer BP8(int i) {
        return first(this).BP7();
    }

    @Override
    public String BRk(int i) {
        return first(this).BRj();
    }

    @Override
    public Long BRm(int i) {
        return first(this).BRl();
    }

    @Override
    public String BRo(int i) {
        return first(this).BRn();
    }

    /**
     * Delegates to getFilename rather than to a getter named after the accessor. The pairing
     * between an accessor and the snapshot getter it calls is fixed only by this body, so a rename
     * on the snapshot side must be followed here.
     */
    @Override
    public String BUa(int i) {
        return first(this).getFilename();
    }

    @Override
    public Long BUc(int i) {
        return first(this).BUb();
    }

    @Override
    public String BXk(int i) {
        return first(this).BXj();
    }

    @Override
    public String BXm(int i) {
        return first(this).BXl();
    }

    @Override
    public Integer BXo(int i) {
        return ((AttachmentSnapshot) items.get(0)).BXn();
    }

    /**
     * Boxed Integer from row i. A ClassCastException here means the list holds an element that is
     * not an AttachmentSnapshot, since the raw List never checked it.
     */
    @Override
    public Integer BZ7(int i) {
        return itemAt(this, i).BZ6();
    }

    @Override
    public String Bag(int i) {
        return first(this).Baf();
    }

    @Override
    public String Bao(int i) {
        return first(this).Ban();
    }

    @Override
    public Long Baq(int i) {
        return first(this).Bap();
    }

    @Override
    public String Bas(int i) {
        return first(this).Bar();
    }

    @Override
    public Integer Baw(int i) {
        return first(this).Bav();
    }

    @Override
    public String Bb1(int i) {
        return ((AttachmentSnapshot) items.get(0)).Bb0();
    }

    @Override
    public String Bb3(int i) {
        return ((AttachmentSnapshot) items.get(0)).Bb2();
    }

    @Override
    public Integer BbD(int i) {
        return itemAt(this, i).BbC();
    }

    @Override
    public int Bi8(int i) {
        return itemAt(this, i).Bi7();
    }

    /**
     * BiT, BiU, BiW and Bic all read row i. Their delegate names do not follow the neighbouring
     * pattern, so each maps to the snapshot getter written in its own body.
     */
    @Override
    public Boolean BiT(int i) {
        return itemAt(this, i).DHY();
    }

    @Override
    public Boolean BiU(int i) {
        return itemAt(this, i).DJa();
    }

    @Override
    public Boolean BiW(int i) {
        return itemAt(this, i).DKb();
    }

    @Override
    public Boolean Bic(int i) {
        return itemAt(this, i).DQ9();
    }

    /**
     * The long run from here to Bmz reads element 0 throughout. For a multi-row list these columns
     * repeat the first row's values on every index.
     */
    @Override
    public String Blj(int i) {
        return first(this).Bli();
    }

    @Override
    public String Bll(int i) {
        return first(this).Blk();
    }

    @Override
    public String Bln(int i) {
        return first(this).Blm();
    }

    @Override
    public String Blp(int i) {
        return first(this).Blo();
    }

    @Override
    public String Blr(int i) {
        return first(this).Blq();
    }

    @Override
    public String Blt(int i) {
        return first(this).Bls();
    }

    @Override
    public String Blv(int i) {
        return first(this).Blu();
    }

    @Override
    public String Blx(int i) {
        return first(this).Blw();
    }

    @Override
    public String Blz(int i) {
        return first(this).Bly();
    }

    @Override
    public String Bm1(int i) {
        return first(this).Bm0();
    }

    @Override
    public String Bm3(int i) {
        return first(this).Bm2();
    }

    @Override
    public String Bm5(int i) {
        return first(this).Bm4();
    }

    @Override
    public Long Bm7(int i) {
        return first(this).Bm6();
    }

    @Override
    public Long Bm9(int i) {
        return first(this).Bm8();
    }

    @Override
    public Long BmB(int i) {
        return first(this).BmA();
    }

    @Override
    public String BmD(int i) {
        return first(this).BmC();
    }

    @Override
    public String BmF(int i) {
        return first(this).BmE();
    }

    @Override
    public String BmH(int i) {
        return first(this).BmG();
    }

    @Override
    public String BmJ(int i) {
        return first(this).BmI();
    }

    @Override
    public String BmL(int i) {
        return first(this).BmK();
    }

    @Override
    public String BmN(int i) {
        return first(this).BmM();
    }

    @Override
    public String BmP(int i) {
        return first(this).BmO();
    }

    @Override
    public String BmR(int i) {
        return first(this).BmQ();
    }

    @Override
    public String BmT(int i) {
        return first(this).BmS();
    }

    @Override
    public Integer BmV(int i) {
        return first(this).BmU();
    }

    @Override
    public Integer BmX(int i) {
        return first(this).BmW();
    }

    @Override
    public Integer BmZ(int i) {
        return first(this).BmY();
    }

    @Override
    public String Bmb(int i) {
        return first(this).Bma();
    }

    @Override
    public String Bmd(int i) {
        return first(this).Bmc();
    }

    @Override
    public String Bmf(int i) {
        return first(this).Bme();
    }

    @Override
    public Long Bmh(int i) {
        return first(this).Bmg();
    }

    @Override
    public Long Bmj(int i) {
        return first(this).Bmi();
    }

    @Override
    public Long Bml(int i) {
        return first(this).Bmk();
    }

    @Override
    public String Bmp(int i) {
        return first(this).Bmo();
    }

    @Override
    public String Bmr(int i) {
        return first(this).Bmq();
    }

    @Override
    public Long Bmt(int i) {
        return first(this).Bms();
    }

    @Override
    public String Bmv(int i) {
        return first(this).Bmu();
    }

    @Override
    public String Bmx(int i) {
        return first(this).Bmw();
    }

    @Override
    public String Bmz(int i) {
        return first(this).Bmy();
    }

    /**
     * Ends the element-0 run above: this accessor reads row i.
     */
    @Override
    public String Bne(int i) {
        return itemAt(this, i).Bnd();
    }

    @Override
    public Integer BqY(int i) {
        return first(this).BqX();
    }

    @Override
    public Integer Bqa(int i) {
        return first(this).BqZ();
    }

    @Override
    public Integer Brc(int i) {
        return first(this).Brb();
    }

    /**
     * BtN through Bxc all read row i. They throw for any i outside 0 to getCount() - 1 even when
     * the list is non-empty. The element-0 accessors, by contrast, accept any i, negative or too
     * large, as long as element 0 exists.
     */
    @Override
    public Long BtN(int i) {
        return itemAt(this, i).BtM();
    }

    @Override
    public String Btu(int i) {
        return ((AttachmentSnapshot) items.get(i)).Btt();
    }

    @Override
    public String Bx2(int i) {
        return itemAt(this, i).Bx1();
    }

    @Override
    public String BxI(int i) {
        return itemAt(this, i).BxH();
    }

    @Override
    public String Bxc(int i) {
        return itemAt(this, i).Bxb();
    }

    @Override
    public String BzP(int i) {
        return first(this).BzO();
    }

    @Override
    public String BzR(int i) {
        return first(this).BzQ();
    }

    @Override
    public String BzT(int i) {
        return first(this).BzS();
    }

    @Override
    public String BzZ(int i) {
        return first(this).BzY();
    }

    @Override
    public String C8J(int i) {
        return first(this).C8I();
    }

    @Override
    public Long C8L(int i) {
        return first(this).C8K();
    }

    @Override
    public Long C8N(int i) {
        return first(this).C8M();
    }

    @Override
    public Integer CCB(int i) {
        return first(this).CCA();
    }

    @Override
    public String CCp(int i) {
        return itemAt(this, i).CCo();
    }

    @Override
    public Long CEe(int i) {
        return first(this).CEd();
    }

    /**
     * CEh, CEk, CEm and CEq read row i, while CEe just above reads element 0. A loop over the rows
     * gets varying values from these four and one fixed value from CEe.
     */
    @Override
    public String CEh(int i) {
        return itemAt(this, i).CEg();
    }

    @Override
    public Long CEk(int i) {
        return itemAt(this, i).CEj();
    }

    @Override
    public String CEm(int i) {
        return itemAt(this, i).CEl();
    }

    @Override
    public String CEq(int i) {
        return itemAt(this, i).CEp();
    }

    @Override
    public String CGo(int i) {
        return first(this).CGn();
    }

    @Override
    public String CH8(int i) {
        return ((AttachmentSnapshot) items.get(i)).CH7();
    }

    @Override
    public Integer CHE(int i) {
        return itemAt(this, i).CHD();
    }

    /**
     * Reads element 0 only, although the CH-prefixed accessors around it (CH8, CHE, CHP, CHU, CHW,
     * CHY, CHd and CHi) read row i. CHa likewise reads element 0.
     */
    @Override
    public Integer CHK(int i) {
        return first(this).CHJ();
    }

    @Override
    public String CHP(int i) {
        return itemAt(this, i).CHO();
    }

    @Override
    public String CHU(int i) {
        return itemAt(this, i).CHT();
    }

    @Override
    public Long CHW(int i) {
        return itemAt(this, i).CHV();
    }

    @Override
    public String CHY(int i) {
        return itemAt(this, i).CHX();
    }

    @Override
    public String CHa(int i) {
        return first(this).CHZ();
    }

    @Override
    public String CHd(int i) {
        return itemAt(this, i).CHc();
    }

    @Override
    public Integer CHi(int i) {
        return itemAt(this, i).CHh();
    }

    /**
     * Returns whatever object the snapshot gives back for row i, without wrapping or checking it.
     * A null from the snapshot passes straight through to the caller.
     */
    @Override
    public AdminMessageItem COh(int i) {
        return itemAt(this, i).COg();
    }

    @Override
    public String COs(int i) {
        return itemAt(this, i).COr();
    }

    @Override
    public Long COu(int i) {
        return itemAt(this, i).COt();
    }

    @Override
    public String COw(int i) {
        return itemAt(this, i).COv();
    }

    @Override
    public String COy(int i) {
        return itemAt(this, i).COx();
    }

    @Override
    public Long CP0(int i) {
        return itemAt(this, i).COz();
    }

    @Override
    public Long CQZ(int i) {
        return first(this).CQY();
    }

    @Override
    public Integer CSG(int i) {
        return first(this).CSF();
    }

    @Override
    public Integer CWq(int i) {
        return first(this).CWp();
    }

    @Override
    public Integer CWs(int i) {
        return first(this).CWr();
    }

    /**
     * CZ0, CZ3 and CZK read element 0, unlike the Boolean accessors BiT to Bic, which read row i.
     */
    @Override
    public Boolean CZ0(int i) {
        return first(this).CYz();
    }

    @Override
    public Boolean CZ3(int i) {
        return first(this).CZ2();
    }

    @Override
    public Boolean CZK(int i) {
        return first(this).CZJ();
    }

    @Override
    public String CbK(int i) {
        return first(this).CbJ();
    }

    @Override
    public String Cc3(int i) {
        return first(this).Cc2();
    }

    @Override
    public String Ce7(int i) {
        return itemAt(this, i).Ce6();
    }

    @Override
    public Integer Cgr(int i) {
        return first(this).Cgq();
    }

    @Override
    public String Cgu(int i) {
        return ((AttachmentSnapshot) items.get(0)).Cgt();
    }

    @Override
    public Long Cj0(int i) {
        return first(this).Ciz();
    }

    @Override
    public String Cl3(int i) {
        return first(this).Cl2();
    }

    @Override
    public Long ClO(int i) {
        return first(this).ClN();
    }

    @Override
    public Long ClQ(int i) {
        return first(this).ClP();
    }

    /**
     * Primitive long from row i. The list lookup and the cast run before the snapshot getter does,
     * so a bad index fails before any snapshot code is reached.
     */
    @Override
    public long Cmp(int i) {
        return itemAt(this, i).Cmo();
    }

    @Override
    public String CnU(int i) {
        return ((AttachmentSnapshot) items.get(0)).CnT();
    }

    @Override
    public String Cns(int i) {
        return first(this).Cnr();
    }

    @Override
    public String Cnu(int i) {
        return first(this).Cnt();
    }

    @Override
    public Integer CuH(int i) {
        return first(this).CuG();
    }

    @Override
    public String Czf(int i) {
        return first(this).Cze();
    }

    @Override
    public Integer D05(int i) {
        return itemAt(this, i).D04();
    }

    /**
     * For every i this asks element 0 for its content reference, never row i.
     */
    @Override
    public XmaContentRef D46(int i) {
        return ((AttachmentSnapshot) items.get(0)).D45();
    }

    /**
     * Reads row i, even though D46 just above and D4A just below both read element 0. Mixed rules
     * within one group are common in this class.
     */
    @Override
    public Integer D48(int i) {
        return ((AttachmentSnapshot) items.get(i)).D47();
    }

    @Override
    public AttachmentData D4A(int i) {
        return ((AttachmentSnapshot) items.get(0)).D49();
    }

    @Override
    public Integer D4E(int i) {
        return first(this).D4D();
    }

    @Override
    public Integer D4H(int i) {
        return ((AttachmentSnapshot) items.get(0)).D4G();
    }

    @Override
    public Long D4M(int i) {
        return first(this).D4L();
    }

    @Override
    public Integer D4P(int i) {
        return ((AttachmentSnapshot) items.get(0)).D4O();
    }

    /**
     * Primitive boolean read from element 0 via BaX, a getter whose name does not mirror this
     * accessor's.
     */
    @Override
    public boolean DBE(int i) {
        return ((AttachmentSnapshot) items.get(0)).BaX();
    }

    @Override
    public boolean DGa(int i) {
        return first(this).DGZ();
    }

    @Override
    public boolean DOl(int i) {
        return first(this).DOk();
    }

    /**
     * Returns the stored reference itself, so callers reach the same list the constructor
     * received. Changes made through it show up in every accessor.
     */
    @Override
    public List getItems() {
        return items;
    }

    /**
     * Live list size, the exclusive upper bound for the per-row accessors. A count of 0 means
     * every index accessor throws, whether or not it uses i.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    // Named columns of the row at i.
    @Override public String getAccessibilitySummaryText(int i) { return itemAt(this, i).getAccessibilitySummaryText(); }
    /**
     * Every named accessor in this block reads row i through itemAt, so they all share its bounds
     * and cast rules. With items [a, b], getAvatarViewUrlList(1) returns b's value.
     */
    @Override public String getAvatarViewAccessibilityLabel(int i) { return itemAt(this, i).getAvatarViewAccessibilityLabel(); }
    @Override public String getAvatarViewContextText(int i) { return itemAt(this, i).getAvatarViewContextText(); }
    @Override public String getAvatarViewDecorList(int i) { return itemAt(this, i).getAvatarViewDecorList(); }
    @Override public String getAvatarViewSizeList(int i) { return itemAt(this, i).getAvatarViewSizeList(); }
    @Override public String getAvatarViewTitleList(int i) { return itemAt(this, i).getAvatarViewTitleList(); }
    @Override public String getAvatarViewUrlFallbackList(int i) { return itemAt(this, i).getAvatarViewUrlFallbackList(); }
    @Override public String getAvatarViewUrlList(int i) { return itemAt(this, i).getAvatarViewUrlList(); }
    @Override public String getBackgroundColor(int i) { return itemAt(this, i).getBackgroundColor(); }
    @Override public Long getCountdownTimestampMs(int i) { return itemAt(this, i).getCountdownTimestampMs(); }
    /**
     * The Cta1, Cta2 and Cta3 groups each carry the same set of columns, one group per numbered
     * slot. All three groups come from the same row i.
     */
    @Override public String getCta1ActionContentBlob(int i) { return itemAt(this, i).getCta1ActionContentBlob(); }
    @Override public String getCta1ActionUrl(int i) { return itemAt(this, i).getCta1ActionUrl(); }
    @Override public Integer getCta1ExtensionHeightType(int i) { return itemAt(this, i).getCta1ExtensionHeightType(); }
    @Override public Integer getCta1IconType(int i) { return itemAt(this, i).getCta1IconType(); }
    @Override public String getCta1NativeUrl(int i) { return itemAt(this, i).getCta1NativeUrl(); }
    @Override public String getCta1PlatformToken(int i) { return itemAt(this, i).getCta1PlatformToken(); }
    @Override public Long getCta1TargetId(int i) { return itemAt(this, i).getCta1TargetId(); }
    @Override public String getCta1Title(int i) { return itemAt(this, i).getCta1Title(); }
    @Override public String getCta1Type(int i) { return itemAt(this, i).getCta1Type(); }
    @Override public String getCta2ActionContentBlob(int i) { return itemAt(this, i).getCta2ActionContentBlob(); }
    @Override public String getCta2ActionUrl(int i) { return itemAt(this, i).getCta2ActionUrl(); }
    @Override public Integer getCta2ExtensionHeightType(int i) { return itemAt(this, i).getCta2ExtensionHeightType(); }
    @Override public Integer getCta2IconType(int i) { return itemAt(this, i).getCta2IconType(); }
    @Override public String getCta2NativeUrl(int i) { return itemAt(this, i).getCta2NativeUrl(); }
    @Override public String getCta2PlatformToken(int i) { return itemAt(this, i).getCta2PlatformToken(); }
    @Override public Long getCta2TargetId(int i) { return itemAt(this, i).getCta2TargetId(); }
    @Override public String getCta2Title(int i) { return itemAt(this, i).getCta2Title(); }
    @Override public String getCta2Type(int i) { return itemAt(this, i).getCta2Type(); }
    @Override public String getCta3ActionContentBlob(int i) { return itemAt(this, i).getCta3ActionContentBlob(); }
    @Override public String getCta3ActionUrl(int i) { return itemAt(this, i).getCta3ActionUrl(); }
    @Override public Integer getCta3ExtensionHeightType(int i) { return itemAt(this, i).getCta3ExtensionHeightType(); }
    @Override public Integer getCta3IconType(int i) { return itemAt(this, i).getCta3IconType(); }
    @Override public String getCta3NativeUrl(int i) { return itemAt(this, i).getCta3NativeUrl(); }
    @Override public String getCta3PlatformToken(int i) { return itemAt(this, i).getCta3PlatformToken(); }
    @Override public Long getCta3TargetId(int i) { return itemAt(this, i).getCta3TargetId(); }
    @Override public String getCta3Title(int i) { return itemAt(this, i).getCta3Title(); }
    @Override public String getCta3Type(int i) { return itemAt(this, i).getCta3Type(); }
    @Override public Integer getCtaLayoutStyle(int i) { return itemAt(this, i).getCtaLayoutStyle(); }
    @Override public Integer getCustomPreviewType(int i) { return itemAt(this, i).getCustomPreviewType(); }
    /**
     * The list-item columns numbered 1 to 3 all come from the same snapshot. Row i supplies all
     * three slots, so the slot numbers are not row indexes.
     */
    @Override public String getListItemAccessibilityText1(int i) { return itemAt(this, i).getListItemAccessibilityText1(); }
    @Override public String getListItemAccessibilityText2(int i) { return itemAt(this, i).getListItemAccessibilityText2(); }
    @Override public String getListItemAccessibilityText3(int i) { return itemAt(this, i).getListItemAccessibilityText3(); }
    @Override public String getListItemContactUrlExpirationTimestampList1(int i) { return itemAt(this, i).getListItemContactUrlExpirationTimestampList1(); }
    @Override public String getListItemContactUrlExpirationTimestampList2(int i) { return itemAt(this, i).getListItemContactUrlExpirationTimestampList2(); }
    @Override public String getListItemContactUrlExpirationTimestampList3(int i) { return itemAt(this, i).getListItemContactUrlExpirationTimestampList3(); }
    @Override public String getListItemContactUrlFallbackList1(int i) { return itemAt(this, i).getListItemContactUrlFallbackList1(); }
    @Override public String getListItemContactUrlFallbackList2(int i) { return itemAt(this, i).getListItemContactUrlFallbackList2(); }
    @Override public String getListItemContactUrlFallbackList3(int i) { return itemAt(this, i).getListItemContactUrlFallbackList3(); }
    @Override public String getListItemContactUrlList1(int i) { return itemAt(this, i).getListItemContactUrlList1(); }
    @Override public String getListItemContactUrlList2(int i) { return itemAt(this, i).getListItemContactUrlList2(); }
    @Override public String getListItemContactUrlList3(int i) { return itemAt(this, i).getListItemContactUrlList3(); }
    @Override public Long getListItemId1(int i) { return itemAt(this, i).getListItemId1(); }
    @Override public Long getListItemId2(int i) { return itemAt(this, i).getListItemId2(); }
    @Override public Long getListItemId3(int i) { return itemAt(this, i).getListItemId3(); }
    @Override public String getListItemProfilePictureUrl1(int i) { return itemAt(this, i).getListItemProfilePictureUrl1(); }
    @Override public String getListItemProfilePictureUrl2(int i) { return itemAt(this, i).getListItemProfilePictureUrl2(); }
    @Override public String getListItemProfilePictureUrl3(int i) { return itemAt(this, i).getListItemProfilePictureUrl3(); }
    @Override public String getListItemProfilePictureUrlExpirationTimestamp1(int i) { return itemAt(this, i).getListItemProfilePictureUrlExpirationTimestamp1(); }
    @Override public String getListItemProfilePictureUrlExpirationTimestamp2(int i) { return itemAt(this, i).getListItemProfilePictureUrlExpirationTimestamp2(); }
    @Override public String getListItemProfilePictureUrlExpirationTimestamp3(int i) { return itemAt(this, i).getListItemProfilePictureUrlExpirationTimestamp3(); }
    @Override public String getListItemProfilePictureUrlFallback1(int i) { return itemAt(this, i).getListItemProfilePictureUrlFallback1(); }
    @Override public String getListItemProfilePictureUrlFallback2(int i) { return itemAt(this, i).getListItemProfilePictureUrlFallback2(); }
    @Override public String getListItemProfilePictureUrlFallback3(int i) { return itemAt(this, i).getListItemProfilePictureUrlFallback3(); }
    @Override public Integer getListItemProgressBarFilledPercentage1(int i) { return itemAt(this, i).getListItemProgressBarFilledPercentage1(); }
    @Override public Integer getListItemProgressBarFilledPercentage2(int i) { return itemAt(this, i).getListItemProgressBarFilledPercentage2(); }
    @Override public Integer getListItemProgressBarFilledPercentage3(int i) { return itemAt(this, i).getListItemProgressBarFilledPercentage3(); }
    @Override public String getListItemTitleText1(int i) { return itemAt(this, i).getListItemTitleText1(); }
    @Override public String getListItemTitleText2(int i) { return itemAt(this, i).getListItemTitleText2(); }
    @Override public String getListItemTitleText3(int i) { return itemAt(this, i).getListItemTitleText3(); }
    @Override public Long getListItemTotalCount1(int i) { return itemAt(this, i).getListItemTotalCount1(); }
    @Override public Long getListItemTotalCount2(int i) { return itemAt(this, i).getListItemTotalCount2(); }
    @Override public Long getListItemTotalCount3(int i) { return itemAt(this, i).getListItemTotalCount3(); }
    @Override public String getListItemsDescriptionSubtitleText(int i) { return itemAt(this, i).getListItemsDescriptionSubtitleText(); }
    @Override public String getListItemsDescriptionText(int i) { return itemAt(this, i).getListItemsDescriptionText(); }
    @Override public Long getListItemsId(int i) { return itemAt(this, i).getListItemsId(); }
    @Override public String getListItemsPrefixList(int i) { return itemAt(this, i).getListItemsPrefixList(); }
    @Override public String getListItemsSecondaryDescriptionText(int i) { return itemAt(this, i).getListItemsSecondaryDescriptionText(); }
    @Override public String getListItemsSuffixList(int i) { return itemAt(this, i).getListItemsSuffixList(); }
    /**
     * This count is the snapshot's own value for row i. It is not derived from the list size that
     * getCount reports.
     */
    @Override public Integer getMediaAttachmentCount(int i) { return itemAt(this, i).getMediaAttachmentCount(); }
    @Override public String getMimeType(int i) { return itemAt(this, i).getMimeType(); }
    @Override public Integer getPreviewHeight(int i) { return itemAt(this, i).getPreviewHeight(); }
    @Override public String getPreviewUrlFallback(int i) { return itemAt(this, i).getPreviewUrlFallback(); }
    @Override public Integer getSegmentedProgressBarNumOfFilledSegments(int i) { return itemAt(this, i).getSegmentedProgressBarNumOfFilledSegments(); }
    @Override public Integer getSegmentedProgressBarNumOfSegments(int i) { return itemAt(this, i).getSegmentedProgressBarNumOfSegments(); }
    @Override public String getSocialProofData(int i) { return itemAt(this, i).getSocialProofData(); }
    @Override public Long getThreadSubscriptionId(int i) { return itemAt(this, i).getThreadSubscriptionId(); }
    @Override public Long getThreadSubscriptionSourceId(int i) { return itemAt(this, i).getThreadSubscriptionSourceId(); }
    /**
     * Primitive boolean return, so this accessor can never hand back null, unlike the Boolean
     * accessors above.
     */
    @Override public boolean isContentSubscribed(int i) { return itemAt(this, i).isContentSubscribed(); }
}
