/*
 * Callback that hands over an l_2 and a j_2 together in one call.
 */
package app.callback;

import j3.j_2;
import j3.l_2;

public interface ResultCallback {
    void onResult(l_2 playerResult, j_2 playerError);
}
