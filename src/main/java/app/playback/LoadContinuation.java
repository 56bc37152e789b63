package app.playback;

import L3.u_2;

/**
 * Resumes resolveUrl with this object, setting the top bit of stateBits before re-entry.
 */
public final class LoadContinuation extends D3.c_2 {
    public u_2 request;
    public Object result;
    public int stateBits;
    public final VideoPlayer owner;

    public LoadContinuation(VideoPlayer owner, D3.c_2 cVar) {
        super(cVar);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return VideoPlayer.resolveUrl(this.owner, null, this);
    }
}
