/*
 * Unchecked exception that names the type that could not be produced and keeps the underlying
 * cause.
 */
package talvalin.framework.ioc.production;

public class InstanceProducingException extends RuntimeException {
    public InstanceProducingException(Throwable cause, Class<?> type) {
        super("Cannot produce " + type.getName(), cause);
    }
}
