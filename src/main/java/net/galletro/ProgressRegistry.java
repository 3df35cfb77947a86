/*
 * Holds process-wide progress state: a synchronized map and the single listener that
 * ProgressInterceptor gives every wrapped body.
 */
package net.galletro;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.crash.transport.RequestListener;

public abstract class ProgressRegistry {
    public static final Map listeners = Collections.synchronizedMap(new HashMap());
    public static final RequestListener sharedListener = new RequestListener();
}
