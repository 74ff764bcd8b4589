/*
 * Reads three boolean flags and a vote count, an id from BooleanStringHelper and an optional
 * CountLeaf child; MediaNode27 wraps its flags node in this type.
 */
package app.messaging;

public final class FlagsLeaf extends BaseModel2 implements FlagsView {

     @Override
     public boolean isLiked() {
        return reader.getBooleanField(904391041);
    }

     @Override
     public boolean isHidden() {
        return reader.getBooleanField(-186632927);
    }

     @Override
     public int getVotesCount() {
        return reader.getIntField(-1120985297);
    }

     @Override
     public boolean isPinned() {
        return reader.getBooleanField(1919370462);
    }

     /**
      * Returns null when the child tree is absent.
      */
     @Override
     public CountView getCount() {
         ElementNode count = reader.getTreeField(-2043453801);

        return count !=null? new CountLeaf(count):null;
    }

     /**
      * Each has-check uses the same key as its getter; because the getters return primitives,
      * these checks are the only way to see whether a field is set.
      */
     @Override
     public boolean hasLiked() {
        return reader.hasFieldValue(904391041);
    }

     @Override
     public boolean hasHidden() {
        return reader.hasFieldValue(-186632927);
    }

     @Override
     public boolean hasVotesCount() {
        return reader.hasFieldValue(-1120985297);
    }

     @Override
     public boolean hasPinned() {
        return reader.hasFieldValue(1919370462);
    }

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }


    public FlagsLeaf(ElementNode node) {
        super(node);
    }
}
