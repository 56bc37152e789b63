package app.playback;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites url.element in place. redirectCount.element counts the redirects followed, and both it and the
 * followRedirects flag are shared with the caller.
 */
public final class RedirectResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.IntRef redirectCount;
    public final Ref.BooleanRef followRedirects;
    public final Ref.ObjectRef url;
    public final VideoPlayer owner;

    public RedirectResolver(Ref.IntRef redirectCount, Ref.BooleanRef followRedirects, Ref.ObjectRef url, VideoPlayer owner, Continuation completion) {
        super(2, completion);
        this.redirectCount = redirectCount;
        this.followRedirects = followRedirects;
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        RedirectResolver resolver = (RedirectResolver) create(scope, (Continuation) completionObject);
        Unit unit = Unit.INSTANCE;
        resolver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Ref.ObjectRef url = this.url;
        VideoPlayer owner = this.owner;
        // The copy shares redirectCount, followRedirects and url, so progress made by either
        // instance is visible to both.
        return new RedirectResolver(this.redirectCount, this.followRedirects, url, owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Follows up to five redirects with HEAD requests; RTMP URLs are not followed.
        while (true) {
            Ref.IntRef redirectCount = this.redirectCount;
            // The loop exits only when the count reaches 5 or followRedirects.element is false. Every path that
            // does not follow a redirect clears the flag, so the next pass returns.
            if (redirectCount.element < 5) {
                Ref.BooleanRef followRedirects = this.followRedirects;
                if (followRedirects.element) {
                    Ref.ObjectRef url = this.url;
                    if (!StringsKt.startsWith((String) url.element, "rtmp://", false) && !StringsKt.startsWith((String) url.element, "rtmpt://", false)) {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url((String) url.element);
                        requestBuilder.method("HEAD", null);
                        Request headRequest = requestBuilder.build();
                        Response response;
                        // invokeSuspend declares no checked exception; resolveUrl catches this one.
                        try {
                            response = ((OkHttpClient) this.owner.httpClient.getValue()).newCall(headRequest).execute();
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                        // The response goes to closeFinally on both paths: with the throwable when one
                        // is thrown, otherwise with null.
                        try {
                            String location = response.header("Location");
                            // A Location header is followed only on a status from 300 to 399. With
                            // any other status, or with no header, url keeps its current value. A relative
                            // Location is resolved against the URL that was requested.
                            if (location != null) {
                                int statusCode = response.code();
                                if (300 <= statusCode && statusCode < 400) {
                                    HttpUrl resolved = response.request().url().resolve(location);
                                    url.element = resolved != null ? resolved.toString() : location;
                                    redirectCount.element++;
                                } else {
                                    followRedirects.element = false;
                                }
                            } else {
                                followRedirects.element = false;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(response, th);
                            }
                        }
                        CloseableKt.closeFinally(response, null);
                    } else {
                        followRedirects.element = false;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
    }
}
