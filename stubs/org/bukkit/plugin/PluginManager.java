// Stand-in for Bukkit's PluginManager (server API, not shipped in the plug-in jar).
// registerEvents finds the listener's @EventHandler methods; callEvent hands an event to every
// method whose parameter type accepts it; disablePlugin drops the plug-in's listeners and commands.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods, inherited ones included, are found here, while Bukkit also picks up
        // the listener's own non-public handler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                handlers.add(new Object[] {plugin, listener, method});
            }
        }
    }

    /**
     * Calls handlers in registration order, ignoring the EventHandler priority and ignoreCancelled
     * settings that Bukkit honours.
     */
    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[2];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[1], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Bukkit.getServer().out.println("Could not pass event " + event.getClass().getSimpleName()
                            + " to " + ((Plugin) handler[0]).getName());
                    e.getCause().printStackTrace(Bukkit.getServer().out);
                }
            }
        }
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugins.put(plugin.getName(), plugin);
        for (String name : plugin.getDescription().getCommandNames()) {
            Bukkit.getServer().commands.put(name, new PluginCommand(plugin));
        }
        plugin.setEnabled(true);
    }

    public void disablePlugin(Plugin plugin) {
        handlers.removeIf(handler -> handler[0] == plugin);
        Bukkit.getServer().commands.values().removeIf(command -> command.getPlugin() == plugin);
        ((JavaPlugin) plugin).setEnabled(false);
    }
}
