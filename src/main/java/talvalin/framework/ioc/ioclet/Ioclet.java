/*
 * Names itself by id and registers its factories into a given Catalog.
 */
package talvalin.framework.ioc.ioclet;

public interface Ioclet {
    String getId();

    void addFactories(Catalog catalog);
}
