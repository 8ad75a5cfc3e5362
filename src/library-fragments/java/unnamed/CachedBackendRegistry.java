/*
 * Looks up transport backends by name, building each one once from a loaded factory and caching it
 * in a map for later lookups. The factory receives a CreationContext made from clockConfig's
 * context, its event and uptime clocks, and the requested name.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class CachedBackendRegistry implements BackendRegistry {
    public final HashMap backends;
    public final BackendFactoryLoader factoryProvider;
    public final ClockConfig clockConfig;

    public CachedBackendRegistry(Context context, ClockConfig clockConfig) {
        BackendFactoryLoader loader = new BackendFactoryLoader(context, 27);
        this.backends = new HashMap();
        this.factoryProvider = loader;
        this.clockConfig = clockConfig;
    }

    /**
     * Synchronized so that concurrent lookups of a new name create and store one backend: the
     * second caller finds the first caller's entry in the map.
     */
    @Override
    public final synchronized TransportBackend get(String s) {
        TransportBackend backend;
        if (this.backends.containsKey(s)) {
            backend = (TransportBackend) this.backends.get(s);
        } else {
            BackendFactory factory = this.factoryProvider.loadFactory(s);
            if (factory == null) {
                // A missing factory is not cached, so every later call for that name runs
                // loadFactory again.
                backend = null;
            } else {
                ClockConfig config = this.clockConfig;
                Clock eventClock = config.eventClock;
                Clock uptimeClock = config.uptimeClock;
                backend = factory.create(CreationContext.create(config.context, eventClock, uptimeClock, s));
                this.backends.put(s, backend);
            }
        }
        return backend;
    }
}
