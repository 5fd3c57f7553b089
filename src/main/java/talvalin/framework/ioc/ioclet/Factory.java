/*
 * Produces a T from a message; setup first gives it an AdvancedIoc for reaching other factories.
 */
package talvalin.framework.ioc.ioclet;

public interface Factory<T> {
    void setup(AdvancedIoc ioc);

    T get(Object message);
}
