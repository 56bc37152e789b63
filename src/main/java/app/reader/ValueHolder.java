package app.reader;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A single value with typed conversions; child and sibling take a SerialDescriptor node.
 */
public interface ValueHolder {

    double toDouble();

    long toLong();

    ValueReader child(SerialDescriptor node);

    boolean isEmpty();

    int size();

    boolean isNullable();

    char toChar();

    int indexOf(SerialDescriptor node);

    byte toByte();

    ValueHolder sibling(SerialDescriptor node);

    short toShort();

    String asString();

    Object unwrap(DeserializationStrategy decoder);

    float toFloat();
}
