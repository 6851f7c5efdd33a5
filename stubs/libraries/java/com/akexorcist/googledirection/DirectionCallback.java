package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: receives the answer of a
 * directions request on the main thread.
 */
public interface DirectionCallback {
    void onDirectionSuccess(Direction direction, String rawBody);

    void onDirectionFailure(Throwable t);
}
