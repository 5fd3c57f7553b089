/*
 * Accepts a key with its qualifier, scope and optional flag, and receives factories.
 */
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.TypeKey;

public interface Catalog {
    boolean accept(TypeKey key, Object qualifier, Object scope, boolean optional);

    void add(Factory<?> factory);
}
