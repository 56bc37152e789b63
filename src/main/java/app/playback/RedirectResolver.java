package app.playback;

import L3.q_2;
import L3.s_2;
import L3.u_2;

import P1.A_2;

import T3.n_2;

import Y3.w;

import p4.r_2;

import x3.x_2;

/**
 * Rewrites url.n in place. redirectState.o counts the redirects followed, and both it and the
 * followRedirects flag are shared with the caller.
 */
public final class RedirectResolver extends D3.j_2 implements K3.e_2 {
    public final s_2 redirectState;
    public final q_2 followRedirects;
    public final u_2 url;
    public final VideoPlayer owner;

    public RedirectResolver(s_2 redirectState, q_2 followRedirects, u_2 url, VideoPlayer owner, B3.d_2 completion) {
        super(2, completion);
        this.redirectState = redirectState;
        this.followRedirects = followRedirects;
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        w scope = (w) obj;
        RedirectResolver resolver = (RedirectResolver) k((B3.d_2) obj2, scope);
        x_2 unit = x_2.a;
        resolver.n(unit);
        return unit;
    }

    @Override
    public final B3.d_2 k(B3.d_2 completion, Object value) {
        u_2 url = this.url;
        VideoPlayer owner = this.owner;
        // The copy shares redirectState, followRedirects and url, so progress made by either
        // instance is visible to both.
        return new RedirectResolver(this.redirectState, this.followRedirects, url, owner, completion);
    }

    @Override
    public final Object n(Object obj) {
        x3.a_2.e(obj);
        // Follows up to five redirects with HEAD requests; RTMP URLs are not followed.
        while (true) {
            s_2 redirectState = this.redirectState;
            // The loop exits only when o reaches 5 or followRedirects.n is false. Every path that
            // does not follow a redirect clears the flag, so the next pass returns.
            if (redirectState.o < 5) {
                q_2 followRedirects = this.followRedirects;
                if (followRedirects.n) {
                    u_2 url = this.url;
                    if (!n_2.r0((String) url.n, "rtmp://", false) && !n_2.r0((String) url.n, "rtmpt://", false)) {
                        A_2 requestBuilder = new A_2(3);
                        requestBuilder.t((String) url.n);
                        requestBuilder.q("HEAD", null);
                        A2.i headRequest = requestBuilder.f();
                        p4.u_2 response = ((r_2) this.owner.lazyState.getValue()).a(headRequest).f();
                        // The response goes to a.a_2.l on both paths: with the throwable when one
                        // is thrown, otherwise with null.
                        try {
                            String location = p4.u_2.a("Location", response);
                            // A Location header is followed only on a status from 300 to 399. With
                            // any other status, or with no header, url keeps its current value.
                            if (location != null) {
                                int statusCode = response.q;
                                if (300 <= statusCode && statusCode < 400) {
                                    url.n = location;
                                    new Integer(redirectState.o++);
                                } else {
                                    followRedirects.n = false;
                                }
                            } else {
                                followRedirects.n = false;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                a.a_2.l(response, th);
                            }
                        }
                        a.a_2.l(response, null);
                    } else {
                        followRedirects.n = false;
                    }
                } else {
                    return x_2.a;
                }
            } else {
                return x_2.a;
            }
        }
    }
}
