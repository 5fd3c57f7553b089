/*
 * Looks up a Factory by TypeKey; the caller picks T, and the cast is unchecked.
 */
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.TypeKey;

public interface AdvancedIoc {
    <T> Factory<T> factory(TypeKey key);
}
