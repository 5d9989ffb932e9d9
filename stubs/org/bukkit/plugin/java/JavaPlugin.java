// Stand-in for the Bukkit API's JavaPlugin, with only the members this plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }
}
