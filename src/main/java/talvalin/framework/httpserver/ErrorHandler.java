/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package talvalin.framework.httpserver;

public interface ErrorHandler {
}
