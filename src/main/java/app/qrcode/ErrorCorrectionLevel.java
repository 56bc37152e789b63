/*
 * Four error correction levels, each pairing a fixed bits value with a capacity.
 */
package app.qrcode;

public enum ErrorCorrectionLevel {

    L(0x01, 21),
    M(0x00, 25),
    Q(0x03, 30),
    H(0x02, 34);

    public final int bits;
    public final int capacity;

    private ErrorCorrectionLevel(int bits, int capacity) {
        this.bits = bits;
        this.capacity = capacity;
    }
}
