/** Stand-in for Bukkit's PluginManager. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            // Ignores handler priority and rethrows handler exceptions, which Bukkit orders by and
            // logs.
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(Map.entry(method, listener));
        }
    }

    public void callEvent(Object event) throws Exception {
        for (Map.Entry<Method, Listener> handler : handlers) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
        }
    }
}
