/*
 * Returns its DefaultErrorHandler argument unchanged, typed as ErrorHandler, so both types resolve
 * to the same instance.
 */
package talvalin.framework.httpserver.internal;

import talvalin.framework.httpserver.DefaultErrorHandler;
import talvalin.framework.httpserver.ErrorHandler;

public class HttpServerProducer {
    public ErrorHandler getDefaultErrorHandler(DefaultErrorHandler handler) {
        return handler;
    }
}
