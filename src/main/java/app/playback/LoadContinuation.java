/*
 * Continuation frame for VideoPlayer.resolveUrl: invokeSuspend stores the resumed result, sets the
 * high bit of stateBits and calls resolveUrl again with a null first argument and this object as
 * its continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class LoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef request;
    public Object result;
    public int stateBits;
    public final VideoPlayer owner;

    public LoadContinuation(VideoPlayer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolveUrl(null, this);
    }
}
