package app.reader;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads typed values by index; depending on the method, the index is relative to a SerialDescriptor node,
 * block or schema.
 */
public interface ValueReader {

    String readString(int index, SerialDescriptor schema);

    int readInt(SerialDescriptor node, int index);

    void reset(SerialDescriptor node);

    boolean isValid(SerialDescriptor node, int index);

    Object readObject(SerialDescriptor schema, String name);

    long readLong(SerialDescriptor node, int index);

    byte readByte(SerialDescriptor block, int index);

    short readShort(SerialDescriptor block, int index);

    float readFloat(SerialDescriptor node, int index);

    ValueHolder openChild(SerialDescriptor block, int index);

    char readChar(SerialDescriptor block, int index);

    double readDouble(SerialDescriptor block, int index);

    int childCount(SerialDescriptor node);

    /**
     * The previous value is handed in alongside the DeserializationStrategy decoder.
     */
    Object decodeWith(SerialDescriptor node, int index, DeserializationStrategy decoder, Object previous);
}
