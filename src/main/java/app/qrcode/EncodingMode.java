/*
 * Three encoding modes, each holding a fixed int in bits.
 */
package app.qrcode;

public enum EncodingMode {

    NUMBERS(0x01),
    UPPER_ALPHA_NUM(0x02),
    DEFAULT(0x04);

    public final int bits;

    EncodingMode(int bits) {
        this.bits = bits;
    }
}
