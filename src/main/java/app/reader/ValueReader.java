package app.reader;

import i4.a_2;

import j4.e_2;

import l4.S_2;
import l4.U_2;

/**
 * Reads typed values by index; depending on the method, the index is relative to an e_2 node, U_2
 * block or S_2 schema.
 */
public interface ValueReader {

    String readString(int index, S_2 schema);

    int readInt(e_2 node, int index);

    void reset(e_2 node);

    boolean isValid(e_2 node, int index);

    Object readObject(S_2 schema, String name);

    long readLong(e_2 node, int index);

    byte readByte(U_2 block, int index);

    short readShort(U_2 block, int index);

    float readFloat(e_2 node, int index);

    ValueHolder openChild(U_2 block, int index);

    char readChar(U_2 block, int index);

    double readDouble(U_2 block, int index);

    int childCount(e_2 node);

    /**
     * The previous value is handed in alongside the a_2 decoder.
     */
    Object decodeWith(e_2 node, int index, a_2 decoder, Object previous);
}
