package k.a.a.a;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Stand-in for AppJoint's service lookup, AppJoint.service(Class) (its obfuscated name k.a.a.a.a.a;
 * AppJoint is not served here). AppJoint finds a module's implementation of a service interface;
 * here the app lists its implementations in META-INF/services, and the first one listed is made
 * once and handed out from then on. A service with none gives null, as AppJoint does.
 */
public final class a {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    private a() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T a(Class<T> service) {
        if (!services.containsKey(service)) {
            Iterator<T> found = ServiceLoader.load(service, service.getClassLoader()).iterator();
            services.put(service, found.hasNext() ? found.next() : null);
        }
        return (T) services.get(service);
    }
}
