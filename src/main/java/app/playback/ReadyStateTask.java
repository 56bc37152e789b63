/*
 * Is a suspend lambda written out by hand as a coroutine state machine. invoke makes a fresh task
 * through create and runs invokeSuspend. invokeSuspend calls loadTimeoutAction on the owner once,
 * passing this task as the continuation to resume.
 */
package app.playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when the player is ready: runs the owner's loadTimeoutAction.
 */
public final class ReadyStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayer owner;
    private int label;

    public ReadyStateTask(VideoPlayer owner, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        return ((ReadyStateTask) create(scope, (Continuation) completionObject)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadyStateTask(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The label is set to 1 before the call. A suspended action that resumes this method then
        // skips the call and ends with Unit, instead of running the action again.
        if (this.label == 0) {
            this.label = 1;
            Object actionResult = LoadTimeoutActionKt.loadTimeoutAction(this.owner, this);
            // A suspended action returns the COROUTINE_SUSPENDED marker, which must be passed up
            // unchanged so the caller waits for the resume.
            if (actionResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return actionResult;
            }
        }
        return Unit.INSTANCE;
    }
}
