/*
 * Registers factories for ErrorHandler and DefaultErrorHandler with an IoC catalog. The
 * ErrorHandler factory looks up the DefaultErrorHandler factory during setup. On each get it
 * builds a DefaultErrorHandler through that factory and passes it to a lazily created
 * HttpServerProducer. The DefaultErrorHandler factory builds its instance directly. Failures are
 * wrapped in InstanceProducingException tagged with the requested type.
 */
package talvalin.framework.httpserver.internal;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.httpserver.DefaultErrorHandler;
import talvalin.framework.httpserver.ErrorHandler;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.ioclet.SingletonFactory;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.production.InstanceProducingException;

@Genstamp(generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator", timestamp = "2020-07-06T10:01:05.181Z", hashId = "ca809a3b-efeb-48aa-a3d2-81d3999aebe9", comments = "Producer: ClassElement{originElement=talvalin.framework.httpserver.internal.HttpServerProducer}")
public final class HttpServerIoclet implements Ioclet {
    public final String getId() {
        return "talvalin.framework.httpserver.internal.HttpServerProducer";
    }

    /**
     * One HttpServerProducer is built on first use and shared by every ErrorHandler request from
     * this ioclet.
     */
    private final LazySingleton<HttpServerProducer> producer = new LazySingleton<HttpServerProducer>() {
        @Override
        public final HttpServerProducer create() {
            return new HttpServerProducer();
        }
    };

    public Factory<ErrorHandler> getDefaultErrorHandlerFactory0() {
        return new Factory<ErrorHandler>() { //ErrorHandler
            private Factory<DefaultErrorHandler> implFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                // setup must run before get, because get calls through implFac and would fail on a
                // null field otherwise.
                this.implFac = ioc.<DefaultErrorHandler>factory(new TypeKey(DefaultErrorHandler.class));
            }

            @Override
            public final ErrorHandler get(Object message) {
                try {
                    // The same message object is forwarded to the DefaultErrorHandler factory, so
                    // both lookups see the same request context.
                    ErrorHandler instance = producer.get().getDefaultErrorHandler(implFac.get(message));
                    return instance;
                } catch (InstanceProducingException ipe) {
                    // Rethrowing unchanged keeps an error from the nested factory from being
                    // wrapped a second time under ErrorHandler.
                    throw ipe; // As is
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, ErrorHandler.class);
                }
            }
        };
    }

    public Factory<DefaultErrorHandler> getDefaultErrorHandlerFactory1() {
        return new SingletonFactory<DefaultErrorHandler>() { //DefaultErrorHandler
            @Override
            public final void setup(AdvancedIoc ioc) {
            }

            @Override
            public final DefaultErrorHandler create(Object message) {
                try {
                    DefaultErrorHandler instance = new DefaultErrorHandler();
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe; // As is
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, DefaultErrorHandler.class);
                }
            }
        };
    }

    @Override
    public final void addFactories(Catalog catalog) {
        // Each factory is added only when the catalog accepts its type key. That lets a catalog
        // filter out either type independently.
        if (catalog.accept(new TypeKey("talvalin.framework.httpserver.ErrorHandler"), null, null, false)) {
            catalog.add(getDefaultErrorHandlerFactory0());
        }
        if (catalog.accept(new TypeKey("talvalin.framework.httpserver.DefaultErrorHandler"), null, null, false)) {
            catalog.add(getDefaultErrorHandlerFactory1());
        }
    }
}
