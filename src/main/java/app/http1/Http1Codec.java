/*
 * Holds the state shared by one HTTP/1 exchange's body streams. Each stream is built on a codec
 * and reads or writes its public state, carrier, source and sink fields, so the streams see one
 * another's changes.
 */
package app.http1;

import okhttp3.internal.http.ExchangeCodec.Carrier;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The HTTP/1 exchange codec that owns the body streams: their state (3 request body written, 5
 * response body open, 6 closed), the carrier told to take no new exchanges, and the connection's
 * source and sink.
 */
public final class Http1Codec {
    public int state;
    public final Carrier carrier;
    public final BufferedSource source;
    public final BufferedSink sink;

    public Http1Codec(Carrier carrier, BufferedSource source, BufferedSink sink) {
        this.carrier = carrier;
        this.source = source;
        this.sink = sink;
    }
}
