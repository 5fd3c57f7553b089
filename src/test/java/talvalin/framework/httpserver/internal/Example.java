/*
 * Loads HttpServerIoclet into a map-backed catalog, then prints its id and, for each class name
 * given, what that type's factory produces.
 */
package talvalin.framework.httpserver.internal;

import java.util.HashMap;
import java.util.Map;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.key.TypeKey;

// Plays the part of the IoC container, which is not in this module, for HttpServerIoclet.
public class Example implements Catalog, AdvancedIoc {
    final HttpServerIoclet ioclet = new HttpServerIoclet();
    final Map<TypeKey, Factory<?>> factories = new HashMap<>();
    /**
     * Key from the latest accept call; add files the next factory under it, so each add must
     * follow its accept.
     */
    private TypeKey asked;

    Example load() {
        ioclet.addFactories(this);
        // Setup runs only after every factory is registered, so each factory sees the complete
        // map.
        factories.values().forEach(factory -> factory.setup(this));
        return this;
    }

    @Override
    public boolean accept(TypeKey key, Object qualifier, Object scope, boolean optional) {
        asked = key;
        return true;
    }

    @Override
    public void add(Factory<?> factory) {
        // A second add under the same pending key replaces the earlier factory.
        factories.put(asked, factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Factory<T> factory(TypeKey key) {
        return (Factory<T>) factories.get(key);
    }

    public static void main(String[] args) {
        Example ioc = new Example().load();
        System.out.println(ioc.ioclet.getId());
        for (String name : args) {
            Factory<?> factory = ioc.factory(new TypeKey(name));
            // Passes no message; an unknown name prints no factory instead of throwing.
            System.out.println(name + ": " + (factory == null ? "no factory" : factory.get(null)));
        }
    }
}
