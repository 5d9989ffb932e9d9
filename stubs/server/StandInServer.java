// Stand-in for a Bukkit server: enables the plugin each plugin.yml on the class path names, then
// disables them in reverse order once standard input ends.
package server;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        Deque<JavaPlugin> enabled = new ArrayDeque<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("plugin.yml"))) {
            Properties description = new Properties();
            description.load(url.openStream());
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"))
                    .getDeclaredConstructor().newInstance();
            plugin.onEnable();
            enabled.push(plugin);
        }
        System.in.readAllBytes();
        for (JavaPlugin plugin : enabled) plugin.onDisable();
    }
}
