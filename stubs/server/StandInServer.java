// Stand-in for a Bukkit server: enables the plugin that each plugin.yml on the class path names,
// in that order, and disables them in reverse order once standard input ends.
package server;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        List<JavaPlugin> plugins = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("plugin.yml"))) {
            Properties description = new Properties();
            try (InputStream in = url.openStream()) {
                description.load(in);
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"))
                    .getDeclaredConstructor().newInstance();
            plugin.onEnable();
            plugins.add(plugin);
        }
        System.in.readAllBytes();
        Collections.reverse(plugins);
        for (JavaPlugin plugin : plugins) plugin.onDisable();
    }
}
