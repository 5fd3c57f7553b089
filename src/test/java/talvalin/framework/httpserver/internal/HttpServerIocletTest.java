/*
 * Tests the factories HttpServerIoclet registers through Example: the id and exact key set, that
 * both keys yield one shared handler created once, that a refusing catalog ends up with nothing,
 * and that a missing dependency surfaces as InstanceProducingException.
 */
package talvalin.framework.httpserver.internal;

import static org.junit.Assert.*;

import java.util.Set;
import org.junit.Test;
import talvalin.framework.httpserver.DefaultErrorHandler;
import talvalin.framework.httpserver.ErrorHandler;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.production.InstanceProducingException;

public class HttpServerIocletTest {
    /**
     * JUnit creates a new test instance per method, so each test gets a freshly loaded container.
     */
    private final Example ioc = new Example().load();

    @Test
    public void registersBothFactories() {
        assertEquals(HttpServerProducer.class.getName(), ioc.ioclet.getId());
        assertEquals(Set.of(new TypeKey(ErrorHandler.class), new TypeKey(DefaultErrorHandler.class)), ioc.factories.keySet());
    }

    @Test
    public void errorHandlerIsTheDefaultErrorHandler() {
        Object handler = ioc.factory(new TypeKey(ErrorHandler.class)).get(null);
        assertSame(ioc.factory(new TypeKey(DefaultErrorHandler.class)).get(null), handler);
    }

    @Test
    public void defaultErrorHandlerIsMadeOnce() {
        Factory<Object> factory = ioc.factory(new TypeKey(DefaultErrorHandler.class));
        Object handler = factory.get(null);
        assertTrue(handler instanceof DefaultErrorHandler);
        assertSame(handler, factory.get(null));
    }

    @Test
    public void refusingCatalogGetsNoFactory() {
        // Accept always refuses; an empty map shows add was never called, since add would
        // otherwise store under a null key.
        Example refusing = new Example() {
            @Override
            public boolean accept(TypeKey key, Object qualifier, Object scope, boolean optional) {
                return false;
            }
        };
        assertTrue(refusing.load().factories.isEmpty());
    }

    @Test
    public void errorHandlerFailures() {
        // This factory is never set up, so get is expected to throw NullPointerException wrapped
        // with the ErrorHandler name in the message.
        Factory<ErrorHandler> unset = new HttpServerIoclet().getDefaultErrorHandlerFactory0();
        InstanceProducingException e = assertThrows(InstanceProducingException.class, () -> unset.get(null));
        assertTrue(e.getCause() instanceof NullPointerException);
        assertTrue(e.getMessage().contains(ErrorHandler.class.getName()));
        // Swaps in the failing factory for DefaultErrorHandler and reruns setup, checking that the
        // failure passes through the ErrorHandler factory too.
        ioc.factories.put(new TypeKey(DefaultErrorHandler.class), unset);
        Factory<ErrorHandler> handlers = ioc.factory(new TypeKey(ErrorHandler.class));
        handlers.setup(ioc);
        e = assertThrows(InstanceProducingException.class, () -> handlers.get(null));
        assertTrue(e.getCause() instanceof NullPointerException);
    }
}
