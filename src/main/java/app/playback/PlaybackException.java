/*
 * Exception that carries a name and a numeric code and serves as the player's error value. Two
 * shared instances stand for UNSUPPORTED_TYPE (10002) and LOAD_TIMEOUT (10003).
 * copyWithErrorCodeName makes a renamed copy that keeps the code. Equality and hashing use only
 * the name and the code.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackException extends Exception {
    public static final PlaybackException unsupportedType = new PlaybackException("UNSUPPORTED_TYPE", 10002);
    public static final PlaybackException loadTimeout = new PlaybackException("LOAD_TIMEOUT", 10003);
    public final String errorCodeName;
    public final int errorCode;

    public PlaybackException(String errorCodeName, int errorCode) {
        // The name is also the Throwable message. The state listener reads it back through
        // getMessage() when it builds a name with a suffix.
        super(errorCodeName);
        this.errorCodeName = errorCodeName;
        this.errorCode = errorCode;
    }

    /**
     * Example: unsupportedType renamed to UNSUPPORTED_TYPE_2 keeps errorCode 10002.
     */
    public static PlaybackException copyWithErrorCodeName(PlaybackException playbackException, String errorCodeName) {
        int errorCode = playbackException.errorCode;
        Intrinsics.checkNotNullParameter(errorCodeName, "errorCodeName");
        return new PlaybackException(errorCodeName, errorCode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackException)) {
            return false;
        }
        PlaybackException playbackException = (PlaybackException) obj;
        return Intrinsics.areEqual(this.errorCodeName, playbackException.errorCodeName) && this.errorCode == playbackException.errorCode;
    }

    public final int hashCode() {
        return this.errorCodeName.hashCode() * 31 + this.errorCode;
    }

    public final String toString() {
        return new StringBuilder("PlaybackException(errorCodeName=").append(this.errorCodeName).append(", errorCode=").append(this.errorCode).append(')').toString();
    }
}
