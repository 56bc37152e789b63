// Stand-in for Media3's PlaybackException: an error code and its name.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    // Names of the codes the player reacts to or reports.
    public final String getErrorCodeName() {
        switch (errorCode) {
            case 1002: return "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 2000: return "ERROR_CODE_IO_UNSPECIFIED";
            case 2001: return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 3003: return "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 4001: return "ERROR_CODE_DECODER_INIT_FAILED";
            case 4003: return "ERROR_CODE_DECODING_FAILED";
            // Codes that Media3 does name, such as 1000, also land here in this stub.
            default: return "invalid error code";
        }
    }
}
