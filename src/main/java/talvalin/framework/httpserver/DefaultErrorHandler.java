/*
 * An ErrorHandler with an empty body, so it adds nothing beyond its type.
 */
package talvalin.framework.httpserver;

public class DefaultErrorHandler implements ErrorHandler {
}
