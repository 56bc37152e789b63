package app.reader;

import i4.a_2;

import j4.e_2;

/**
 * A single value with typed conversions; child and sibling take an e_2 node.
 */
public interface ValueHolder {

    double toDouble();

    long toLong();

    ValueReader child(e_2 node);

    boolean isEmpty();

    int size();

    boolean isNullable();

    char toChar();

    int indexOf(e_2 node);

    byte toByte();

    ValueHolder sibling(e_2 node);

    short toShort();

    String asString();

    Object unwrap(a_2 decoder);

    float toFloat();
}
